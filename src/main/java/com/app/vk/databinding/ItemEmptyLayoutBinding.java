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

import com.app.vk.R;
import com.app.vk.ui.home.fragment.main.allgame.ItemAllGameViewModel;

/**
 * Binding for R.layout.item_empty_layout, whose variable is an ItemAllGameViewModel and whose only
 * exposed view is tvEmptyText.
 */
public abstract class ItemEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmptyText;

  @Bindable
  protected ItemAllGameViewModel mViewModel;

  protected ItemEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyText = tvEmptyText;
  }

  /**
   * Implementations mark the model dirty and schedule a rebind rather than updating views
   * immediately.
   */
  public abstract void setViewModel(@Nullable ItemAllGameViewModel viewModel);

  @Nullable
  public ItemAllGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params.
    return ViewDataBinding.<ItemEmptyLayoutBinding>inflateInternal(inflater, R.layout.item_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container.
    return ViewDataBinding.<ItemEmptyLayoutBinding>inflateInternal(inflater, R.layout.item_empty_layout, null, false, component);
  }

  public static ItemEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ItemEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was not inflated from item_empty_layout.
    return (ItemEmptyLayoutBinding)bind(component, view, R.layout.item_empty_layout);
  }
}
