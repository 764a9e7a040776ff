/*
 * Binds one node-list row to a NodeListItemViewModel. The row is a LinearLayout holding two
 * TextViews and an ImageView. Setting the view model, or a change in any of its four observable
 * fields, sets a bit in the long mask mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears that mask under the object lock, re-reads only the fields whose bits are set,
 * and updates only the matching views. The boolean isSelect picks one text colour that is shared
 * by both text views.
 */
package com.app.vk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.vk.R;

public class ItemNodelistChooseBindingImpl extends ItemNodelistChooseBinding  {

    /**
     * Both are null, so mapBindings looks for no included layouts and no id-only views; only the
     * four tagged views end up in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These hold entries 0 to 3 of the bindings array: 0 is the row that gets the click command, 1
     * shows nodeName, 2 shows delayCount and 3 shows the sigalImage image.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;

    public ItemNodelistChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views into an array indexed by tag number, and the
        // private constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNodelistChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable slots (nodeName, sigalImage, isSelect,
        // delayCount), matching ids 0 to 3 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, once the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. Every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38,
                // 0x30) contains 0x20, so this single bit refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any change until the next executeBindings clears the mask; no
            // child bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.gamedetail.nodelist.NodeListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.vk.ui.gamedetail.nodelist.NodeListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts to the type registered in that slot. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNodeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSigalImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDelayCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNodeName(androidx.databinding.ObservableField<java.lang.String> ViewModelNodeName, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks the
        // nodeName bit 0x1. Other ids return false, meaning no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSigalImage(androidx.databinding.ObservableField<java.lang.String> ViewModelSigalImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelayCount(androidx.databinding.ObservableField<java.lang.String> ViewModelDelayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNodeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNodeName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelect = null;
        java.lang.String viewModelDelayCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSigalImage = null;
        java.lang.Boolean viewModelIsSelectGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDelayCount = null;
        com.app.vk.ui.gamedetail.nodelist.NodeListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelSigalImageGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNodeItemClickCommand = null;
        java.lang.Boolean viewModelIsSelectGetViewModelIsSelectAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectGetColorMboundView1AndroidColorWhite = 0;

        // 0x3f covers bits 0 to 5. Bits 6 and 7 are set only inside this method, so if none of the
        // data bits is set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is nodeName (0x1), view model (0x10) and full refresh (0x20). For example,
            // after setViewModel the mask 0x10 matches here, and nodeName is re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel != null ? viewModel.nodeName : null
                        viewModelNodeName = ((viewModel) != (null)) ? viewModel.nodeName : null;

                        // Moves the slot-0 listener to the current nodeName field, or drops it
                        // when the view model is null, so later sets on that field reach
                        // onChangeViewModelNodeName.
                        updateRegistration(0, viewModelNodeName);


                        // With no view model or no field, the text stays null.
                        if (viewModelNodeName != null) {
                            // read viewModel.nodeName.get()
                            viewModelNodeNameGet = viewModelNodeName.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel != null ? viewModel.sigalImage : null
                        viewModelSigalImage = ((viewModel) != (null)) ? viewModel.sigalImage : null;

                        // Slot 1 follows sigalImage, so its changes set bit 0x2 through
                        // onChangeViewModelSigalImage.
                        updateRegistration(1, viewModelSigalImage);


                        if (viewModelSigalImage != null) {
                            // read viewModel.sigalImage.get()
                            viewModelSigalImageGet = viewModelSigalImage.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel != null ? viewModel.isSelect : null
                        viewModelIsSelect = ((viewModel) != (null)) ? viewModel.isSelect : null;

                        // Slot 2 follows isSelect, so its changes set bit 0x4 and re-run the
                        // colour choice.
                        updateRegistration(2, viewModelIsSelect);


                        if (viewModelIsSelect != null) {
                            // read viewModel.isSelect.get()
                            viewModelIsSelectGet = viewModelIsSelect.get();
                        }
                        // Marks the colour branch taken in the local copy only: 0x80 when
                        // selected, 0x40 otherwise.
                        if((dirtyFlags & 0x34L) != 0) {
                            // safeUnbox turns a null Boolean into false, so a missing view model
                            // or an unset isSelect leads to the white branch.
                            if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectGet)) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelect.get())
                        viewModelIsSelectGetViewModelIsSelectAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectGet);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelect.get()) ? @color/textcolor_highlight : @color/white
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectGetColorMboundView1AndroidColorWhite = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectGetViewModelIsSelectAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectGet))?(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.textcolor_highlight)):(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.white)));
            }
            // 0x38 is delayCount (0x8) plus 0x10 and 0x20. Slot 3 follows that field.
            if ((dirtyFlags & 0x38L) != 0) {
                        // read viewModel != null ? viewModel.delayCount : null
                        viewModelDelayCount = ((viewModel) != (null)) ? viewModel.delayCount : null;

                        updateRegistration(3, viewModelDelayCount);


                        if (viewModelDelayCount != null) {
                            // read viewModel.delayCount.get()
                            viewModelDelayCountGet = viewModelDelayCount.get();
                        }
            }
            // The click command is a plain field that is not observed, so it is re-read only when
            // the view model changes or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {
                        // read viewModel != null ? viewModel.onNodeItemClickCommand : null
                    viewModelOnNodeItemClickCommand = ((viewModel) != (null)) ? viewModel.onNodeItemClickCommand : null;
            }
        }

        // The apply phase runs each update under the same mask as its read, so a view is never set
        // from a value that was not read in this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            // Binds the row's click to the view model's command; when the view model is null, a
            // null command is passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnNodeItemClickCommand, false);
        }
        // The name and the delay count both get the one computed colour, so they highlight
        // together.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectGetColorMboundView1AndroidColorWhite);
            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectGetColorMboundView1AndroidColorWhite);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNodeNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDelayCountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The image is given as a String taken from sigalImage and handed to setImageUri.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView3, viewModelSigalImageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nodeName
        flag 1 (0x2L): viewModel.sigalImage
        flag 2 (0x4L): viewModel.isSelect
        flag 3 (0x8L): viewModel.delayCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isSelect?@color/textcolor_highlight:@color/white
        flag 7 (0x80L): viewModel.isSelect?@color/textcolor_highlight:@color/white
    flag mapping end*/
}
