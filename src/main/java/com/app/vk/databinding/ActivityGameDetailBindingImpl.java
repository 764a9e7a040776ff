/*
 * Binds a GameDetailViewModel and a circle string to the views of the game detail screen, keeping
 * text, visibility, backgrounds, padding, margins, click commands and clickability in step with
 * the view model's observable fields. The setters and the field-change handlers only set bits in
 * the shared mDirtyFlags mask under the object's lock and ask for a rebind. executeBindings later
 * takes and clears that mask in one step and touches only the views whose inputs changed. Bits 0x1
 * through 0x1000 stand for the thirteen observed fields, 0x2000 for circle, 0x4000 for the view
 * model and 0x8000 for a full refresh. Higher bits only record, within one pass, which side of
 * each router-status choice was taken.
 */
package com.app.vk.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.vk.R;
import com.app.vk.eums.RouteVpnStatus;
import com.app.vk.eums.VPNStatus;
import com.blankj.utilcode.util.SizeUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * The base class holds the named view fields and the mCircle and mViewModel variables; this class
 * adds the bound views that have no name, the dirty mask, and the logic that turns view-model
 * values into view state.
 */
public class ActivityGameDetailBindingImpl extends ActivityGameDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, so mapBindings can place them by id; slots 29 to 35 sit after the views that
        // carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_logo_container, 29);
        sViewsWithIds.put(R.id.iv_speed_ring_bg, 30);
        sViewsWithIds.put(R.id.iv_speed_ring, 31);
        sViewsWithIds.put(R.id.game_logo_inner, 32);
        sViewsWithIds.put(R.id.circle_glass, 33);
        sViewsWithIds.put(R.id.stats_panel, 34);
        sViewsWithIds.put(R.id.pkg_loss_percent, 35);
    }
    /**
     * Each mboundViewN field holds the bound view without an id at slot N of the bindings array;
     * for example mboundView16 is bindings[16].
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final me.goldze.mvvmhabit.utils.LoadingView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-refresh bit 0x8000, which every mask guarding a view write in executeBindings contains,
     * so the first pass writes all views.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 36-slot array, one entry per bound or
     * id-carrying view, which the private constructor then unpacks by slot.
     */
    public ActivityGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots, matching localFieldId 0 to 12 in onFieldChange
        // and the slot numbers passed to updateRegistration; each cast must match the view type in
        // the layout or construction fails with a ClassCastException.
        super(bindingComponent, root, 13
            , (android.widget.FrameLayout) bindings[26]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[21]
            , (com.app.vk.view.SegmentView) bindings[11]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[27]
            );
        // Clearing the tags removes the lookup strings mapBindings used to find these views,
        // leaving the view tags free.
        this.actionBar.setTag(null);
        this.arrowView.setTag(null);
        this.duration.setTag(null);
        this.gameLogo.setTag(null);
        this.gameLogoSection.setTag(null);
        this.latency.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (me.goldze.mvvmhabit.utils.LoadingView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.openAppBtn.setTag(null);
        this.percent.setTag(null);
        this.pkgLoss.setTag(null);
        this.progressContainer.setTag(null);
        this.segment.setTag(null);
        this.stopBtn.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until some field or variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced rather than OR-ed, so earlier bits are dropped, but 0x8000 alone
        // reaches every view write, so nothing is skipped.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set, for example right after a setter or a field change
        // and before executeBindings has run.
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
        // Dispatches by variable id: 2 goes to setCircle and 5 to setViewModel, the same ids those
        // setters pass to notifyPropertyChanged; any other id returns false so the caller knows
        // the value was not taken. A value of the wrong type under a known id fails the cast with
        // a ClassCastException.
        if (2 == variableId) {
            setCircle((String) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.app.vk.ui.gamedetail.GameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCircle(@Nullable String Circle) {
        // circle only feeds the image load on gameLogo, whose guard 0xe004 contains bit 0x2000, so
        // setting it reloads just that image and leaves the other views alone.
        this.mCircle = Circle;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.vk.ui.gamedetail.GameDetailViewModel ViewModel) {
        // Bit 0x4000 is in every view-write mask, so replacing the view model, even with null,
        // refreshes every view and re-registers all thirteen observable slots against the new
        // model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration changes; localFieldId is
        // the slot used at registration in executeBindings, so the slot numbers here and there
        // must stay paired. Returning true asks for a rebind; an unknown slot returns false and
        // nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRouterChooseAreaHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRouterGameZoneInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRouter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRouteVpnStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelAccTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLossPackage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelVpnStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelAccStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDelay(androidx.databinding.ObservableField<java.lang.String> ViewModelDelay, int fieldId) {
        // ObservableField reports a new value with field id 0, so only that id marks delay (bit
        // 0x1) dirty and returns true; any other id is ignored. Every handler below follows this
        // pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouterChooseAreaHint(androidx.databinding.ObservableField<java.lang.String> ViewModelRouterChooseAreaHint, int fieldId) {
        // Bit 0x2 feeds only the text of mboundView9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        // Bit 0x4 feeds the gameLogo image load, which also depends on circle through mask 0xe004.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouterGameZoneInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelRouterGameZoneInfo, int fieldId) {
        // Bit 0x8 feeds only the text of mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRouter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRouter, int fieldId) {
        // Bit 0x10 is part of both the 0xc010 layout block and the 0xc050 status block, so
        // toggling the router flag recomputes most of the screen.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        // Bit 0x20 feeds only the text of mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteVpnStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRouteVpnStatus, int fieldId) {
        // Bit 0x40 drives the status-based visibilities, the add-button background and the top
        // margin of mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccTime(androidx.databinding.ObservableField<java.lang.String> ViewModelAccTime, int fieldId) {
        // Bit 0x80 feeds only the duration text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPercent(androidx.databinding.ObservableField<java.lang.String> ViewModelPercent, int fieldId) {
        // Bit 0x100 feeds only the percent text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLossPackage(androidx.databinding.ObservableField<java.lang.String> ViewModelLossPackage, int fieldId) {
        // Bit 0x200 feeds only the pkgLoss text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowMore, int fieldId) {
        // Bit 0x400 drives the visibility of mboundView10 and mboundView15.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVpnStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVpnStatus, int fieldId) {
        // Bit 0x800 drives whether openAppBtn and stopBtn are clickable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelAccStatus, int fieldId) {
        // Bit 0x1000 feeds only the text of mboundView14.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock first, so a change arriving during the
        // pass sets fresh bits and triggers another pass instead of being lost. The pass then
        // reads each dirty observable, evaluates the route status only on the branches the router
        // flag makes live, combines those results into visibilities and a background, and finally
        // writes views, each under the same mask that produced its value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass works on one view model and one circle, even if
        // a setter runs meanwhile.
        java.lang.String circle = mCircle;
        com.app.vk.ui.gamedetail.GameDetailViewModel viewModel = mViewModel;
        boolean isRouter = false;
        boolean routeVpnStatusSuccessFlag = false;
        boolean vpnStatusFlag = false;
        java.lang.String viewModelDelay = null;
        java.lang.String viewModelRouterChooseAreaHint = null;
        java.lang.String viewModelUrl = null;
        java.lang.String viewModelRouterGameZoneInfo = null;
        java.lang.String viewModelGameName = null;
        java.lang.String viewModelAccTime = null;
        java.lang.String viewModelPercent = null;
        java.lang.String viewModelLossPackage = null;
        java.lang.String viewModelAccStatus = null;
        java.lang.Integer routeVpnStatusValue = null;
        ObservableField<java.lang.Integer> viewModelRouteVpnStatus = null;
        BindingCommand viewModelNatureOnClickCommand = null;
        BindingCommand viewModelRouterChooseGameClickCommand = null;
        BindingCommand viewModelOnAccStatusClickCommand = null;
        BindingCommand viewModelOnLauchClickCommand = null;
        BindingCommand viewModelOnSegmentItemSelected = null;
        BindingCommand viewModelOnRouterAddClickCommand = null;
        BindingCommand viewModelOnChooseAreaClickCommand = null;
        Drawable gameLogoSectionBackground = null;
        int gameLogoSectionPaddingTop = 0;
        int routerVisibility = 0;
        int notRouterVisibility = 0;
        int accStatusRowMarginTop = 0;
        int isShowMoreVisibility = 0;


        // 0xffff covers every bit a setter or field handler can set; the higher branch bits are
        // only added inside this method.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each block below runs when its field bit, the view-model bit 0x4000 or the full bit
            // 0x8000 is set: it fetches the field from the view model, re-registers slot N so
            // later changes call onFieldChange, then reads the value. With no view model the slot
            // is registered with null and the value stays null.
            if ((dirtyFlags & 0xc001L) != 0) {
                    ObservableField<java.lang.String> viewModelDelay1 = null;

                    if (viewModel != null) {
                        viewModelDelay1 = viewModel.delay;
                    }
                    updateRegistration(0, viewModelDelay1);


                    if (viewModelDelay1 != null) {
                        viewModelDelay = viewModelDelay1.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    ObservableField<java.lang.String> viewModelRouterChooseAreaHint1 = null;

                    if (viewModel != null) {
                        viewModelRouterChooseAreaHint1 = viewModel.routerChooseAreaHint;
                    }
                    updateRegistration(1, viewModelRouterChooseAreaHint1);


                    if (viewModelRouterChooseAreaHint1 != null) {
                        viewModelRouterChooseAreaHint = viewModelRouterChooseAreaHint1.get();
                    }
            }
            // The click commands are plain fields, not observables, so they are picked up only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        viewModelNatureOnClickCommand = viewModel.natureOnClickCommand;
                        viewModelRouterChooseGameClickCommand = viewModel.routerChooseGameClickCommand;
                        viewModelOnAccStatusClickCommand = viewModel.onAccStatusClickCommand;
                        viewModelOnLauchClickCommand = viewModel.onLauchClickCommand;
                        viewModelOnSegmentItemSelected = viewModel.onSegmentItemSelected;
                        viewModelOnRouterAddClickCommand = viewModel.onRouterAddClickCommand;
                        viewModelOnChooseAreaClickCommand = viewModel.onChooseAreaClickCommand;
                    }
            }
            // Also runs when circle changes (0x2000), because url and circle go into the same
            // image load.
            if ((dirtyFlags & 0xe004L) != 0) {
                    ObservableField<java.lang.String> viewModelUrl1 = null;

                    if (viewModel != null) {
                        viewModelUrl1 = viewModel.url;
                    }
                    updateRegistration(2, viewModelUrl1);


                    if (viewModelUrl1 != null) {
                        viewModelUrl = viewModelUrl1.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    ObservableField<java.lang.String> viewModelRouterGameZoneInfo1 = null;

                    if (viewModel != null) {
                        viewModelRouterGameZoneInfo1 = viewModel.routerGameZoneInfo;
                    }
                    updateRegistration(3, viewModelRouterGameZoneInfo1);


                    if (viewModelRouterGameZoneInfo1 != null) {
                        viewModelRouterGameZoneInfo = viewModelRouterGameZoneInfo1.get();
                    }
            }
            // isRouter is read whenever it, the route status, the view model or everything
            // changed, because every status-driven visibility below is gated on it.
            if ((dirtyFlags & 0xc050L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelIsRouter1 = null;

                    if (viewModel != null) {
                        viewModelIsRouter1 = viewModel.isRouter;
                    }
                    updateRegistration(4, viewModelIsRouter1);


                    // safeUnbox turns a missing field or a null value into false, so an absent
                    // view model behaves as not a router.
                    isRouter = ViewDataBinding.safeUnbox(viewModelIsRouter1 != null ? viewModelIsRouter1.get() : null);
                // Records which side of each isRouter choice is live. The true side (0x80000,
                // 0x200000, 0x2000000, 0x20000000, 0x8000000000000) tells later steps to compare
                // the route status; the false side marks results that are constant. For example
                // isRouter true sets 0x80000, which later enables the NO_GAME check.
                if ((dirtyFlags & 0xc050L) != 0) {
                    if (isRouter) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // These bits are set only when isRouter itself, the view model or everything
                // changed (0xc010), not for a route-status change alone, because the layout values
                // they guard depend on isRouter only.
                if ((dirtyFlags & 0xc010L) != 0) {
                    if (isRouter) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                if ((dirtyFlags & 0xc010L) != 0) {
                        // Example: isRouter false gives dp2px(40f) pixels of top padding, the
                        // transparent drawable, actionBar, arrowView and progressContainer
                        // VISIBLE, and mboundView16 and mboundView4 GONE; true flips those
                        // visibilities, drops the padding and uses the router background image.
                        // When only the route status changed these stay at their defaults, but
                        // their view writes also need 0xc010, so the defaults are never applied.
                        routerVisibility = isRouter ? android.view.View.VISIBLE : android.view.View.GONE;
                        gameLogoSectionPaddingTop = SizeUtils.dp2px(isRouter ? 0f : 40f);
                        Context context = getRoot().getContext();
                        gameLogoSectionBackground = ContextCompat.getDrawable(context, isRouter ? R.mipmap.icon_router_bg : R.drawable.transparent);
                        notRouterVisibility = isRouter ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    ObservableField<java.lang.String> viewModelGameName1 = null;

                    if (viewModel != null) {
                        viewModelGameName1 = viewModel.gameName;
                    }
                    updateRegistration(5, viewModelGameName1);


                    if (viewModelGameName1 != null) {
                        viewModelGameName = viewModelGameName1.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        viewModelRouteVpnStatus = viewModel.routeVpnStatus;
                    }
                    updateRegistration(6, viewModelRouteVpnStatus);


                    if (viewModelRouteVpnStatus != null) {
                        routeVpnStatusValue = viewModelRouteVpnStatus.get();
                    }
                    // Compares the current route status with the SUCCESS code; the result picks
                    // the top margin and, on the router-true branches (0x22000000), which side of
                    // the connected check is taken.
                    routeVpnStatusSuccessFlag = routeVpnStatusValue == RouteVpnStatus.SUCCESS.getCode();
                if ((dirtyFlags & 0xc040L) != 0) {
                    if (routeVpnStatusSuccessFlag) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x22000000L) != 0) {
                    if (routeVpnStatusSuccessFlag) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    // Top margin for mboundView4: 224 when the route status is SUCCESS, 252
                    // otherwise, applied under mask 0xc040.
                    accStatusRowMarginTop = routeVpnStatusSuccessFlag ? 224 : 252;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    ObservableField<java.lang.String> viewModelAccTime1 = null;

                    if (viewModel != null) {
                        viewModelAccTime1 = viewModel.accTime;
                    }
                    updateRegistration(7, viewModelAccTime1);


                    if (viewModelAccTime1 != null) {
                        viewModelAccTime = viewModelAccTime1.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    ObservableField<java.lang.String> viewModelPercent1 = null;

                    if (viewModel != null) {
                        viewModelPercent1 = viewModel.percent;
                    }
                    updateRegistration(8, viewModelPercent1);


                    if (viewModelPercent1 != null) {
                        viewModelPercent = viewModelPercent1.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    ObservableField<java.lang.String> viewModelLossPackage1 = null;

                    if (viewModel != null) {
                        viewModelLossPackage1 = viewModel.lossPackage;
                    }
                    updateRegistration(9, viewModelLossPackage1);


                    if (viewModelLossPackage1 != null) {
                        viewModelLossPackage = viewModelLossPackage1.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelIsShowMore1 = null;

                    if (viewModel != null) {
                        viewModelIsShowMore1 = viewModel.isShowMore;
                    }
                    updateRegistration(10, viewModelIsShowMore1);


                    // A missing field or null value counts as false, which hides mboundView10 and
                    // mboundView15.
                    boolean isShowMore = ViewDataBinding.safeUnbox(viewModelIsShowMore1 != null ? viewModelIsShowMore1.get() : null);
                if ((dirtyFlags & 0xc400L) != 0) {
                    if (isShowMore) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                    isShowMoreVisibility = isShowMore ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    ObservableField<java.lang.Integer> viewModelVpnStatus = null;

                    if (viewModel != null) {
                        viewModelVpnStatus = viewModel.vpnStatus;
                    }
                    updateRegistration(11, viewModelVpnStatus);


                    // True only when vpnStatus equals the VPNStatus.SUCCESS code; it decides
                    // whether both buttons accept clicks.
                    vpnStatusFlag = (viewModelVpnStatus != null ? viewModelVpnStatus.get() : null) == VPNStatus.SUCCESS.getCode();
            }
            // Mask 0xd000 is the accStatus bit 0x1000 plus the view-model and full bits.
            if ((dirtyFlags & 0xd000L) != 0) {
                    ObservableField<java.lang.String> viewModelAccStatus1 = null;

                    if (viewModel != null) {
                        viewModelAccStatus1 = viewModel.accStatus;
                    }
                    updateRegistration(12, viewModelAccStatus1);


                    if (viewModelAccStatus1 != null) {
                        viewModelAccStatus = viewModelAccStatus1.get();
                    }
            }
        }
        // From here the route status is compared against single states only on branches that the
        // isRouter choice made live, so each comparison runs only when a later value depends on
        // it.
        boolean routeVpnStatusNoGameFlag = false;
        boolean routeVpnStatusAccIngFlag = false;
        // Mask 0x8000022280000 is the union of the isRouter-true branch bits. The status is
        // fetched and registered again here because a pass where only isRouter changed (bit 0x10)
        // skips the 0xc040 block and leaves routeVpnStatusValue unread. For example isRouter going
        // from false to true sets 0x10 and then 0x80000, so this block reads the current status
        // before the NO_GAME check.
        if ((dirtyFlags & 0x8000022280000L) != 0) {
                if (viewModel != null) {
                    viewModelRouteVpnStatus = viewModel.routeVpnStatus;
                }
                updateRegistration(6, viewModelRouteVpnStatus);


                if (viewModelRouteVpnStatus != null) {
                    routeVpnStatusValue = viewModelRouteVpnStatus.get();
                }
            if ((dirtyFlags & 0x22000000L) != 0) {
                    // Repeats the SUCCESS comparison for the connected and add-button branches; it
                    // gives the same answer as the earlier block when both ran.
                    routeVpnStatusSuccessFlag = routeVpnStatusValue == RouteVpnStatus.SUCCESS.getCode();
                if ((dirtyFlags & 0xc040L) != 0) {
                    if (routeVpnStatusSuccessFlag) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x22000000L) != 0) {
                    if (routeVpnStatusSuccessFlag) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8000000080000L) != 0) {
                    // NO_GAME comparison; when it is false, bit 0x4000000 enables the NO_INIT
                    // comparison further down.
                    routeVpnStatusNoGameFlag = routeVpnStatusValue == RouteVpnStatus.NO_GAME.getCode();
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (routeVpnStatusNoGameFlag) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                    // ACC_ING comparison for the loading indicator; when it is false, bit
                    // 0x1000000000000 enables the STOP_ING comparison.
                    routeVpnStatusAccIngFlag = routeVpnStatusValue == RouteVpnStatus.ACC_ING.getCode();
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (routeVpnStatusAccIngFlag) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
        }
        int gameLogoVisibility = 0;
        int noGameVisibility = 0;
        if ((dirtyFlags & 0xc050L) != 0) {
                // A router in NO_GAME hides gameLogo and shows mboundView3; every other case,
                // including not being a router, does the reverse.
                boolean routerNoGameFlag = isRouter ? routeVpnStatusNoGameFlag : false;
            if ((dirtyFlags & 0xc050L) != 0) {
                if (routerNoGameFlag) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000000000000L;
                }
            }
                gameLogoVisibility = routerNoGameFlag ? android.view.View.GONE : android.view.View.VISIBLE;
                noGameVisibility = routerNoGameFlag ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        boolean noGameOrNoInitFlag = false;
        if ((dirtyFlags & 0x4000000L) != 0) {
                // NO_INIT is compared only when NO_GAME was false on the router-true branch.
                noGameOrNoInitFlag = routeVpnStatusValue == RouteVpnStatus.NO_INIT.getCode();
        }
        // reused below for the outlined add button state
        boolean stopIngFlag = false;
        if ((dirtyFlags & 0x1000000000000L) != 0) {
                // Runs only when ACC_ING was false; the same variable is reassigned later for the
                // add-button background, after the loading value has used it.
                stopIngFlag = routeVpnStatusValue == RouteVpnStatus.STOP_ING.getCode();
        }
        boolean connectedFlag = false;
        if ((dirtyFlags & 0x10000000000L) != 0) {
                // ROUTE_CONNECT_SUCCESS is compared only when SUCCESS was false.
                connectedFlag = routeVpnStatusValue == RouteVpnStatus.ROUTE_CONNECT_SUCCESS.getCode();
        }
        // Completes noGameOrNoInitFlag as NO_GAME or NO_INIT on the router-true branch; off that
        // branch it is forced to false.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (routeVpnStatusNoGameFlag) {
                    noGameOrNoInitFlag = true;
            }
        }
        else {
                noGameOrNoInitFlag = false;
        }
        // connectedFlag ends as SUCCESS or ROUTE_CONNECT_SUCCESS on a live connected branch and
        // false otherwise; on branch 0x2000000 its outcome decides whether STOP_SUCCESS still has
        // to be checked for the add button.
        if ((dirtyFlags & 0x22000000L) != 0) {
            if (routeVpnStatusSuccessFlag) {
                    connectedFlag = true;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (connectedFlag) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
        }
        else {
                connectedFlag = false;
        }
        boolean accIngOrStopIngFlag = false;
        // ACC_ING or STOP_ING; when false, bit 0x4000000000 enables the STOP_SUCCESS comparison
        // for the loading indicator.
        if ((dirtyFlags & 0x200000L) != 0) {
                accIngOrStopIngFlag = routeVpnStatusAccIngFlag ? true : stopIngFlag;
            if ((dirtyFlags & 0x200000L) != 0) {
                if (accIngOrStopIngFlag) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        int noGameOrNoInitVisibility = 0;
        int connectedVisibility = 0;
        if ((dirtyFlags & 0xc050L) != 0) {
            // Not being a router forces the no-game hint and the connected views off. Example: a
            // router in ROUTE_CONNECT_SUCCESS shows mboundView12, mboundView13, mboundView19 and
            // mboundView7, while a router in NO_INIT shows mboundView17 and hides those four.
            if (!isRouter) {
                    noGameOrNoInitFlag = false;
            }
                boolean routerConnectedFlag = isRouter ? connectedFlag : false;
            if ((dirtyFlags & 0xc050L) != 0) {
                if (noGameOrNoInitFlag) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if ((dirtyFlags & 0xc050L) != 0) {
                if (routerConnectedFlag) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                noGameOrNoInitVisibility = noGameOrNoInitFlag ? android.view.View.VISIBLE : android.view.View.GONE;
                connectedVisibility = routerConnectedFlag ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        boolean stopSuccessFlag = false;
        // STOP_SUCCESS is needed when the loading check (ACC_ING and STOP_ING both false) or the
        // add-button check (not connected) is still open; the mask joins those two branch bits.
        if ((dirtyFlags & 0x10004000000000L) != 0) {
                stopSuccessFlag = routeVpnStatusValue == RouteVpnStatus.STOP_SUCCESS.getCode();
        }
        boolean loadingFlag = false;
        if ((dirtyFlags & 0x200000L) != 0) {
                // Loading means ACC_ING, STOP_ING or STOP_SUCCESS; it is computed before
                // stopSuccessFlag is reused below, so this order must be kept.
                loadingFlag = accIngOrStopIngFlag ? true : stopSuccessFlag;
        }
        // stopSuccessFlag is reused for the add button as connected or STOP_SUCCESS; off branch
        // 0x2000000 it is false.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (connectedFlag) {
                    stopSuccessFlag = true;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (stopSuccessFlag) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
        }
        else {
                stopSuccessFlag = false;
        }
        int loadingVisibility = 0;
        // Example: a router in STOP_ING shows the LoadingView mboundView18; when not a router it
        // is always hidden.
        if ((dirtyFlags & 0xc050L) != 0) {
            if (!isRouter) {
                    loadingFlag = false;
            }
            if ((dirtyFlags & 0xc050L) != 0) {
                if (loadingFlag) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
                loadingVisibility = loadingFlag ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x400000000000L) != 0) {
                // STOP_ING is compared again for the add button only when neither the connected
                // states nor STOP_SUCCESS matched.
                stopIngFlag = routeVpnStatusValue == RouteVpnStatus.STOP_ING.getCode();
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (stopSuccessFlag) {
                    stopIngFlag = true;
            }
        }
        else {
                stopIngFlag = false;
        }
        Drawable routerAddBackground = null;
        if ((dirtyFlags & 0xc050L) != 0) {
            // A router in SUCCESS, ROUTE_CONNECT_SUCCESS, STOP_SUCCESS or STOP_ING gets the
            // outlined shape drawable; every other case, including not being a router, gets the
            // gradient drawable.
            if (!isRouter) {
                    stopIngFlag = false;
            }
            if ((dirtyFlags & 0xc050L) != 0) {
                if (stopIngFlag) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
                routerAddBackground = ContextCompat.getDrawable(getRoot().getContext(),
                        stopIngFlag ? R.drawable.shape_strock_line_acc_bg : R.drawable.gradient_btn_8dp);
        }
        // batch finished
        if ((dirtyFlags & 0xc010L) != 0) {
            // The router-only views (mboundView16, mboundView4) and the non-router views switch
            // together from one flag, so only one of the two sets is visible at a time.
            this.actionBar.setVisibility(notRouterVisibility);
            this.arrowView.setVisibility(notRouterVisibility);
            ViewBindingAdapter.setBackground(this.gameLogoSection, gameLogoSectionBackground);
            ViewBindingAdapter.setPaddingTop(this.gameLogoSection, gameLogoSectionPaddingTop);
            this.mboundView16.setVisibility(routerVisibility);
            this.mboundView4.setVisibility(routerVisibility);
            this.progressContainer.setVisibility(notRouterVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // Duration text follows accTime, and also refreshes on a new view model or full
            // refresh.
            TextViewBindingAdapter.setText(this.duration, viewModelAccTime);
        }
        if ((dirtyFlags & 0xc050L) != 0) {
            // All status-driven visibilities and the add-button background are written together
            // under 0xc050, matching where they were computed.
            this.gameLogo.setVisibility(gameLogoVisibility);
            this.mboundView12.setVisibility(connectedVisibility);
            this.mboundView13.setVisibility(connectedVisibility);
            ViewBindingAdapter.setBackground(this.mboundView16, routerAddBackground);
            this.mboundView17.setVisibility(noGameOrNoInitVisibility);
            this.mboundView18.setVisibility(loadingVisibility);
            this.mboundView19.setVisibility(connectedVisibility);
            this.mboundView3.setVisibility(noGameVisibility);
            this.mboundView7.setVisibility(connectedVisibility);
        }
        if ((dirtyFlags & 0xe004L) != 0) {
            // Reloads the logo with the current url and circle, so a change to either one triggers
            // a reload.
            ViewAdapter.setImageUri(this.gameLogo, viewModelUrl, 0, null, circle);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // Latency text follows the delay field.
            TextViewBindingAdapter.setText(this.latency, viewModelDelay);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // Both views share one visibility taken from isShowMore.
            this.mboundView10.setVisibility(isShowMoreVisibility);
            this.mboundView15.setVisibility(isShowMoreVisibility);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Commands are rebound only when the view model is replaced or everything is
            // invalidated; with no view model null commands are passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelOnAccStatusClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelOnRouterAddClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelRouterChooseGameClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnChooseAreaClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.openAppBtn, viewModelOnLauchClickCommand, false);
            // Segment selection goes through the app's own adapter instead of a click command.
            com.app.vk.adapter.ViewAdapter.setOnSegmentItemSelectedListener(this.segment, viewModelOnSegmentItemSelected);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stopBtn, viewModelNatureOnClickCommand, false);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // Status text in mboundView14 follows accStatus.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelAccStatus);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // Applies the 224 or 252 top margin chosen from the SUCCESS comparison.
            com.app.vk.adapter.ViewAdapter.setMarginTop(this.mboundView4, accStatusRowMarginTop);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // Game name text follows gameName.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelGameName);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Zone info text follows routerGameZoneInfo.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelRouterGameZoneInfo);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Hint text follows routerChooseAreaHint.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelRouterChooseAreaHint);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // Both buttons accept clicks only while vpnStatus is SUCCESS; otherwise taps on them
            // do nothing.
            this.openAppBtn.setClickable(vpnStatusFlag);
            this.stopBtn.setClickable(vpnStatusFlag);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // Percent text follows the percent field.
            TextViewBindingAdapter.setText(this.percent, viewModelPercent);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // Packet-loss text follows lossPackage; it is the last write of the pass.
            TextViewBindingAdapter.setText(this.pkgLoss, viewModelLossPackage);
        }
    }
}
