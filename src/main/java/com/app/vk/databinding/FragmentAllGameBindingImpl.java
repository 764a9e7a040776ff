/*
 * Binds a layout made of a LinearLayout holding a RecyclerView to an adapter variable and a
 * FragmentAllGameModel, and fills the list from the model's homeObser list and itemBinding.
 * Setters and list-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes the current values
 * into the RecyclerView. The one-time layout setup runs only when the full-invalidate bit 0x8 is
 * present, which the constructor sets through invalidateAll.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vk.ui.home.fragment.main.allgame.FragmentAllGameModel;
import com.app.vk.ui.home.fragment.main.allgame.ItemAllGameViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

public class FragmentAllGameBindingImpl extends FragmentAllGameBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    /**
     * Dirty bits are 0x1 for a change to the observed homeObser list, 0x2 for adapter set, 0x4 for
     * view model set and 0x8 for full invalidate. The field starts at -1, so every bit is set
     * until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentAllGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views into a two-slot array: index 0 is the root
        // LinearLayout and index 1 is the RecyclerView. No views are looked up by id because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAllGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field, slot 0, which holds the view model's homeObser
        // list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each captured view has its binding tag cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier pending bits are dropped. 0x8 alone
                // still selects every step in executeBindings because each of its masks includes
                // 0x8.
                mDirtyFlags = 0x8L;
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
        // Ids 1 and 5 are the only variables accepted, and any other id returns false so the
        // caller knows nothing was applied. The casts are unchecked against the element type, so a
        // value of the wrong class fails here with ClassCastException.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter<ItemAllGameViewModel>) variable);
        }
        else if (5 == variableId) {
            setViewModel((FragmentAllGameModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter<ItemAllGameViewModel> Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding's adapter property, and
        // requestRebind schedules executeBindings rather than binding immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FragmentAllGameModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the homeObser list registered in executeBindings; no other slot
                // exists, so every other id returns false.
                return onChangeViewModelHomeObser((DiffObservableList<ItemAllGameViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHomeObser(DiffObservableList<ItemAllGameViewModel> ViewModelHomeObser, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true, which makes the base class
        // schedule a rebind. Other ids are ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set by another thread
            // during this pass stay in mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter<ItemAllGameViewModel> adapter = mAdapter;
        FragmentAllGameModel viewModel = mViewModel;
        ItemBinding<ItemAllGameViewModel> viewModelHomeItemBinding = null;
        DiffObservableList<ItemAllGameViewModel> viewModelHomeObser = null;

        // 0xf covers every bit, so any change rereads both model fields. A null view model leaves
        // both locals null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.homeObser
                    viewModelHomeObser = viewModel.homeObser;
                    // read viewModel.itemBinding
                    viewModelHomeItemBinding = viewModel.itemBinding;
                }
            // This moves the listener in slot 0 to the current list, or drops it when the list is
            // null, so later list changes reach onFieldChange.
            updateRegistration(0, viewModelHomeObser);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                    // This runs only after invalidateAll. It removes the item animator, applies
                    // the library's LineManagers.horizontal(8) line manager and installs a
                    // LinearLayoutManager built from the view's context, which lays items out
                    // vertically.
                    ViewAdapter.setItemAnimator(this.mboundView1, null);
                    ViewAdapter.setLineManager(this.mboundView1, LineManagers.horizontal(8));
                    this.mboundView1.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView1.getContext()));
        }
        if ((dirtyFlags & 0xfL) != 0) {
                    // Any dirty bit reapplies the item binding, list and adapter together. For
                    // example, a setAdapter call yields dirtyFlags 0x2, the 0xf test passes, the
                    // model fields are reread, and the new adapter is installed with the same
                    // list.
                    BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelHomeItemBinding, viewModelHomeObser, adapter, null, null, null);
        }
    }
}
