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

/**
 * Binding for R.layout.item_nodelist_choose, whose variable is a NodeListItemViewModel.
 */
public abstract class ItemNodelistChooseBinding extends ViewDataBinding {
  @Bindable
  protected NodeListItemViewModel mViewModel;

  protected ItemNodelistChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; views update on the next binding pass.
   */
  public abstract void setViewModel(@Nullable NodeListItemViewModel viewModel);

  @Nullable
  public NodeListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNodelistChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemNodelistChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params.
    return ViewDataBinding.<ItemNodelistChooseBinding>inflateInternal(inflater, R.layout.item_nodelist_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNodelistChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemNodelistChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<ItemNodelistChooseBinding>inflateInternal(inflater, R.layout.item_nodelist_choose, null, false, component);
  }

  public static ItemNodelistChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ItemNodelistChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was not inflated from item_nodelist_choose.
    return (ItemNodelistChooseBinding)bind(component, view, R.layout.item_nodelist_choose);
  }
}
