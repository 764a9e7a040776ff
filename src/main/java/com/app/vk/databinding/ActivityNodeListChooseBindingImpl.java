/*
 * Binds the node-list-choose screen to a NodeListChooseViewModel. The toolbar view model goes to
 * the included toolbar binding, and a RelativeLayout gets the area-search click command and is
 * hidden while isSearchMode is true. Setting the view model, or a change of isSearchMode, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock and updates only the affected views. The search field, tabs and pager are located but
 * receive no bound values here.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.vk.BR;
import com.app.vk.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityNodeListChooseBindingImpl extends ActivityNodeListChooseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The toolbar include sits at index 2 under the root. The search field, tabs and pager are
    // found by id through sViewsWithIds and stored at indexes 3, 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchTextView, 3);
    sViewsWithIds.put(R.id.tabs, 4);
    sViewsWithIds.put(R.id.nodeViewPager, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActivityNodeListChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityNodeListChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two listener slots, 0 for the toolbar binding and 1 for isSearchMode, match the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
      , (com.app.vk.databinding.LayoutToolbarBinding) bindings[2]
      , (androidx.viewpager.widget.ViewPager) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (com.google.android.material.tabs.TabLayout) bindings[4]
      );
    // Only the two bound containers have their lookup tags cleared; the views handed to super are
    // kept as found.
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is in every mask executeBindings tests (0xf, 0xe and 0xc), so it forces a full
        // pass.
        mDirtyFlags = 0x8L;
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
    // Id 5 matches the notifyPropertyChanged id in setViewModel. Other ids return false without
    // effect.
    if (5 == variableId) {
      setViewModel((com.app.vk.ui.gamedetail.nodelist.NodeListChooseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.app.vk.ui.gamedetail.nodelist.NodeListChooseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in masks 0xe and 0xc, so a new view model re-reads isSearchMode, the toolbar
      // view model and the click command.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.app.vk.databinding.LayoutToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelIsSearchMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.app.vk.databinding.LayoutToolbarBinding Include, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSearchMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSearchMode, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x2. Other property ids are reported as
    // unhandled.
    if (fieldId == BR._all) {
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
    synchronized(this) {
      // Snapshot and clear under the lock, so a change raised during this pass leaves its bit for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsSearchModeGet = false;
    com.app.vk.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAreaSearchCommand = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSearchMode = null;
    com.app.vk.ui.gamedetail.nodelist.NodeListChooseViewModel viewModel = mViewModel;
    int viewModelIsSearchModeViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0xfL) != 0) {


      // Example: isSearchMode.set(true) fires slot 1 and sets bit 0x2. 0x2 & 0xe is nonzero but
      // 0x2 & 0xc is 0, so only the visibility is recomputed, here to View.GONE, and the commands
      // are not re-read.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.isSearchMode
          viewModelIsSearchMode = viewModel.isSearchMode;
        }
        updateRegistration(1, viewModelIsSearchMode);


        // safeUnbox turns a null Boolean into false, so a missing view model, field or value
        // leaves the container visible.
        if (viewModelIsSearchMode != null) {
          // read viewModel.isSearchMode.get()
          viewModelIsSearchModeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchMode.get());
        }
        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelIsSearchModeGet) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


        // read viewModel.isSearchMode.get() ? View.GONE : View.VISIBLE
        viewModelIsSearchModeViewGONEViewVISIBLE = ((viewModelIsSearchModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0xcL) != 0) {

          if (viewModel != null) {
              // read viewModel.toolbarViewModel
              viewModelToolbarViewModel = viewModel.toolbarViewModel;
              // read viewModel.onAreaSearchCommand
              viewModelOnAreaSearchCommand = viewModel.onAreaSearchCommand;
          }
      }
    }
    // The toolbar view model and the search command have no listener slot. They change on screen
    // only when the view model is replaced or everything is invalidated.
    if ((dirtyFlags & 0xcL) != 0) {

        this.include.setToolbarViewModel(viewModelToolbarViewModel);
        ViewAdapter.onClickCommand(this.mboundView1, viewModelOnAreaSearchCommand, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.mboundView1.setVisibility(viewModelIsSearchModeViewGONEViewVISIBLE);
    }
    // Flushes the toolbar binding after this layout, so it applies the toolbar view model just
    // set.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel.isSearchMode
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.isSearchMode.get() ? View.GONE : View.VISIBLE
      flag 5 (0x20L): viewModel.isSearchMode.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
