/*
 * Declares the typed binding for the empty item layout of the acc list. It holds an
 * ItemAccGameStyleViewModel and exposes no view fields. Its static inflate and bind helpers all
 * resolve to ViewDataBinding with R.layout.item_acc_empty_layout, using the default binding
 * component when none is passed.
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
import com.app.vk.ui.home.fragment.acc.ItemAccGameStyleViewModel;

public abstract class ItemAccEmptyLayoutBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected ItemAccGameStyleViewModel mViewModel;

  /**
   * Takes no view arguments, so the binding exposes no public views.
   */
  protected ItemAccEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemAccGameStyleViewModel viewModel);

  @Nullable
  public ItemAccGameStyleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAccEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemAccEmptyLayoutBinding>inflateInternal(inflater, R.layout.item_acc_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemAccEmptyLayoutBinding>inflateInternal(inflater, R.layout.item_acc_empty_layout, null, false, component);
  }

  public static ItemAccEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast assumes the view was inflated from item_acc_empty_layout.
    return (ItemAccEmptyLayoutBinding)bind(component, view, R.layout.item_acc_empty_layout);
  }
}
