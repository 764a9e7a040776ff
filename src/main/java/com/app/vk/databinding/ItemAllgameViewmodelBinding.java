/*
 * Exposes typed handles to views of the item_allgame_viewmodel layout and a bindable
 * ItemAllGameViewModel slot, plus factories that inflate the layout or bind an existing view
 * through the data binding library. A concrete subclass receives the views from those factories,
 * implements setViewModel and performs the actual binding.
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
import com.app.vk.ui.home.fragment.main.allgame.ItemAllGameViewModel;

public abstract class ItemAllgameViewmodelBinding extends ViewDataBinding {
    @NonNull
    public final TextView accBtn;
    @NonNull
    public final LinearLayout btnContainer;
    @NonNull
    public final ImageView imagContainer;
    @NonNull
    public final TextView title;
    @Bindable
    protected ItemAllGameViewModel mViewModel;

    /**
     * The subclass supplies these four views, picking them out of its mapped bindings array by
     * index.
     */
    protected ItemAllgameViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accBtn,
        LinearLayout btnContainer, ImageView imagContainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accBtn = accBtn;
        this.btnContainer = btnContainer;
        this.imagContainer = imagContainer;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable ItemAllGameViewModel viewModel);

    @Nullable
    public ItemAllGameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAllgameViewmodelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAllgameViewmodelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; when it is not
        // attached, root still supplies layout parameters.
        return ViewDataBinding.<ItemAllgameViewmodelBinding>inflateInternal(inflater, R.layout.item_allgame_viewmodel, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAllgameViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAllgameViewmodelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent container.
        return ViewDataBinding.<ItemAllgameViewmodelBinding>inflateInternal(inflater, R.layout.item_allgame_viewmodel, null, false, component);
    }
    public static ItemAllgameViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAllgameViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for a view already inflated from
        // item_allgame_viewmodel.
        return (ItemAllgameViewmodelBinding)bind(component, view, R.layout.item_allgame_viewmodel);
    }
}
