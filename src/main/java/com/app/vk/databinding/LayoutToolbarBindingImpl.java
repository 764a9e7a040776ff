/*
 * Keeps the views of a toolbar layout in step with a ToolbarViewModel's observable fields and
 * click commands. Setting the view model, or a change reported by one of its twelve observables,
 * ORs a bit into the shared mDirtyFlags mask under the object lock and asks for a rebind.
 * executeBindings later takes and clears that mask. For each bit found, it re-reads the matching
 * value, re-registers its listener, and pushes text, visibility, click handlers or an image URL
 * into the views. Two further bits, one set by setToolbarViewModel and one by invalidateAll,
 * appear in every mask, so either one refreshes every view. The constructor ends with
 * invalidateAll so the first pass binds everything.
 */
package com.app.vk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a single variable, the toolbar view model. Views come from the base class fields filled in
 * the private constructor, and the last declared field, mDirtyFlags, holds one bit per value
 * source: bits 0x1 to 0x800 for the twelve observables (local ids 0 to 11), 0x1000 for the view
 * model itself, and 0x2000 for a full invalidation.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no extra id-only views are looked up; every bound view is found through the
     * binding tags mapBindings reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Public entry point used when inflating or binding an existing root view.
     */
    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 9 slots. The private
        // constructor then casts each slot to its view type, so the slot order and these casts
        // must agree with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped view array and hands the typed views to the base class in its field
     * order.
     */
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 tells the base class how many observable local field ids to track, matching the
        // twelve cases in onFieldChange and the ids 0 to 11 passed to updateRegistration.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (me.goldze.mvvmhabit.widget.LastInputEditText) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (me.goldze.mvvmhabit.widget.MarqueeTextView) bindings[3]
            );
        // Each view's lookup tag is cleared once the view has been mapped, so the tag does not
        // linger on the view.
        this.cancel.setTag(null);
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.ivSpinner.setTag(null);
        this.searchTextView.setTag(null);
        this.toolbar.setTag(null);
        this.tvLeftText.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // root.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show layout defaults until the
        // view model is set.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask with the invalidate-all bit. That is enough because 0x2000
     * is part of every mask tested in executeBindings, so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against the change callbacks and executeBindings, which read
        // and write it too.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting, for example after a title change arrives but
     * before executeBindings has run.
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
     * Accepts only variable id 4, the same id setToolbarViewModel notifies. Any other id is
     * rejected by returning false, and nothing is stored for it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if id 4 is passed an object that is not a
        // ToolbarViewModel; null passes through and clears the view model.
        if (4 == variableId) {
            setToolbarViewModel((com.app.vk.ui.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the dirty bit is set, so the pass triggered below reads the
     * new model.
     */
    @Override
    public void setToolbarViewModel(@Nullable com.app.vk.ui.base.viewmodel.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x1000 is in every mask used in executeBindings, so swapping the view model
            // re-reads all twelve observables and all six click or text-watcher fields.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of this binding that its variable with id 4 has changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under localFieldId fires. It returns
     * true only when a dirty bit was set, which lets the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId here must match the id passed to updateRegistration for the same
        // observable in executeBindings. For example, titleText is registered as 2 and handled by
        // case 2.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelIsSearchMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelLeftTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelRightIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeToolbarViewModelContainerVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeToolbarViewModelLeftBacktVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeToolbarViewModelRightSpinnerVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown local ids mark nothing and cause no rebind.
        return false;
    }
    /**
     * Each onChange handler below follows the same pattern, differing only in its bit: bit 0x1
     * here, then 0x2, 0x4 and so on up to 0x800 for local id 11.
     */
    private boolean onChangeToolbarViewModelLeftText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelLeftText, int fieldId) {
        // ObservableField and ObservableInt report a new value with field id 0. Any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which executeBindings tests with mask 0x3002 to refresh the search text view.
     */
    private boolean onChangeToolbarViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4. Traced example: titleText.set fires local id 2, this sets 0x4, and on the
     * next pass 0x4 & 0x3004 is nonzero, so only tvTitle's text is rewritten.
     */
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which drives the visibility of three views at once: cancel, the search box
     * and the title.
     */
    private boolean onChangeToolbarViewModelIsSearchMode(androidx.databinding.ObservableField<java.lang.Boolean> ToolbarViewModelIsSearchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for the right-hand text.
     */
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for the left text's visibility.
     */
    private boolean onChangeToolbarViewModelLeftTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, which triggers a reload of the right icon image.
     */
    private boolean onChangeToolbarViewModelRightIconUrl(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 for the right icon's visibility.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 for the right text's visibility.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200, which sets the visibility of the whole toolbar view.
     */
    private boolean onChangeToolbarViewModelContainerVisible(androidx.databinding.ObservableInt ToolbarViewModelContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400 for the back icon's visibility.
     */
    private boolean onChangeToolbarViewModelLeftBacktVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftBacktVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800 for the spinner view's visibility.
     */
    private boolean onChangeToolbarViewModelRightSpinnerVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightSpinnerVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It works in two phases: it first reads every needed value from the
     * view model into locals, then writes those locals to the views. Each step is gated by a mask
     * that combines the value's own bit with 0x3000, the view-model and invalidate-all bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets a fresh bit and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, 0 or false. If the view model or one of its observables is
        // null, strings bind as null and visibilities stay 0, which is View.VISIBLE.
        java.lang.String toolbarViewModelLeftTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftTextVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        com.app.vk.ui.base.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        int toolbarViewModelIsSearchModeViewVISIBLEViewGONE = 0;
        int toolbarViewModelIsSearchModeViewGONEViewVISIBLE = 0;
        java.lang.String toolbarViewModelRightTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelRightSpinnerVisibleObservable = null;
        java.lang.String toolbarViewModelSearchTextGet = null;
        java.lang.String toolbarViewModelRightIconUrlGet = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftBacktVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightIconUrl = null;
        androidx.databinding.ObservableInt toolbarViewModelContainerVisible = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelLeftText = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelSearchText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightIconOnClickCommand1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelLeftTextOnClickCommand1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> toolbarViewModelIsSearchMode1 = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        boolean toolbarViewModelIsSearchModeGet1 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelBackOnClickCommand1 = null;
        int toolbarViewModelLeftTextVisibleObservableGet = 0;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        int toolbarViewModelContainerVisibleGet = 0;
        int toolbarViewModelLeftBacktVisibleObservableGet = 0;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        int toolbarViewModelRightSpinnerVisibleObservableGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightCancelBtnOnClickCommand1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightTextOnClickCommand1 = null;
        android.text.TextWatcher toolbarViewModelTextWatcherCommand1 = null;

        // 0x3fff covers bits 0x1 through 0x2000, so the read phase is skipped entirely when
        // nothing relevant is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Every observable block below follows the same pattern: fetch the field from the view
            // model, register it under its local id, then read its current value.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftText
                        toolbarViewModelLeftText = toolbarViewModel.leftText;
                    }
                    // Registers a listener on the current leftText under local id 0 so that its
                    // changes reach onFieldChange. Passing null, when the view model is absent,
                    // leaves nothing registered under id 0.
                    updateRegistration(0, toolbarViewModelLeftText);


                    // Guards against a view model whose leftText field is itself null; the text
                    // then binds as null.
                    if (toolbarViewModelLeftText != null) {
                        // read toolbarViewModel.leftText.get()
                        toolbarViewModelLeftTextGet = toolbarViewModelLeftText.get();
                    }
            }
            // The commands and the text watcher are plain fields rather than observables. They are
            // re-read only when the view model is set or everything is invalidated, so replacing
            // one of them later is not picked up until then.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClickCommand1 = toolbarViewModel.rightTextOnClick;
                        // read toolbarViewModel.rightCancelBtnOnClick
                        toolbarViewModelRightCancelBtnOnClickCommand1 = toolbarViewModel.rightCancelBtnOnClick;
                        // read toolbarViewModel.leftTextOnClick
                        toolbarViewModelLeftTextOnClickCommand1 = toolbarViewModel.leftTextOnClick;
                        // read toolbarViewModel.textWatcher
                        toolbarViewModelTextWatcherCommand1 = toolbarViewModel.textWatcher;
                        // read toolbarViewModel.backOnClick
                        toolbarViewModelBackOnClickCommand1 = toolbarViewModel.backOnClick;
                        // read toolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClickCommand1 = toolbarViewModel.rightIconOnClick;
                    }
            }
            // Mask 0x3002 re-reads the search text on its own change, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.searchText
                        toolbarViewModelSearchText = toolbarViewModel.searchText;
                    }
                    updateRegistration(1, toolbarViewModelSearchText);


                    if (toolbarViewModelSearchText != null) {
                        // read toolbarViewModel.searchText.get()
                        toolbarViewModelSearchTextGet = toolbarViewModelSearchText.get();
                    }
            }
            // Mask 0x3004: the same read path for the title text, registered under local id 2.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                    updateRegistration(2, toolbarViewModelTitleText);


                    if (toolbarViewModelTitleText != null) {
                        // read toolbarViewModel.titleText.get()
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            // Mask 0x3008: the search-mode flag is read here and turned into two opposite
            // visibilities.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.isSearchMode
                        toolbarViewModelIsSearchMode1 = toolbarViewModel.isSearchMode;
                    }
                    updateRegistration(3, toolbarViewModelIsSearchMode1);


                    // safeUnbox turns a null Boolean into false, so a missing value behaves like
                    // "not searching": cancel and the search box become GONE and the title becomes
                    // VISIBLE. A value of true reverses all three.
                    if (toolbarViewModelIsSearchMode1 != null) {
                        // read toolbarViewModel.isSearchMode.get()
                        toolbarViewModelIsSearchModeGet1 = ViewDataBinding.safeUnbox(toolbarViewModelIsSearchMode1.get());
                    }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(toolbarViewModelIsSearchModeGet1) {
                            dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }


                    // read toolbarViewModel.isSearchMode.get() ? View.GONE : View.VISIBLE
                    toolbarViewModelIsSearchModeViewGONEViewVISIBLE = ((toolbarViewModelIsSearchModeGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read toolbarViewModel.isSearchMode.get() ? View.VISIBLE : View.GONE
                    toolbarViewModelIsSearchModeViewVISIBLEViewGONE = ((toolbarViewModelIsSearchModeGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x3010: reads the right text, registered under local id 4.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.rightText;
                    }
                    updateRegistration(4, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read toolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            // Mask 0x3020: reads the left text's visibility as a plain int and passes it straight
            // to setVisibility, so the observable should hold View.VISIBLE, INVISIBLE or GONE.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftTextVisibleObservable
                        toolbarViewModelLeftTextVisibleObservable = toolbarViewModel.leftTextVisibleObservable;
                    }
                    updateRegistration(5, toolbarViewModelLeftTextVisibleObservable);


                    if (toolbarViewModelLeftTextVisibleObservable != null) {
                        // read toolbarViewModel.leftTextVisibleObservable.get()
                        toolbarViewModelLeftTextVisibleObservableGet = toolbarViewModelLeftTextVisibleObservable.get();
                    }
            }
            // Mask 0x3040: reads the right icon URL, registered under local id 6.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconUrl
                        toolbarViewModelRightIconUrl = toolbarViewModel.rightIconUrl;
                    }
                    updateRegistration(6, toolbarViewModelRightIconUrl);


                    if (toolbarViewModelRightIconUrl != null) {
                        // read toolbarViewModel.rightIconUrl.get()
                        toolbarViewModelRightIconUrlGet = toolbarViewModelRightIconUrl.get();
                    }
            }
            // Mask 0x3080: reads the right icon's visibility int, registered under local id 7.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                    }
                    updateRegistration(7, toolbarViewModelRightIconVisibleObservable);


                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read toolbarViewModel.rightIconVisibleObservable.get()
                        toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            // Mask 0x3100: reads the right text's visibility int, registered under local id 8.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(8, toolbarViewModelRightTextVisibleObservable);


                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read toolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            // Mask 0x3200: reads the container visibility, which is later applied to the toolbar
            // view itself.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.containerVisible
                        toolbarViewModelContainerVisible = toolbarViewModel.containerVisible;
                    }
                    updateRegistration(9, toolbarViewModelContainerVisible);


                    if (toolbarViewModelContainerVisible != null) {
                        // read toolbarViewModel.containerVisible.get()
                        toolbarViewModelContainerVisibleGet = toolbarViewModelContainerVisible.get();
                    }
            }
            // Mask 0x3400: reads the back icon's visibility, registered under local id 10.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftBacktVisibleObservable
                        toolbarViewModelLeftBacktVisibleObservable = toolbarViewModel.leftBacktVisibleObservable;
                    }
                    updateRegistration(10, toolbarViewModelLeftBacktVisibleObservable);


                    if (toolbarViewModelLeftBacktVisibleObservable != null) {
                        // read toolbarViewModel.leftBacktVisibleObservable.get()
                        toolbarViewModelLeftBacktVisibleObservableGet = toolbarViewModelLeftBacktVisibleObservable.get();
                    }
            }
            // Mask 0x3800: reads the spinner's visibility, registered under local id 11.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightSpinnerVisibleObservable
                        toolbarViewModelRightSpinnerVisibleObservable = toolbarViewModel.rightSpinnerVisibleObservable;
                    }
                    updateRegistration(11, toolbarViewModelRightSpinnerVisibleObservable);


                    if (toolbarViewModelRightSpinnerVisibleObservable != null) {
                        // read toolbarViewModel.rightSpinnerVisibleObservable.get()
                        toolbarViewModelRightSpinnerVisibleObservableGet = toolbarViewModelRightSpinnerVisibleObservable.get();
                    }
            }
        }
        // The write phase starts here. Each view is touched only when its own bit or one of the
        // two full-refresh bits is in the snapshot.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.cancel.setVisibility(toolbarViewModelIsSearchModeViewVISIBLEViewGONE);
            this.searchTextView.setVisibility(toolbarViewModelIsSearchModeViewVISIBLEViewGONE);
            this.tvTitle.setVisibility(toolbarViewModelIsSearchModeViewGONEViewVISIBLE);
        }
        // Click handlers go through the ViewAdapter.onClickCommand helper. The trailing false is
        // passed the same way for all five views.
        if ((dirtyFlags & 0x3000L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancel, toolbarViewModelRightCancelBtnOnClickCommand1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, toolbarViewModelBackOnClickCommand1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, toolbarViewModelRightIconOnClickCommand1, false);
            // Attaches the view model's textWatcher to the search box each time this block runs.
            this.searchTextView.addTextChangedListener(toolbarViewModelTextWatcherCommand1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLeftText, toolbarViewModelLeftTextOnClickCommand1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, toolbarViewModelRightTextOnClickCommand1, false);
        }
        // Back icon visibility is written only on bit 0x400 or a full refresh.
        if ((dirtyFlags & 0x3400L) != 0) {
            this.ivBack.setVisibility(toolbarViewModelLeftBacktVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.ivRightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        // Loads the right icon through the image ViewAdapter.setImageUri helper with the current
        // URL. This runs only when the URL, the view model, or everything changes, not when
        // visibility alone changes.
        if ((dirtyFlags & 0x3040L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivRightIcon, toolbarViewModelRightIconUrlGet, 0, null, null);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.ivSpinner.setVisibility(toolbarViewModelRightSpinnerVisibleObservableGet);
        }
        // TextViewBindingAdapter.setText is used for the search box text rather than calling
        // setText directly.
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTextView, toolbarViewModelSearchTextGet);
        }
        // Container visibility applies to the toolbar view as a whole.
        if ((dirtyFlags & 0x3200L) != 0) {
            this.toolbar.setVisibility(toolbarViewModelContainerVisibleGet);
        }
        // Left text content and visibility come from separate bits, 0x1 and 0x20, so each can
        // update without the other.
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftText, toolbarViewModelLeftTextGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.tvLeftText.setVisibility(toolbarViewModelLeftTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.tvRightText.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        // Title text is written here. Its visibility is set in the search-mode block above, so the
        // two stay independent.
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
