/*
 * Declares the views and bindable view model for the code-verify layout: six code input fields,
 * the included toolbar binding, a number text and a button, plus static inflate and bind entry
 * points. Every view field is final and assigned once in the constructor. mViewModel is read
 * through getViewModel and written only by a subclass's setViewModel. Each inflate and bind
 * overload resolves to ViewDataBinding with the activity_code_verify layout id, and the shorter
 * forms supply DataBindingUtil's default component.
 */
package com.app.vk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;
import com.app.vk.ui.login.verify.CodeVerifyViewModel;

public abstract class ActivityCodeVerifyBinding extends ViewDataBinding {
  /**
   * etCode1 to etCode6 are six separate EditText views, one per input position.
   */
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final EditText etCode5;

  @NonNull
  public final EditText etCode6;

  /**
   * A nested binding for the toolbar layout, not a view; the toolbar's own variables are set
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final Button smsBtn;

  @Bindable
  protected CodeVerifyViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount goes to the
   * superclass as the number of observable slots.
   */
  protected ActivityCodeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode1, EditText etCode2, EditText etCode3, EditText etCode4, EditText etCode5,
      EditText etCode6, LayoutToolbarBinding include, TextView mobileNumber, Button smsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCode5 = etCode5;
    this.etCode6 = etCode6;
    this.include = include;
    this.mobileNumber = mobileNumber;
    this.smsBtn = smsBtn;
  }

  /**
   * Abstract, so a concrete binding decides how storing the view model triggers a rebind;
   * getViewModel only returns the stored field.
   */
  public abstract void setViewModel(@Nullable com.app.vk.ui.login.verify.CodeVerifyViewModel ViewModel);

  @Nullable
  public CodeVerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCodeVerifyBinding>inflateInternal(inflater, R.layout.activity_code_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view without a parent and leaves it unattached.
    return ViewDataBinding.<ActivityCodeVerifyBinding>inflateInternal(inflater, R.layout.activity_code_verify, null, false, component);
  }

  @NonNull
  public static ActivityCodeVerifyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_code_verify layout.
    return (ActivityCodeVerifyBinding)bind(component, view, R.layout.activity_code_verify);
  }
}
