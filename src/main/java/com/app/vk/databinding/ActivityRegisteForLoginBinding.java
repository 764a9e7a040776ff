/*
 * Declares the view references and view-model slot for the activity_registe_for_login layout, plus
 * static factories that inflate or bind that layout through the data-binding runtime. A subclass
 * resolves the views from the inflated tree and supplies setViewModel; callers reach it through
 * inflate or bind, which return it typed as this class.
 */
package com.app.vk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;
import com.app.vk.ui.login.RegisteForLoginViewModel;

public abstract class ActivityRegisteForLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreeTOS;

  @NonNull
  public final TextView agreeTOSText;

  @NonNull
  public final ImageView agreeTOSToggle;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final ImageView gameIcon1;

  @NonNull
  public final ImageView gameIcon2;

  @NonNull
  public final ImageView gameIcon3;

  @NonNull
  public final ImageView gameIcon4;

  @NonNull
  public final ImageView gameIcon5;

  @NonNull
  public final ImageView gameIcon6;

  @NonNull
  public final ImageView gameIcon7;

  @NonNull
  public final ImageView gameIcon8;

  @NonNull
  public final ImageView gameIcon9;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView loginMobileBtn;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final LinearLayout registerAsLoginBtn;

  /**
   * Marked bindable so notifyPropertyChanged can report it; the subclass setter stores the value
   * here, and getViewModel returns it.
   */
  @Bindable
  protected RegisteForLoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive in
   * this parameter order, each already found in the inflated tree.
   */
  protected ActivityRegisteForLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreeTOS, TextView agreeTOSText, ImageView agreeTOSToggle, FrameLayout banner,
      LinearLayout formContainer, ImageView gameIcon1, ImageView gameIcon2, ImageView gameIcon3,
      ImageView gameIcon4, ImageView gameIcon5, ImageView gameIcon6, ImageView gameIcon7,
      ImageView gameIcon8, ImageView gameIcon9, Button loginButton, ImageView loginMobileBtn,
      TextView phoneNumber, LinearLayout registerAsLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTOS = agreeTOS;
    this.agreeTOSText = agreeTOSText;
    this.agreeTOSToggle = agreeTOSToggle;
    this.banner = banner;
    this.formContainer = formContainer;
    this.gameIcon1 = gameIcon1;
    this.gameIcon2 = gameIcon2;
    this.gameIcon3 = gameIcon3;
    this.gameIcon4 = gameIcon4;
    this.gameIcon5 = gameIcon5;
    this.gameIcon6 = gameIcon6;
    this.gameIcon7 = gameIcon7;
    this.gameIcon8 = gameIcon8;
    this.gameIcon9 = gameIcon9;
    this.loginButton = loginButton;
    this.loginMobileBtn = loginMobileBtn;
    this.phoneNumber = phoneNumber;
    this.registerAsLoginBtn = registerAsLoginBtn;
  }

  /**
   * The implementing class stores the view model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RegisteForLoginViewModel viewModel);

  @Nullable
  public RegisteForLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisteForLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisteForLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_registe_for_login and builds its binding in one step; attachToRoot decides
    // whether the new view is added to root or only uses it for layout params.
    return ViewDataBinding.<ActivityRegisteForLoginBinding>inflateInternal(inflater, R.layout.activity_registe_for_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisteForLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisteForLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view is not attached and its root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityRegisteForLoginBinding>inflateInternal(inflater, R.layout.activity_registe_for_login, null, false, component);
  }

  @NonNull
  public static ActivityRegisteForLoginBinding bind(@NonNull View view) {
    // The view must already come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisteForLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the runtime returns a
    // binding of this type for that layout id.
    return (ActivityRegisteForLoginBinding)bind(component, view, R.layout.activity_registe_for_login);
  }
}
