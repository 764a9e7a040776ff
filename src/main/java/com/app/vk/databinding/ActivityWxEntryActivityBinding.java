/*
 * Abstract data binding for the activity_wx_entry_activity layout that holds one bindable
 * WxEntryViewModel. Callers get an instance only through the static inflate and bind methods. Each
 * non-deprecated overload fills in the default binding component and delegates to a deprecated
 * overload, which passes the layout id to ViewDataBinding so it builds the implementation for this
 * layout.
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
import com.renritix.verykuai.wxapi.WxEntryViewModel;

/**
 * Binding for R.layout.activity_wx_entry_activity, the empty screen behind the WeChat login
 * callback.
 */
public abstract class ActivityWxEntryActivityBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field, and getViewModel returns it unchanged, so it stays
   * null until setViewModel runs.
   */
  @Bindable
  protected WxEntryViewModel mViewModel;

  /**
   * The local field count is the number of observable fields the subclass tracks.
   */
  protected ActivityWxEntryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation only stores the value; the layout has no expressions.
   */
  public abstract void setViewModel(@Nullable WxEntryViewModel viewModel);

  @Nullable
  public WxEntryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the new root is also
   * added to it.
   */
  @NonNull
  public static ActivityWxEntryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxEntryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxEntryActivityBinding>inflateInternal(inflater, R.layout.activity_wx_entry_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout parameters.
   */
  @NonNull
  public static ActivityWxEntryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxEntryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWxEntryActivityBinding>inflateInternal(inflater, R.layout.activity_wx_entry_activity, null, false, component);
  }

  /**
   * Binds an already inflated view that must come from activity_wx_entry_activity.
   */
  @NonNull
  public static ActivityWxEntryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxEntryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the implementation, and the cast holds only for a view
    // inflated from this layout.
    return (ActivityWxEntryActivityBinding)bind(component, view, R.layout.activity_wx_entry_activity);
  }
}
