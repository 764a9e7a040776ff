/*
 * Fills a FragmentAccByRouterBinding's views from an AddByRouterViewModel; the only bound value is
 * the onRouterTutorial command, attached as the click handler of mboundView1. setViewModel sets
 * bit 0x1 and invalidateAll sets 0x2, and executeBindings takes and clears the flags under the
 * lock and re-reads the command when either bit is set. No observable is registered, so a command
 * reassigned on the view model is picked up only when the view model is set again or everything is
 * invalidated.
 */
package com.app.vk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentAccByRouterBindingImpl extends FragmentAccByRouterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container is found by id and placed at slot 2 of the three slots mapBindings fills;
        // slots 0 and 1 are the root LinearLayout and the clickable RelativeLayout.
        sViewsWithIds.put(R.id.container, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    // long, not final - use synchronized (this) to access
    private long mDirtyFlags = -1L;

    public FragmentAccByRouterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccByRouterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 5, the view model, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.home.fragment.main.router.rouer_acc.AddByRouterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.vk.ui.home.fragment.main.router.rouer_acc.AddByRouterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand onRouterTutorial = null;
        com.app.vk.ui.home.fragment.main.router.rouer_acc.AddByRouterViewModel viewModel = mViewModel;

        // 0x3 matches either bit; with no view model the command stays null and onClickCommand
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRouterTutorial
                    onRouterTutorial = viewModel.onRouterTutorial;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, onRouterTutorial, false);
        }
    }
}
