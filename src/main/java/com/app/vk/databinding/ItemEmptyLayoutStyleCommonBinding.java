package com.app.vk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;

/**
 * Binding for R.layout.item_empty_layout_style_common; it declares no variables and only exposes
 * tvEmptyText for direct use.
 */
public abstract class ItemEmptyLayoutStyleCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmptyText;

  protected ItemEmptyLayoutStyleCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyText = tvEmptyText;
  }

  @NonNull
  public static ItemEmptyLayoutStyleCommonBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemEmptyLayoutStyleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params.
    return ViewDataBinding.<ItemEmptyLayoutStyleCommonBinding>inflateInternal(inflater, R.layout.item_empty_layout_style_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyLayoutStyleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemEmptyLayoutStyleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<ItemEmptyLayoutStyleCommonBinding>inflateInternal(inflater, R.layout.item_empty_layout_style_common, null, false, component);
  }

  public static ItemEmptyLayoutStyleCommonBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ItemEmptyLayoutStyleCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view came from a different layout.
    return (ItemEmptyLayoutStyleCommonBinding)bind(component, view, R.layout.item_empty_layout_style_common);
  }
}
