/*
 * Binds an IdCardApplyResultView to a layout holding a toolbar include, an image, two text views
 * and two buttons. Setting the view model, or a change in one of its five observable fields, ORs a
 * bit into mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits, reads
 * only the model fields whose bits are set, and pushes the values to the views. The stop button's
 * visibility comes from whether applyStatus equals -2. The toolbar include is invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this binding, so both
 * stay in step.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;

public class ActivityIdCardApplyResultBindingImpl extends ActivityIdCardApplyResultBinding  {

    /**
     * Slot 0, the root, holds one include of layout_toolbar whose binding lands in slot 7; the
     * size 8 matches the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // Null means no view is looked up by id alone: every slot is filled from the views'
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    // ViewModel binding flag
    private long mDirtyFlags = -1L;

    public ActivityIdCardApplyResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills slots 0 to 7, which the private
        // constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIdCardApplyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves local field ids 0 to 5, the ids that updateRegistration and onFieldChange
        // use below.
        super(bindingComponent, root, 6
            , (com.app.vk.databinding.LayoutToolbarBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the toolbar binding as a child, so its rebinding is tied to this binding's
        // lifecycle and execution.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags used only to find views during mapping are cleared so they do not linger on the
        // views; setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.openAppBtn.setTag(null);
        this.stopBtn.setTag(null);
        this.subTextHint.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views are filled
        // without any other call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings contains 0x80, so a
                // full invalidation re-reads all model fields and rewrites all views.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or the toolbar include still has
            // unapplied changes.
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
        // Id 5 is the view model variable, the same id passed to notifyPropertyChanged; any other
        // id is ignored and false tells the caller that nothing was set.
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.idcard.IdCardApplyResultView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: executeBindings then registers null observables and passes null
     * text, image and commands to the views.
     */
    public void setViewModel(@Nullable com.app.vk.ui.idcard.IdCardApplyResultView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is flag 6 and is part of every group mask in executeBindings, so a new model
            // re-reads every field and moves each listener to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so that both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 btnText, 1 include, 2 hintText, 3
        // hintImage, 4 hintSubText, 5 applyStatus. True means a dirty bit was set and a rebind is
        // wanted; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.app.vk.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHintImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHintSubText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelApplyStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
        // Field id 0 stands for the observable as a whole, which is what an ObservableField
        // reports on set(); any other field id is ignored and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.app.vk.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintImage(androidx.databinding.ObservableField<java.lang.String> ViewModelHintImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintSubText(androidx.databinding.ObservableField<java.lang.String> ViewModelHintSubText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelApplyStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives while the views are
     * being written sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.vk.ui.idcard.IdCardApplyResultView viewModel = mViewModel;
        java.lang.String viewModelBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnText = null;
        java.lang.Integer viewModelApplyStatusGet = null;
        boolean viewModelApplyStatusEqualsMinusTwo = false;
        int viewModelApplyStatusVisibility = 0;
        java.lang.String viewModelHintSubTextGet = null;
        java.lang.String viewModelHintTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintImage = null;
        com.app.vk.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelApplyStatus = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNatureOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintSubText = null;
        java.lang.String viewModelHintImageGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLauchClickCommand = null;

        // 0xff covers flags 0 to 7; each inner block below tests its field's own bit plus 0xc0,
        // that is, view model replaced or full invalidation.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is btnText (0x1) plus 0x40 plus 0x80, so the button text is re-read when the
            // text changes, when the model is replaced or after invalidateAll.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnText
                        viewModelBtnText = viewModel.btnText;
                    }
                    // Moves the listener under id 0 to the current btnText observable, or drops it
                    // when that is null, so later set() calls reach onFieldChange case 0.
                    updateRegistration(0, viewModelBtnText);


                    if (viewModelBtnText != null) {
                        // read viewModel.btnText.get()
                        viewModelBtnTextGet = viewModelBtnText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                    }
                    updateRegistration(2, viewModelHintText);


                    if (viewModelHintText != null) {
                        // read viewModel.hintText.get()
                        viewModelHintTextGet = viewModelHintText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintImage
                        viewModelHintImage = viewModel.hintImage;
                    }
                    updateRegistration(3, viewModelHintImage);


                    if (viewModelHintImage != null) {
                        // read viewModel.hintImage.get()
                        viewModelHintImageGet = viewModelHintImage.get();
                    }
            }
            // Commands and the toolbar model are plain fields with no listener, so only a new view
            // model or invalidateAll (mask 0xc0) makes them be read again.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                            // read viewModel.natureOnClickCommand
                            viewModelNatureOnClickCommand = viewModel.natureOnClickCommand;
                            // read viewModel.onLauchClickCommand
                            viewModelOnLauchClickCommand = viewModel.onLauchClickCommand;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintSubText
                        viewModelHintSubText = viewModel.hintSubText;
                    }
                    updateRegistration(4, viewModelHintSubText);


                    if (viewModelHintSubText != null) {
                        // read viewModel.hintSubText.get()
                        viewModelHintSubTextGet = viewModelHintSubText.get();
                    }
            }
            // Example: if applyStatus holds -2, the test is true and the stop button becomes
            // VISIBLE; if it holds 0, or is null (safeUnbox gives 0), the button becomes GONE.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applyStatus
                        viewModelApplyStatus = viewModel.applyStatus;
                    }
                    updateRegistration(5, viewModelApplyStatus);


                    if (viewModelApplyStatus != null) {
                        // read viewModel.applyStatus.get()
                        viewModelApplyStatusGet = viewModelApplyStatus.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.applyStatus.get()) == -2
                    viewModelApplyStatusEqualsMinusTwo = ViewDataBinding.safeUnbox(viewModelApplyStatusGet) == -2;
                    if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModelApplyStatusEqualsMinusTwo) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // read (safeUnbox(viewModel.applyStatus.get()) == -2) ? (View.VISIBLE) : (View.GONE)
            viewModelApplyStatusVisibility = ((viewModelApplyStatusEqualsMinusTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Gives the toolbar include its view model and attaches the launch and nature commands as
        // click handlers to openAppBtn and stopBtn through the library's
        // ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.include.setToolbarViewModel(viewModelToolbarViewModel);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.openAppBtn, viewModelOnLauchClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stopBtn, viewModelNatureOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Loads the hintImage string as an image URI into the ImageView in slot 1.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView1, viewModelHintImageGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHintSubTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBtnTextGet);
        }
        // Writes the visibility worked out above; it runs under the same 0xe0 mask that computed
        // it, so the value is never the default 0.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.stopBtn.setVisibility(viewModelApplyStatusVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTextHint, viewModelHintTextGet);
        }
        // Runs the include's pending bindings in this same pass, so the toolbar model set above is
        // applied straight away.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.hintText
        flag 3 (0x8L): viewModel.hintImage
        flag 4 (0x10L): viewModel.hintSubText
        flag 5 (0x20L): viewModel.applyStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(viewModel.applyStatus.get()) == -2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(viewModel.applyStatus.get()) == -2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
