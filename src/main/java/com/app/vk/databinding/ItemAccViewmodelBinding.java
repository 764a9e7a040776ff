/*
 * Declares typed handles to the views of the item_acc_viewmodel layout and a bindable
 * ItemAccGameStyleViewModel slot, along with static factories that inflate that layout or attach
 * to an existing view. Each factory goes through the data binding library, which builds the
 * concrete subclass and hands the found views to the protected constructor. setViewModel is left
 * abstract so the subclass can record the new model and mark its own dirty state before rebinding.
 */
package com.app.vk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;
import com.app.vk.ui.home.fragment.acc.ItemAccGameStyleViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemAccViewmodelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnContainer;
    @NonNull
    public final ImageView imagContainer;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout rightMenuContent;
    @NonNull
    public final TagFlowLayout tagFlowLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvText;
    @Bindable
    protected ItemAccGameStyleViewModel mViewModel;

    /**
     * Called by the subclass with the views it found in the inflated tree; _localFieldCount sets
     * how many observable slots the binding can register.
     */
    protected ItemAccViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnContainer,
        ImageView imagContainer, LinearLayout llContent, LinearLayout rightMenuContent,
        TagFlowLayout tagFlowLayout, TextView title, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContainer = btnContainer;
        this.imagContainer = imagContainer;
        this.llContent = llContent;
        this.rightMenuContent = rightMenuContent;
        this.tagFlowLayout = tagFlowLayout;
        this.title = title;
        this.tvText = tvText;
    }

    public abstract void setViewModel(@Nullable ItemAccGameStyleViewModel viewModel);

    @Nullable
    public ItemAccGameStyleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAccViewmodelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAccViewmodelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it; with true the inflated view is added to root.
        return ViewDataBinding.<ItemAccViewmodelBinding>inflateInternal(inflater, R.layout.item_acc_viewmodel, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAccViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAccViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent container, so the layout's root-level layout parameters have no
        // parent to apply to.
        return ViewDataBinding.<ItemAccViewmodelBinding>inflateInternal(inflater, R.layout.item_acc_viewmodel, null, false, component);
    }
    public static ItemAccViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAccViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for a view already inflated
        // from item_acc_viewmodel; the result is cast to this type.
        return (ItemAccViewmodelBinding)bind(component, view, R.layout.item_acc_viewmodel);
    }
}
