/*
 * Abstract data binding for the activity_wx_payentry_activity layout that holds one bindable
 * WxPayEntryViewModel. Instances come only from the static inflate and bind methods. Each
 * non-deprecated overload adds DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload gives ViewDataBinding the layout id, which selects the implementation
 * built for this layout.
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
import com.renritix.verykuai.wxapi.WxPayEntryViewModel;

/**
 * Binding for R.layout.activity_wx_payentry_activity, the empty screen behind the WeChat pay
 * callback.
 */
public abstract class ActivityWxPayentryActivityBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel stores a value, and getViewModel hands back exactly what was
   * stored.
   */
  @Bindable
  protected WxPayEntryViewModel mViewModel;

  /**
   * The local field count is the number of observable fields the subclass tracks.
   */
  protected ActivityWxPayentryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation only stores the value; the layout has no expressions.
   */
  public abstract void setViewModel(@Nullable WxPayEntryViewModel viewModel);

  @Nullable
  public WxPayEntryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent provides layout parameters, and attachToRoot chooses whether the inflated root is
   * also added to it.
   */
  @NonNull
  public static ActivityWxPayentryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxPayentryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxPayentryActivityBinding>inflateInternal(inflater, R.layout.activity_wx_payentry_activity, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false for attaching, so the root comes back detached and without parent
   * layout parameters.
   */
  @NonNull
  public static ActivityWxPayentryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxPayentryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWxPayentryActivityBinding>inflateInternal(inflater, R.layout.activity_wx_payentry_activity, null, false, component);
  }

  /**
   * Binds an already inflated view that must come from activity_wx_payentry_activity.
   */
  @NonNull
  public static ActivityWxPayentryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxPayentryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the matching implementation. The cast succeeds only for a view
    // inflated from this layout.
    return (ActivityWxPayentryActivityBinding)bind(component, view, R.layout.activity_wx_payentry_activity);
  }
}
