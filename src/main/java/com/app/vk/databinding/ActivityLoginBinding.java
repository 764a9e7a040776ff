/*
 * Gives typed access to the two LastInputEditText fields, the switch text and the toolbar include
 * of R.layout.activity_login, plus the bound LoginViewModel. Instances come from an inflate
 * overload, which inflates the layout and lets data binding create the concrete subclass, or from
 * bind on a view tree already inflated from that layout. The constructor only keeps what the
 * subclass hands it. That subclass implements setViewModel, which fills mViewModel for
 * getViewModel.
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
import com.app.vk.ui.login.LoginViewModel;
import me.goldze.mvvmhabit.widget.LastInputEditText;

/**
 * Binding for R.layout.activity_login with the account and password inputs, the method switch
 * text and the included toolbar binding.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LastInputEditText account;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LastInputEditText password;

  @NonNull
  public final TextView switchText;

  /**
   * Assigned only by the subclass's setViewModel, so getViewModel returns null before that.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LastInputEditText account, LayoutToolbarBinding include, LastInputEditText password,
      TextView switchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.include = include;
    this.password = password;
    this.switchText = switchText;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot false means the parent lends layout
    // parameters but the root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.activity_login selects which generated binding is built, which the
    // result type depends on.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no parent layout parameters until the caller
    // places it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds an already inflated view that must come from activity_login.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
