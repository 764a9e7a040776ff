/*
 * Binds the settings screen to a SettingViewModel and drives an included toolbar binding. Five
 * observable slots feed dirty bits: 0x1 cacheSize, 0x2 the include, 0x4 isLogin, 0x8 lauchAfterAcc
 * and 0x10 twoChannel. Bit 0x20 marks a new view model and 0x40 a full invalidation.
 * executeBindings copies and clears the bits, re-reads only the fields whose bits are set, and
 * updates visibility, switch states, click commands and the cache-size text. It then runs the
 * toolbar binding's own pending work, and invalidateAll, hasPendingBindings and setLifecycleOwner
 * also pass through to the include so the two stay in step.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.vk.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout in slot 0, the root, holds one include, layout_toolbar, whose binding
        // mapBindings places in slot 12 of the 15-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {12}
            , new int[] {R.layout.layout_toolbar});
        // sb_ios and hint have ids but no expressions; they take slots 13 and 14, which the
        // constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_ios, 13);
        sViewsWithIds.put(R.id.hint, 14);
    }
    // views
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * The root LinearLayout, taken from bindings[0].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one, so every index the constructor reads is inside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, numbered 0 to 4 as in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (LayoutToolbarBinding) bindings[12]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[13]
            );
        // Clearing the tags removes the binding markers from views that have now been located.
        this.deleteAccount.setTag(null);
        // setContainedBinding makes the toolbar binding a child of this one, so the toolbar's
        // rebinds are carried out as part of this binding's rebinds.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.kyleduo.switchbutton.SwitchButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.kyleduo.switchbutton.SwitchButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask executeBindings tests, so assigning it still covers
                // any bits it overwrites.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own flags, so it has to be invalidated as well or the toolbar
        // would be left out of a full refresh.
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
        // Pending work in the toolbar counts too, so a caller waiting for bindings to settle also
        // waits for the toolbar.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5, the view model, is the only one this layout takes; any other id returns
        // false, and a value of the wrong type fails the cast.
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.vk.ui.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies inside masks 0x60, 0x61, 0x64, 0x68 and 0x70, so a new view model re-reads
            // the commands and all four observables and re-registers them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar binding is given the same owner, so its bindings observe with the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2, 3 and 4 match the updateRegistration calls in executeBindings for cacheSize,
        // isLogin, lauchAfterAcc and twoChannel; slot 1 belongs to the include; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLauchAfterAcc((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTwoChannel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends; other field
        // ids are ignored, as in the handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings contains 0x2; the toolbar's own changes are
                    // applied by the executeBindingsOn call at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLauchAfterAcc(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLauchAfterAcc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwoChannel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTwoChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes arriving while views are
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.vk.ui.setting.SettingViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPrivacyClickCommand = null;
        java.lang.Boolean viewModelLauchAfterAccGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelLauchAfterAcc = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLogin = null;
        java.lang.Boolean viewModelIsLoginGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsLogin = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTwoChannel = null;
        java.lang.Boolean viewModelTwoChannelGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearCacheClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPushClickCommand = null;
        java.lang.String viewModelCacheSizeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDeleteClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAboutClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoginOutClickCommand = null;
        com.app.vk.ui.base.viewmodel.ToolbarViewModel includeViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnTwoChannelCheckChange = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnTermClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLauchAfterAcc = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelTwoChannel = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelLauchAfterAccClickCommand = null;
        int booleanViewModelIsLogin8int0 = 0;

        // 0x7d is every input bit except 0x2, since the include needs no reads from the view model
        // at this point.
        if ((dirtyFlags & 0x7dL) != 0) {


            // The commands and toolbarViewModel are plain fields, not observables, so they are
            // re-read only for a new view model or a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onPrivacyClickCommand
                    viewModelOnPrivacyClickCommand = viewModel.onPrivacyClickCommand;
                    // read viewModel.aboutClickCommand
                    viewModelAboutClickCommand = viewModel.aboutClickCommand;
                    // read viewModel.onDeleteClickCommand
                    viewModelOnDeleteClickCommand = viewModel.onDeleteClickCommand;
                    // read viewModel.onTermClickCommand
                    viewModelOnTermClickCommand = viewModel.onTermClickCommand;
                    // read viewModel.clearCacheClickCommand
                    viewModelClearCacheClickCommand = viewModel.clearCacheClickCommand;
                    // read viewModel.onTwoChannelCheckChange
                    viewModelOnTwoChannelCheckChange = viewModel.onTwoChannelCheckChange;
                    // read viewModel.toolbarViewModel
                    includeViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onLoginOutClickCommand
                    viewModelOnLoginOutClickCommand = viewModel.onLoginOutClickCommand;
                    // read viewModel.onPushClickCommand
                    viewModelOnPushClickCommand = viewModel.onPushClickCommand;
                    // read viewModel.lauchAfterAccClickCommand
                    viewModelLauchAfterAccClickCommand = viewModel.lauchAfterAccClickCommand;
                }
            }

            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cacheSize
                        viewModelCacheSize = viewModel.cacheSize;
                    }
                    // Slot 0 is re-pointed at the current cacheSize field; a null argument, as
                    // with no view model, only removes the old subscription.
                    updateRegistration(0, viewModelCacheSize);


                    if (viewModelCacheSize != null) {
                        // read viewModel.cacheSize.get()
                        viewModelCacheSizeGet = viewModelCacheSize.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin;
                    }
                    updateRegistration(2, viewModelIsLogin);


                    // A null isLogin field, or no view model, leaves viewModelIsLoginGet null, and
                    // safeUnbox turns that into false; true yields View.VISIBLE (0), while false
                    // or null yields View.GONE (8).
                    if (viewModelIsLogin != null) {
                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet = viewModelIsLogin.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsLogin = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelIsLogin) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get()) ? View.VISIBLE : View.GONE
                    booleanViewModelIsLogin8int0 = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lauchAfterAcc
                        viewModelLauchAfterAcc = viewModel.lauchAfterAcc;
                    }
                    // Slot 3 follows lauchAfterAcc, so setting that field re-runs only the 0x68
                    // parts of this method.
                    updateRegistration(3, viewModelLauchAfterAcc);


                    // A missing field or null value becomes false after safeUnbox, leaving
                    // mboundView1 unchecked.
                    if (viewModelLauchAfterAcc != null) {
                        // read viewModel.lauchAfterAcc.get()
                        viewModelLauchAfterAccGet = viewModelLauchAfterAcc.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lauchAfterAcc.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelLauchAfterAcc = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLauchAfterAccGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.twoChannel
                        viewModelTwoChannel = viewModel.twoChannel;
                    }
                    // Slot 4 follows twoChannel; its changes reach only the 0x70 parts of this
                    // method.
                    updateRegistration(4, viewModelTwoChannel);


                    if (viewModelTwoChannel != null) {
                        // read viewModel.twoChannel.get()
                        viewModelTwoChannelGet = viewModelTwoChannel.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.twoChannel.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelTwoChannel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTwoChannelGet);
            }
        }
        // batch finished
        if ((0x64L & dirtyFlags) != 0) {

            // deleteAccount, mboundView10 and mboundView3 share one visibility, so all three show
            // only while isLogin is true.
            this.deleteAccount.setVisibility(booleanViewModelIsLogin8int0);
            this.mboundView10.setVisibility(booleanViewModelIsLogin8int0);
            this.mboundView3.setVisibility(booleanViewModelIsLogin8int0);
        }
        if ((0x60L & dirtyFlags) != 0) {

            // Each row and button gets its command from the view model; with no view model the
            // commands passed are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteAccount, viewModelOnDeleteClickCommand, false);
            // The toolbar view model goes to the include, which applies it when executeBindingsOn
            // runs at the end of this method.
            this.include.setToolbarViewModel(includeViewModel);
            // mboundView1 reports check changes to lauchAfterAccClickCommand while its checked
            // state comes from lauchAfterAcc further down; mboundView2 pairs
            // onTwoChannelCheckChange with twoChannel in the same way.
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView1, viewModelLauchAfterAccClickCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelOnLoginOutClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView2, viewModelOnTwoChannelCheckChange);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnPushClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelClearCacheClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelAboutClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnTermClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnPrivacyClickCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Checked state follows lauchAfterAcc, and false whenever the value or the view model
            // is missing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidDatabindingViewDataBindingSafeUnboxViewModelLauchAfterAcc);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Checked state follows twoChannel, with the same false default when nothing is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidDatabindingViewDataBindingSafeUnboxViewModelTwoChannel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The cacheSize string is shown as it is; it is null when there is no view model or
            // the field is unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCacheSizeGet);
        }
        // Runs after the parent's own views, so the toolbar picks up the includeViewModel set
        // above within the same pass.
        executeBindingsOn(include);
    }
}
