/*
 * Declares the binding type for the fragment_node_list layout, with two bindable variables: a
 * RecyclerView adapter of NodeListItemViewModel items and a NodeListViewModel. Setting them is
 * left to a subclass, while the getters return the stored fields. The static inflate and bind
 * overloads fill in the default DataBindingUtil component when none is given and always target
 * R.layout.fragment_node_list.
 */
package com.app.vk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;
import com.app.vk.ui.gamedetail.nodelist.NodeListItemViewModel;
import com.app.vk.ui.gamedetail.nodelist.NodeListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentNodeListBinding extends ViewDataBinding {
  @Bindable
  protected BindingRecyclerViewAdapter<NodeListItemViewModel> mAdapter;

  @Bindable
  protected NodeListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass will register.
   */
  protected FragmentNodeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter<NodeListItemViewModel> adapter);

  public abstract void setViewModel(@Nullable NodeListViewModel viewModel);

  @Nullable
  public NodeListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public BindingRecyclerViewAdapter<NodeListItemViewModel> getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates into the given parent and attaches only when attachToRoot is true.
   */
  @NonNull
  public static FragmentNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNodeListBinding>inflateInternal(inflater, R.layout.fragment_node_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied.
   */
  @NonNull
  public static FragmentNodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNodeListBinding>inflateInternal(inflater, R.layout.fragment_node_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_node_list, using the default component.
   */
  public static FragmentNodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNodeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNodeListBinding)bind(component, view, R.layout.fragment_node_list);
  }
}
