/*
 * Binds a home screen's view model to three containers: one observable boolean chooses between a
 * splash container and the main content with its bottom tab strip. The view-model setter and the
 * single field listener mark bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then clears the bits and applies both visibilities together, so the two states
 * never show at once.
 */
package com.app.vk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeBindingImpl extends ActivityHomeBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; iv_main and iv_logo have ids but no expressions and are
        // mapped to slots 4 and 5 of the six-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.vk.R.id.iv_main, 4);
        sViewsWithIds.put(com.app.vk.R.id.iv_logo, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is used: splashVisible, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[2]
            );
        this.frameLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.pagerBottomTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside 0x7, the only mask executeBindings tests, so it forces the
                // splash check to run.
                mDirtyFlags = 0x4L;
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
        // Only variable id 5 is accepted, and its value must be a HomeViewModel; any other id
        // returns false.
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.vk.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSplashVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSplashVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSplashVisible, int fieldId) {
        // Only whole-value changes (BR._all) mark the splashVisible bit and request a rebind.
        if (fieldId == com.app.vk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared atomically, so changes made during binding queue another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSplashVisible = null;
        int viewModelSplashVisibleViewGONEViewVISIBLE = 0;
        com.app.vk.ui.home.HomeViewModel viewModel = mViewModel;
        boolean viewModelSplashVisibleGet = false;
        int viewModelSplashVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.splashVisible
                    viewModelSplashVisible = viewModel.splashVisible;
                }
                // Re-points the local-id-0 listener at the current model's field, or removes it
                // when there is none.
                updateRegistration(0, viewModelSplashVisible);


                // read viewModel.splashVisible.get()
                viewModelSplashVisibleGet = ViewDataBinding.safeUnbox(viewModelSplashVisible != null ? viewModelSplashVisible.get() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSplashVisibleGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.splashVisible.get() ? View.GONE : View.VISIBLE
                viewModelSplashVisibleViewGONEViewVISIBLE = ((viewModelSplashVisibleGet) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.splashVisible.get() ? View.VISIBLE : View.GONE
                viewModelSplashVisibleViewVISIBLEViewGONE = ((viewModelSplashVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: splashVisible true hides frameLayout and the tab strip and shows container 3.
        // False, null or no view model does the reverse, because safeUnbox maps null to false.
        if ((dirtyFlags & 0x7L) != 0) {
            this.frameLayout.setVisibility(viewModelSplashVisibleViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelSplashVisibleViewVISIBLEViewGONE);
            this.pagerBottomTab.setVisibility(viewModelSplashVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag: bit 0 splashVisible, bit 1 viewModel, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
