/*
 * Keeps the views of an account-status dialog in step with a SwitchDialogAccStatusModel. The
 * constructor picks the views out of the inflated layout. setViewModel and the nine observable
 * fields then set bits in mDirtyFlags, and executeBindings later reads those bits and rewrites
 * only the views they affect. Bits 0x1 to 0x100 belong to the observable fields in local slots 0
 * to 8, 0x200 to the view model variable and 0x400 to a full refresh. Every method here touches
 * mDirtyFlags inside synchronized(this), so setters and listeners can mark work while a binding
 * pass runs.
 */
package com.app.vk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;

public class DialogAccStatusShowBindingImpl extends DialogAccStatusShowBinding  {

    /**
     * Null because the layout declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, giving them slots 16 to 19 in the
        // bindings array so mapBindings still finds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleOneSubHint, 16);
        sViewsWithIds.put(R.id.baseConfigll, 17);
        sViewsWithIds.put(R.id.baseConfig, 18);
        sViewsWithIds.put(R.id.baseConfigValue, 19);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The number in each name is the view's slot in the bindings array; for example, mboundView10
     * is bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x400 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills an array of 20 slots, indexes 0 to 19,
     * which the private constructor then casts to view types.
     */
    public DialogAccStatusShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogAccStatusShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local field slots, matching cases 0 to 8 in onFieldChange;
        // the six views passed up come from slots 18, 19, 17, 2, 1 and 16.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags removes the markers the layout used so mapBindings could locate the
        // bound views.
        this.configSwitchTitle.setTag(null);
        this.hintTwoConfig.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a binding lookup on that view returns this
        // object.
        setRootTag(root);
        // Marks a full refresh, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 alone is enough: every block in
                // executeBindings tests it through its 0x6xx mask.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or field change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5 belongs to this layout. Any other id returns false, so a caller can tell the
        // variable was not applied, and a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.home.fragment.main.router.hotpot.SwitchDialogAccStatusModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.vk.ui.home.fragment.main.router.hotpot.SwitchDialogAccStatusModel ViewModel) {
        // The field is assigned before its bit is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its viewModel property changed; requestRebind then
        // schedules the pass that re-reads every field of the new model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts back to the type registered there. Returning true makes the base class schedule a
        // rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWifiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStepOneHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccMode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelWifiMask((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHintStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWifiIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWifiGateWay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelServerId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHostPort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWifiName(androidx.databinding.ObservableField<java.lang.String> ViewModelWifiName, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole observable, which is what
        // ObservableField.set reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is wifiName, which feeds mboundView4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepOneHint(androidx.databinding.ObservableField<java.lang.String> ViewModelStepOneHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is stepOneHint, which feeds configSwitchTitle.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccMode(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAccMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is accMode, which drives hintTwoConfig, mboundView3 and the
                    // visibility of the rows in slots 5, 7, 9 and 11.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWifiMask(androidx.databinding.ObservableField<java.lang.String> ViewModelWifiMask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is wifiMask, which feeds mboundView12.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelHintStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is hintStatus, which feeds mboundView15.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWifiIp(androidx.databinding.ObservableField<java.lang.String> ViewModelWifiIp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is wifiIp, which feeds mboundView6.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWifiGateWay(androidx.databinding.ObservableField<java.lang.String> ViewModelWifiGateWay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 is wifiGateWay, which feeds mboundView10.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServerId(androidx.databinding.ObservableField<java.lang.String> ViewModelServerId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 is serverId, which feeds both mboundView13 and mboundView8.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHostPort(androidx.databinding.ObservableField<java.lang.String> ViewModelHostPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 is hostPort, which feeds mboundView14.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its block runs. A skipped block's values are never used,
        // because the matching view update below tests the same mask.
        androidx.databinding.ObservableField<java.lang.String> viewModelWifiName = null;
        java.lang.String viewModelServerIdGet = null;
        java.lang.String viewModelWifiMaskGet = null;
        java.lang.String viewModelHintStatusGet = null;
        java.lang.Integer viewModelAccModeGet = null;
        java.lang.String viewModelWifiGateWayGet = null;
        java.lang.String viewModelStepOneHintGet = null;
        com.app.vk.ui.home.fragment.main.router.hotpot.SwitchDialogAccStatusModel viewModel = mViewModel;
        java.lang.String viewModelWifiIpGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHostPort = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAccMode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWifiIp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServerId = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWifiGateWay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintStatus = null;
        boolean viewModelAccModeGetAccelerationModeWIFIGetCode = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStepOneHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWifiMask = null;
        java.lang.String viewModelWifiNameGet = null;
        java.lang.String viewModelValueWifi = null;
        java.lang.String viewModelHostPortGet = null;
        java.lang.String viewModelHintOneConfig = null;
        int viewModelAccModeGetAccelerationModeWIFIGetCodeViewVISIBLEViewGONE = 0;

