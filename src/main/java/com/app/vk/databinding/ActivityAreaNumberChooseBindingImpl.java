/*
 * Binds an AreaNumberChooseViewModel and a list adapter to a screen with a search field, an image
 * view, a text view, a RecyclerView and an included toolbar. Setters and observable callbacks set
 * bits in mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those
 * bits, reads only the view model members whose masks match, and applies them to the views. Two
 * observables from the view model, nodeList and textNoEmpty, are registered in local slots 1 and
 * 2, so their changes set bits 0x2 and 0x4; the toolbar binding uses slot 0. textNoEmpty drives
 * the visibility of both the image and the text, while the list receives its item binding, items
 * and adapter in one call.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAreaNumberChooseBindingImpl extends ActivityAreaNumberChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the search field, 2 the image, 3 the text, 4 the
        // RecyclerView and 5 the included toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.app.vk.R.layout.layout_toolbar});
        // No view is captured by id; every bound view is found through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public ActivityAreaNumberChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAreaNumberChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: slot 0 is the toolbar binding, slot 1 viewModel.nodeList and slot 2
        // viewModel.textNoEmpty.
        super(bindingComponent, root, 3
            , (com.app.vk.databinding.LayoutToolbarBinding) bindings[5]
            , (me.goldze.mvvmhabit.widget.LastInputEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // The superclass already stored these two views; their tags are cleared here along with
        // the others.
        this.searchTextView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the bind-everything bit and belongs to every mask tested in
                // executeBindings (0x3a, 0x30, 0x34, 0x20). The first pass therefore sets every
                // value, including the one-time RecyclerView setup.
                mDirtyFlags = 0x20L;
        }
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the adapter and id 5 the view model; any other id returns false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.app.vk.ui.login.area.AreaNumberChooseItemViewModel>) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.app.vk.ui.login.area.AreaNumberChooseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.app.vk.ui.login.area.AreaNumberChooseItemViewModel> Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 lies only in mask 0x3a, so a new adapter rebinds the list and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.app.vk.ui.login.area.AreaNumberChooseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in masks 0x3a, 0x30 and 0x34, so a new view model refreshes the list, the
            // toolbar, the commands and watcher, and the visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to its own handler; an unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.app.vk.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNodeList((androidx.databinding.ObservableList<com.app.vk.ui.login.area.AreaNumberChooseItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelTextNoEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.app.vk.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNodeList(androidx.databinding.ObservableList<com.app.vk.ui.login.area.AreaNumberChooseItemViewModel> ViewModelNodeList, int fieldId) {
        // Only field id 0 counts as a change; a nodeList change sets 0x2, which falls inside mask
        // 0x3a and so rebinds the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextNoEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTextNoEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A textNoEmpty change sets 0x4, which falls only inside mask 0x34 and so
                    // updates just the two visibilities.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.app.vk.ui.login.area.AreaNumberChooseItemViewModel> adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.app.vk.ui.login.area.AreaNumberChooseItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTextNoEmpty = null;
        android.text.TextWatcher viewModelSearchTextWatcher = null;
        com.app.vk.ui.login.area.AreaNumberChooseViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTextNoEmptyBoolean = false;
        com.app.vk.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableList<com.app.vk.ui.login.area.AreaNumberChooseItemViewModel> viewModelNodeList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSearchStopCommand = null;
        int viewModelTextNoEmptyViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSearchContentClickCommand = null;

        // 0x3e covers every bit except the toolbar's 0x1. When only 0x1 is set, no view model
        // member is read and only executeBindingsOn(include) does work.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x3aL) != 0) {

                    // read viewModel != null
                    boolean viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {




                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.nodeList
                        viewModelNodeList = viewModel.nodeList;
                }


                // Moves slot 1's listener to the current list and drops it from any previous list;
                // with a null view model the slot is given null and no list is observed.
                updateRegistration(1, viewModelNodeList);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel != null
                    boolean viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {




                        // read viewModel.searchTextWatcher
                        viewModelSearchTextWatcher = viewModel.searchTextWatcher;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onSearchStopCommand
                        viewModelOnSearchStopCommand = viewModel.onSearchStopCommand;
                        // read viewModel.onSearchContentClickCommand
                        viewModelOnSearchContentClickCommand = viewModel.onSearchContentClickCommand;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null
                    boolean viewModelNonNull = (viewModel) != (null);
                if (viewModelNonNull) {




                        // read viewModel.textNoEmpty
                        viewModelTextNoEmpty = viewModel.textNoEmpty;
                }


                // Same re-registration for slot 2, so later textNoEmpty changes come back through
                // onChangeViewModelTextNoEmpty.
                updateRegistration(2, viewModelTextNoEmpty);


                if ((dirtyFlags & 0x34L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textNoEmpty.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTextNoEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextNoEmpty != null ? viewModelTextNoEmpty.get() : null);
                    if((dirtyFlags & 0x34L) != 0) {
                        // The local copy records which branch was taken: true sets 0x80 and false
                        // sets 0x40.
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelTextNoEmptyBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textNoEmpty.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTextNoEmptyBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelTextNoEmptyBoolean;
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textNoEmpty.get()) ? View.GONE : View.VISIBLE
                    viewModelTextNoEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTextNoEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // These four values come from the 0x30 block. With a null view model they all stay null
        // and are applied as null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSearchContentClickCommand, false);
            this.searchTextView.addTextChangedListener(viewModelSearchTextWatcher);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.text, viewModelOnSearchStopCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(viewModelTextNoEmptyViewVISIBLEViewGONE);
            this.text.setVisibility(viewModelTextNoEmptyViewVISIBLEViewGONE);
        }
        // Runs only when the bind-everything bit 0x20 is set. It removes the item animator and
        // installs a LinearLayoutManager, which defaults to vertical, so a later setAdapter or
        // setViewModel does not recreate the layout manager.
        if ((dirtyFlags & 0x20L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView4, null);
            this.mboundView4.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView4.getContext()));
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Example: after only setAdapter the flags are 0x8. Masks 0x30 and 0x34 miss it but
            // 0x3a hits, so only the list is rebound, with itemBinding and nodeList reread from
            // the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelNodeList, adapter, null, null, null);
        }
        // Runs the toolbar binding's own pending work in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.nodeList
        flag 2 (0x4L): viewModel.textNoEmpty
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textNoEmpty.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textNoEmpty.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
