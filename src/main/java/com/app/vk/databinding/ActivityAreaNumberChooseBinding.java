/*
 * Declares the bound views and bindable variables for the area-number chooser layout, along with
 * static entry points that inflate or bind that layout. The views are public final fields, set
 * once in the constructor. mAdapter and mViewModel are stored here but are written only through
 * the abstract setters, whose implementation in ActivityAreaNumberChooseBindingImpl also marks
 * them dirty and schedules a rebind. Every inflate and bind overload ends in ViewDataBinding with
 * the activity_area_number_choose layout id; the shorter forms fill in DataBindingUtil's default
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
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;
import com.app.vk.ui.login.area.AreaNumberChooseItemViewModel;
import com.app.vk.ui.login.area.AreaNumberChooseViewModel;

import me.goldze.mvvmhabit.widget.LastInputEditText;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityAreaNumberChooseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LastInputEditText searchTextView;

  @NonNull
  public final TextView text;

  /**
   * Read by the concrete binding each time the list is rebound; getAdapter returns the value as
   * last set, which may be null.
   */
  @Bindable
  protected BindingRecyclerViewAdapter<AreaNumberChooseItemViewModel> mAdapter;

  @Bindable
  protected AreaNumberChooseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivityAreaNumberChooseBindingImpl passes 3.
   */
  protected ActivityAreaNumberChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, LastInputEditText searchTextView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.searchTextView = searchTextView;
    this.text = text;
  }

  /**
   * ActivityAreaNumberChooseBindingImpl implements this by storing the value in mAdapter and
   * setting its dirty bit; getAdapter only reads the field.
   */
  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.app.vk.ui.login.area.AreaNumberChooseItemViewModel> Adapter);

  @Nullable
  public BindingRecyclerViewAdapter<AreaNumberChooseItemViewModel> getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable com.app.vk.ui.login.area.AreaNumberChooseViewModel ViewModel);

  @Nullable
  public AreaNumberChooseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAreaNumberChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaNumberChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityAreaNumberChooseBinding>inflateInternal(inflater, R.layout.activity_area_number_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaNumberChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaNumberChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view without a parent and leaves it unattached.
    return ViewDataBinding.<ActivityAreaNumberChooseBinding>inflateInternal(inflater, R.layout.activity_area_number_choose, null, false, component);
  }

  @NonNull
  public static ActivityAreaNumberChooseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaNumberChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when view is the root of
    // activity_area_number_choose.
    return (ActivityAreaNumberChooseBinding)bind(component, view, R.layout.activity_area_number_choose);
  }
}
