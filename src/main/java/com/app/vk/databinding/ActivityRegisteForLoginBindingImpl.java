/*
 * Implements the login screen binding: it wires click commands from RegisteForLoginViewModel onto
 * the agree-terms row and both login buttons, and enables the two buttons from the view model's
 * activeBtn state. Setters and the activeBtn listener set bits in mDirtyFlags and request a
 * rebind; executeBindings takes the bits under the lock and decides from them what to re-read and
 * apply.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRegisteForLoginBindingImpl extends ActivityRegisteForLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, placing them at slots 4 to 18 of
        // the bindings array; slots 0 to 3 hold the root and the three views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.game_icon_1, 5);
        sViewsWithIds.put(R.id.game_icon_8, 6);
        sViewsWithIds.put(R.id.game_icon_3, 7);
        sViewsWithIds.put(R.id.game_icon_4, 8);
        sViewsWithIds.put(R.id.game_icon_2, 9);
        sViewsWithIds.put(R.id.game_icon_5, 10);
        sViewsWithIds.put(R.id.game_icon_6, 11);
        sViewsWithIds.put(R.id.game_icon_9, 12);
        sViewsWithIds.put(R.id.game_icon_7, 13);
        sViewsWithIds.put(R.id.form_container, 14);
        sViewsWithIds.put(R.id.phone_number, 15);
        sViewsWithIds.put(R.id.register_as_login_btn, 16);
        sViewsWithIds.put(R.id.agreeTOSToggle, 17);
        sViewsWithIds.put(R.id.agreeTOSText, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRegisteForLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 0 is the root RelativeLayout, 1 loginButton, 2 agreeTOS, 3 loginMobileBtn, and
        // 4 to 18 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRegisteForLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable field, activeBtn, is watched. The views are passed in the base
        // constructor's order, not slot order; for example gameIcon2 comes from slot 9 and
        // gameIcon8 from slot 6, as the id map assigns.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Tags are cleared only on the views that carry binding expressions.
        this.agreeTOS.setTag(null);
        this.loginButton.setTag(null);
        this.loginMobileBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is within both 0x7 and 0x6, so a full refresh reads activeBtn, binds
                // every click command and sets both enabled states.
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
        // Only variable id 5, the view model, is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.login.RegisteForLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.vk.ui.login.RegisteForLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also passes the 0x6 test, so a new view model re-binds the click commands as
            // well as the enabled states.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field, the view model's activeBtn.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveBtn((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActiveBtn(androidx.databinding.ObservableInt ViewModelActiveBtn, int fieldId) {
        // Only field id 0, the whole-value change of the ObservableInt, marks bit 0x1; other ids
        // report no change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelActiveBtn = null;
        com.app.vk.ui.login.RegisteForLoginViewModel viewModel = mViewModel;
        BindingCommand viewModelOnAgreeOsClickCommand = null;
        BindingCommand viewModelOnPhoneClickCommand = null;
        BindingCommand viewModelOnPhoneNumberClickCommand = null;
        int viewModelActiveBtnGet = 0;
        boolean viewModelActiveBtnInt0 = false;
        boolean viewModelActiveBtnInt3 = false;
        boolean viewModelActiveBtnInt1 = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.activeBtn
                viewModelActiveBtn = viewModel.activeBtn;
            }
            // Registering the current activeBtn makes later value changes call onFieldChange, set
            // bit 0x1 and rebind; with no view model nothing is watched.
            updateRegistration(0, viewModelActiveBtn);


            // With no view model, or a null activeBtn, the value stays 0, which enables both
            // buttons.
            if (viewModelActiveBtn != null) {
                // read viewModel.activeBtn.get()
                viewModelActiveBtnGet = viewModelActiveBtn.get();
            }
            // read viewModel.activeBtn.get() == 0
            viewModelActiveBtnInt0 = viewModelActiveBtnGet == 0;
            // The local flags gain extra bits that only pick which comparisons to run: when the
            // state is not 0, bits 0x8 and 0x20 request the checks against 3 and 1; when it is 0,
            // those checks are skipped because the 0 result already decides both buttons.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelActiveBtnInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // Commands are re-read only for a new view model or a full refresh; a change to
            // activeBtn alone leaves the click handlers in place.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onPhoneClickCommand
                        viewModelOnPhoneClickCommand = viewModel.onPhoneClickCommand;
                        // read viewModel.onAgreeOsClickCommand
                        viewModelOnAgreeOsClickCommand = viewModel.onAgreeOsClickCommand;
                        // read viewModel.onPhoneNumberClickCommand
                        viewModelOnPhoneNumberClickCommand = viewModel.onPhoneNumberClickCommand;
                    }
            }
        }
        // Reached only when activeBtn is not 0.
        if ((dirtyFlags & 0x8L) != 0) {
                // read viewModel.activeBtn.get() == 3
                viewModelActiveBtnInt3 = viewModelActiveBtnGet == 3;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read viewModel.activeBtn.get() == 1
                viewModelActiveBtnInt1 = viewModelActiveBtnGet == 1;
        }
        boolean loginMobileBtnEnabled = false;
        boolean loginButtonEnabled = false;

        // For example, activeBtn 2 makes all three comparisons false, so both buttons end up
        // disabled.
        if ((dirtyFlags & 0x7L) != 0) {

                // mobile login is enabled for state 0 or 3, phone-number login for state 0 or 1
                loginMobileBtnEnabled = ((viewModelActiveBtnInt0) ? (true) : (viewModelActiveBtnInt3));
                loginButtonEnabled = ((viewModelActiveBtnInt0) ? (true) : (viewModelActiveBtnInt1));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Each click goes to its command from the view model, with false passed as the third
            // argument; a null command is passed through unchanged.
            ViewAdapter.onClickCommand(this.agreeTOS, viewModelOnAgreeOsClickCommand, false);
            ViewAdapter.onClickCommand(this.loginButton, viewModelOnPhoneNumberClickCommand, false);
            ViewAdapter.onClickCommand(this.loginMobileBtn, viewModelOnPhoneClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on any of bits 0x1, 0x2 or 0x4, so the enabled states follow each change of
            // activeBtn.
            this.loginButton.setEnabled(loginButtonEnabled);
            this.loginMobileBtn.setEnabled(loginMobileBtnEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
