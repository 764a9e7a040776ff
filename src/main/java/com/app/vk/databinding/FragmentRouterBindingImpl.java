/*
 * Binds the router fragment layout to a RouterViewModel. Three clickable views get the view
 * model's click commands, and a LinearLayout's visibility follows the observable
 * noticeTextVisible. Setters and the observable callback only set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * whose inputs changed. Bit 0 marks a noticeTextVisible change, bit 1 a new view model and bit 2 a
 * full invalidation.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;

public class FragmentRouterBindingImpl extends FragmentRouterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id get slots 5 to 8, after the five tagged views in slots 0 to 4.
        // They are not bound here, only handed to the superclass as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.autoTv, 7);
        sViewsWithIds.put(R.id.routerViewPager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    private long mDirtyFlags = -1;
    public FragmentRouterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: the tagged views 0 to 4 plus the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRouterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for noticeTextVisible. The id views are passed in the
        // superclass's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (me.goldze.mvvmhabit.widget.MarqueeTextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone passes both the 0x6 and 0x7 masks in executeBindings, so the
                // commands and the visibility are all applied.
                mDirtyFlags = 0x4L;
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
        // Only id 5, the same id setViewModel reports, is accepted; anything else returns false.
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.home.fragment.main.router.RouterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.vk.ui.home.fragment.main.router.RouterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds noticeTextVisible, registered in executeBindings.
                return onChangeViewModelNoticeTextVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoticeTextVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoticeTextVisible, int fieldId) {
        // fieldId 0 marks bit 0 dirty and reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change that arrives mid-bind sets new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.vk.ui.home.fragment.main.router.RouterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoticeTextVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRemainClickCommand = null;
        java.lang.Integer viewModelNoticeTextVisibleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAnnounceCloseClickCommand = null;
        int viewModelNoticeTextVisibleGetValue = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Commands are re-read only for a new view model or a full invalidation. A
            // noticeTextVisible change alone (0x1) skips this block, since 0x1 & 0x6 is zero.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchClickCommand
                        viewModelSearchClickCommand = viewModel.searchClickCommand;
                        // read viewModel.remainClickCommand
                        viewModelRemainClickCommand = viewModel.remainClickCommand;
                        // read viewModel.onAnnounceCloseClickCommand
                        viewModelOnAnnounceCloseClickCommand = viewModel.onAnnounceCloseClickCommand;
                    }
            }


                if (viewModel != null) {
                    // read viewModel.noticeTextVisible
                    viewModelNoticeTextVisible = viewModel.noticeTextVisible;
                }
                // Points slot 0 at the current field, or releases it when the view model is null.
                updateRegistration(0, viewModelNoticeTextVisible);


                if (viewModelNoticeTextVisible != null) {
                    // read viewModel.noticeTextVisible.get()
                    viewModelNoticeTextVisibleGet = viewModelNoticeTextVisible.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.noticeTextVisible.get())
                viewModelNoticeTextVisibleGetValue = ViewDataBinding.safeUnbox(viewModelNoticeTextVisibleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, all three views are given a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSearchClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelRemainClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnAnnounceCloseClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The field's Integer goes straight to setVisibility, so it must hold a View
            // visibility constant. Example: set to View.GONE, bit 0 fires and this line hides the
            // layout.
            this.mboundView3.setVisibility(viewModelNoticeTextVisibleGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.noticeTextVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
