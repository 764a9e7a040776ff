/*
 * Keeps the game detail header in step with a GameDetailContainerModel. Six ObservableFields drive
 * the game name, zone and node texts, the subtitle row, the tab strip and the top bar, and the
 * model's backOnClick command is attached to the back icon. Each observable sits in local slot 0
 * to 5, and its change callback ORs a matching bit into mDirtyFlags so the base class schedules a
 * rebind. executeBindings snapshots the bits, then re-registers and reads only the flagged fields
 * and writes only the views they feed.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.vk.R;
import com.app.vk.ui.gamedetail.GameDetailContainerModel;
import com.google.android.material.tabs.TabLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentGameDetailContainerBindingImpl extends FragmentGameDetailContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by resource id rather than by binding tag: subtitle at slot 8,
        // network_type at 9 and viewPager at 10. None of them receives a value in executeBindings.
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.network_type, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These are tagged views without a public field. Slot 4 is the row whose visibility follows
     * subTitleShow, slot 5 shows zoneName and slot 6 shows nodeName.
     */
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    /**
     * The bits are 0x1 nodeName, 0x2 gameName, 0x4 subTitleShow, 0x8 zoneName, 0x10
     * tabLayOutVisible and 0x20 isRouter, matching slots 0 to 5 in order. 0x80 means view model
     * set and 0x100 means full invalidate. The field starts at -1, so bindings stay pending until
     * invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    public FragmentGameDetailContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: 0 to 7 are tagged views, and 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGameDetailContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots handled in onFieldChange. The views passed up
        // take slots 3 gameName, 2 ivBack, 9 networkType, 8 subtitle, 7 tabs, 1 topBar and 10
        // viewPager.
        super(bindingComponent, root, 6
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[8]
            , (TabLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (ViewPager) bindings[10]
            );
        // Each view captured by tag has its binding tag cleared once it is held in a field.
        this.gameName.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tabs.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping earlier pending bits. Every mask in
                // executeBindings includes 0x100, so one pass refreshes all bound views.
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
        // Ids 2 and 5 are the accepted variables; any other id returns false.
        if (2 == variableId) {
            setCircle((String) variable);
        }
        else if (5 == variableId) {
            setViewModel((GameDetailContainerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCircle(@Nullable String Circle) {
        // This only stores the string. No bit is set and no rebind is requested, and
        // executeBindings never reads mCircle.
        this.mCircle = Circle;
    }
    @Override
    public void setViewModel(@Nullable GameDetailContainerModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every mask in executeBindings, so a new model rereads all six
            // fields, re-registers their listeners and reattaches backOnClick.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case casts the object to that
        // field's element type and hands off to a handler that sets the slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNodeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelGameName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubTitleShow((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelZoneName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTabLayOutVisible((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRouter((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNodeName(ObservableField<String> ViewModelNodeName, int fieldId) {
        // Each of these handlers reacts only to fieldId 0, returning true so the base class
        // schedules a rebind. Any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGameName(ObservableField<String> ViewModelGameName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubTitleShow(ObservableField<Boolean> ViewModelSubTitleShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelZoneName(ObservableField<String> ViewModelZoneName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTabLayOutVisible(ObservableField<Boolean> ViewModelTabLayOutVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 feeds the top bar, whose visibility runs opposite to the field's value.
     */
    private boolean onChangeViewModelIsRouter(ObservableField<Boolean> ViewModelIsRouter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits raised on another
            // thread during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a field is null: texts become null, the subtitle
        // row and tabs become GONE, and the top bar becomes VISIBLE.
        String viewModelNodeNameGet = null;
        ObservableField<String> viewModelNodeName = null;
        String viewModelGameNameGet = null;
        GameDetailContainerModel viewModel = mViewModel;
        String viewModelZoneNameGet = null;
        ObservableField<String> viewModelGameName = null;
        ObservableField<Boolean> viewModelTabLayOutVisible = null;
        boolean viewModelTabLayOutVisibleGet = false;
        boolean viewModelSubTitleShowGet = false;
        ObservableField<String> viewModelZoneName = null;
        BindingCommand viewModelBackOnClick = null;
        ObservableField<Boolean> viewModelSubTitleShow = null;
        ObservableField<Boolean> viewModelIsRouter = null;
        boolean viewModelIsRouterGet = false;
        int viewModelSubTitleShowViewVISIBLEViewGONE = 0;
        int viewModelIsRouterViewGONEViewVISIBLE = 0;
        int viewModelTabLayOutVisibleViewVISIBLEViewGONE = 0;

        // 0x1bf is 0x100 | 0x80 | 0x3f, so any field, model or full-invalidate bit enters this
        // block.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each sub-block tests its own bit plus 0x180, so one field's change leaves the other
            // five alone.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nodeName
                        viewModelNodeName = viewModel.nodeName;
                    }
                    // This moves slot 0's listener to the current field and drops the old one, so
                    // replacing the field or the model moves observation with it.
                    updateRegistration(0, viewModelNodeName);


                    if (viewModelNodeName != null) {
                        // read viewModel.nodeName.get()
                        viewModelNodeNameGet = viewModelNodeName.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameName
                        viewModelGameName = viewModel.gameName;
                    }
                    updateRegistration(1, viewModelGameName);


                    if (viewModelGameName != null) {
                        // read viewModel.gameName.get()
                        viewModelGameNameGet = viewModelGameName.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitleShow
                        viewModelSubTitleShow = viewModel.subTitleShow;
                    }
                    updateRegistration(2, viewModelSubTitleShow);


                    // safeUnbox turns a null Boolean into false, so an unset subTitleShow hides
                    // the row.
                    if (viewModelSubTitleShow != null) {
                        // read viewModel.subTitleShow.get()
                        viewModelSubTitleShowGet = ViewDataBinding.safeUnbox(viewModelSubTitleShow.get());
                    }
                // These bits go only into the local copy and record which branch of the ternary
                // below was taken. mDirtyFlags is not affected.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelSubTitleShowGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModelSubTitleShowViewVISIBLEViewGONE
                    viewModelSubTitleShowViewVISIBLEViewGONE = ((viewModelSubTitleShowGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zoneName
                        viewModelZoneName = viewModel.zoneName;
                    }
                    updateRegistration(3, viewModelZoneName);


                    if (viewModelZoneName != null) {
                        // read viewModel.zoneName.get()
                        viewModelZoneNameGet = viewModelZoneName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabLayOutVisible
                        viewModelTabLayOutVisible = viewModel.tabLayOutVisible;
                    }
                    updateRegistration(4, viewModelTabLayOutVisible);


                    if (viewModelTabLayOutVisible != null) {
                        // read viewModel.tabLayOutVisible.get()
                        viewModelTabLayOutVisibleGet = ViewDataBinding.safeUnbox(viewModelTabLayOutVisible.get());
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelTabLayOutVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModelTabLayOutVisibleViewVISIBLEViewGONE
                    viewModelTabLayOutVisibleViewVISIBLEViewGONE = ((viewModelTabLayOutVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // backOnClick is a plain field with no listener, so it is reread only when the model
            // is set or on full invalidate.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                    }
            }
            // isRouter controls the top bar: true gives GONE, while false or null gives VISIBLE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRouter
                        viewModelIsRouter = viewModel.isRouter;
                    }
                    updateRegistration(5, viewModelIsRouter);


                    if (viewModelIsRouter != null) {
                        // read viewModel.isRouter.get()
                        viewModelIsRouterGet = ViewDataBinding.safeUnbox(viewModelIsRouter.get());
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsRouterGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModelIsRouterViewGONEViewVISIBLE
                    viewModelIsRouterViewGONEViewVISIBLE = ((viewModelIsRouterGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Only views whose bits are set are written. For example, gameName.set(...) raises 0x2
        // through slot 1, only the 0x182 test passes, and only gameName's text changes.
        if ((dirtyFlags & 0x190L) != 0) {
            this.tabs.setVisibility(viewModelTabLayOutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.topBar.setVisibility(viewModelIsRouterViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.gameName, viewModelGameNameGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The library's view adapter links backOnClick to clicks on ivBack. A null model
            // passes a null command.
            ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // mboundView4 is shown when subTitleShow is true and gone otherwise.
            this.mboundView4.setVisibility(viewModelSubTitleShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // zoneName goes to mboundView5 and nodeName to mboundView6.
            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelZoneNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelNodeNameGet);
        }
    }
}
