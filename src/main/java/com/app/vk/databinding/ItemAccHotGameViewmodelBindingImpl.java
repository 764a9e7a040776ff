/*
 * Binds one hot-game hint row to an ItemHotGameHintViewModel. The icon string feeds three
 * ImageViews, the title string feeds a MarqueeTextView, and the view model's addMyGameClickCommand
 * is attached to clicks on the RelativeLayout root. Both setViewModel and the listeners on the
 * icon and title ObservableFields set bits in mDirtyFlags and then request a rebind.
 * executeBindings takes and clears those bits under a lock, re-reads only the marked values and
 * writes only to the views that depend on them. Every read and write of mDirtyFlags is
 * synchronized on the binding, so a bit set by a listener is never lost to a concurrent clear.
 */
package com.app.vk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vk.ui.home.fragment.acc.ItemHotGameHintViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemAccHotGameViewmodelBindingImpl extends ItemAccHotGameViewmodelBinding  {

    /**
     * Both stay null, so mapBindings looks up no included layouts and no extra id-only views;
     * every view is found by its binding tag.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final me.goldze.mvvmhabit.widget.MarqueeTextView mboundView4;

    /**
     * mapBindings walks the inflated tree and returns a 5-slot array, indexed as the private
     * constructor reads it.
     */
    public ItemAccHotGameViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAccHotGameViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding can listen to: slot 0 for icon and slot
        // 1 for title, matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tag is cleared right after its view is captured, because the tags only served
        // mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.goldze.mvvmhabit.widget.MarqueeTextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view so the library can find it for that
        // view; invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, the full-refresh bit that every mask in executeBindings includes, so the
     * next pass re-reads icon, title and the command together. During construction this replaces
     * the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((ItemHotGameHintViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller learns that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemHotGameHintViewModel ViewModel) {
        // Bit 0x4 appears in all three masks (0xd, 0xe, 0xc), so a new or null view model re-reads
        // every value and moves both listeners to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(5) informs listeners of this binding's own bindable viewModel
        // property, and requestRebind queues executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result makes the library
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelIcon, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends from set. Any other
        // id returns false and queues nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Follows the same rule as the icon listener but marks bit 0x2.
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
        // The bits are copied and zeroed in one locked step. A change that arrives during this
        // pass therefore sets fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelIconGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelAddMyGameClickCommand = null;
        java.lang.String ViewModelTitleGet = null;
        com.app.vk.ui.home.fragment.acc.ItemHotGameHintViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIcon = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;

        // 0xf is the union of all four bits. Worked case: if only the title changed, dirtyFlags is
        // 0x2. Then 0xd & 0x2 is 0, so the icon is skipped; 0xe & 0x2 is nonzero, so the title is
        // re-read; 0xc & 0x2 is 0, so the command is left alone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.icon
                    ViewModelIcon = ViewModel.icon;
                }
                // updateRegistration moves the slot-0 listener to the current icon field, or drops
                // it when that field is null, so later icon sets reach onChangeViewModelIcon.
                updateRegistration(0, ViewModelIcon);


                // With a null view model or field the string stays null, and that null is what the
                // image adapters receive.
                if (ViewModelIcon != null) {
                    // read ViewModel.icon.get()
                    ViewModelIconGet = ViewModelIcon.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.title;
                }
                updateRegistration(1, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.title.get()
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            // The command is a plain field, not an observable, so it is re-read only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.addMyGameClickCommand
                    ViewModelAddMyGameClickCommand = ViewModel.addMyGameClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, ViewModelAddMyGameClickCommand, false);
        }
        // Views 1 and 2 get the icon through setImageblurUrl and view 3 through setImageUri, so
        // all three always show the same icon value.
        if ((dirtyFlags & 0xdL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageblurUrl(this.mboundView1, ViewModelIconGet);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageblurUrl(this.mboundView2, ViewModelIconGet);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, ViewModelIconGet, 0, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.icon
        flag 1 (0x2L): ViewModel.title
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
