/*
 * Keeps the code entry screen in step with its view model through dirty flags. Observable fields
 * and the included toolbar binding report changes to onFieldChange, which sets one bit for each
 * source, and setViewModel and invalidateAll set wider bits. executeBindings later reads only the
 * values whose bits are set and pushes them into the views. This binding owns the toolbar binding:
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to it, so both
 * bind in the same pass.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.vk.R;

/**
 * Binds CodeVerifyViewModel to the code entry screen: the mobile number hint, the resend button,
 * the login button and the included toolbar. The six code boxes have ids only; the activity wires
 * them itself.
 */
public class ActivityCodeVerifyBindingImpl extends ActivityCodeVerifyBinding  {

    /**
     * Describes the toolbar layout included in this one; mapBindings uses it to create that nested
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included under the root (index 0) and stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The code boxes have no expressions, so they are found by id in slots 5 to 10.
        sViewsWithIds.put(R.id.et_code_1, 5);
        sViewsWithIds.put(R.id.et_code_2, 6);
        sViewsWithIds.put(R.id.et_code_3, 7);
        sViewsWithIds.put(R.id.et_code_4, 8);
        sViewsWithIds.put(R.id.et_code_5, 9);
        sViewsWithIds.put(R.id.et_code_6, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // System Fields
    private long mDirtyFlags = -1L;

    public ActivityCodeVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an array of 11 slots. Bound views go
        // in 0 to 3, the toolbar binding in 4 and the code boxes in 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCodeVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: the include (0), viewModel.hint (1) and viewModel.isPhoneValid
        // (2).
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (com.app.vk.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Makes the toolbar binding route its rebind requests through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers the layout used to find these views, now that each
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mobileNumber.setTag(null);
        this.smsBtn.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets its value before any change is
        // reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Setting it alone is enough, because every mask
                // tested in executeBindings includes it, so all the blocks run.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag word is only read and written while holding this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as well, since this binding's pass also binds the
        // toolbar's views.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for viewModel; any other id is reported as not set.
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.login.verify.CodeVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.vk.ui.login.verify.CodeVerifyViewModel ViewModel) {
        // The viewModel bit 0x8 alone reruns every block, since all three masks include it.
        // notifyPropertyChanged tells anyone observing this binding that viewModel changed, and
        // requestRebind schedules the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot given to updateRegistration. fieldId 0 (_all) is what an
        // ObservableField sends when set, so only that case marks the slot dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.app.vk.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPhoneValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.app.vk.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings contains 0x1, so a toolbar change leads only to
                    // the toolbar's own pass at the end of executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneValid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPhoneValid, int fieldId) {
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
        // The flags are copied and cleared under the lock before any reading. A change that
        // arrives during this pass therefore sets a new bit and gets its own later pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        java.lang.String viewModelHintGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPhoneValid = null;
        java.lang.Boolean viewModelIsPhoneValidGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneValidGet = false;
        com.app.vk.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVerifyCodeClickCommand = null;
        com.app.vk.ui.login.verify.CodeVerifyViewModel viewModel = mViewModel;

        // 0x1e holds every bit except the toolbar's; if none of them is set, only the toolbar is
        // bound.
        if ((dirtyFlags & 0x1eL) != 0) {


            // For example, a new hint sets 0x2, so only this block and the text update below run.
            // The hint field is registered again, and with a null view model no field is watched
            // and the text value stays null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    updateRegistration(1, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            // Commands and the toolbar view model are plain fields, read when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.verifyCodeClickCommand
                        viewModelVerifyCodeClickCommand = viewModel.verifyCodeClickCommand;
                    }
            }
            // A change of isPhoneValid, a new view model or a full refresh rereads the flag and
            // registers its observer again.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhoneValid
                        viewModelIsPhoneValid = viewModel.isPhoneValid;
                    }
                    updateRegistration(2, viewModelIsPhoneValid);


                    if (viewModelIsPhoneValid != null) {
                        // read viewModel.isPhoneValid.get()
                        viewModelIsPhoneValidGet = viewModelIsPhoneValid.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhoneValid.get())
                    // A null value (before the screen sets it) unboxes to false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneValidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhoneValidGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // The toolbar view model is handed over before executeBindingsOn(include) at the end,
            // so the toolbar shows it in this same pass.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelLoginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.smsBtn, viewModelVerifyCodeClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The login button is enabled only while isPhoneValid holds true.
            this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneValidGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, viewModelHintGet);
        }
        // Runs the toolbar's pending bindings last, after its view model was set above.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.hint
        flag 2 (0x4L): viewModel.isPhoneValid
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
