/*
 * Binds the notice screen: a root LinearLayout holding a RecyclerView plus an included toolbar
 * layout, fed by a NoticeViewModel and an optional RecyclerView adapter. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and applies just the parts they mark: list and adapter, toolbar
 * view model, or one-time RecyclerView setup. The included toolbar binding shares this binding's
 * lifecycle owner, invalidation and pending-binding check, and is executed after this binding's
 * own views.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;
import com.app.vk.ui.notice.ItemNoticeViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized for the three bound slots; slot 0, the root, includes layout_toolbar,
        // whose binding is placed at bindings[2]. No view is looked up by id alone, so
        // sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 3-slot array: 0 is the root LinearLayout, 1
        // the RecyclerView, 2 the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are tracked, matching onFieldChange: slot 0 for the view
        // model's observableList and slot 1 for the include.
        super(bindingComponent, root, 2
            , (com.app.vk.databinding.LayoutToolbarBinding) bindings[2]
            );
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the view leaves it free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation, so the first executeBindings also runs the one-time
        // RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x10 is the full-refresh bit and is part of both
                // masks 0x1d and 0x18, so one pass re-reads the list, item binding, adapter and
                // toolbar view model and also configures the RecyclerView.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding is invalidated too, so a full refresh reaches the included layout.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar counts as pending for this binding.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the adapter and 5 the view model; any other id returns false to tell
        // the caller it was not consumed.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter<ItemNoticeViewModel>) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.app.vk.ui.notice.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls only under mask 0x1d, so a new adapter re-runs only the final
     * BindingRecyclerViewAdapters.setAdapter call.
     */
    public void setAdapter(@Nullable BindingRecyclerViewAdapter<ItemNoticeViewModel> Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both 0x1d and 0x18, so a new view model refreshes the list and item binding as
     * well as the toolbar view model.
     */
    public void setViewModel(@Nullable com.app.vk.ui.notice.NoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or the constructor; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ItemNoticeViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.app.vk.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ItemNoticeViewModel> ViewModelObservableList, int fieldId) {
        // Field id 0 stands for a change to the object as a whole, which is how changes to the
        // list are reported here; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0x1d, so a change to the list re-binds the RecyclerView
                    // adapter without touching the toolbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.app.vk.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is tested by no mask in executeBindings; it only makes
                    // hasPendingBindings report true, while the toolbar rebinds itself through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change arriving while bindings
            // run sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<ItemNoticeViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ItemNoticeViewModel> viewModelItemBinding = null;
        BindingRecyclerViewAdapter adapter = mAdapter;
        com.app.vk.ui.notice.NoticeViewModel viewModel = mViewModel;
        com.app.vk.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            // Moves the list listener to the current observableList; with no view model the value
            // is null and no list is watched.
            updateRegistration(0, viewModelObservableList);


            // The toolbar view model is read only for a new view model or a full refresh, not when
            // only the list changed.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // For example, flags 0x8 or 0x10 pass the 0x18 test and push the toolbar view model,
            // while flags 0x1 from a list change skip this.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh: turns off the item animator, installs a
            // LinearLayoutManager and adds the line manager from LineManagers.horizontal(8).
            ViewAdapter.setItemAnimator(this.mboundView1, null);
            this.mboundView1.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView1.getContext()));
            ViewAdapter.setLineManager(this.mboundView1, LineManagers.horizontal(8));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Re-binds whenever the list, adapter, view model or full-refresh bit is set; a null
            // adapter is passed through as is.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        // The toolbar's own pending bindings run after this binding's views have been updated.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
