/*
 * Concrete binding for the about-us layout that copies AbountUsViewModel values into the views and
 * tracks pending work in a bit mask. Three events set bits in mDirtyFlags and schedule a rebind:
 * setting the view model, a change to its observed versionName field, and a change in the included
 * toolbar binding. executeBindings then takes and clears the mask under the lock and updates only
 * the views whose inputs changed. The view model supplies the version text for the marquee view,
 * four click commands for the four linear layouts, and the toolbar view model for the included
 * binding, which runs its own bindings last.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;

import me.goldze.mvvmhabit.widget.MarqueeTextView;

public class ActivityAbountUsBindingImpl extends ActivityAbountUsBinding {

    /**
     * Slot 0, the root, includes layout_toolbar, and its binding is placed at index 6 of the
     * 8-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                        new String[]{"layout_toolbar"},
                        new int[]{6},
                        new int[]{R.layout.layout_toolbar});
        // rule_hint has an id but no binding expression, so it is only looked up, into index 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rule_hint, 7);
    }


    /**
     * Bits: 0x1 versionName changed, 0x2 included toolbar changed, 0x4 view model replaced, 0x8
     * full invalidation. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final MarqueeTextView mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;
    public ActivityAbountUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAbountUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes viewModel.versionName and slot 1 observes the
        // included toolbar binding.
        super(bindingComponent, root, 2
            , (com.app.vk.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Starts with every bit set; invalidateAll below then replaces the mask with 0x8, which
        // still passes both the 0xd and 0xc tests in executeBindings.
        mDirtyFlags = -1L;
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.goldze.mvvmhabit.widget.MarqueeTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x8; that bit
                // passes every test in executeBindings, so all bindings rerun.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included toolbar binding also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "viewModel" variable
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.about.AbountUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.vk.ui.about.AbountUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes both view-model tests in executeBindings; observers of property id 5
            // are then notified and a rebind is scheduled.
            mDirtyFlags |= 0x4L;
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
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.app.vk.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the mask; any other id returns
        // false and changes nothing.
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
                    // Bit 0x2 is not tested in executeBindings; the toolbar refreshes through its
                    // own bindings, which executeBindingsOn runs at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so changes that arrive during this pass set
        // new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionNameGet = null;
        com.app.vk.ui.about.AbountUsViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserServiceClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnVersionClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnWeiXinClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnWeiBoClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        com.app.vk.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0xd = 0x1|0x4|0x8: the version text is reread when the field changed, the view model was
        // replaced, or everything was invalidated. After setViewModel alone the flags are 0x4, and
        // 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.versionName;
                }
                // Moves observation in slot 0 to the current versionName field and drops the
                // previous one; null means nothing is observed.
                updateRegistration(0, viewModelVersionName);


                if (viewModelVersionName != null) {
                    // read viewModel.versionName.get()
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
        }
        // 0xc = 0x4|0x8: the commands and toolbar model are read only when the view model was
        // replaced or everything was invalidated. A versionName change alone is skipped, since 0x1
        // & 0xc = 0.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userServiceClickCommand
                    viewModelUserServiceClickCommand = viewModel.userServiceClickCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onVersionClickCommand
                    viewModelOnVersionClickCommand = viewModel.onVersionClickCommand;
                    // read viewModel.onWeiXinClickCommand
                    viewModelOnWeiXinClickCommand = viewModel.onWeiXinClickCommand;
                    // read viewModel.onWeiBoClickCommand
                    viewModelOnWeiBoClickCommand = viewModel.onWeiBoClickCommand;
                }
        }
        // Applies the values read above; with a null view model, null commands and a null toolbar
        // model are passed on.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelUserServiceClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnWeiXinClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnWeiBoClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnVersionClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionNameGet);
        }
        // Runs any pending bindings of the included toolbar after this layout's own.
        executeBindingsOn(include);
    }
}
