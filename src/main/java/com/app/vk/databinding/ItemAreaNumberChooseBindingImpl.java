/*
 * Binds one row of an area-number list: a LinearLayout whose click runs the view model's
 * onAreaItemClickCommand, and two TextViews showing the view model's area and areaNumber, both
 * coloured by isSelect. setViewModel and the three observable-field listeners only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads just the values
 * whose masks match, and pushes them into the views. Listener slots 0, 1 and 2 belong to
 * areaNumber, isSelect and area, and onFieldChange maps each slot back to its dirty bit.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;

public class ItemAreaNumberChooseBindingImpl extends ItemAreaNumberChooseBinding {

    /**
     * No included layouts and no views found by id alone, so mapBindings locates all three views
     * by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root row at bindings[0]; the click command is attached here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the area text; its colour follows isSelect.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the areaNumber text, always in the same colour as mboundView1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAreaNumberChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, and the private constructor relies on their order: 0 is the
        // root, 1 and 2 are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAreaNumberChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of listener slots, matching the three updateRegistration ids used in
        // executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root so it can be mapped back to this binding.
        setRootTag(root);
        // Replaces the all-ones start value with 0x10, which every mask in executeBindings
        // contains, so the first pass binds every view even while the view model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in all four masks (0x19, 0x1a, 0x18, 0x1c), so a full invalidate
                // re-reads every value and re-registers every field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field listener since the last pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id sets nothing and returns false.
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.login.area.AreaNumberChooseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.vk.ui.login.area.AreaNumberChooseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model, or null, refreshes everything: with
            // dirtyFlags 0x8, each of 0x8&0x19, 0x8&0x1a, 0x8&0x18 and 0x8&0x1c is nonzero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 areaNumber, 1 isSelect, 2 area;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreaNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAreaNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaNumber, int fieldId) {
        // Only fieldId 0 counts; it sets 0x1, which only mask 0x19 contains, so only mboundView2's
        // text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelect, int fieldId) {
        // Sets 0x2, found only in mask 0x1a: a selection toggle recolours both TextViews without
        // touching their text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        // Sets 0x4, found only in mask 0x1c, so only the area text in mboundView1 is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a change arriving during
        // this pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAreaNumberGet = null;
        int viewModelIsSelectTextColor = 0;
        boolean viewModelIsSelectGet = false;
        java.lang.String viewModelAreaGet = null;
        com.app.vk.ui.login.area.AreaNumberChooseItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelect = null;
        java.lang.Boolean viewModelIsSelectGetJavaLangObjectNullValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAreaItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;

        // 0x1f is the union of all five input bits; with none set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.areaNumber
                        viewModelAreaNumber = viewModel.areaNumber;
                    }
                    // Runs even when the field is null, so slot 0 always follows the current view
                    // model's field.
                    updateRegistration(0, viewModelAreaNumber);


                    if (viewModelAreaNumber != null) {
                        // read ViewModel.areaNumber.get()
                        viewModelAreaNumberGet = viewModelAreaNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSelect
                        viewModelIsSelect = viewModel.isSelect;
                    }
                    updateRegistration(1, viewModelIsSelect);


                    if (viewModelIsSelect != null) {
                        // read ViewModel.isSelect.get()
                        viewModelIsSelectGetJavaLangObjectNullValue = viewModelIsSelect.get();
                    }


                    // read ViewModel.isSelect.get()
                    viewModelIsSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectGetJavaLangObjectNullValue);
                // A null view model, null field or null Boolean has been unboxed to false here,
                // which leads to the white colour below.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsSelectGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // highlighted text color when selected, white otherwise
                    viewModelIsSelectTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelIsSelectGet ? R.color.textcolor_highlight : R.color.white);
            }
            // Mask 0x18 has no field bit because the command is a plain field: it is re-read only
            // on a new view model or a full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.onAreaItemClickCommand
                        viewModelOnAreaItemClickCommand = viewModel.onAreaItemClickCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.area
                        viewModelArea = viewModel.area;
                    }
                    updateRegistration(2, viewModelArea);


                    if (viewModelArea != null) {
                        // read ViewModel.area.get()
                        viewModelAreaGet = viewModelArea.get();
                    }
            }
        }
        // The whole row gets the command; with a null view model the command passed is null.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnAreaItemClickCommand, false);
        }
        // Both TextViews get one colour, e.g. isSelect true gives textcolor_highlight to area and
        // areaNumber alike.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setTextColor(viewModelIsSelectTextColor);
            this.mboundView2.setTextColor(viewModelIsSelectTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAreaGet);
        }
        // With a null view model viewModelAreaNumberGet stays null, so the text is set from null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAreaNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.areaNumber
        flag 1 (0x2L): viewModel.isSelect
        flag 2 (0x4L): viewModel.area
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isSelect.get() is false
        flag 6 (0x40L): viewModel.isSelect.get() is true
    flag mapping end*/
}
