/*
 * Drives one game row from an ItemAllGameViewModel. Seven observable fields each get a listener
 * slot: a background resource id, zone text, a time string, a VPN status number, an image url, a
 * name and a visibility value. Two commands are wired to clicks. Observable changes and
 * setViewModel set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under a lock, re-reads only the marked values, moves listeners to the current fields
 * and pushes results into the views. The status value decides whether accBtn or the IconButton is
 * shown.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vk.ui.home.fragment.main.allgame.ItemAllGameViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemAllgameViewmodelBindingImpl extends ItemAllgameViewmodelBinding  {

    /**
     * Both are null, so mapBindings finds all eight views by their binding tags alone.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.app.vk.view.IconButton mboundView6;

    public ItemAllgameViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: indexes 1, 2, 3 and 7 go to the base-class fields, and 0, 4, 5
        // and 6 go to the private fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAllgameViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, numbered 0 to 6 in the same order as the onFieldChange switch and
        // the updateRegistration calls.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each tag is cleared once its view is captured, since the tags only served mapBindings.
        this.accBtn.setTag(null);
        this.btnContainer.setTag(null);
        this.imagContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.app.vk.view.IconButton) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        // Stores the binding on the root, then schedules the first full pass through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((ItemAllGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemAllGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccBackGroundBg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelZoneAccText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVpnAccTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVpnStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowMore((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccBackGroundBg(androidx.databinding.ObservableInt ViewModelAccBackGroundBg, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableInt and ObservableField send
        // from set. Other ids return false and do not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each remaining listener follows the same pattern and sets its own bit, from 0x2 up to 0x40.
     */
    private boolean onChangeViewModelZoneAccText(androidx.databinding.ObservableField<java.lang.String> ViewModelZoneAccText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVpnAccTime(androidx.databinding.ObservableField<java.lang.String> ViewModelVpnAccTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A status change sets 0x8, so the next pass derives both button visibilities again.
     */
    private boolean onChangeViewModelVpnStatus(androidx.databinding.ObservableInt ViewModelVpnStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change here sets 0x40, and only mboundView5's visibility is rewritten.
     */
    private boolean onChangeViewModelIsShowMore(androidx.databinding.ObservableInt ViewModelIsShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed in one locked step. A change that lands during this pass
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelZoneAccTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelVpnAccTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelOnChooseAreaClickCommand = null;
        int ViewModelVpnStatusGet = 0;
        boolean ViewModelVpnStatusConnected = false;
        int accBtnVisibility = 0;
        int mboundView6Visibility = 0;
        int ViewModelAccBackGroundBgGet = 0;
        androidx.databinding.ObservableInt ViewModelVpnStatus = null;
        com.app.vk.ui.home.fragment.main.allgame.ItemAllGameViewModel ViewModel = mViewModel;
        java.lang.String ViewModelVpnAccTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelZoneAccText = null;
        androidx.databinding.ObservableInt ViewModelIsShowMore = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelAccClickCommand = null;
        androidx.databinding.ObservableInt ViewModelAccBackGroundBg = null;
        android.graphics.drawable.Drawable ViewModelAccBackGroundBgDrawable = null;
        int ViewModelIsShowMoreGet = 0;
        java.lang.String ViewModelUrlGet = null;
        java.lang.String ViewModelNameGet = null;

        // 0x1ff covers all nine tracked bits. Worked case: after only url changes, dirtyFlags is
        // 0x10, and of the sub-masks only 0x190 intersects it. The url is re-read and only
        // imagContainer is updated.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x181 matches when the background id changed, the view model was set, or
            // everything was invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.accBackGroundBg
                    ViewModelAccBackGroundBg = ViewModel.accBackGroundBg;
                }
                updateRegistration(0, ViewModelAccBackGroundBg);


                // The int read here is resolved below as a drawable resource id against the root
                // view's context, so the field must hold such an id.
                if (ViewModelAccBackGroundBg != null) {
                    // read ViewModel.accBackGroundBg.get()
                    ViewModelAccBackGroundBgGet = ViewModelAccBackGroundBg.get();
                }
                // read ContextCompat.getDrawable(getRoot().getContext(), ViewModel.accBackGroundBg.get())
                ViewModelAccBackGroundBgDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), ViewModelAccBackGroundBgGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.zoneAccText
                    ViewModelZoneAccText = ViewModel.zoneAccText;
                }
                // Slot 1 now listens to the current zone text field; if the field is null, the
                // slot is left without a listener.
                updateRegistration(1, ViewModelZoneAccText);


                if (ViewModelZoneAccText != null) {
                    // read ViewModel.zoneAccText.get()
                    ViewModelZoneAccTextGet = ViewModelZoneAccText.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.vpnAccTime
                    ViewModelVpnAccTime = ViewModel.vpnAccTime;
                }
                updateRegistration(2, ViewModelVpnAccTime);


                if (ViewModelVpnAccTime != null) {
                    // read ViewModel.vpnAccTime.get()
                    ViewModelVpnAccTimeGet = ViewModelVpnAccTime.get();
                }
            }
            // Worked case: status 4 makes accBtn visible (0) and mboundView6 gone (8). Any other
            // value does the reverse, including the 0 read when the view model or field is null.
            if ((dirtyFlags & 0x188L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.vpnStatus
                    ViewModelVpnStatus = ViewModel.vpnStatus;
                }
                updateRegistration(3, ViewModelVpnStatus);


                if (ViewModelVpnStatus != null) {
                    // read ViewModel.vpnStatus.get()
                    ViewModelVpnStatusGet = ViewModelVpnStatus.get();
                }
                // read ViewModel.vpnStatus.get() == 4
                ViewModelVpnStatusConnected = ViewModelVpnStatusGet == 4;
                if(ViewModelVpnStatusConnected) {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800L;
                }

                // 0 is visible and 8 is gone: accBtn shows while connected, mboundView6 otherwise
                accBtnVisibility = ViewModelVpnStatusConnected ? 0 : 8;
                mboundView6Visibility = ViewModelVpnStatusConnected ? 8 : 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.url
                    ViewModelUrl = ViewModel.url;
                }
                updateRegistration(4, ViewModelUrl);


                if (ViewModelUrl != null) {
                    // read ViewModel.url.get()
                    ViewModelUrlGet = ViewModelUrl.get();
                }
            }
            // Both commands are plain fields, not observables, so they refresh only on view model
            // replacement or full invalidation (0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.accClickCommand
                    ViewModelAccClickCommand = ViewModel.accClickCommand;
                    // read ViewModel.onChooseAreaClickCommand
                    ViewModelOnChooseAreaClickCommand = ViewModel.onChooseAreaClickCommand;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.name
                    ViewModelName = ViewModel.name;
                }
                updateRegistration(5, ViewModelName);


                if (ViewModelName != null) {
                    // read ViewModel.name.get()
                    ViewModelNameGet = ViewModelName.get();
                }
            }
            // isShowMore is read as a raw int and passed straight to setVisibility, so it must
            // hold a View visibility value such as 0 or 8. With no view model it reads 0 and
            // mboundView5 is shown.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isShowMore
                    ViewModelIsShowMore = ViewModel.isShowMore;
                }
                updateRegistration(6, ViewModelIsShowMore);


                if (ViewModelIsShowMore != null) {
                    // read ViewModel.isShowMore.get()
                    ViewModelIsShowMoreGet = ViewModelIsShowMore.get();
                }
            }
        }
        // All writes come after all reads and reuse the same masks, so each view is touched only
        // when one of its inputs was marked.
        if ((dirtyFlags & 0x188L) != 0) {

            this.accBtn.setVisibility(accBtnVisibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // accBtn's text comes from vpnAccTime, while its visibility comes from vpnStatus
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accBtn, ViewModelVpnAccTimeGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // accBtn and mboundView6 both run accClickCommand, and their visibilities are always
            // opposite, so one action is reachable whatever the status. btnContainer and
            // mboundView5 both run onChooseAreaClickCommand.
            ViewAdapter.onClickCommand(this.accBtn, ViewModelAccClickCommand, false);
            ViewAdapter.onClickCommand(this.btnContainer, ViewModelOnChooseAreaClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, ViewModelOnChooseAreaClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, ViewModelAccClickCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnContainer, ViewModelAccBackGroundBgDrawable);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imagContainer, ViewModelUrlGet, 0, null, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelZoneAccTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView5.setVisibility(ViewModelIsShowMoreGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A null view model or name field passes null as the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ViewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.accBackGroundBg
        flag 1 (0x2L): ViewModel.zoneAccText
        flag 2 (0x4L): ViewModel.vpnAccTime
        flag 3 (0x8L): ViewModel.vpnStatus
        flag 4 (0x10L): ViewModel.url
        flag 5 (0x20L): ViewModel.name
        flag 6 (0x40L): ViewModel.isShowMore
        flag 7 (0x80L): ViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
