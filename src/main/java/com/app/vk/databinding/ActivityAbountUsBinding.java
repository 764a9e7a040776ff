/*
 * Abstract data-binding class for the activity_abount_us layout. It exposes the included toolbar
 * binding and the rule_hint text view as fields, and holds the AbountUsViewModel that the concrete
 * subclass binds into the views. Every static inflate and bind method goes through ViewDataBinding
 * with R.layout.activity_abount_us, and the shorter overloads pass DataBindingUtil's default
 * component.
 */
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
import com.app.vk.ui.about.AbountUsViewModel;

public abstract class ActivityAbountUsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView ruleHint;

  /**
   * Written by the subclass's setViewModel, which also flags the views for rebinding; the getter
   * returns it as is, possibly null.
   */
  @Bindable
  protected AbountUsViewModel mViewModel;

  protected ActivityAbountUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, TextView ruleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ruleHint = ruleHint;
  }

  public abstract void setViewModel(@Nullable AbountUsViewModel viewModel);

  @Nullable
  public AbountUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAbountUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbountUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding; attachToRoot decides whether the inflated view
    // is added to root.
    return ViewDataBinding.<ActivityAbountUsBinding>inflateInternal(inflater, R.layout.activity_abount_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbountUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbountUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<ActivityAbountUsBinding>inflateInternal(inflater, R.layout.activity_abount_us, null, false, component);
  }

  public static ActivityAbountUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbountUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast depends on the view coming from
    // activity_abount_us.
    return (ActivityAbountUsBinding)bind(component, view, R.layout.activity_abount_us);
  }
}
