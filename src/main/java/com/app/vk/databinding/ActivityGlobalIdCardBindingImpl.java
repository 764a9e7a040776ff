/*
 * Binds a two-sided card screen's view model to its views: a front and a back frame, each with an
 * image, an overlay view and a delete icon, plus a button and an included toolbar layout. Setters
 * and field-change callbacks only mark bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the view groups whose
 * inputs changed. Each observable it reads is registered under a local id from 0 to 6, with 3 used
 * by the toolbar binding, and onFieldChange receives that id back when the field changes. The
 * toolbar binding shares invalidation, pending checks, lifecycle owner and execution with this
 * one.
 */
package com.app.vk.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.vk.R;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.ui.idcard.GlobalIdCardView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityGlobalIdCardBindingImpl extends ActivityGlobalIdCardBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: indexes 0-9 are views with bound expressions, 10 is the included
        // toolbar and 11 and 12 are id-only views; mapBindings fills an array of that size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The toolbar layout is included directly under the root in slot 0, and its binding lands
        // in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {com.app.vk.R.layout.layout_toolbar});
        // These views carry an id but no expressions; they are listed so that mapBindings still
        // places the header and tip views in slots 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.vk.R.id.idcard_header, 11);
        sViewsWithIds.put(com.app.vk.R.id.idcard_tip, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;

    public ActivityGlobalIdCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGlobalIdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching the ids 0-6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.app.vk.databinding.LayoutToolbarBinding) bindings[10]
            );
        // Registers the toolbar binding as contained in this one, so it is handled as part of this
        // binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings located each view by its binding tag; the tag is cleared once the reference
        // is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later bind of the same root finds it.
        setRootTag(root);
        // Schedules the first complete bind; until it runs, no view reflects the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 0x100 is in every mask
                // executeBindings tests, so every view group is refreshed.
                mDirtyFlags = 0x100L;
        }
        // The toolbar is invalidated too, so a full refresh covers the included layout.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true if either this binding or the toolbar binding still has unprocessed
        // changes.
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
        // 5 is the view model's variable id, the same id passed to notifyPropertyChanged. Any
        // other id returns false as not handled, and an object of the wrong type for id 5 throws
        // ClassCastException.
        if (5 == variableId) {
            setViewModel((com.app.vk.ui.idcard.GlobalIdCardView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.vk.ui.idcard.GlobalIdCardView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every refresh mask, so a new view model, or null, makes every field
            // be re-read and every listener re-pointed at the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's own view-model property.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding so that both bindings observe on one
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case casts the object back
        // to the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrontSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIdFrontUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFrontSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInclude((com.app.vk.databinding.LayoutToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelBackSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIdBackUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBackSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrontSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFrontSelect, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the bit.
        // Returning true requests a rebind; false ignores the event.
        if (fieldId == com.app.vk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdFrontUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIdFrontUrl, int fieldId) {
        if (fieldId == com.app.vk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelFrontSignature, int fieldId) {
        if (fieldId == com.app.vk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.app.vk.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == com.app.vk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelBackSignature, int fieldId) {
        if (fieldId == com.app.vk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdBackUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIdBackUrl, int fieldId) {
        if (fieldId == com.app.vk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBackSelect, int fieldId) {
        if (fieldId == com.app.vk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so changes that arrive while views
        // are being updated set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GlobalIdCardView viewModel = mViewModel;
        ObservableField<Boolean> viewModelFrontSelect = null;
        boolean viewModelFrontSelectGet = false;
        Drawable viewModelFrontSelectBackground = null;
        int viewModelFrontSelectViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelIdFrontUrl = null;
        String viewModelIdFrontUrlGet = null;
        ObservableField<String> viewModelFrontSignature = null;
        String viewModelFrontSignatureGet = null;
        ObservableField<Boolean> viewModelBackSelect = null;
        boolean viewModelBackSelectGet = false;
        Drawable viewModelBackSelectBackground = null;
        int viewModelBackSelectViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelIdBackUrl = null;
        String viewModelIdBackUrlGet = null;
        ObservableField<String> viewModelBackSignature = null;
        String viewModelBackSignatureGet = null;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand onFrontFaceClickCommand = null;
        BindingCommand deleteClickCommand = null;
        BindingCommand onBackFaceClickCommand = null;
        BindingCommand backDeleteClickCommand = null;
        BindingCommand onCertificationClickCommand = null;

        // 0x1f7 covers every bit except the toolbar's 0x8; any of them means at least one value
        // must be re-read from the view model.
        if ((dirtyFlags & 0x1f7L) != 0) {

            // The front selection group runs for a new view model, a full refresh or a frontSelect
            // change (0x100, 0x80 and 0x1).
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.frontSelect
                    viewModelFrontSelect = viewModel.frontSelect;
                }
                // Moves the local-id-0 listener onto this field, or drops it when the field is
                // null, so that later set() calls reach onChangeViewModelFrontSelect.
                updateRegistration(0, viewModelFrontSelect);

                // read viewModel.frontSelect.get()
                viewModelFrontSelectGet = ViewDataBinding.safeUnbox(viewModelFrontSelect != null ? viewModelFrontSelect.get() : null);
                // safeUnbox turns a null field or a null value into false, so with no view model
                // the front face shows the unselected state.
                if (viewModelFrontSelectGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }

                Context context = getRoot().getContext();
                // Example: frontSelect true gives the transparent background and VISIBLE for the
                // image, the overlay and the delete icon; false gives the upload placeholder and
                // hides all three.
                viewModelFrontSelectBackground = viewModelFrontSelectGet
                        ? ContextCompat.getDrawable(context, R.drawable.transparent)
                        : ContextCompat.getDrawable(context, R.mipmap.icon_upload_pic_face);
                viewModelFrontSelectViewVISIBLEViewGONE = viewModelFrontSelectGet ? View.VISIBLE : View.GONE;
            }

            // The URL and the signature are read together because both feed one setImageUri call,
            // so a change to either refreshes the front image.
            if ((dirtyFlags & 0x186L) != 0) {

                if (viewModel != null) {
                    // read viewModel.idFrontUrl
                    viewModelIdFrontUrl = viewModel.idFrontUrl;
                    // read viewModel.frontSignature
                    viewModelFrontSignature = viewModel.frontSignature;
                }
                updateRegistration(1, viewModelIdFrontUrl);
                updateRegistration(2, viewModelFrontSignature);

                // A missing field leaves the string null, and that null is passed on to
                // setImageUri.
                if (viewModelIdFrontUrl != null) {
                    // read viewModel.idFrontUrl.get()
                    viewModelIdFrontUrlGet = viewModelIdFrontUrl.get();
                }
                if (viewModelFrontSignature != null) {
                    // read viewModel.frontSignature.get()
                    viewModelFrontSignatureGet = viewModelFrontSignature.get();
                }
            }

            // The toolbar model and the five commands are plain fields with no listeners, so they
            // are only picked up when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
                deleteClickCommand = viewModel.deleteClickCommand;
                onCertificationClickCommand = viewModel.onCertificationClickCommand;
                backDeleteClickCommand = viewModel.backDeleteClickCommand;
                onBackFaceClickCommand = viewModel.onBackFaceClickCommand;
                onFrontFaceClickCommand = viewModel.onFrontFaceClickCommand;
            }

            // The back image group mirrors the front one, using local ids 4 and 5 and bits 0x10
            // and 0x20.
            if ((dirtyFlags & 0x1b0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backSignature
                    viewModelBackSignature = viewModel.backSignature;
                    // read viewModel.idBackUrl
                    viewModelIdBackUrl = viewModel.idBackUrl;
                }
                updateRegistration(4, viewModelBackSignature);
                updateRegistration(5, viewModelIdBackUrl);

                if (viewModelBackSignature != null) {
                    // read viewModel.backSignature.get()
                    viewModelBackSignatureGet = viewModelBackSignature.get();
                }
                if (viewModelIdBackUrl != null) {
                    // read viewModel.idBackUrl.get()
                    viewModelIdBackUrlGet = viewModelIdBackUrl.get();
                }
            }

            // The back selection group follows the front one's rules: null reads as false, which
            // shows the back placeholder and hides views 6-8.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backSelect
                    viewModelBackSelect = viewModel.backSelect;
                }
                updateRegistration(6, viewModelBackSelect);

                // read viewModel.backSelect.get()
                viewModelBackSelectGet = ViewDataBinding.safeUnbox(viewModelBackSelect != null ? viewModelBackSelect.get() : null);
                if (viewModelBackSelectGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }

                viewModelBackSelectBackground = ContextCompat.getDrawable(getRoot().getContext(),
                        viewModelBackSelectGet ? R.drawable.transparent : R.mipmap.icon_upload_back);
                viewModelBackSelectViewVISIBLEViewGONE = viewModelBackSelectGet ? View.VISIBLE : View.GONE;
            }
        }
        // Binds click commands to the front frame, the front delete icon, the back frame, the back
        // delete icon and the button; with a null view model each command is passed as null.
        if ((dirtyFlags & 0x180L) != 0) {
            this.include.setToolbarViewModel(toolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView1, onFrontFaceClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, deleteClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, onBackFaceClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, backDeleteClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, onCertificationClickCommand, false);
        }
        // Background and visibility are applied only when the matching group above was recomputed,
        // so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelFrontSelectBackground);
            this.mboundView2.setVisibility(viewModelFrontSelectViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelFrontSelectViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelFrontSelectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x186L) != 0) {
            // Hands the front image view, the URL, 0 and the signature string to the mvvmhabit
            // image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelIdFrontUrlGet, 0, viewModelFrontSignatureGet, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, viewModelBackSelectBackground);
            this.mboundView6.setVisibility(viewModelBackSelectViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelBackSelectViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelBackSelectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView6, viewModelIdBackUrlGet, 0, viewModelBackSignatureGet, null);
        }
        // Runs the toolbar's pending bindings after its view model was handed over above, so the
        // toolbar reflects it in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag: bits 0-6 observable fields, bit 7 viewModel, bit 8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
