/*
 * Declares the binding type for the layout activity_un_register_account: it holds the included
 * toolbar's binding and an UnRegisterViewModel, and leaves setViewModel to a subclass. The static
 * inflate methods build the view tree and its binding from that layout resource, while bind
 * attaches a binding to a view that already exists. The overloads without a component argument
 * fall back to DataBindingUtil's default component.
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
import com.app.vk.ui.setting.unregister.UnRegisterViewModel;

public abstract class ActivityUnRegisterAccountBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Binding of the included toolbar, supplied by the subclass constructor and never null.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected UnRegisterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityUnRegisterAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(@Nullable UnRegisterViewModel viewModel);

  @Nullable
  public UnRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUnRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUnRegisterAccountBinding)ViewDataBinding.<ActivityUnRegisterAccountBinding>inflateInternal(inflater, R.layout.activity_un_register_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the inflated root gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUnRegisterAccountBinding)ViewDataBinding.<ActivityUnRegisterAccountBinding>inflateInternal(inflater, R.layout.activity_un_register_account, null, false, component);
  }

  @NonNull
  public static ActivityUnRegisterAccountBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnRegisterAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding chosen matches activity_un_register_account.
    return (ActivityUnRegisterAccountBinding)bind(component, view, R.layout.activity_un_register_account);
  }
}
