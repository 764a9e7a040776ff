/*
 * Keeps the views of a fragment layout in step with a FragmentAccModel and two
 * BindingRecyclerViewAdapter instances, tracking what needs refreshing as bits in mDirtyFlags.
 * Setters and observable-change callbacks only set bits and schedule a rebind. executeBindings
 * later takes and clears the bits under the lock, re-reads only the view-model values whose bits
 * are set, and re-registers the observables it read so that their changes arrive through
 * onFieldChange. It then writes the results to the views. The constructor maps the views first and
 * then calls invalidateAll, so the first pass fills every view and sets up both lists.
 */
package com.app.vk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;
import com.app.vk.eums.EditMode;

public class FragmentAccBindingImpl extends FragmentAccBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots in the bindings array:
        // title at 9 and banner at 10, the last two of the 11 slots the constructor asks
        // mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.banner, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    // long, not final - use synchronized (this) to access
    private long mDirtyFlags = -1L;

    public FragmentAccBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns those 11 views by slot, which the
        // private constructor then casts; a view of an unexpected type fails there with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching local ids 0 to 5 used by
        // updateRegistration and onFieldChange; slot 8 (accRecycleView), slot 10 (banner) and slot
        // 9 (title) go to the superclass fields.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each tag removes the marker the layout used to locate the view for binding;
        // title and banner were found by id, so they are left alone.
        this.accRecycleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Called last because the pass it schedules writes to every view field assigned above.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x200 rather than ORing it in; every mask in executeBindings includes
     * 0x200, so the next pass re-reads all values, and 0x200 is the only bit that sets up the
     * layout managers. The other bits are 0x1 to 0x20 for the six observables in local-id order,
     * 0x40 for the adapter, 0x80 for the hot hint adapter and 0x100 for the view model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the -1 the field starts with; only executeBindings
     * brings the flags back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps generic variable ids to the typed setters: 1 to setAdapter, 3 to setHotHintAdapter and
     * 5 to setViewModel. Other ids return false so the caller can tell this layout has no such
     * variable; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.app.vk.ui.home.fragment.acc.ItemAccGameStyleViewModel>) variable);
        }
        else if (3 == variableId) {
            setHotHintAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.app.vk.ui.home.fragment.acc.ItemHotGameHintViewModel>) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.app.vk.ui.home.fragment.acc.FragmentAccModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 only meets the 0x360 mask, so the next pass redoes the accRecycleView adapter and
     * leaves the other views untouched; listeners are told about variable id 1 before the pass is
     * scheduled.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.app.vk.ui.home.fragment.acc.ItemAccGameStyleViewModel> Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only meets the 0x388 mask, so only mboundView5's adapter is set again, together
     * with a fresh read of the hot game list and its item binding.
     */
    @Override
    public void setHotHintAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.app.vk.ui.home.fragment.acc.ItemHotGameHintViewModel> HotHintAdapter) {
        this.mHotHintAdapter = HotHintAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in every mask except the layout-manager one, so a new view model re-reads all
     * its values and moves every observable registration to its fields, while layout managers and
     * line managers stay as they were set.
     */
    @Override
    public void setViewModel(@Nullable com.app.vk.ui.home.fragment.acc.FragmentAccModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Receives changes from the observables registered in executeBindings; localFieldId is the
     * slot passed to updateRegistration, so case n must keep matching the registration with id n.
     * Returning true makes the base class schedule a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditorMode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHotVisibleHint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageHint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHotGameObservableList((androidx.databinding.ObservableList<com.app.vk.ui.home.fragment.acc.ItemHotGameHintViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelOnEditShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableList((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.app.vk.ui.home.fragment.acc.ItemAccGameStyleViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField reports on set(), marks the bit; the five handlers
     * below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelEditorMode(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEditorMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotVisibleHint(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHotVisibleHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageHint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMessageHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * List observers also report with fieldId 0, so any insert, removal or change in
     * hotGameObservableList sets 0x8 and makes the next pass set mboundView5's adapter again.
     */
    private boolean onChangeViewModelHotGameObservableList(androidx.databinding.ObservableList<com.app.vk.ui.home.fragment.acc.ItemHotGameHintViewModel> ViewModelHotGameObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnEditShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOnEditShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in observableList sets 0x20, which reaches only the 0x360 blocks, so the
     * accRecycleView adapter is set again with the current list.
     */
    private boolean onChangeViewModelObservableList(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.app.vk.ui.home.fragment.acc.ItemAccGameStyleViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a change that lands during the pass sets new
     * bits and schedules another pass instead of being wiped. Each block then tests a mask of the
     * bits that can change its inputs; all masks include 0x200, and all but the layout-manager one
     * include 0x100. For example, after only messageHint.set(true) the flags are 0x4, only the
     * 0x304 tests pass, and mboundView3 turns VISIBLE while everything else is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMessageHintGetValueViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelGetEditTextBgViewGetContextViewModelEditorModeGetValue = null;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.app.vk.ui.home.fragment.acc.ItemAccGameStyleViewModel> viewModelObservableList = null;
        boolean viewModelMessageHintGetValue = false;
        java.lang.String viewModelEditorModeValueOfKeyViewModelEditorModeGetValue = null;
        int viewModelHotVisibleHintGetValueViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelHotVisibleHintValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.app.vk.ui.home.fragment.acc.ItemHotGameHintViewModel> viewModelHotGameItem = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHotVisibleHint = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOnEditShow = null;
        androidx.databinding.ObservableList<com.app.vk.ui.home.fragment.acc.ItemHotGameHintViewModel> viewModelHotGameObservableListViewModel = null;
        java.lang.Integer viewModelEditorModeValue = null;
        // The view model and both adapters are read once into locals, so the whole pass works from
        // one set of inputs; a setter that runs later sets its bit and triggers another pass.
        com.app.vk.ui.home.fragment.acc.FragmentAccModel viewModel = mViewModel;
        java.lang.Boolean viewModelMessageHintValue = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.app.vk.ui.home.fragment.acc.ItemHotGameHintViewModel> hotHintAdapter = mHotHintAdapter;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMessageHint = null;
        java.lang.Boolean viewModelOnEditShowValue = null;
        boolean viewModelOnEditShowGetValue = false;
        int viewModelOnEditShowGetValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEditorMode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnHotHintClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand remainClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onEditorClickCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.app.vk.ui.home.fragment.acc.ItemAccGameStyleViewModel> adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.app.vk.ui.home.fragment.acc.ItemAccGameStyleViewModel> viewModelItem = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchClickCommand = null;

        if ((dirtyFlags & 0x301L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editorMode
                    viewModelEditorMode = viewModel.editorMode;
                }
                // Registering the field just read moves slot 0's listener to the current
                // observable, so a replaced view model's old field no longer triggers rebinds; a
                // null view model passes null, which drops the listener.
                updateRegistration(0, viewModelEditorMode);


                if (viewModelEditorMode != null) {
                    // read viewModel.editorMode.get()
                    viewModelEditorModeValue = viewModelEditorMode.get();
                }
                // getEditTextBg gets the raw Integer, which may be null, while EditMode.valueOfKey
                // gets it through safeUnbox, so a null mode is looked up as 0; with no view model
                // the background stays null.
                if (viewModel != null) {
                    // read viewModel.getEditTextBg(getRoot().getContext(), viewModel.editorMode.get())
                    viewModelGetEditTextBgViewGetContextViewModelEditorModeGetValue = viewModel.getEditTextBg(getRoot().getContext(), viewModelEditorModeValue);
                }
                // read EditMode.valueOfKey(viewModel.editorMode.get())
                viewModelEditorModeValueOfKeyViewModelEditorModeGetValue = EditMode.valueOfKey(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditorModeValue));
        }
        // A null hotVisibleHint field or value unboxes to 0, which is View.VISIBLE, so mboundView4
        // is shown when there is no view model.
        if ((dirtyFlags & 0x302L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hotVisibleHint
                    viewModelHotVisibleHint = viewModel.hotVisibleHint;
                }
                updateRegistration(1, viewModelHotVisibleHint);


                if (viewModelHotVisibleHint != null) {
                    // read viewModel.hotVisibleHint.get()
                    viewModelHotVisibleHintValue = viewModelHotVisibleHint.get();
                }


                // the stored value is used directly as the visibility
                viewModelHotVisibleHintGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHotVisibleHintValue);
        }
        // messageHint drives mboundView3: true gives VISIBLE, while false, a null value or no view
        // model gives GONE.
        if ((dirtyFlags & 0x304L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageHint
                    viewModelMessageHint = viewModel.messageHint;
                }
                updateRegistration(2, viewModelMessageHint);


                if (viewModelMessageHint != null) {
                    // read viewModel.messageHint.get()
                    viewModelMessageHintValue = viewModelMessageHint.get();
                }


                // read viewModel.messageHint.get()
                viewModelMessageHintGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageHintValue);
            if((dirtyFlags & 0x304L) != 0) {
                if(viewModelMessageHintGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.messageHint.get() ? View.VISIBLE : View.GONE
                viewModelMessageHintGetValueViewVISIBLEViewGONE = ((viewModelMessageHintGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The hot game list and its item binding are read whenever the list changes (0x8) or the
        // hot hint adapter is replaced (0x80), since setAdapter needs all three together; only the
        // list is registered, so itemHotGameBinding is read as a plain field.
        if ((dirtyFlags & 0x388L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemHotGameBinding
                    viewModelHotGameItem = viewModel.itemHotGameBinding;
                    // read viewModel.hotGameObservableList
                    viewModelHotGameObservableListViewModel = viewModel.hotGameObservableList;
                }
                updateRegistration(3, viewModelHotGameObservableListViewModel);
        }
        // The main list follows the same pattern: 0x20 (list changed) or 0x40 (adapter replaced)
        // re-reads itemBinding and observableList, and only the list is observed.
        if ((dirtyFlags & 0x360L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItem = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(5, viewModelObservableList);
        }
        // The four commands are plain fields with no registration, so they are picked up only on a
        // new view model or a full refresh.
        if ((dirtyFlags & 0x300L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchClickCommand
                    searchClickCommand = viewModel.searchClickCommand;
                    // read viewModel.remainClickCommand
                    remainClickCommand = viewModel.remainClickCommand;
                    // read viewModel.onEditorClickCommand
                    onEditorClickCommand = viewModel.onEditorClickCommand;
                    // read viewModel.onHotHintClickCommand
                    viewModelOnHotHintClickCommand = viewModel.onHotHintClickCommand;
                }
        }
        // onEditShow controls mboundView7's visibility the same way: true gives VISIBLE, while
        // false, null or no view model gives GONE.
        if ((dirtyFlags & 0x310L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onEditShow
                    viewModelOnEditShow = viewModel.onEditShow;
                }
                updateRegistration(4, viewModelOnEditShow);


                if (viewModelOnEditShow != null) {
                    // read viewModel.onEditShow.get()
                    viewModelOnEditShowValue = viewModelOnEditShow.get();
                }


                // read viewModel.onEditShow.get()
                viewModelOnEditShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnEditShowValue);
            if((dirtyFlags & 0x310L) != 0) {
                if(viewModelOnEditShowGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.onEditShow.get() ? View.VISIBLE : View.GONE
                viewModelOnEditShowGetValueViewVISIBLEViewGONE = ((viewModelOnEditShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on the 0x200 bit from invalidateAll, so list setup happens on a full refresh
        // and not on a new view model. accRecycleView gets a LinearLayoutManager, which is
        // vertical by default, and mboundView5 gets a three-column GridLayoutManager; each also
        // gets a null item animator and a line manager built with 8.
        if ((dirtyFlags & 0x200L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.accRecycleView, null);
            this.accRecycleView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.accRecycleView.getContext()));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.accRecycleView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal(8));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView5, null);
            this.mboundView5.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this.mboundView5.getContext(), 3));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView5, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical(8));
        }
        // A null item binding or list, as with no view model, is passed to setAdapter unchanged.
        if ((dirtyFlags & 0x360L) != 0) {

            // The three trailing nulls leave item ids, view-holder factory and differ config unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.accRecycleView, viewModelItem, viewModelObservableList, adapter, null, null, null);
        }
        // With no view model all four commands are null and are still passed to onClickCommand for
        // mboundView1, 2, 6 and 7.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, searchClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, remainClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnHotHintClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, onEditorClickCommand, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView3.setVisibility(viewModelMessageHintGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView4.setVisibility(viewModelHotVisibleHintGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x388L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelHotGameItem, viewModelHotGameObservableListViewModel, hotHintAdapter, null, null, null);
        }
        // mboundView7 takes both its background and its text from editorMode here, while its
        // visibility below follows onEditShow, so each can change without redoing the other.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, viewModelGetEditTextBgViewGetContextViewModelEditorModeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEditorModeValueOfKeyViewModelEditorModeGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView7.setVisibility(viewModelOnEditShowGetValueViewVISIBLEViewGONE);
        }
    }
}
