/*
 * Declares the typed binding for the activity_my_self_info layout. It exposes the identity-card
 * row and the included toolbar binding as public fields, and holds the MySelfInfoViewModel that
 * drives them. The static inflate and bind methods build an instance from a LayoutInflater or an
 * already inflated view through ViewDataBinding. The concrete subclass supplies setViewModel and
 * the view updates.
 */
package com.app.vk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;
import com.app.vk.ui.relative.MySelfInfoViewModel;

/**
 * Abstract so that setViewModel is implemented by the subclass that knows which views each
 * view-model field feeds.
 */
public abstract class ActivityMySelfInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idcardBtn;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Read by getViewModel and by the subclass when it rebinds; it is null until setViewModel is
   * called, and null is accepted.
   */
  @Bindable
  protected MySelfInfoViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable listener slots to keep. Both
   * views arrive already located in the inflated tree.
   */
  protected ActivityMySelfInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idcardBtn, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idcardBtn = idcardBtn;
    this.include = include;
  }

  public abstract void setViewModel(@Nullable MySelfInfoViewModel viewModel);

  @Nullable
  public MySelfInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMySelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only for layout parameters, and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<ActivityMySelfInfoBinding>inflateInternal(inflater, R.layout.activity_my_self_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySelfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySelfInfoBinding>inflateInternal(inflater, R.layout.activity_my_self_info, null, false, component);
  }

  public static ActivityMySelfInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySelfInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_self_info.
    return (ActivityMySelfInfoBinding)bind(component, view, R.layout.activity_my_self_info);
  }
}
