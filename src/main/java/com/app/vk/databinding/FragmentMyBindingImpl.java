/*
 * Binds a FragmentMyModel view model to a scroll-view screen with an included toolbar layout,
 * pushing its observable fields into text, images, colours, visibility and click commands. Changes
 * from observed fields arrive through onFieldChange, which sets one bit per field in mDirtyFlags.
 * setViewModel sets bit 0x200 and invalidateAll replaces the flags with bit 0x400, and every
 * recompute mask contains both bits. executeBindings snapshots and clears the flags under the
 * object lock, then re-reads and re-registers only the fields whose group bits are set. It then
 * writes only the affected views and finally runs the included toolbar binding. The toolbar
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;

/**
 * Concrete binding for the "my" screen: the superclass holds the include, top, userIcon and
 * vipContainer fields, and this class owns the remaining bound views and the dirty-flag logic.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Describes the 22 binding slots: the view in slot 1 hosts the included layout_toolbar, whose
     * binding is stored in slot 19.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no expression: top lands in slot 20 and vipContainer in slot 21;
     * both are handed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 22 must match the slot count passed to mapBindings in the public constructor,
        // or the array indices below go out of range.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {19},
            new int[] {R.layout.layout_toolbar});
        // Ids are mapped to fixed slots so mapBindings can place these views even though they
        // carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 20);
        sViewsWithIds.put(R.id.vipContainer, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN field holds the view found in slot N; slot 3 is not stored here because it
     * is passed to the superclass instead.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings walks the root's view tree into a 22-element array, using sIncludes and
     * sViewsWithIds to place the include and the id-only views, then delegates to the private
     * constructor.
     */
    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding can register, matching cases 0 to 8
        // in onFieldChange. The order of the four casts fixes which superclass field receives
        // which view.
        super(bindingComponent, root, 9
            , (com.app.vk.databinding.LayoutToolbarBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.app.vk.view.RoundImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Runs after super has assigned include, linking the toolbar binding to this one as its
        // container.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that was used to locate the view during mapping; every bound view below
        // gets the same treatment, so the tags never leak to other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.userIcon.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Schedules the first full bind; before this, mDirtyFlags still holds its all-ones initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.home.fragment.my.FragmentMyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.vk.ui.home.fragment.my.FragmentMyModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUnreadCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsServerEnd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCollege((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeInclude((com.app.vk.databinding.LayoutToolbarBinding) object, fieldId);
            case 8 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object change an ObservableField reports on
     * set. This one marks bit 0x1, which is part of the 0x601 hint group.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which drives both the unread text and its visibility through mask 0x602.
     */
    private boolean onChangeViewModelUnreadCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8. The 0x608 group re-resolves five colour and drawable choices from this one
     * flag.
     */
    private boolean onChangeViewModelIsSVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsServerEnd(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsServerEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollege(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCollege, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is outside the 0x77f recompute mask, so a change in the toolbar binding skips all
     * recomputation here. Only the final executeBindingsOn call acts on it.
     */
    private boolean onChangeInclude(com.app.vk.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100. That bit sits in both the 0x700 login-visibility mask and the 0x740
     * combined login-and-college mask.
     */
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a field changing mid-pass sets fresh bits in
        // mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. With a null view model the views receive those
        // defaults. For example, isLogin unboxes to false, so mboundView4 becomes GONE and
        // mboundView6 VISIBLE.
        int viewModelIsLoginViewVISIBLEViewGONE = 0;
        int viewModelIsLoginViewGONEViewVISIBLE = 0;
        java.lang.String viewModelHintGet = null;
        java.lang.Boolean viewModelCollegeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCollegeGet = false;
        com.app.vk.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelUnreadCountGetField0ViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet = false;
        java.lang.Boolean viewModelIsServerEndGet = null;
        java.lang.String viewModelUnreadCountGetUnbox_string = null;
        // Reads mViewModel once so the whole pass uses one model reference even if setViewModel
        // runs concurrently.
        com.app.vk.ui.home.fragment.my.FragmentMyModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSVipGet = false;
        android.graphics.drawable.Drawable viewModelIsSVipBoxedViewMipmapIconSvipHintViewMipmapIconVipHint = null;
        java.lang.Boolean viewModelIsSVipGet = null;
        int viewModelIsServerEndGetViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNoticeClickCommand = null;
        android.graphics.drawable.Drawable viewModelIsSVipBoxedViewIconSvipBgViewIconVipFragmentBg = null;
        android.graphics.drawable.Drawable viewModelIsSVipBoxedViewDrawableShapeOpennsvipBgViewDrawableShapeOpennovipBg = null;
        android.graphics.drawable.Drawable viewModelIsSVipBoxedViewMipmapIconSvipViewMipmapIconVip = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelResumeChargeOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSVip = null;
        int viewModelIsSVipBoxedViewColorSvipViewColorWhite = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyUserInfoClickCommand = null;
        boolean viewModelIsLoginBoxedViewModelCollege = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsServerEndGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsServerEndGetNot = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConntactUsClickCommand = null;
        java.lang.String viewModelUserNameGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGetField0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        int viewModelIsServerEndViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHeadUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSettingClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLogin = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUnreadCount = null;
        boolean viewModelUnreadCountGetField0UnboxViewModelUnreadCountGetField0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsServerEnd = null;
        java.lang.Integer viewModelUnreadCountGetField0 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCollege = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFeedBackClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCollegeGetViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLoginGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;

        // 0x77f covers bits 0 to 6 and 8 to 10, everything except the include bit 0x80, so a pass
        // triggered only by the toolbar computes nothing here.
        if ((dirtyFlags & 0x77fL) != 0) {


            // 0x601 is the hint bit plus the view-model and invalidate-all bits; every group below
            // follows this field-bit | 0x200 | 0x400 pattern.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    // Moves the slot 0 listener onto the current hint field, or drops it when the
                    // field is null, so later set() calls reach onFieldChange case 0.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unreadCount
                        viewModelUnreadCount = viewModel.unreadCount;
                    }
                    updateRegistration(1, viewModelUnreadCount);


                    if (viewModelUnreadCount != null) {
                        // read viewModel.unreadCount.get()
                        viewModelUnreadCountGetField0 = viewModelUnreadCount.get();
                    }
                // safeUnbox turns a null Integer into 0. A count of 3 gives the text "3" and
                // VISIBLE, while null or 0 gives "0" and GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGetField0 = ViewDataBinding.safeUnbox(viewModelUnreadCountGetField0);


                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unreadCount.get()))
                    viewModelUnreadCountGetUnbox_string = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGetField0);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unreadCount.get()) == 0
                    viewModelUnreadCountGetField0UnboxViewModelUnreadCountGetField0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGetField0) == (0);
                // The branch bits are ORed into the local copy only; mDirtyFlags is not changed by
                // them.
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelUnreadCountGetField0UnboxViewModelUnreadCountGetField0) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unreadCount.get()) == 0 ? View.GONE : View.VISIBLE
                    viewModelUnreadCountGetField0ViewGONEViewVISIBLE = ((viewModelUnreadCountGetField0UnboxViewModelUnreadCountGetField0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // These commands and the toolbar view model are plain fields, not observables, so they
            // are re-read only when the model is replaced or everything is invalidated, and no
            // listener is registered.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myUserInfoClickCommand
                        viewModelMyUserInfoClickCommand = viewModel.myUserInfoClickCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.resumeChargeOnClickCommand
                        viewModelResumeChargeOnClickCommand = viewModel.resumeChargeOnClickCommand;
                        // read viewModel.settingClickCommand
                        viewModelSettingClickCommand = viewModel.settingClickCommand;
                        // read viewModel.feedBackClickCommand
                        viewModelFeedBackClickCommand = viewModel.feedBackClickCommand;
                        // read viewModel.noticeClickCommand
                        viewModelNoticeClickCommand = viewModel.noticeClickCommand;
                        // read viewModel.conntactUsClickCommand
                        viewModelConntactUsClickCommand = viewModel.conntactUsClickCommand;
                    }
            }
            // userName uses slot 2; a null field leaves viewModelUserNameGet null, and that null
            // is what the text adapter receives.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // A null isSVip field or value unboxes to false, so all five resources fall back to
            // the non-svip variants.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSVip
                        viewModelIsSVip = viewModel.isSVip;
                    }
                    updateRegistration(3, viewModelIsSVip);


                    if (viewModelIsSVip != null) {
                        // read viewModel.isSVip.get()
                        viewModelIsSVipGet = viewModelIsSVip.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSVipGet = ViewDataBinding.safeUnbox(viewModelIsSVipGet);
                // True adds one set of branch bits to the local copy and false adds the other; the
                // choice only affects local state.
                if((dirtyFlags & 0x608L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSVipGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSVip.get()) ? @drawable/shape_opennsvip_bg : @drawable/shape_opennovip_bg
                    viewModelIsSVipBoxedViewDrawableShapeOpennsvipBgViewDrawableShapeOpennovipBg = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSVipGet) ? (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.shape_opennsvip_bg)) : (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.shape_opennovip_bg)));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSVip.get()) ? @mipmap/icon_svip : @mipmap/icon_vip
                    viewModelIsSVipBoxedViewMipmapIconSvipViewMipmapIconVip = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSVipGet) ? (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_svip)) : (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_vip)));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSVip.get()) ? @color/svip : @color/white
                    viewModelIsSVipBoxedViewColorSvipViewColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSVipGet) ? (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.svip)) : (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.white)));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSVip.get()) ? @mipmap/icon_svip_bg : @mipmap/icon_vip_fragment_bg
                    viewModelIsSVipBoxedViewIconSvipBgViewIconVipFragmentBg = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSVipGet) ? (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_svip_bg)) : (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_vip_fragment_bg)));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSVip.get()) ? @mipmap/icon_svip_hint : @mipmap/icon_vip_hint
                    viewModelIsSVipBoxedViewMipmapIconSvipHintViewMipmapIconVipHint = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSVipGet) ? (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_svip_hint)) : (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_vip_hint)));
            }
            // The value is negated before use. A null or false isServerEnd gives Not = true, so
            // mboundView7 is GONE and mboundView9 is VISIBLE; true reverses both.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isServerEnd
                        viewModelIsServerEnd = viewModel.isServerEnd;
                    }
                    updateRegistration(4, viewModelIsServerEnd);


                    if (viewModelIsServerEnd != null) {
                        // read viewModel.isServerEnd.get()
                        viewModelIsServerEndGet = viewModelIsServerEnd.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsServerEndGet = ViewDataBinding.safeUnbox(viewModelIsServerEndGet);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isServerEnd.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsServerEndGetNot = !(androidxDatabindingViewDataBindingSafeUnboxViewModelIsServerEndGet);
                if((dirtyFlags & 0x610L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsServerEndGetNot) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isServerEnd.get()) ? View.GONE : View.VISIBLE
                    viewModelIsServerEndGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsServerEndGetNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isServerEnd.get()) ? View.VISIBLE : View.GONE
                    viewModelIsServerEndViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsServerEndGetNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // headUrl uses slot 5; its string is passed to the image adapter at the end of the
            // pass.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headUrl
                        viewModelHeadUrl = viewModel.headUrl;
                    }
                    updateRegistration(5, viewModelHeadUrl);


                    if (viewModelHeadUrl != null) {
                        // read viewModel.headUrl.get()
                        viewModelHeadUrlGet = viewModelHeadUrl.get();
                    }
            }
            // The mask includes the college bit 0x40 because the combined visibility needs isLogin
            // too, so a college change re-reads isLogin as well.
            if ((dirtyFlags & 0x740L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin;
                    }
                    updateRegistration(8, viewModelIsLogin);


                    if (viewModelIsLogin != null) {
                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet = viewModelIsLogin.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet = ViewDataBinding.safeUnbox(viewModelIsLoginGet);
                // 0x700 drops the college bit: the plain login visibilities for mboundView4 and
                // mboundView6 only depend on isLogin or the model.
                if((dirtyFlags & 0x700L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x740L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet) {
                            // This bit gates the college read just below, so it is set only when
                            // the user is logged in.
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get()) ? View.GONE : View.VISIBLE
                    viewModelIsLoginViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get()) ? View.VISIBLE : View.GONE
                    viewModelIsLoginViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // college is only read while logged in
            if ((dirtyFlags & 0x1000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.college
                        viewModelCollege = viewModel.college;
                    }
                    // When logged out this registration is skipped for the pass, so any earlier
                    // college listener stays as it was and the local value stays false.
                    updateRegistration(6, viewModelCollege);


                    if (viewModelCollege != null) {
                        // read viewModel.college.get()
                        viewModelCollegeGet = viewModelCollege.get();
                    }
                // A null college value unboxes to false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCollegeGet = ViewDataBinding.safeUnbox(viewModelCollegeGet);
            }
            // The combined value is isLogin && college. Logged in with college true gives VISIBLE
            // for mboundView10; logged out gives GONE whatever college holds.
            if ((dirtyFlags & 0x740L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.college.get()) : false
                    viewModelIsLoginBoxedViewModelCollege = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelCollegeGet) : (false));
                if((dirtyFlags & 0x740L) != 0) {
                    if(viewModelIsLoginBoxedViewModelCollege) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read (isLogin && college) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCollegeGetViewVISIBLEViewGONE = ((viewModelIsLoginBoxedViewModelCollege) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Wires the toolbar view model and the click commands. mboundView13 and mboundView8 share
        // the same resume-charge command, so both trigger one action.
        if ((dirtyFlags & 0x600L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelResumeChargeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelNoticeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelSettingClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelFeedBackClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelConntactUsClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelMyUserInfoClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelResumeChargeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x740L) != 0) {

            // This visibility is written for both login and college changes, while the image on
            // the same view is written in the isSVip group.
            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCollegeGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // A null hint is passed straight to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelHintGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelUnreadCountGetUnbox_string);
            // The badge hides itself at zero, so a stale non-zero text is never visible once the
            // count returns to 0.
            this.mboundView15.setVisibility(viewModelUnreadCountGetField0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The isSVip group feeds mboundView12 and mboundView13 the same text colour and swaps
            // the background on mboundView13 and mboundView9.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewModelIsSVipBoxedViewMipmapIconSvipHintViewMipmapIconVipHint);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, viewModelIsSVipBoxedViewMipmapIconSvipViewMipmapIconVip);
            this.mboundView12.setTextColor(viewModelIsSVipBoxedViewColorSvipViewColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, viewModelIsSVipBoxedViewDrawableShapeOpennsvipBgViewDrawableShapeOpennovipBg);
            this.mboundView13.setTextColor(viewModelIsSVipBoxedViewColorSvipViewColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, viewModelIsSVipBoxedViewIconSvipBgViewIconVipFragmentBg);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The two views take opposite values, so exactly one of the logged-in and logged-out
            // sections is shown.
            this.mboundView4.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // mboundView7 and mboundView9 also take opposite values, driven by the negated
            // isServerEnd.
            this.mboundView7.setVisibility(viewModelIsServerEndGetViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsServerEndViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The head URL goes to userIcon together with R.mipmap.default_user_icon; the two
            // trailing arguments are null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.userIcon, viewModelHeadUrlGet, R.mipmap.default_user_icon, null, null);
        }
        // Runs the toolbar binding's pending work on every pass, after this binding's own views
        // are updated.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.unreadCount
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.isSVip
        flag 4 (0x10L): viewModel.isServerEnd
        flag 5 (0x20L): viewModel.headUrl
        flag 6 (0x40L): viewModel.college
        flag 7 (0x80L): include
        flag 8 (0x100L): viewModel.isLogin
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
