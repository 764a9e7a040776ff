/*
 * Binds one account row, rooted in a SwipeLayout, to an ItemAccGameStyleViewModel and keeps the
 * row's views in step with the model's observable fields. Each observable is registered in one of
 * slots 0–15; a change in slot n sets bit 1<<n in mDirtyFlags and schedules a rebind, while
 * setViewModel sets 0x10000 and invalidateAll sets 0x20000. executeBindings takes and clears those
 * bits under the lock, re-reads only the fields whose bits are set, works out visibilities that
 * combine several fields, and then pushes the results into the views. The edit checkbox is
 * two-way: its inverse listener writes the user's choice back into viewModel.editChecked, which
 * comes back here as a dirty bit.
 */
package com.app.vk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.vk.R;
import com.app.vk.entity.response.LabelInfoDTO;
import com.app.vk.ui.home.fragment.acc.ItemAccGameStyleViewModel;
import com.app.vk.view.IconButton;
import com.zerobranch.layout.SwipeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.widget.MarqueeTextView;

public class ItemAccViewmodelBindingImpl extends ItemAccViewmodelBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the last three array slots, 16–18,
        // so the constructor can hand them to the base class along with the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 16);
        sViewsWithIds.put(R.id.right_menu_content, 17);
        sViewsWithIds.put(R.id.tv_text, 18);
    }
    // views
    @NonNull
    private final SwipeLayout mboundView0;
    /**
     * Edit-mode selection box; its checked state is bound both ways to viewModel.editChecked.
     */
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final MarqueeTextView mboundView13;
    @NonNull
    private final FrameLayout mboundView15;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final IconButton mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when the checkbox's checked state changes, once executeBindings has installed it
        // on the 0x20000 pass. It reads mViewModel at call time, so it follows whatever view model
        // setViewModel last stored; if that is null, or its editChecked is null, the new state is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.editChecked.get()
            //         is viewModel.editChecked.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // viewModel.editChecked
            ObservableField<Boolean> viewModelEditChecked = null;
            // viewModel
            ItemAccGameStyleViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.editChecked
                viewModelEditChecked = viewModel.editChecked;
                // viewModel.editChecked != null
                boolean viewModelEditCheckedJavaLangObjectNull = (viewModelEditChecked) != (null);
                if (viewModelEditCheckedJavaLangObjectNull) {
                    // This write notifies the field's observers, which reach
                    // onChangeViewModelEditChecked, set bit 0x800 and lead to a rebind that pushes
                    // the same value back into the checkbox.
                    viewModelEditChecked.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x20000; bits
     * above 0x20000 are only ever set on the local copy inside executeBindings, never here.
     */
    private long mDirtyFlags = -1L;
    /**
     * 19 is the size of the view array: bound views take indices 0–15 and the id-only views 16–18
     * from sViewsWithIds.
     */
    public ItemAccViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemAccViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 matches the observable slots 0–15 that updateRegistration and onFieldChange use; the
        // views after it are the ones the base class keeps as named fields.
        super(bindingComponent, root, 16
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (TagFlowLayout) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            );
        // Clears the layout tags that mapBindings used to find each bound view, so they don't stay
        // on the views afterwards.
        this.btnContainer.setTag(null);
        this.imagContainer.setTag(null);
        this.mboundView0 = (SwipeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (MarqueeTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (IconButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tagFlowLayout.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Without this first invalidate, nothing would be bound and the checkbox inverse listener
        // would never be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any bits already pending; this is harmless
                // because 0x20000 is part of every mask tested in executeBindings. For example,
                // 0x20000 & 0x34001 is non-zero, so the tag list block runs too.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations can share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, from a field change, a new view model or a full invalidate, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and goes to setViewModel; for any other id nothing
        // changes and false tells the caller the variable is not part of this layout.
        if (5 == variableId) {
            setViewModel((ItemAccGameStyleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemAccGameStyleViewModel ViewModel) {
        // The field is written before the lock, but executeBindings reads mViewModel only after
        // taking and clearing the dirty bits.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10000 appears in every view-model mask (0x3xxxx), so a new view model re-reads
            // every field, re-registers slots 0–15 against the new observables and rebinds all
            // commands.
            mDirtyFlags |= 0x10000L;
        }
        // Tells anyone observing this binding that variable 5 changed; the view update itself
        // comes from requestRebind on the next line.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observable's registration slot to its handler; slot numbers must agree with the
        // first argument of each updateRegistration call in executeBindings. An unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHightlishtTag((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteAble((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsEditMode((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNoticeLayoutVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowMore((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelAccBackGroundBg((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelZoneAccText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelVpnAccTime((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelNoticeText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelVpnStatus((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelEditChecked((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsTagVisible((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelSetSwipeOpen((ObservableField<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelTagLayoutItemDatas((ObservableField<List<LabelInfoDTO>>) object, fieldId);
            case 15 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsHightlishtTag(ObservableField<Boolean> ViewModelIsHightlishtTag, int fieldId) {
        // Only fieldId 0, the notification an Observable* field sends when its value is set,
        // counts as a change; any other id returns false and does not mark the row dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 (isHightlishtTag) is tested together with tagLayoutItemDatas in mask
                    // 0x34001, because both feed the same notifyTagAdapterData call.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(ObservableField<String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 (url) feeds only the image load into imagContainer.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteAble(ObservableBoolean ViewModelDeleteAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 (deleteAble) controls whether the row can be swiped and whether the
                    // delete frame mboundView15 is shown.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditMode(ObservableField<Boolean> ViewModelIsEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 (isEditMode) is also part of masks 0x30408 and 0x31008, since the
                    // edit flag feeds the vpnStatus-based and tag-based visibilities as well.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeLayoutVisible(ObservableBoolean ViewModelNoticeLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 (noticeLayoutVisible) toggles only the notice container
                    // mboundView12.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMore(ObservableInt ViewModelIsShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 (isShowMore) feeds only mboundView7's visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccBackGroundBg(ObservableInt ViewModelAccBackGroundBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 (accBackGroundBg) makes executeBindings resolve a new drawable for
                    // btnContainer.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZoneAccText(ObservableField<String> ViewModelZoneAccText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 (zoneAccText) sets mboundView6's text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVpnAccTime(ObservableField<String> ViewModelVpnAccTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 (vpnAccTime) sets mboundView9's text.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeText(ObservableField<String> ViewModelNoticeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 (noticeText) sets the scrolling notice text in mboundView13.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVpnStatus(ObservableInt ViewModelVpnStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 (vpnStatus) is tested only inside mask 0x30408 with isEditMode,
                    // since the two together decide whether mboundView8 or mboundView9 is shown.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditChecked(ObservableField<Boolean> ViewModelEditChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 (editChecked) is set both by model-side writes and by the
                    // checkbox's own inverse listener.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTagVisible(ObservableField<Boolean> ViewModelIsTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 (isTagVisible) is tested in mask 0x31008 with isEditMode for
                    // mboundView11.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetSwipeOpen(ObservableField<Boolean> ViewModelSetSwipeOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2000 (setSwipeOpen) opens or closes the swipe layout.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagLayoutItemDatas(ObservableField<List<LabelInfoDTO>> ViewModelTagLayoutItemDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4000 (tagLayoutItemDatas) shares mask 0x34001 with the highlight flag.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8000 (name) sets the title text.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy also gains extra bits during this method (0x40000 and up) that record
        // which way each condition went, so later steps can decide which combined visibilities to
        // recompute.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a change that arrives while
            // bindings run sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHightlishtTag.get())
        boolean viewModelIsHightlishtTagGet = false;
        // viewModel.tagLayoutItemDatas.get()
        List<LabelInfoDTO> viewModelTagLayoutItemDatasGet = null;
        // viewModel.url.get()
        String viewModelUrlGet = null;
        // viewModel.accClickCommand
        BindingCommand viewModelAccClickCommand = null;
        // viewModel.onSwipeStateChangeListener
        SwipeLayout.SwipeActionsListener viewModelOnSwipeStateChangeListener = null;
        // viewModel.onNoticeClickCommand
        BindingCommand viewModelOnNoticeClickCommand = null;
        // viewModel.onChooseAreaClickCommand
        BindingCommand viewModelOnChooseAreaClickCommand = null;
        // viewModel.onDeleteCheckClickCommand
        BindingCommand<Boolean> viewModelOnDeleteCheckClickCommand = null;
        // viewModel.deleteOnClickCommand
        BindingCommand viewModelDeleteOnClickCommand = null;
        // viewModel.deleteAble.get()
        boolean viewModelDeleteAbleGet = false;
        // viewModel.deleteAble.get() ? View.VISIBLE : View.GONE
        int viewModelDeleteAbleViewVISIBLEViewGONE = 0;
        // viewModel.isEditMode
        ObservableField<Boolean> viewModelIsEditMode = null;
        // viewModel.isEditMode.get()
        Boolean viewModelIsEditModeGet = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.get())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGet = false;
        // viewModel.isEditMode.get() ? View.GONE : View.VISIBLE
        int viewModelIsEditModeViewGONEViewVISIBLE = 0;
        // viewModel.isEditMode.get() ? View.VISIBLE : View.GONE
        int viewModelIsEditModeViewVISIBLEViewGONE = 0;
        // viewModel.noticeLayoutVisible.get() ? View.VISIBLE : View.GONE
        int viewModelNoticeLayoutVisibleViewVISIBLEViewGONE = 0;
        // viewModel.isShowMore.get()
        int viewModelIsShowMoreGet = 0;
        // viewModel.accBackGroundBg drawable
        Drawable viewModelAccBackGroundDrawable = null;
        // viewModel.zoneAccText.get()
        String viewModelZoneAccTextGet = null;
        // viewModel.vpnAccTime.get()
        String viewModelVpnAccTimeGet = null;
        // viewModel.noticeText.get()
        String viewModelNoticeTextGet = null;
        // viewModel.vpnStatus.get() == 4
        boolean viewModelVpnStatusInt4 = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editChecked.get())
        boolean viewModelEditCheckedGet = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTagVisible.get())
        boolean viewModelIsTagVisibleGet = false;
        // viewModel.setSwipeOpen.get()
        Boolean viewModelSetSwipeOpenGet = null;
        // viewModel.name.get()
        String viewModelNameGet = null;
        // viewModel
        ItemAccGameStyleViewModel viewModel = mViewModel;

        // 0x3ffff covers bits 0–17, that is every field bit plus 0x10000 and 0x20000, so the whole
        // read phase is skipped when nothing is pending.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // The highlight flag and tag list are read together whenever either one changed,
            // because the adapter call at the end needs both values at once.
            if ((dirtyFlags & 0x34001L) != 0) {
                    // viewModel.isHightlishtTag
                    ObservableField<Boolean> viewModelIsHightlishtTag = null;
                    // viewModel.tagLayoutItemDatas
                    ObservableField<List<LabelInfoDTO>> viewModelTagLayoutItemDatas = null;
                    if (viewModel != null) {
                        // read viewModel.isHightlishtTag
                        viewModelIsHightlishtTag = viewModel.isHightlishtTag;
                        // read viewModel.tagLayoutItemDatas
                        viewModelTagLayoutItemDatas = viewModel.tagLayoutItemDatas;
                    }
                    // Re-registering each pass moves the listener onto the current view model's
                    // observable; a null view model passes null, which drops that slot's listener.
                    updateRegistration(0, viewModelIsHightlishtTag);
                    updateRegistration(14, viewModelTagLayoutItemDatas);

                    Boolean viewModelIsHightlishtTagValue = null;
                    if (viewModelIsHightlishtTag != null) {
                        // read viewModel.isHightlishtTag.get()
                        viewModelIsHightlishtTagValue = viewModelIsHightlishtTag.get();
                    }
                    if (viewModelTagLayoutItemDatas != null) {
                        // read viewModel.tagLayoutItemDatas.get()
                        viewModelTagLayoutItemDatasGet = viewModelTagLayoutItemDatas.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHightlishtTag.get())
                    viewModelIsHightlishtTagGet = ViewDataBinding.safeUnbox(viewModelIsHightlishtTagValue);
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    // viewModel.url
                    ObservableField<String> viewModelUrl = null;
                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.url;
                    }
                    updateRegistration(1, viewModelUrl);

                    if (viewModelUrl != null) {
                        // read viewModel.url.get()
                        viewModelUrlGet = viewModelUrl.get();
                    }
            }
            // Commands and the swipe listener are plain fields, read only when the view model is
            // replaced or everything is invalidated; assigning a new command to the same view
            // model later does not reach the views.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accClickCommand
                        viewModelAccClickCommand = viewModel.accClickCommand;
                        // read viewModel.onSwipeStateChangeListener
                        viewModelOnSwipeStateChangeListener = viewModel.onSwipeStateChangeListener;
                        // read viewModel.onNoticeClickCommand
                        viewModelOnNoticeClickCommand = viewModel.onNoticeClickCommand;
                        // read viewModel.onChooseAreaClickCommand
                        viewModelOnChooseAreaClickCommand = viewModel.onChooseAreaClickCommand;
                        // read viewModel.onDeleteCheckClickCommand
                        viewModelOnDeleteCheckClickCommand = viewModel.onDeleteCheckClickCommand;
                        // read viewModel.deleteOnClickCommand
                        viewModelDeleteOnClickCommand = viewModel.deleteOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    // viewModel.deleteAble
                    ObservableBoolean viewModelDeleteAble = null;
                    if (viewModel != null) {
                        // read viewModel.deleteAble
                        viewModelDeleteAble = viewModel.deleteAble;
                    }
                    updateRegistration(2, viewModelDeleteAble);

                    if (viewModelDeleteAble != null) {
                        // read viewModel.deleteAble.get()
                        viewModelDeleteAbleGet = viewModelDeleteAble.get();
                    }
                // Records which branch deleteAble took in the local flags; a missing view model or
                // field falls into the false branch with deleteAbleGet left at false.
                if((dirtyFlags & 0x30004L) != 0) {
                    if(viewModelDeleteAbleGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.deleteAble.get() ? View.VISIBLE : View.GONE
                    viewModelDeleteAbleViewVISIBLEViewGONE = viewModelDeleteAbleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditMode
                        viewModelIsEditMode = viewModel.isEditMode;
                    }
                    updateRegistration(3, viewModelIsEditMode);

                    if (viewModelIsEditMode != null) {
                        // read viewModel.isEditMode.get()
                        viewModelIsEditModeGet = viewModelIsEditMode.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGet = ViewDataBinding.safeUnbox(viewModelIsEditModeGet);
                if((dirtyFlags & 0x30008L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGet) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read viewModel.isEditMode.get() ? View.GONE : View.VISIBLE
                    viewModelIsEditModeViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGet ? View.GONE : View.VISIBLE;
                    // read viewModel.isEditMode.get() ? View.VISIBLE : View.GONE
                    viewModelIsEditModeViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    // viewModel.noticeLayoutVisible
                    ObservableBoolean viewModelNoticeLayoutVisible = null;
                    // viewModel.noticeLayoutVisible.get()
                    boolean viewModelNoticeLayoutVisibleGet = false;
                    if (viewModel != null) {
                        // read viewModel.noticeLayoutVisible
                        viewModelNoticeLayoutVisible = viewModel.noticeLayoutVisible;
                    }
                    updateRegistration(4, viewModelNoticeLayoutVisible);

                    if (viewModelNoticeLayoutVisible != null) {
                        // read viewModel.noticeLayoutVisible.get()
                        viewModelNoticeLayoutVisibleGet = viewModelNoticeLayoutVisible.get();
                    }
                if((dirtyFlags & 0x30010L) != 0) {
                    if(viewModelNoticeLayoutVisibleGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.noticeLayoutVisible.get() ? View.VISIBLE : View.GONE
                    viewModelNoticeLayoutVisibleViewVISIBLEViewGONE = viewModelNoticeLayoutVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    // viewModel.isShowMore
                    ObservableInt viewModelIsShowMore = null;
                    if (viewModel != null) {
                        // read viewModel.isShowMore
                        viewModelIsShowMore = viewModel.isShowMore;
                    }
                    updateRegistration(5, viewModelIsShowMore);

                    if (viewModelIsShowMore != null) {
                        // read viewModel.isShowMore.get()
                        viewModelIsShowMoreGet = viewModelIsShowMore.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    // viewModel.accBackGroundBg
                    ObservableInt viewModelAccBackGroundBg = null;
                    // viewModel.accBackGroundBg.get()
                    int viewModelAccBackGroundBgGet = 0;
                    if (viewModel != null) {
                        // read viewModel.accBackGroundBg
                        viewModelAccBackGroundBg = viewModel.accBackGroundBg;
                    }
                    updateRegistration(6, viewModelAccBackGroundBg);

                    if (viewModelAccBackGroundBg != null) {
                        // read viewModel.accBackGroundBg.get()
                        viewModelAccBackGroundBgGet = viewModelAccBackGroundBg.get();
                    }


                    // read the drawable of viewModel.accBackGroundBg
                    viewModelAccBackGroundDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelAccBackGroundBgGet);
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    // viewModel.zoneAccText
                    ObservableField<String> viewModelZoneAccText = null;
                    if (viewModel != null) {
                        // read viewModel.zoneAccText
                        viewModelZoneAccText = viewModel.zoneAccText;
                    }
                    updateRegistration(7, viewModelZoneAccText);

                    if (viewModelZoneAccText != null) {
                        // read viewModel.zoneAccText.get()
                        viewModelZoneAccTextGet = viewModelZoneAccText.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    // viewModel.vpnAccTime
                    ObservableField<String> viewModelVpnAccTime = null;
                    if (viewModel != null) {
                        // read viewModel.vpnAccTime
                        viewModelVpnAccTime = viewModel.vpnAccTime;
                    }
                    updateRegistration(8, viewModelVpnAccTime);

                    if (viewModelVpnAccTime != null) {
                        // read viewModel.vpnAccTime.get()
                        viewModelVpnAccTimeGet = viewModelVpnAccTime.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    // viewModel.noticeText
                    ObservableField<String> viewModelNoticeText = null;
                    if (viewModel != null) {
                        // read viewModel.noticeText
                        viewModelNoticeText = viewModel.noticeText;
                    }
                    updateRegistration(9, viewModelNoticeText);

                    if (viewModelNoticeText != null) {
                        // read viewModel.noticeText.get()
                        viewModelNoticeTextGet = viewModelNoticeText.get();
                    }
            }
            // Runs when vpnStatus or isEditMode changes, because both feed the combined
            // visibilities worked out after the batch.
            if ((dirtyFlags & 0x30408L) != 0) {
                    // viewModel.vpnStatus
                    ObservableInt viewModelVpnStatus = null;
                    // viewModel.vpnStatus.get()
                    int viewModelVpnStatusGet = 0;
                    if (viewModel != null) {
                        // read viewModel.vpnStatus
                        viewModelVpnStatus = viewModel.vpnStatus;
                    }
                    updateRegistration(10, viewModelVpnStatus);

                    if (viewModelVpnStatus != null) {
                        // read viewModel.vpnStatus.get()
                        viewModelVpnStatusGet = viewModelVpnStatus.get();
                    }


                    // read viewModel.vpnStatus.get() == 4
                    viewModelVpnStatusInt4 = (viewModelVpnStatusGet) == (4);
                // The not-4 branch sets 0x1000000 and 0x400000000, which both fall in mask
                // 0x409000000 and so make the later block re-read isEditMode to compute
                // !isEditMode.
                if((dirtyFlags & 0x30408L) != 0) {
                    if(viewModelVpnStatusInt4) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    // viewModel.editChecked
                    ObservableField<Boolean> viewModelEditChecked = null;
                    if (viewModel != null) {
                        // read viewModel.editChecked
                        viewModelEditChecked = viewModel.editChecked;
                    }
                    updateRegistration(11, viewModelEditChecked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editChecked.get())
                    viewModelEditCheckedGet = ViewDataBinding.safeUnbox(viewModelEditChecked != null ? viewModelEditChecked.get() : null);
            }
            if ((dirtyFlags & 0x31008L) != 0) {
                    // viewModel.isTagVisible
                    ObservableField<Boolean> viewModelIsTagVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isTagVisible
                        viewModelIsTagVisible = viewModel.isTagVisible;
                    }
                    updateRegistration(12, viewModelIsTagVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTagVisible.get())
                viewModelIsTagVisibleGet = ViewDataBinding.safeUnbox(viewModelIsTagVisible != null ? viewModelIsTagVisible.get() : null);
                if((dirtyFlags & 0x31008L) != 0) {
                    if(viewModelIsTagVisibleGet) {
                            // 0x8000000 is also in masks 0x409000000 and 0x9000000, so a visible
                            // tag makes the next block compute !isEditMode for the combined tag
                            // visibility.
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    // viewModel.setSwipeOpen
                    ObservableField<Boolean> viewModelSetSwipeOpen = null;
                    if (viewModel != null) {
                        // read viewModel.setSwipeOpen
                        viewModelSetSwipeOpen = viewModel.setSwipeOpen;
                    }
                    updateRegistration(13, viewModelSetSwipeOpen);

                    if (viewModelSetSwipeOpen != null) {
                        // read viewModel.setSwipeOpen.get()
                        viewModelSetSwipeOpenGet = viewModelSetSwipeOpen.get();
                    }
            }
            // The title gets null text when the view model or its name field is missing.
            if ((dirtyFlags & 0x38000L) != 0) {
                    // viewModel.name
                    ObservableField<String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(15, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // batch finished

        // !viewModel.isEditMode.get()
        boolean viewModelIsEditModeNot = false;
        // Runs when vpnStatus is not 4 (0x1000000 or 0x400000000) or isTagVisible is true
        // (0x8000000): exactly the cases where one of the combined visibilities needs !isEditMode.
        if ((dirtyFlags & 0x409000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditMode
                    viewModelIsEditMode = viewModel.isEditMode;
                }
                updateRegistration(3, viewModelIsEditMode);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGet = ViewDataBinding.safeUnbox(viewModelIsEditMode != null ? viewModelIsEditMode.get() : viewModelIsEditModeGet);
            if((dirtyFlags & 0x30008L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGet) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }

            // 0x9000000 combines the tag-visible bit and the vpnStatus-not-4 bit; if neither is
            // set, viewModelIsEditModeNot stays false.
            if ((dirtyFlags & 0x9000000L) != 0) {
                    // read !viewModel.isEditMode.get()
                    viewModelIsEditModeNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGet;
            }
        }

        // viewModel.vpnStatus.get() == 4 || !viewModel.isEditMode.get() ? View.VISIBLE : View.GONE
        int viewModelVpnStatusInt4ViewModelIsEditModeNotViewVISIBLEViewGONE = 0;
        // viewModel.vpnStatus.get() == 4 || viewModel.isEditMode.get() ? View.GONE : View.VISIBLE
        int viewModelVpnStatusInt4ViewModelIsEditModeViewGONEViewVISIBLE = 0;
        // Worked cases: vpnStatus 4 shows mboundView9 and hides mboundView8 whatever the edit flag
        // is; vpnStatus 2 with edit mode off shows both; vpnStatus 2 with edit mode on hides both.
        if ((dirtyFlags & 0x30408L) != 0) {

                // read viewModel.vpnStatus.get() == 4 ? true : !viewModel.isEditMode.get()
                boolean viewModelVpnStatusInt4BooleanTrueViewModelIsEditModeNot = viewModelVpnStatusInt4 ? true : viewModelIsEditModeNot;
                if (viewModelVpnStatusInt4) {
                    // Overwrites the edit flag to true so mboundView8 comes out GONE for status 4;
                    // this happens after the edit-only visibilities were already worked out, so
                    // the checkbox and mboundView10 still follow the real isEditMode.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGet = true;
                }
            if((dirtyFlags & 0x30408L) != 0) {
                if(viewModelVpnStatusInt4BooleanTrueViewModelIsEditModeNot) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x30408L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // mboundView9 is visible when the status is 4 or edit mode is off.
                viewModelVpnStatusInt4ViewModelIsEditModeNotViewVISIBLEViewGONE = viewModelVpnStatusInt4BooleanTrueViewModelIsEditModeNot ? View.VISIBLE : View.GONE;
                // mboundView8 is hidden when the status is 4 or edit mode is on.
                viewModelVpnStatusInt4ViewModelIsEditModeViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGet ? View.GONE : View.VISIBLE;
        }

        // viewModel.isTagVisible.get() && !viewModel.isEditMode.get() ? View.VISIBLE : View.GONE
        int viewModelIsTagVisibleViewVISIBLEViewGONE = 0;
        // This step has to come after the vpnStatus block, because it clears
        // viewModelIsEditModeNot, and that block needs the unmodified value.
        if ((dirtyFlags & 0x31008L) != 0) {

                // Turns the value into isTagVisible && !isEditMode: with tags hidden the result is
                // false, whatever the edit state is.
                if (!viewModelIsTagVisibleGet) {
                    viewModelIsEditModeNot = false;
                }
            if((dirtyFlags & 0x31008L) != 0) {
                if(viewModelIsEditModeNot) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // Example: isTagVisible true and isEditMode false give VISIBLE; a true isEditMode,
                // or a false or missing isTagVisible, gives GONE.
                viewModelIsTagVisibleViewVISIBLEViewGONE = viewModelIsEditModeNot ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x30040L) != 0) {
            // Applies the drawable resolved from accBackGroundBg as btnContainer's background.
            ViewBindingAdapter.setBackground(this.btnContainer, viewModelAccBackGroundDrawable);
        }
        // Click and swipe handlers are rebound only when the view model is replaced or on the
        // first full pass.
        if ((dirtyFlags & 0x30000L) != 0) {
            ViewAdapter.onClickCommand(this.btnContainer, viewModelOnChooseAreaClickCommand, false);
            com.app.vk.adapter.ViewAdapter.setOnSwipeStateChangeListener(this.mboundView0, viewModelOnSwipeStateChangeListener);
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView1, viewModelOnDeleteCheckClickCommand);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelOnNoticeClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelDeleteOnClickCommand, false);
            // mboundView7 uses the same choose-area command as btnContainer, so both open the same
            // action.
            ViewAdapter.onClickCommand(this.mboundView7, viewModelOnChooseAreaClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelAccClickCommand, false);
            // mboundView8 and mboundView9 share accClickCommand; they are shown in mutually
            // exclusive cases except when status is not 4 and edit mode is off.
            ViewAdapter.onClickCommand(this.mboundView9, viewModelAccClickCommand, false);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // Loads the image at url into imagContainer; a null url comes from a missing view
            // model or field.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imagContainer, viewModelUrlGet, 0, null, null);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // Swiping is turned on or off together with the delete frame's visibility, so a row
            // that can't be deleted neither swipes nor shows the delete target.
            com.app.vk.adapter.ViewAdapter.swipeLayOutEnable(this.mboundView0, viewModelDeleteAbleGet);
            this.mboundView15.setVisibility(viewModelDeleteAbleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Passes the Boolean as it stands, so a null setSwipeOpen value reaches the adapter
            // unchanged.
            com.app.vk.adapter.ViewAdapter.setASwipeLayoutOpen(this.mboundView0, viewModelSetSwipeOpenGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // Model-to-view half of the two-way binding; the view-to-model half is the inverse
            // listener.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelEditCheckedGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // The checkbox, mboundView10 and mboundView4 appear only in edit mode, while the tag
            // flow layout is hidden in edit mode.
            this.mboundView1.setVisibility(viewModelIsEditModeViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(viewModelIsEditModeViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsEditModeViewVISIBLEViewGONE);
            this.tagFlowLayout.setVisibility(viewModelIsEditModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Installed only on a full invalidate, that is, once from the constructor; it doesn't
            // need rebinding on a new view model because the listener reads mViewModel when it
            // fires.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mboundView1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x31008L) != 0) {
            // Uses the combined isTagVisible && !isEditMode result, so tag visibility and edit
            // mode both refresh it through mask 0x31008.
            this.mboundView11.setVisibility(viewModelIsTagVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.mboundView12.setVisibility(viewModelNoticeLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelNoticeTextGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelZoneAccTextGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // The raw int is passed straight to setVisibility, so isShowMore is expected to hold
            // one of View's visibility constants.
            this.mboundView7.setVisibility(viewModelIsShowMoreGet);
        }
        if ((dirtyFlags & 0x30408L) != 0) {
            // Both combined visibilities are written together, since each depends on vpnStatus and
            // isEditMode.
            this.mboundView8.setVisibility(viewModelVpnStatusInt4ViewModelIsEditModeViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelVpnStatusInt4ViewModelIsEditModeNotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // mboundView9 shows the time text, and it is also clickable through accClickCommand.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelVpnAccTimeGet);
        }
        if ((dirtyFlags & 0x34001L) != 0) {
            // Pushes the tag list and highlight flag into the tag flow layout together; a missing
            // list arrives as null and a missing flag as false.
            com.app.vk.adapter.ViewAdapter.notifyTagAdapterData(this.tagFlowLayout, viewModelTagLayoutItemDatasGet, viewModelIsHightlishtTagGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // The base-class title view shows viewModel.name.
            TextViewBindingAdapter.setText(this.title, viewModelNameGet);
        }
    }
}
