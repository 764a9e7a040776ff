/*
 * Abstract data binding for the fragment_my layout. It exposes four views found in the inflated
 * layout and one bindable FragmentMyModel. One of the four is the nested LayoutToolbarBinding of
 * an included layout, and the others are two LinearLayouts and a RoundImageView. The subclass
 * constructor supplies all four and they stay fixed in final fields. Instances come only from the
 * static inflate and bind methods, which pass the fragment_my layout id to ViewDataBinding.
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
import com.app.vk.ui.home.fragment.my.FragmentMyModel;
import com.app.vk.view.RoundImageView;

/**
 * Binding for R.layout.fragment_my with the included toolbar binding, the top section, the user
 * icon and the plan container.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * The included layout has its own binding object, so its views are reached through this field
   * and not directly from this class.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final LinearLayout vipContainer;

  /**
   * Null until setViewModel stores a model; getViewModel returns the stored reference unchanged.
   */
  @Bindable
  protected FragmentMyModel mViewModel;

  /**
   * The subclass passes the root, its observable field count and the four views in declaration
   * order. Each one is assigned exactly once.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, LinearLayout top, RoundImageView userIcon,
      LinearLayout vipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.top = top;
    this.userIcon = userIcon;
    this.vipContainer = vipContainer;
  }

  /**
   * Implemented by the subclass, which decides how the stored model reaches the views.
   */
  public abstract void setViewModel(@Nullable FragmentMyModel viewModel);

  @Nullable
  public FragmentMyModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent lends layout parameters, and attachToRoot decides whether the inflated root is also
   * added to it.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the root carries no parent layout parameters.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Binds an already inflated view that must come from fragment_my.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation, and the cast is valid only when the view was
    // inflated from fragment_my.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
