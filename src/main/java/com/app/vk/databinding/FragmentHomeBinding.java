/*
 * Abstract data binding for the fragment_home layout, exposing its TabLayout and ViewPager plus
 * one bindable HomeFragmentModel. The subclass constructor passes in both views already found in
 * the inflated hierarchy, and they stay fixed in final fields. Instances are obtained only through
 * the static inflate and bind methods, which add the default component where needed and hand the
 * fragment_home layout id to ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import com.app.vk.R;
import com.app.vk.ui.home.fragment.main.HomeFragmentModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_home, exposing its TabLayout and ViewPager, which are looked up
 * by id.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor. Configuring the tabs and the pager is left to whoever holds
   * the binding.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel stores a model; getViewModel returns whatever was stored.
   */
  @Bindable
  protected HomeFragmentModel mViewModel;

  /**
   * The subclass passes the root, its observable field count and the two views in the order tabs,
   * then viewPager.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * The implementation only stores the value; the layout has no expressions.
   */
  public abstract void setViewModel(@Nullable HomeFragmentModel viewModel);

  @Nullable
  public HomeFragmentModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent gives layout parameters, and attachToRoot controls whether the fragment root is
   * also added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attaching, so the returned root has no parent layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds an already inflated view that must come from fragment_home.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_home layout id picks the implementation, and the cast holds only for a view
    // from that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
