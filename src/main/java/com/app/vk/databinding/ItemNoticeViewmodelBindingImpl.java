/*
 * Binds one notice row (a LinearLayout holding a MarqueeTextView and two TextViews) to an
 * ItemNoticeViewModel, using the same dirty-bit scheme as the node-list row binding. Setting the
 * view model sets bit 0x8. Changes to content, title or time set bits 0x1, 0x2 or 0x4 through
 * onFieldChange, and each of these calls requests a rebind. executeBindings snapshots and clears
 * the mask, reads only the affected fields, registers listeners on them, and then pushes values
 * into the views.
 */
package com.app.vk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNoticeViewmodelBindingImpl extends ItemNoticeViewmodelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Entries 0 to 3 of the bindings array: 0 is the clickable row, 1 shows title, 2 shows time
     * and 3 shows content.
     */
    private final android.widget.LinearLayout mboundView0;
    private final me.goldze.mvvmhabit.widget.MarqueeTextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public ItemNoticeViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNoticeViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots (content, title, time), while mapBindings found four views.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.goldze.mvvmhabit.widget.MarqueeTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first executeBindings fills every view, because invalidateAll sets the full-refresh
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. Every apply mask (0x18, 0x19, 0x1a, 0x1c) contains it, so this
                // bit alone refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.notice.ItemNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every field mask, so replacing the view model re-reads content, title, time
     * and the click command.
     */
    public void setViewModel(@Nullable com.app.vk.ui.notice.ItemNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is content, 1 is title and 2 is
        // time.
        switch (localFieldId) {
            case 0 :
                // content holds a Spanned, so styled text reaches mboundView3 as is.
                return onChangeViewModelContent((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<android.text.Spanned> ViewModelContent, int fieldId) {
        // Only fieldId 0 marks content dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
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
        // The mask is taken and zeroed under the lock, so updates made during the pass set new
        // bits for another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelContentGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelContent = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        com.app.vk.ui.notice.ItemNoticeViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNoticeTabClickCommand = null;

        // 0x1f covers all five flags, so nothing is read if none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is content (0x1), view model (0x8) and full refresh (0x10). A change only to
            // title (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel != null ? viewModel.content : null
                        viewModelContent = ((viewModel) != (null)) ? viewModel.content : null;

                        // Moves the slot-0 listener to the current content field, or removes it
                        // when the view model is null.
                        updateRegistration(0, viewModelContent);


                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentGet = viewModelContent.get();
                        }
            }
            // The click command is not observed, so it is read only for flag 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0) {
                        // read viewModel != null ? viewModel.onNoticeTabClickCommand : null
                    viewModelOnNoticeTabClickCommand = ((viewModel) != (null)) ? viewModel.onNoticeTabClickCommand : null;
            }
            // 0x1a is title (0x2) plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel != null ? viewModel.title : null
                        viewModelTitle = ((viewModel) != (null)) ? viewModel.title : null;

                        updateRegistration(1, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            // 0x1c is time (0x4) plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel != null ? viewModel.time : null
                        viewModelTime = ((viewModel) != (null)) ? viewModel.time : null;

                        updateRegistration(2, viewModelTime);


                        if (viewModelTime != null) {
                            // read viewModel.time.get()
                            viewModelTimeGet = viewModelTime.get();
                        }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // Binds the row's click to the command; when the view model is null, the command is
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnNoticeTabClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The title goes into the marquee view, mboundView1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null view model, the content text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
