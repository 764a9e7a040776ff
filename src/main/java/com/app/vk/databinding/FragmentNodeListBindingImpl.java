/*
 * Binds a layout whose root LinearLayout holds a RecyclerView to a NodeListViewModel and an
 * optional adapter. Setters and the observable-list callback only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes values to the views. Bit 0 marks a change in viewModel.nodeList, bit 1 the adapter, bit 2
 * the view model and bit 3 a full invalidation. The node list is the only observable watched,
 * through local field slot 0.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNodeListBindingImpl extends FragmentNodeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    public FragmentNodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root layout and index 1 the RecyclerView. No views
        // are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by updateRegistration for viewModel.nodeList.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, yet every block in executeBindings tests a mask that contains
                // it. So all views are rebound, including the one-time item animator and layout
                // manager setup.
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
        // Id 1 routes to setAdapter and id 5 to setViewModel, the same ids they pass to
        // notifyPropertyChanged. Any other id returns false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.app.vk.ui.gamedetail.nodelist.NodeListItemViewModel>) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.app.vk.ui.gamedetail.nodelist.NodeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.app.vk.ui.gamedetail.nodelist.NodeListItemViewModel> Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.vk.ui.gamedetail.nodelist.NodeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the node list registered in executeBindings; no other slot is handled.
                return onChangeViewModelNodeList((androidx.databinding.ObservableList<com.app.vk.ui.gamedetail.nodelist.NodeListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNodeList(androidx.databinding.ObservableList<com.app.vk.ui.gamedetail.nodelist.NodeListItemViewModel> ViewModelNodeList, int fieldId) {
        // Only fieldId 0 marks the list dirty, and returning true tells the base class a rebind is
        // needed.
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
            // Reads and clears the flags in one locked step, so a change made during binding sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.app.vk.ui.gamedetail.nodelist.NodeListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.app.vk.ui.gamedetail.nodelist.NodeListItemViewModel> viewModelNodeList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // Any dirty bit re-reads nodeList and itemBinding; with a null view model both stay null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.nodeList
                    viewModelNodeList = viewModel.nodeList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot 0 listener to the current list, so later item changes reach
                // onFieldChange. With a null list the slot is released.
                updateRegistration(0, viewModelNodeList);
        }
        // Runs only on full invalidation, as in the constructor. A later setAdapter sets only 0x2,
        // which fails this test, so the layout manager is not recreated.
        if ((dirtyFlags & 0x8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView1, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            this.mboundView1.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView1.getContext()));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: after setAdapter the flags are 0x2, and 0x2 & 0xf is non-zero, so the
            // adapter is reapplied together with the freshly read item binding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelNodeList, adapter, null, null, null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.nodeList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
