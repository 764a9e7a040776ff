/*
 * Abstract binding for the item_notice_viewmodel layout. It holds the ItemNoticeViewModel and
 * provides static factories that either inflate the layout or attach to an existing view. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * counterpart, which hands the layout id to ViewDataBinding. The concrete subclass supplies
 * setViewModel and the view updates.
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

import com.app.vk.ui.notice.ItemNoticeViewModel;

public abstract class ItemNoticeViewmodelBinding extends ViewDataBinding {
  @Bindable
  protected ItemNoticeViewModel mViewModel;

  protected ItemNoticeViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemNoticeViewModel viewModel);

  @Nullable
  public ItemNoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNoticeViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, com.app.vk.R.layout.item_notice_viewmodel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNoticeViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeViewmodelBinding>inflateInternal(inflater, com.app.vk.R.layout.item_notice_viewmodel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, com.app.vk.R.layout.item_notice_viewmodel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNoticeViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the root element's layout parameters from a
    // parent are not applied.
    return ViewDataBinding.<ItemNoticeViewmodelBinding>inflateInternal(inflater, com.app.vk.R.layout.item_notice_viewmodel, null, false, component);
  }

  public static ItemNoticeViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNoticeViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from item_notice_viewmodel and casts it to this
    // type.
    return (ItemNoticeViewmodelBinding)bind(component, view, com.app.vk.R.layout.item_notice_viewmodel);
  }
}
