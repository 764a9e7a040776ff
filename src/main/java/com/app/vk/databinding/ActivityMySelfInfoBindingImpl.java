/*
 * Fills the my-self-info screen from a MySelfInfoViewModel: the phone number text, the
 * verify-status text and its colour, two click commands, and the toolbar view model handed to the
 * included toolbar binding. Setting the view model, or a change in one of its three
 * ObservableFields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views each bit touches. Listeners
 * hang on updateRegistration slots 0, 1 and 3, which onFieldChange maps back to per-field bits.
 * Invalidation, pending checks, lifecycle owner and execution are each forwarded to the toolbar
 * binding.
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

public class ActivityMySelfInfoBindingImpl extends ActivityMySelfInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six binding indexes. The root at index 0 holds the layout_toolbar include at index
    // 5, and no views are looked up by id alone, so sViewsWithIds stays null.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ActivityMySelfInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a six-entry array, one entry per index above,
    // which the private constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMySelfInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local listener slots match cases 0 to 3 of onFieldChange. bindings[3] is the id-card
    // button and bindings[5] the toolbar binding.
    super(bindingComponent, root, 4
      , (android.widget.LinearLayout) bindings[3]
      , (com.app.vk.databinding.LayoutToolbarBinding) bindings[5]
      );
    // Each located view has its lookup tag cleared. setRootTag then attaches this binding to the
    // root, and invalidateAll schedules the first full pass.
    this.idcardBtn.setTag(null);
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 belongs to no field but appears in every mask that executeBindings tests, so
        // setting it alone forces every view update on the next pass.
        mDirtyFlags = 0x20L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work while any bit here is set or the toolbar binding has its own
        // pending bindings.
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
    // Id 5 is the id that setViewModel announces through notifyPropertyChanged. Any other id
    // changes nothing and returns false, and a value of the wrong type fails the cast.
    if (5 == variableId) {
      setViewModel((com.app.vk.ui.relative.MySelfInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.app.vk.ui.relative.MySelfInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every mask in executeBindings, so a new view model, or null, refreshes both
      // texts, the colour, both click commands and the toolbar view model.
      mDirtyFlags |= 0x10L;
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
    // localFieldId is the index that executeBindings gave to updateRegistration: 0 for the verify
    // status, 1 for its colour, 2 for the toolbar binding and 3 for the phone number. An unknown
    // index marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAccountVerifyStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelAccountVerifyStatusColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeInclude((com.app.vk.databinding.LayoutToolbarBinding) object, fieldId);
      case 3 :
        return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAccountVerifyStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountVerifyStatus, int fieldId) {
    // Only a whole-object change (BR._all, which ObservableField.set sends) marks bit 0x1. Any
    // other property id is ignored and reported as unhandled.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAccountVerifyStatusColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAccountVerifyStatusColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInclude(com.app.vk.databinding.LayoutToolbarBinding Include, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a change that arrives while views are
    // being updated sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAccountVerifyStatusGet = null;
    int viewModelAccountVerifyStatusColorGetInt0 = 0;
    com.app.vk.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUnRegisterClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAccountVerifyClickCommand = null;
    java.lang.String viewModelPhoneNumberGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAccountVerifyStatus = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelAccountVerifyStatusColor = null;
    com.app.vk.ui.relative.MySelfInfoViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
    java.lang.Integer viewModelAccountVerifyStatusColorGet = null;

    // 0x3b covers bits 0, 1, 3, 4 and 5, every bit except the toolbar's 0x4. A toolbar-only change
    // therefore skips all view-model reads and only runs executeBindingsOn.
    if ((dirtyFlags & 0x3bL) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.accountVerifyStatus
          viewModelAccountVerifyStatus = viewModel.accountVerifyStatus;
        }
        // Pointing listener slot 0 at the current field, or at null when there is no view model,
        // makes later set calls on that field raise bit 0x1.
        updateRegistration(0, viewModelAccountVerifyStatus);


        if (viewModelAccountVerifyStatus != null) {
          // read viewModel.accountVerifyStatus.get()
          viewModelAccountVerifyStatusGet = viewModelAccountVerifyStatus.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.accountVerifyStatusColor
          viewModelAccountVerifyStatusColor = viewModel.accountVerifyStatusColor;
        }
        updateRegistration(1, viewModelAccountVerifyStatusColor);


        if (viewModelAccountVerifyStatusColor != null) {
          // read viewModel.accountVerifyStatusColor.get()
          viewModelAccountVerifyStatusColorGet = viewModelAccountVerifyStatusColor.get();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.accountVerifyStatusColor.get())
        viewModelAccountVerifyStatusColorGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAccountVerifyStatusColorGet);
      }
      if ((dirtyFlags & 0x30L) != 0) {

          if (viewModel != null) {
              // read viewModel.toolbarViewModel
              viewModelToolbarViewModel = viewModel.toolbarViewModel;
              // read viewModel.unRegisterClickCommand
              viewModelUnRegisterClickCommand = viewModel.unRegisterClickCommand;
              // read viewModel.accountVerifyClickCommand
              viewModelAccountVerifyClickCommand = viewModel.accountVerifyClickCommand;
          }
      }
      // Example: phoneNumber.set fires slot 3 and sets bit 0x8. 0x8 & 0x38 is nonzero, while 0x31,
      // 0x32 and 0x30 all give 0, so only the phone text is re-read and only mboundView2 changes.
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.phoneNumber
          viewModelPhoneNumber = viewModel.phoneNumber;
        }
        updateRegistration(3, viewModelPhoneNumber);


        if (viewModelPhoneNumber != null) {
          // read viewModel.phoneNumber.get()
          viewModelPhoneNumberGet = viewModelPhoneNumber.get();
        }
      }
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // The click commands and the toolbar view model have no listener slot. They change only
        // when the view model is replaced or everything is invalidated.
        ViewAdapter.onClickCommand(this.idcardBtn, viewModelAccountVerifyClickCommand, false);
        this.include.setToolbarViewModel(viewModelToolbarViewModel);
        ViewAdapter.onClickCommand(this.mboundView1, viewModelUnRegisterClickCommand, false);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneNumberGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAccountVerifyStatusGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        this.mboundView4.setTextColor(viewModelAccountVerifyStatusColorGetInt0);
    }
    // Runs the toolbar binding's own pending updates after this layout's, so it picks up the
    // toolbar view model just passed in.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.accountVerifyStatus
      flag 1 (0x2L): viewModel.accountVerifyStatusColor
      flag 2 (0x4L): include
      flag 3 (0x8L): viewModel.phoneNumber
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
