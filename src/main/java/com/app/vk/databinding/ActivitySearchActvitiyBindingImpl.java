/*
 * Keeps the search screen's views in step with a SearchViewModel through a bitmask of dirty flags.
 * Setters and observable callbacks only set bits and request a rebind. executeBindings later takes
 * those bits and updates only the views whose inputs changed. Bit 0x1 tracks searchLayoutVisible,
 * 0x2 searchText, 0x8 a new view model and 0x10 a full invalidation, so masks 0x19, 0x18 and 0x1a
 * each mean "this field, a new view model, or everything". The search box is two-way: the inverse
 * listener writes typed text into searchText, and that change comes back through the same flag
 * path.
 */
package com.app.vk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;
import com.app.vk.utils.AppUtil;

public class ActivitySearchActvitiyBindingImpl extends ActivitySearchActvitiyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no <include> layouts, so mapBindings gets null for the includes table.
        sIncludes = null;
        // The container view has an id but no expression, so it gets slot 8 of the array that
        // mapBindings fills, after slots 0 to 7 used by the bound views; the constructor reads it
        // back as bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in searchTextView once executeBindings has installed it
        // through setTextWatcher; with no view model, or a null searchText field, the typed text
        // is not stored anywhere.
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.searchText
            java.lang.String searchTextViewText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchTextView);
            // mViewModel is read once into a local, so the object that passed the null check is
            // the same one written to.
            com.app.vk.ui.search.SearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = viewModel.searchText;
                if (viewModelSearchText != null) {
                    // Setting the field notifies its observers, which reaches
                    // onChangeViewModelSearchText and sets bit 0x2; the setText call that follows
                    // in executeBindings leaves the view untouched when the text is already equal,
                    // so typing does not loop.
                    viewModelSearchText.set(searchTextViewText);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills a 9-slot array, which the private
     * constructor unpacks into fields.
     */
    public ActivitySearchActvitiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchActvitiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 for searchLayoutVisible and slot 1 for
        // searchText, the same indexes used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (me.goldze.mvvmhabit.widget.LastInputEditText) bindings[1]
            );
        // Clearing the tags removes the binding markers from views that have now been located.
        this.container2.setTag(null);
        this.flowly.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.searchIcon.setTag(null);
        this.searchLayout.setTag(null);
        this.searchTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 rather than OR-ing it is enough, because that bit lies inside every mask
        // executeBindings tests, so any bits it overwrites are still handled.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x10 from invalidateAll, until executeBindings
        // clears the flags.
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
        // Variable id 1 is the adapter and 5 the view model; a value of the wrong type fails the
        // cast with a ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.app.vk.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mAdapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.app.vk.ui.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x19, 0x18 and 0x1a, so a new view model re-reads every
            // field and re-registers its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Callbacks are routed by the slot index given to updateRegistration; an unknown slot
        // returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchLayoutVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchLayoutVisible(androidx.databinding.ObservableInt ViewModelSearchLayoutVisible, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableInt.set sends; any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive while views
            // are being updated set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.vk.ui.search.SearchViewModel viewModel = mViewModel;
        int viewModelSearchLayoutVisibleGetInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        boolean booleanViewModelsearchLayoutVisibleGoneInt0 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDeleteClickCommand = null;
        android.text.TextWatcher viewModelTextWatcher = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelClick = null;
        java.lang.String viewModelSearchTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        androidx.databinding.ObservableInt viewModelSearchLayoutVisible = null;
        int mboundView3VisibilityViewModelSearchLayoutVisibleGetInt8int0 = 0;

        // Login state is read only on a full invalidation; a later login change reaches these
        // views only after invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {
                if(AppUtil.isNotLogin()) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // 0x1b joins every bit that needs a read from the view model: 0x1, 0x2, 0x8 and 0x10.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchLayoutVisible
                        viewModelSearchLayoutVisible = viewModel.searchLayoutVisible;
                    }
                    // Registering slot 0 subscribes to the current field and drops any earlier
                    // one; a null argument, as with no view model, only removes the old
                    // subscription.
                    updateRegistration(0, viewModelSearchLayoutVisible);


                    if (viewModelSearchLayoutVisible != null) {
                        // read viewModel.searchLayoutVisible.get()
                        viewModelSearchLayoutVisibleGetInt = viewModelSearchLayoutVisible.get();
                    }


                    // read viewModel.searchLayoutVisible.get() == 8
                    booleanViewModelsearchLayoutVisibleGoneInt0 = (viewModelSearchLayoutVisibleGetInt) == (8);
                if((dirtyFlags & 0x19L) != 0) {
                    if(booleanViewModelsearchLayoutVisibleGoneInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.searchLayoutVisible.get() == 8 ? View.VISIBLE : View.GONE
                    mboundView3VisibilityViewModelSearchLayoutVisibleGetInt8int0 = ((booleanViewModelsearchLayoutVisibleGoneInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands and the text watcher are plain fields, not observables, so they are
            // re-read only for a new view model or a full refresh.
            if (((dirtyFlags & 0x18L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.textWatcher
                        viewModelTextWatcher = viewModel.textWatcher;
                        // read viewModel.onDeleteClickCommand
                        viewModelOnDeleteClickCommand = viewModel.onDeleteClickCommand;
                        // read viewModel.cancelClick
                        viewModelCancelClick = viewModel.cancelClick;
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                    // Slot 1 is re-pointed at the current searchText field, or cleared when there
                    // is none.
                    updateRegistration(1, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.get()
                        viewModelSearchTextGet = viewModelSearchText.get();
                    }
            }
        }
        // batch finished
        if ((0x19L & dirtyFlags) != 0) {

            // searchLayout takes the raw int and mboundView3 the opposite: for 8 (View.GONE)
            // searchLayout hides and mboundView3 shows; for 0 (View.VISIBLE), which is also the
            // default with no view model, searchLayout shows and mboundView3 is GONE; for 4
            // (View.INVISIBLE) searchLayout is invisible and mboundView3 GONE as well.
            this.mboundView3.setVisibility(mboundView3VisibilityViewModelSearchLayoutVisibleGetInt8int0);
            this.searchLayout.setVisibility(viewModelSearchLayoutVisibleGetInt);
        }
        if ((0x10L & dirtyFlags) != 0) {

            // isNotLogin() is called again here instead of reusing the earlier result; flowly and
            // mboundView4 are GONE while logged out and VISIBLE otherwise.
            this.flowly.setVisibility(AppUtil.isNotLogin() ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView4.setVisibility(AppUtil.isNotLogin() ? android.view.View.GONE : android.view.View.VISIBLE);
                // The inverse listener is installed only on a full invalidation, since it is a
                // single object kept for the life of this binding; it is what sends edits in
                // searchTextView back to viewModel.searchText.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextViewandroidTextAttrChanged);
        }
        if ((0x18L & dirtyFlags) != 0) {

            // The delete icon, the search icon and the text field each get their command from the
            // view model; with no view model the commands passed are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnDeleteClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchIcon, viewModelCancelClick, false);
            this.searchTextView.addTextChangedListener(viewModelTextWatcher);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchTextView, viewModelOnClickCommand, false);
        }
        if ((0x1aL & dirtyFlags) != 0) {

            // With no view model or a null searchText field, viewModelSearchTextGet stays null and
            // the view is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTextView, viewModelSearchTextGet);
        }
    }
}