        // 0x7ff covers all eleven bits this class sets before a pass; if none is set, nothing is
        // read or written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is one field bit ORed with 0x600, so a block runs when its field, the view
            // model or a full refresh is dirty. For example, wifiIp.set sets only 0x20: 0x20 &
            // 0x601 is 0, so this block is skipped, and only the 0x620 block and the mboundView6
            // update run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wifiName
                        viewModelWifiName = viewModel.wifiName;
                    }
                    // Points slot 0's listener at the current observable and drops the one watched
                    // for a previous model; a null model leaves the slot unwatched.
                    updateRegistration(0, viewModelWifiName);


                    // With a null model or field, the text stays null and is passed to setText
                    // unchanged.
                    if (viewModelWifiName != null) {
                        // read viewModel.wifiName.get()
                        viewModelWifiNameGet = viewModelWifiName.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stepOneHint
                        viewModelStepOneHint = viewModel.stepOneHint;
                    }
                    updateRegistration(1, viewModelStepOneHint);


                    if (viewModelStepOneHint != null) {
                        // read viewModel.stepOneHint.get()
                        viewModelStepOneHintGet = viewModelStepOneHint.get();
                    }
            }
            // When accMode equals the WIFI code, the labels take the Wi-Fi wording and the rows in
            // slots 5, 7, 9 and 11 become VISIBLE. Any other value picks the hotspot wording and
            // GONE, which also removes those rows from the layout space.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accMode
                        viewModelAccMode = viewModel.accMode;
                    }
                    updateRegistration(2, viewModelAccMode);


                    if (viewModelAccMode != null) {
                        // read viewModel.accMode.get()
                        viewModelAccModeGet = viewModelAccMode.get();
                    }


                    // read viewModel.accMode.get() == com.app.vk.eums.AccelerationMode.WIFI.getCode()
                    viewModelAccModeGetAccelerationModeWIFIGetCode = (((viewModelAccModeGet) == (com.app.vk.eums.AccelerationMode.WIFI.getCode())));
                    if((dirtyFlags & 0x604L) != 0) {
                        if(viewModelAccModeGetAccelerationModeWIFIGetCode) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read viewModel.accMode.get() == com.app.vk.eums.AccelerationMode.WIFI.getCode() ? "1.开启手机Wi-Fi" : "1.开启手机热点"
                    viewModelHintOneConfig = ((viewModelAccModeGetAccelerationModeWIFIGetCode) ? ("1.开启手机Wi-Fi") : ("1.开启手机热点"));
                    // read viewModel.accMode.get() == com.app.vk.eums.AccelerationMode.WIFI.getCode() ? "Wi-Fi名称：" : "热点状态："
                    viewModelValueWifi = ((viewModelAccModeGetAccelerationModeWIFIGetCode) ? ("Wi-Fi名称：") : ("热点状态："));
                    // read viewModel.accMode.get() == com.app.vk.eums.AccelerationMode.WIFI.getCode() ? View.VISIBLE : View.GONE
                    viewModelAccModeGetAccelerationModeWIFIGetCodeViewVISIBLEViewGONE = ((viewModelAccModeGetAccelerationModeWIFIGetCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wifiMask
                        viewModelWifiMask = viewModel.wifiMask;
                    }
                    updateRegistration(3, viewModelWifiMask);


                    if (viewModelWifiMask != null) {
                        // read viewModel.wifiMask.get()
                        viewModelWifiMaskGet = viewModelWifiMask.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintStatus
                        viewModelHintStatus = viewModel.hintStatus;
                    }
                    updateRegistration(4, viewModelHintStatus);


                    if (viewModelHintStatus != null) {
                        // read viewModel.hintStatus.get()
                        viewModelHintStatusGet = viewModelHintStatus.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wifiIp
                        viewModelWifiIp = viewModel.wifiIp;
                    }
                    updateRegistration(5, viewModelWifiIp);


                    if (viewModelWifiIp != null) {
                        // read viewModel.wifiIp.get()
                        viewModelWifiIpGet = viewModelWifiIp.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wifiGateWay
                        viewModelWifiGateWay = viewModel.wifiGateWay;
                    }
                    updateRegistration(6, viewModelWifiGateWay);


                    if (viewModelWifiGateWay != null) {
                        // read viewModel.wifiGateWay.get()
                        viewModelWifiGateWayGet = viewModelWifiGateWay.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serverId
                        viewModelServerId = viewModel.serverId;
                    }
                    updateRegistration(7, viewModelServerId);


                    if (viewModelServerId != null) {
                        // read viewModel.serverId.get()
                        viewModelServerIdGet = viewModelServerId.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hostPort
                        viewModelHostPort = viewModel.hostPort;
                    }
                    // Slot 8 is the last of the nine slots declared to the base constructor.
                    updateRegistration(8, viewModelHostPort);


                    if (viewModelHostPort != null) {
                        // read viewModel.hostPort.get()
                        viewModelHostPortGet = viewModelHostPort.get();
                    }
            }
        }
        // The view writes use the same masks as the reads above, so each setter receives a value
        // computed in this same pass.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configSwitchTitle, viewModelStepOneHintGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTwoConfig, viewModelHintOneConfig);
            // One visibility value is shared by all four rows, so they always show or hide
            // together.
            this.mboundView11.setVisibility(viewModelAccModeGetAccelerationModeWIFIGetCodeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelValueWifi);
            this.mboundView5.setVisibility(viewModelAccModeGetAccelerationModeWIFIGetCodeViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelAccModeGetAccelerationModeWIFIGetCodeViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelAccModeGetAccelerationModeWIFIGetCodeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelWifiGateWayGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelWifiMaskGet);
        }
        // serverId is shown in two places, so both text views update under the same mask.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelServerIdGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelServerIdGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelHostPortGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelHintStatusGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWifiNameGet);
        }
        // wifiIp is the only value written to mboundView6.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelWifiIpGet);
        }
    }
}
