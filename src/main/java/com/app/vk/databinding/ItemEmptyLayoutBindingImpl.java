/*
 * Binds an empty-state row: tvEmptyText shows the view model's emptyText, a FrameLayout takes its
 * visibility directly from isFeedBackShow, and a Button runs telUsOnClickCommand. Setting the view
 * model or a change on either observable field only sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads the values whose masks match and updates the views. Listener
 * slot 0 is emptyText and slot 1 is isFeedBackShow.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEmptyLayoutBindingImpl extends ItemEmptyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public ItemEmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are located, but bindings[1] is passed to the parent as tvEmptyText rather
        // than kept as a local field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the listener slot count, matching updateRegistration ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.tvEmptyText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8, which is in every mask, so the first pass binds text, visibility
        // and click command even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in 0xd, 0xc and 0xe, so a full invalidate refreshes all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id setViewModel notifies; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.home.fragment.main.allgame.ItemAllGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.vk.ui.home.fragment.main.allgame.ItemAllGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in every mask, so swapping the view model re-reads both fields and
            // the command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is emptyText and slot 1 isFeedBackShow, as registered in executeBindings; other
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFeedBackShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyText, int fieldId) {
        // Only fieldId 0 counts; it sets 0x1, found only in mask 0xd, so only tvEmptyText is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFeedBackShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsFeedBackShow, int fieldId) {
        // Sets 0x2, found only in mask 0xe: a visibility change leaves the text and click handler
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the setters' lock keeps a change made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTelUsOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsFeedBackShow = null;
        com.app.vk.ui.home.fragment.main.allgame.ItemAllGameViewModel viewModel = mViewModel;
        int viewModelIsFeedBackShowGet = 0;
        java.lang.Integer viewModelIsFeedBackShowGetJavaLangObjectNullValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers invalidate, a new view model, and an emptyText change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.emptyText
                        viewModelEmptyText = viewModel.emptyText;
                    }
                    updateRegistration(0, viewModelEmptyText);


                    if (viewModelEmptyText != null) {
                        // read ViewModel.emptyText.get()
                        viewModelEmptyTextGet = viewModelEmptyText.get();
                    }
            }
            // The command is a plain field, so mask 0xc holds no field bit.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.telUsOnClickCommand
                        viewModelTelUsOnClickCommand = viewModel.telUsOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isFeedBackShow
                        viewModelIsFeedBackShow = viewModel.isFeedBackShow;
                    }
                    // Runs even with a null field, so slot 1 follows the current view model.
                    updateRegistration(1, viewModelIsFeedBackShow);


                    if (viewModelIsFeedBackShow != null) {
                        // read ViewModel.isFeedBackShow.get()
                        viewModelIsFeedBackShowGetJavaLangObjectNullValue = viewModelIsFeedBackShow.get();
                    }


                    // read ViewModel.isFeedBackShow.get(), used directly as the visibility value
                    viewModelIsFeedBackShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFeedBackShowGetJavaLangObjectNullValue);
            }
        }
        // A null view model or null Integer unboxes to 0, which is View.VISIBLE, so the
        // FrameLayout then shows; any other value reaches setVisibility unchecked.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelIsFeedBackShowGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The Button runs telUsOnClickCommand, which is null when no view model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelTelUsOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // emptyText is applied only when mask 0xd matches, e.g. dirtyFlags 0x2 skips this.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyText, viewModelEmptyTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyText
        flag 1 (0x2L): viewModel.isFeedBackShow
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
