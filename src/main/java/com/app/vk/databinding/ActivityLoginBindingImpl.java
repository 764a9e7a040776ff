/*
 * Binds the login screen's views to a LoginViewModel: the constructor takes its views from the
 * array that mapBindings fills, and executeBindings copies observable view-model values into those
 * views. A change to any registered observable reaches onFieldChange, which sets one bit in
 * mDirtyFlags; setViewModel and invalidateAll set the two high bits, which every update group
 * tests, so everything is re-read. executeBindings takes and clears the flags under the object
 * lock, then reads and writes only the groups whose bits are set. Two text listeners copy edits in
 * the account and password boxes back into viewModel.phone and viewModel.password, which makes
 * those two fields two-way. The included toolbar binding is invalidated, checked and executed
 * together with this one.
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
 * Holds one LoginViewModel and keeps fourteen of its observables registered under local ids 0 to
 * 13, plus pending-change bits in mDirtyFlags that are guarded by synchronized(this).
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * 17 is the number of slots in the bindings array; setIncludes says the view in slot 1
     * contains a layout_toolbar include whose binding is stored in slot 16, where the constructor
     * later casts it to LayoutToolbarBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {16},
            new int[] {R.layout.layout_toolbar});
        // With no id-only views, every view field below comes from a tagged slot of the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The number in each mboundView name is its slot in the bindings array, so mboundView13 is
     * bindings[13].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 and mboundView14 are shown only while viewModel.isLoading is true, and hidden
     * otherwise.
     */
    @Nullable
    private final me.goldze.mvvmhabit.utils.LoadingView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * mboundView13 is enabled by isPasswordValid, hidden while loading, coloured by
     * loginBtnTextColor and runs loginClickCommand when clicked.
     */
    @NonNull
    private final android.widget.Button mboundView13;
    @Nullable
    private final me.goldze.mvvmhabit.utils.LoadingView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    /**
     * mboundView9 is enabled by isPhoneValid, hidden while loading, shows loginBtnText and runs
     * verifyCodeClickCommand when clicked.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every edit of the account box; it copies the current text into viewModel.phone,
        // and if either viewModel or phone is null the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(account);
            // localize variables for thread safety
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.app.vk.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            // mViewModel was read once into a local, so a setViewModel call on another thread
            // cannot swap the object between this null check and the set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // set() notifies local id 4, which sets bit 0x10, so the next pass calls
                    // setText on account with the same string; TextViewBindingAdapter.setText
                    // returns early for unchanged contents, so this round trip does not loop.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the account listener: each edit of the password box is written into
     * viewModel.password, and it is dropped when viewModel or password is null.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel
            com.app.vk.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // This set sets bit 0x80 through onChangeViewModelPassword, and the later
                    // setText on password is skipped because the text already matches.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // System Fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 17-slot array with the tagged views and the
     * included toolbar binding.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 tells the base class how many local observable ids (0 to 13) this binding may
        // register; the next four arguments are the views the base class exposes: account from
        // slot 7, include from 16, password from 12 and switchText from 15.
        super(bindingComponent, root, 14
            , (me.goldze.mvvmhabit.widget.LastInputEditText) bindings[7]
            , (com.app.vk.databinding.LayoutToolbarBinding) bindings[16]
            , (me.goldze.mvvmhabit.widget.LastInputEditText) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Each tag held the marker that mapBindings used to locate the view; it is cleared once
        // the view is stored in a field.
        this.account.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebinds are driven from this
        // binding's passes.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (me.goldze.mvvmhabit.utils.LoadingView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (me.goldze.mvvmhabit.utils.LoadingView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.password.setTag(null);
        this.switchText.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets bit 0x8000 and schedules the first pass; without it no view would receive a value
        // until some observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x8000 (rather than OR-ing it in) is enough, because every group mask used in
        // executeBindings includes 0x8000; for example 0xc001 & 0x8000 is nonzero, so every group
        // is re-read.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The toolbar binding is reset as well, because its values come from
        // viewModel.toolbarViewModel and it has its own dirty state.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the included binding is checked
        // afterwards through its own method.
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

    /**
     * Variable id 5 stands for viewModel; any other id changes nothing and returns false, while a
     * value of the wrong type for id 5 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * null is allowed; the next pass then reads false, null or 0 for every field and passes null
     * to updateRegistration, which stops watching the old observables.
     */
    @Override
    public void setViewModel(@Nullable com.app.vk.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 is part of every group mask (0xc001, 0xd000, 0xe000 and the rest), so a
            // new view model forces every value to be read from scratch.
            mDirtyFlags |= 0x4000L;
        }
        // 5 is the viewModel variable id, so anyone observing this binding learns that the view
        // model was replaced.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration; the method
     * returns true only when a bit was set, so an unknown id changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPasswordValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSwitchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccountHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPhoneValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAreaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeInclude((com.app.vk.databinding.LayoutToolbarBinding) object, fieldId);
            case 9 :
                return onChangeViewModelLoginBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAutoLoginPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLoginBtnTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelIsPassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField.set reports; any other property id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelIsPasswordValid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the switchText group, which resets the text of the switchText view.
     */
    private boolean onChangeViewModelSwitchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSwitchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the accountHint text shown in mboundView5.
     */
    private boolean onChangeViewModelAccountHint(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads isPhoneValid and then sets whether mboundView9 is enabled.
     */
    private boolean onChangeViewModelIsPhoneValid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPhoneValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads phone and pushes it into the account box.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the areaText shown in mboundView6.
     */
    private boolean onChangeViewModelAreaText(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads isLoading, which switches four visibilities at once.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads password and pushes it into the password box.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is left out of the 0xfeff mask, so this change only reaches the toolbar through
     * executeBindingsOn.
     */
    private boolean onChangeInclude(com.app.vk.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the text of mboundView9.
     */
    private boolean onChangeViewModelLoginBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the autoLoginPhone text in mboundView3.
     */
    private boolean onChangeViewModelAutoLoginPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelAutoLoginPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads the colour id and recolours both buttons.
     */
    private boolean onChangeViewModelLoginBtnTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLoginBtnTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads isPassword and swaps which of mboundView11 and mboundView8 is shown.
     */
    private boolean onChangeViewModelIsPassword(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads type and swaps the visibility of mboundView2 and mboundView4.
     */
    private boolean onChangeViewModelType(androidx.databinding.ObservableInt ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every changed value and re-registers its observable, then
     * writes to each view whose group bit is set, and finally runs the toolbar binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every local keeps its default (null, false or 0), and the views
        // are cleared or hidden to match.
        com.app.vk.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelSwitchTextGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelAreaTextGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelAutoLoginPhoneGet = null;
        java.lang.String viewModelAccountHintGet = null;
        java.lang.String viewModelLoginBtnTextGet = null;
        boolean viewModelIsPasswordValidGet = false;
        boolean viewModelIsPhoneValidGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        int viewModelIsPasswordViewVISIBLEViewGONE = 0;
        int viewModelIsPasswordViewGONEViewVISIBLE = 0;
        int viewModelTypeInt6ViewVISIBLEViewGONE = 0;
        int viewModelTypeInt6ViewGONEViewVISIBLE = 0;
        int viewModelLoginBtnTextColorColor = 0;
        android.text.TextWatcher viewModelAddAcountTextChange = null;
        android.text.TextWatcher viewModelAddPasswordTextChange = null;
        com.app.vk.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAreaChooseClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchMethodCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVerifyCodeClickCommand = null;

        // 0xfeff covers bits 0 to 15 except 0x100, so a pass caused only by the toolbar (0x100 &
        // 0xfeff = 0) skips all reading and goes straight to the writes and executeBindingsOn.
        if ((dirtyFlags & 0xfeffL) != 0) {


            // Each group mask combines its own bit with 0x4000 (new view model) and 0x8000 (full
            // invalidation); here 0xc001 = 0x8000 | 0x4000 | 0x1.
            if ((dirtyFlags & 0xc001L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPasswordValid = null;
                if (viewModel != null) {
                    // read viewModel.isPasswordValid
                    viewModelIsPasswordValid = viewModel.isPasswordValid;
                }
                // Moves the listener in slot 0 to the current observable and drops the old one;
                // with null it only unregisters, so later set() calls on the new field arrive as
                // onFieldChange(0, ...).
                updateRegistration(0, viewModelIsPasswordValid);
                // safeUnbox turns a null field or a null value into false.
                viewModelIsPasswordValidGet = ViewDataBinding.safeUnbox(viewModelIsPasswordValid != null ? viewModelIsPasswordValid.get() : null);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSwitchText = null;
                if (viewModel != null) {
                    // read viewModel.switchText
                    viewModelSwitchText = viewModel.switchText;
                }
                updateRegistration(1, viewModelSwitchText);
                if (viewModelSwitchText != null) {
                    viewModelSwitchTextGet = viewModelSwitchText.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAccountHint = null;
                if (viewModel != null) {
                    // read viewModel.accountHint
                    viewModelAccountHint = viewModel.accountHint;
                }
                updateRegistration(2, viewModelAccountHint);
                if (viewModelAccountHint != null) {
                    viewModelAccountHintGet = viewModelAccountHint.get();
                }
            }
            // Watchers, commands and the toolbar model are plain fields, not observables, so they
            // are only re-read when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {
                if (viewModel != null) {
                    viewModelAddAcountTextChange = viewModel.addAcountTextChange;
                    viewModelAddPasswordTextChange = viewModel.addPasswordTextChange;
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    viewModelOnAreaChooseClickCommand = viewModel.onAreaChooseClickCommand;
                    viewModelLoginClickCommand = viewModel.loginClickCommand;
                    viewModelSwitchMethodCommand = viewModel.switchMethodCommand;
                    viewModelVerifyCodeClickCommand = viewModel.verifyCodeClickCommand;
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPhoneValid = null;
                if (viewModel != null) {
                    // read viewModel.isPhoneValid
                    viewModelIsPhoneValid = viewModel.isPhoneValid;
                }
                updateRegistration(3, viewModelIsPhoneValid);
                viewModelIsPhoneValidGet = ViewDataBinding.safeUnbox(viewModelIsPhoneValid != null ? viewModelIsPhoneValid.get() : null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(4, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAreaText = null;
                if (viewModel != null) {
                    // read viewModel.areaText
                    viewModelAreaText = viewModel.areaText;
                }
                updateRegistration(5, viewModelAreaText);
                if (viewModelAreaText != null) {
                    viewModelAreaTextGet = viewModelAreaText.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(6, viewModelIsLoading);
                boolean viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
                if (viewModelIsLoadingGet) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
                }
                // Loading true gives VISIBLE for the two loading views and GONE for both buttons;
                // false gives the reverse.
                viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsLoadingViewGONEViewVISIBLE = viewModelIsLoadingGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(7, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLoginBtnText = null;
                if (viewModel != null) {
                    // read viewModel.loginBtnText
                    viewModelLoginBtnText = viewModel.loginBtnText;
                }
                updateRegistration(9, viewModelLoginBtnText);
                if (viewModelLoginBtnText != null) {
                    viewModelLoginBtnTextGet = viewModelLoginBtnText.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAutoLoginPhone = null;
                if (viewModel != null) {
                    // read viewModel.autoLoginPhone
                    viewModelAutoLoginPhone = viewModel.autoLoginPhone;
                }
                updateRegistration(10, viewModelAutoLoginPhone);
                if (viewModelAutoLoginPhone != null) {
                    viewModelAutoLoginPhoneGet = viewModelAutoLoginPhone.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelLoginBtnTextColor = null;
                if (viewModel != null) {
                    // read viewModel.loginBtnTextColor
                    viewModelLoginBtnTextColor = viewModel.loginBtnTextColor;
                }
                updateRegistration(11, viewModelLoginBtnTextColor);
                // the observable holds a color resource id
                int viewModelLoginBtnTextColorGet = ViewDataBinding.safeUnbox(viewModelLoginBtnTextColor != null ? viewModelLoginBtnTextColor.get() : null);
                // The field must hold a colour resource id whenever this group runs;
                // ContextCompat.getColor resolves it against the root view's context to get the
                // actual colour.
                viewModelLoginBtnTextColorColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelLoginBtnTextColorGet);
            }
            // 0xd000 = 0x8000 | 0x4000 | 0x1000.
            if ((dirtyFlags & 0xd000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPassword = null;
                if (viewModel != null) {
                    // read viewModel.isPassword
                    viewModelIsPassword = viewModel.isPassword;
                }
                updateRegistration(12, viewModelIsPassword);
                boolean viewModelIsPasswordGet = ViewDataBinding.safeUnbox(viewModelIsPassword != null ? viewModelIsPassword.get() : null);
                if (viewModelIsPasswordGet) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                }
                // isPassword true shows mboundView11 and hides mboundView8; false shows
                // mboundView8 and hides mboundView11.
                viewModelIsPasswordViewGONEViewVISIBLE = viewModelIsPasswordGet ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelIsPasswordViewVISIBLEViewGONE = viewModelIsPasswordGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xe000 = 0x8000 | 0x4000 | 0x2000.
            if ((dirtyFlags & 0xe000L) != 0) {
                androidx.databinding.ObservableInt viewModelType = null;
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                updateRegistration(13, viewModelType);
                // read (viewModel.type.get() == 6)
                boolean viewModelTypeInt6 = (viewModelType != null ? viewModelType.get() : 0) == 6;
                if (viewModelTypeInt6) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                }
                viewModelTypeInt6ViewVISIBLEViewGONE = viewModelTypeInt6 ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelTypeInt6ViewGONEViewVISIBLE = viewModelTypeInt6 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Runs only on a new view model or a full invalidation; it attaches the view model's
            // watchers to both boxes, the toolbar model and the click commands for the two
            // buttons, area text and switchText.
            this.account.addTextChangedListener(viewModelAddAcountTextChange);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelLoginClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnAreaChooseClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelVerifyCodeClickCommand, false);
            this.password.addTextChangedListener(viewModelAddPasswordTextChange);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchText, viewModelSwitchMethodCommand, false);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.account, viewModelPhoneGet);
        }
        // 0x8000 is set only by invalidateAll, so the two-way listeners are installed on the first
        // pass; they read mViewModel each time they fire, so replacing the view model needs no new
        // listeners.
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.account, null, null, null, accountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordandroidTextAttrChanged);
        }
        // Both loading views share one visibility and both buttons share the opposite one.
        if ((dirtyFlags & 0xc040L) != 0) {
            this.mboundView10.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        // Both visibilities come from the single isPassword value, so exactly one of the two
        // containers is visible at a time.
        if ((dirtyFlags & 0xd000L) != 0) {
            this.mboundView11.setVisibility(viewModelIsPasswordViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelIsPasswordViewGONEViewVISIBLE);
        }
        // The button is enabled only when isPasswordValid holds true; a null value leaves it
        // disabled.
        if ((dirtyFlags & 0xc001L) != 0) {
            this.mboundView13.setEnabled(viewModelIsPasswordValidGet);
        }
        // One resolved colour is applied to both buttons.
        if ((dirtyFlags & 0xc800L) != 0) {
            this.mboundView13.setTextColor(viewModelLoginBtnTextColorColor);
            this.mboundView9.setTextColor(viewModelLoginBtnTextColorColor);
        }
        // For type 6, mboundView2 (which holds the autoLoginPhone text) is shown and mboundView4
        // (which holds the hint and area views) is hidden.
        if ((dirtyFlags & 0xe000L) != 0) {
            this.mboundView2.setVisibility(viewModelTypeInt6ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelTypeInt6ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAutoLoginPhoneGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAccountHintGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAreaTextGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // The button is enabled only when isPhoneValid holds true; a null value leaves it
            // disabled.
            this.mboundView9.setEnabled(viewModelIsPhoneValidGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLoginBtnTextGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchText, viewModelSwitchTextGet);
        }
        // The toolbar binding runs last, so the toolbarViewModel passed in above is applied within
        // the same pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isPasswordValid
        flag 1 (0x2L): viewModel.switchText
        flag 2 (0x4L): viewModel.accountHint
        flag 3 (0x8L): viewModel.isPhoneValid
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.areaText
        flag 6 (0x40L): viewModel.isLoading
        flag 7 (0x80L): viewModel.password
        flag 8 (0x100L): include
        flag 9 (0x200L): viewModel.loginBtnText
        flag 10 (0x400L): viewModel.autoLoginPhone
        flag 11 (0x800L): viewModel.loginBtnTextColor
        flag 12 (0x1000L): viewModel.isPassword
        flag 13 (0x2000L): viewModel.type
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
