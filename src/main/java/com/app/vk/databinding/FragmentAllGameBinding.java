/*
 * Declares the binding for the fragment_all_game layout, holding two bindable inputs, a
 * BindingRecyclerViewAdapter of ItemAllGameViewModel and a FragmentAllGameModel, without any view
 * fields. Subclasses implement both setters, the getters return the stored fields, and the static
 * inflate and bind helpers build the binding through ViewDataBinding with the default component
 * unless one is passed.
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
import com.app.vk.ui.home.fragment.main.allgame.FragmentAllGameModel;
import com.app.vk.ui.home.fragment.main.allgame.ItemAllGameViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentAllGameBinding extends ViewDataBinding {
  @Bindable
  protected BindingRecyclerViewAdapter<ItemAllGameViewModel> mAdapter;

  @Bindable
  protected FragmentAllGameModel mViewModel;

  /**
   * No views are passed up, since this type keeps none as fields; callers reach views through the
   * root.
   */
  protected FragmentAllGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getAdapter only sees what the subclass stores in mAdapter, and both getters return null until
   * a value is stored.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter<ItemAllGameViewModel> adapter);

  @Nullable
  public BindingRecyclerViewAdapter<ItemAllGameViewModel> getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable FragmentAllGameModel viewModel);

  @Nullable
  public FragmentAllGameModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAllGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root; when false it is returned
    // unattached.
    return ViewDataBinding.<FragmentAllGameBinding>inflateInternal(inflater, R.layout.fragment_all_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllGameBinding>inflateInternal(inflater, R.layout.fragment_all_game, null, false, component);
  }

  @NonNull
  public static FragmentAllGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated fragment_all_game view instead of inflating a new one.
   */
  @Deprecated
  public static FragmentAllGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllGameBinding)bind(component, view, R.layout.fragment_all_game);
  }
}
