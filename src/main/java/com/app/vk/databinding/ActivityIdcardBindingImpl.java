/*
 * Binds an IdCardView to the activity_idcard layout in both directions: model fields fill the name
 * and number EditTexts, and two InverseBindingListeners write typed text back into the model's
 * realName and identifyNumber. Model changes set bits in mDirtyFlags through onFieldChange, and
 * executeBindings reads only the fields whose bits are set, then updates the texts, the click
 * commands and the toolbar include. The text watchers carrying the inverse listeners are installed
 * only on a full invalidation, which the constructor triggers once. The toolbar include is
 * invalidated, checked and executed alongside this binding.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;

public class ActivityIdcardBindingImpl extends ActivityIdcardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the LinearLayout in slot 1 contains the toolbar include, whose binding
        // lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // These four views have no bound expressions, so they are found by id and placed in slots
        // 7 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idcard_header, 7);
        sViewsWithIds.put(R.id.idcard_tip, 8);
        sViewsWithIds.put(R.id.idcard_btn, 9);
        sViewsWithIds.put(R.id.idcard_btn_bg, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener idcardNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.get()
            //         is viewModel.realName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idcardName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.realName
            androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;
            // viewModel
            com.app.vk.ui.idcard.IdCardView viewModel = mViewModel;
            // viewModel.realName != null
            boolean viewModelRealNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRealName = viewModel.realName;

                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {




                    // The set() fires the field's listener, which sets dirty bit 0x2 and schedules
                    // rebinding idcardName with the same text.
                    viewModelRealName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path as the name listener, for the number EditText and viewModel.identifyNumber.
     */
    private InverseBindingListener idcardNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.identifyNumber.get()
            //         is viewModel.identifyNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idcardNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.identifyNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelIdentifyNumber = null;
            // viewModel
            com.app.vk.ui.idcard.IdCardView viewModel = mViewModel;
            // viewModel.identifyNumber != null
            boolean viewModelIdentifyNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIdentifyNumber = viewModel.identifyNumber;

                viewModelIdentifyNumberJavaLangObjectNull = (viewModelIdentifyNumber) != (null);
                if (viewModelIdentifyNumberJavaLangObjectNull) {




                    viewModelIdentifyNumber.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    // ViewModel binding flag
    private long mDirtyFlags = -1L;

    public ActivityIdcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots from tags and from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIdcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids: 0 include, 1 realName, 2 identifyNumber, matching onFieldChange.
        // The idcard button, its background, header and tip come from the id-only slots 9, 10, 7
        // and 8.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.app.vk.databinding.LayoutToolbarBinding) bindings[6]
            );
        this.idcardBtnText.setTag(null);
        this.idcardName.setTag(null);
        this.idcardNumber.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the only bit that the text-watcher block tests, and it is also
                // part of every other mask, so a full invalidation rewrites everything and
                // re-attaches the watchers.
                mDirtyFlags = 0x10L;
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
        // Id 5 is the view model variable; other ids return false without change.
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.idcard.IdCardView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.vk.ui.idcard.IdCardView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x1a, 0x18 and 0x1c but not 0x10, so a new model refreshes texts,
            // commands and toolbar but leaves the installed watchers alone; they read mViewModel
            // on each change and so reach the new model.
            mDirtyFlags |= 0x8L;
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
        // Dispatch by the id given to updateRegistration; a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.app.vk.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIdentifyNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.app.vk.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only field id 0, the whole observable, marks dirty; other field ids leave flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealName(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentifyNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentifyNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and zeroed under the lock so a change made during this pass schedules
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRealNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentifyNumber = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCertificationClickCommand = null;
        com.app.vk.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnGlobalIdCardVerifyClickCommand = null;
        java.lang.String viewModelIdentifyNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;
        com.app.vk.ui.idcard.IdCardView viewModel = mViewModel;

        // 0x1e covers flags 1 to 4; the include bit 0x1 alone runs none of the blocks here.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Example: realName.set("A") sets 0x2, so only 0x1e and 0x1a match and only
            // idcardName's text is rewritten; the command and number blocks are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                    }
                    // Moves the listener under id 1 to the current realName observable, or removes
                    // it when that is null.
                    updateRegistration(1, viewModelRealName);


                    if (viewModelRealName != null) {
                        // read viewModel.realName.get()
                        viewModelRealNameGet = viewModelRealName.get();
                    }
            }
            // Commands and the toolbar model have no listener, so they are read only when the
            // model is replaced or all is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onCertificationClickCommand
                        viewModelOnCertificationClickCommand = viewModel.onCertificationClickCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onGlobalIdCardVerifyClickCommand
                        viewModelOnGlobalIdCardVerifyClickCommand = viewModel.onGlobalIdCardVerifyClickCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identifyNumber
                        viewModelIdentifyNumber = viewModel.identifyNumber;
                    }
                    // Moves the listener under id 2 to the current identifyNumber observable.
                    updateRegistration(2, viewModelIdentifyNumber);


                    if (viewModelIdentifyNumber != null) {
                        // read viewModel.identifyNumber.get()
                        viewModelIdentifyNumberGet = viewModelIdentifyNumber.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Clicks on the certification button and on the TextView in slot 5 run the model's
            // commands through the library's ViewAdapter.onClickCommand; the toolbar include gets
            // its model in between.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.idcardBtnText, viewModelOnCertificationClickCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnGlobalIdCardVerifyClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idcardName, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change hook is given, the inverse listener, which copies the
            // EditText's text back into the model; the three callback slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idcardName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idcardNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idcardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idcardNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idcardNumber, viewModelIdentifyNumberGet);
        }
        // Applies the include's pending bindings in the same pass, including the toolbar model set
        // above.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.realName
        flag 2 (0x4L): viewModel.identifyNumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
