/*
 * Declares the typed binding for the fragment_acc layout. It exposes the layout's RecyclerView,
 * Banner and title TextView and holds three bindable variables, a FragmentAccModel and two
 * BindingRecyclerViewAdapters, whose setters a concrete subclass provides. The static inflate and
 * bind methods create a binding for that layout or attach one to an existing view; the shorter
 * overloads pass DataBindingUtil's default binding component.
 */
package com.app.vk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vk.R;
import com.app.vk.ui.home.fragment.acc.FragmentAccModel;
import com.app.vk.ui.home.fragment.acc.ItemAccGameStyleViewModel;
import com.app.vk.ui.home.fragment.acc.ItemHotGameHintViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentAccBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the views found in the layout.
     */
    @NonNull
    public final RecyclerView accRecycleView;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final TextView title;
    /**
     * Protected so that subclass setters can store values. Each getter returns whatever was last
     * set, or null before any set.
     */
    @Bindable
    protected FragmentAccModel mViewModel;
    @Bindable
    protected BindingRecyclerViewAdapter<ItemAccGameStyleViewModel> mAdapter;
    @Bindable
    protected BindingRecyclerViewAdapter<ItemHotGameHintViewModel> mHotHintAdapter;
    /**
     * _localFieldCount is the number of observable slots the subclass watches; it is passed to the
     * base class unchanged.
     */
    protected FragmentAccBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView accRecycleView, com.youth.banner.Banner banner, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accRecycleView = accRecycleView;
        this.banner = banner;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable FragmentAccModel viewModel);
    @Nullable
    public FragmentAccModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter<ItemAccGameStyleViewModel> adapter);
    @Nullable
    public BindingRecyclerViewAdapter<ItemAccGameStyleViewModel> getAdapter() {
        return mAdapter;
    }
    public abstract void setHotHintAdapter(@Nullable BindingRecyclerViewAdapter<ItemHotGameHintViewModel> hotHintAdapter);
    @Nullable
    public BindingRecyclerViewAdapter<ItemHotGameHintViewModel> getHotHintAdapter() {
        return mHotHintAdapter;
    }
    @NonNull
    public static FragmentAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccBinding>inflateInternal(inflater, R.layout.fragment_acc, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccBinding>inflateInternal(inflater, R.layout.fragment_acc, null, false, component);
    }
    @NonNull
    public static FragmentAccBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAccBinding)bind(component, view, R.layout.fragment_acc);
    }
}
