/*
 * Abstract data binding for the dialog_acc_status_show layout. It exposes six views, three
 * TextViews for titles and hints and three LinearLayouts, and one bindable
 * SwitchDialogAccStatusModel. A subclass constructor receives the views already located in the
 * inflated layout and stores them in final fields, so they are set for the binding's whole life.
 * Obtaining an instance goes through the static inflate and bind methods, each of which ends in
 * ViewDataBinding with this layout's id.
 */
package com.app.vk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;
import com.app.vk.ui.home.fragment.main.router.hotpot.SwitchDialogAccStatusModel;

/**
 * Binding for R.layout.dialog_acc_status_show, the dialog that lists the acceleration status and
 * the base configuration.
 */
public abstract class DialogAccStatusShowBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor, and the NonNull annotation
   * declares that the subclass passes a real view.
   */
  @NonNull
  public final TextView baseConfig;

  @NonNull
  public final LinearLayout baseConfigValue;

  @NonNull
  public final LinearLayout baseConfigll;

  @NonNull
  public final TextView configSwitchTitle;

  @NonNull
  public final TextView hintTwoConfig;

  @NonNull
  public final TextView titleOneSubHint;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected SwitchDialogAccStatusModel mViewModel;

  /**
   * The subclass supplies the root, its observable field count and each view in declaration order,
   * and this constructor copies them into the final fields.
   */
  protected DialogAccStatusShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseConfig, LinearLayout baseConfigValue, LinearLayout baseConfigll,
      TextView configSwitchTitle, TextView hintTwoConfig, TextView titleOneSubHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseConfig = baseConfig;
    this.baseConfigValue = baseConfigValue;
    this.baseConfigll = baseConfigll;
    this.configSwitchTitle = configSwitchTitle;
    this.hintTwoConfig = hintTwoConfig;
    this.titleOneSubHint = titleOneSubHint;
  }

  /**
   * Implemented by the subclass; callers set the model here instead of writing the field directly.
   */
  public abstract void setViewModel(@Nullable SwitchDialogAccStatusModel viewModel);

  @Nullable
  public SwitchDialogAccStatusModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent provides layout parameters, and attachToRoot decides whether the dialog content is
   * also added to it.
   */
  @NonNull
  public static DialogAccStatusShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccStatusShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccStatusShowBinding>inflateInternal(inflater, R.layout.dialog_acc_status_show, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the root carries no parent layout parameters.
   */
  @NonNull
  public static DialogAccStatusShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccStatusShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAccStatusShowBinding>inflateInternal(inflater, R.layout.dialog_acc_status_show, null, false, component);
  }

  /**
   * Binds an already inflated view that must come from dialog_acc_status_show.
   */
  @NonNull
  public static DialogAccStatusShowBinding bind(@NonNull View view) {
    // Fills in the default binding component and delegates to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccStatusShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which implementation to build. The cast is valid only for a view that
    // came from this layout.
    return (DialogAccStatusShowBinding)bind(component, view, R.layout.dialog_acc_status_show);
  }
}
