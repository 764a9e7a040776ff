/*
 * Keeps the monitor page in step with its view model through a dirty-flag word. Four observable
 * fields (delay, lossPackage, accTime and isRouter) are registered in local slots 0 to 3, and
 * onFieldChange turns each change into one bit. setViewModel and invalidateAll set the wider bits
 * 0x10 and 0x20. executeBindings takes and clears the bits, rereads only what they cover, then
 * writes the texts, the click commands and the visibility of the three buttons.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;

/**
 * Binds GameMonitorViewModel to the monitor page: delay, packet loss and duration texts, the
 * launch and stop buttons shown outside router mode and the router stop button shown in router
 * mode. The chart has an id only; the fragment drives it.
 */
public class ActivityGameMonitorBindingImpl extends ActivityGameMonitorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included here, so there is no nested binding to pass work to.
        sIncludes = null;
        // The chart has no expression, so it follows the bound views in slot 7.
        sViewsWithIds = new SparseIntArray();
        // Only the chart needs an id entry; the seven bound views are found by their binding tags
        // in slots 0 to 6.
        sViewsWithIds.put(R.id.chart, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;

    public ActivityGameMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: the root in 0, the three texts in 1 to 3, the three buttons
        // in 4 to 6 and the chart in 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGameMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: delay (0), lossPackage (1), accTime (2) and isRouter (3).
        super(bindingComponent, root, 4
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones value is replaced by the single full bit 0x20. Every mask
                // in executeBindings contains it, so one pass refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left over from a change not yet bound means a pass is still pending.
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
        // 5 is BR.viewModel, and a non-null value must be a GameMonitorViewModel or the cast
        // throws. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.gamedetail.GameMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.vk.ui.gamedetail.GameMonitorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every mask, so a new view model rereads all four fields, registers
            // their observers again and fetches the commands again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the updateRegistration slot that watches that field. Only
        // fieldId 0, which an ObservableField sends when set, marks a slot dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDelay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLossPackage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRouter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDelay(androidx.databinding.ObservableField<java.lang.String> ViewModelDelay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true asks for a rebind pass; bits gather until executeBindings
                    // clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLossPackage(androidx.databinding.ObservableField<java.lang.String> ViewModelLossPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccTime(androidx.databinding.ObservableField<java.lang.String> ViewModelAccTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRouter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRouter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a field set during this pass marks a new bit
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDelay = null;
        java.lang.String viewModelDelayGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLossPackage = null;
        java.lang.String viewModelLossPackageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccTime = null;
        java.lang.String viewModelAccTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRouter = null;
        java.lang.Boolean viewModelIsRouterGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRouterGet = false;
        int viewModelIsRouterViewGONEViewVISIBLE = 0;
        int viewModelIsRouterViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLauchClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNatureOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRouterMonitorStopClickCommand = null;
        com.app.vk.ui.gamedetail.GameMonitorViewModel viewModel = mViewModel;

        // 0x3f covers the six input bits; if none is set, nothing is read here.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = delay (0x1) | viewModel (0x10) | full (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.delay
                        viewModelDelay = viewModel.delay;
                    }
                    // Registering on each read moves the observer to the current delay field,
                    // which matters when the view model was replaced. With a null field, nothing
                    // is watched in slot 0.
                    updateRegistration(0, viewModelDelay);


                    if (viewModelDelay != null) {
                        // read viewModel.delay.get()
                        viewModelDelayGet = viewModelDelay.get();
                    }
            }
            // For example, setting lossPackage to "3%" sets 0x2, which matches only this read and
            // the text write for mboundView2.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lossPackage
                        viewModelLossPackage = viewModel.lossPackage;
                    }
                    updateRegistration(1, viewModelLossPackage);


                    if (viewModelLossPackage != null) {
                        // read viewModel.lossPackage.get()
                        viewModelLossPackageGet = viewModelLossPackage.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accTime
                        viewModelAccTime = viewModel.accTime;
                    }
                    updateRegistration(2, viewModelAccTime);


                    if (viewModelAccTime != null) {
                        // read viewModel.accTime.get()
                        viewModelAccTimeGet = viewModelAccTime.get();
                    }
            }
            // A null isRouter unboxes to false. Until it is set, the launch and stop buttons show
            // and the router stop button stays hidden.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRouter
                        viewModelIsRouter = viewModel.isRouter;
                    }
                    updateRegistration(3, viewModelIsRouter);


                    if (viewModelIsRouter != null) {
                        // read viewModel.isRouter.get()
                        viewModelIsRouterGet = viewModelIsRouter.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRouter.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRouterGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRouterGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRouterGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // The launch and stop buttons belong to a game accelerated on this phone; the
                    // router stop button replaces them in router mode.
                    viewModelIsRouterViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRouterGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // This value is always the opposite of the one above, so exactly one of the
                    // two button groups is visible.
                    viewModelIsRouterViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRouterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands are not observable; they are read when the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null view model, all three commands stay null and are bound as null.
                    if (viewModel != null) {
                        // read viewModel.onLauchClickCommand
                        viewModelOnLauchClickCommand = viewModel.onLauchClickCommand;
                        // read viewModel.natureOnClickCommand
                        viewModelNatureOnClickCommand = viewModel.natureOnClickCommand;
                        // read viewModel.onRouterMonitorStopClickCommand
                        viewModelOnRouterMonitorStopClickCommand = viewModel.onRouterMonitorStopClickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // All writes come after all reads, each under the same mask as its read, so a view is
            // touched only when its source may have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDelayGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLossPackageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccTimeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView4 takes onLauchClickCommand, mboundView5 natureOnClickCommand and
            // mboundView6 onRouterMonitorStopClickCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnLauchClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelNatureOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnRouterMonitorStopClickCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // For example, setting isRouter to true sets 0x8, so only the 0x38 blocks run. Buttons
            // 4 and 5 become GONE and button 6 becomes VISIBLE.
            this.mboundView4.setVisibility(viewModelIsRouterViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsRouterViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelIsRouterViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.delay
        flag 1 (0x2L): viewModel.lossPackage
        flag 2 (0x4L): viewModel.accTime
        flag 3 (0x8L): viewModel.isRouter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isRouter ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isRouter ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isRouter ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isRouter ? View.VISIBLE : View.GONE
    flag mapping end*/
}
