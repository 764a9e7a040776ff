/*
 * Declares the binding for the fragment_game_detail_container layout. Seven views are exposed as
 * final fields, and the class holds two bindable variables for the subclass: a circle string and a
 * GameDetailContainerModel. The subclass passes the views in through the constructor and
 * implements both setters. The static inflate and bind methods load or attach that layout, using
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.app.vk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.vk.R;
import com.app.vk.ui.gamedetail.GameDetailContainerModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGameDetailContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView networkType;

  @NonNull
  public final FrameLayout subtitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set through setCircle; getCircle returns the last stored value, or null if none has been set.
   */
  @Bindable
  protected String mCircle;

  /**
   * The model whose observable fields the subclass reads. It is null until setViewModel is called.
   */
  @Bindable
  protected GameDetailContainerModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout and are fixed for the binding's
   * lifetime.
   */
  protected FragmentGameDetailContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gameName, ImageView ivBack, TextView networkType,
      FrameLayout subtitle, TabLayout tabs, LinearLayout topBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameName = gameName;
    this.ivBack = ivBack;
    this.networkType = networkType;
    this.subtitle = subtitle;
    this.tabs = tabs;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  public abstract void setCircle(@Nullable String circle);

  @Nullable
  public String getCircle() {
    return mCircle;
  }

  public abstract void setViewModel(@Nullable GameDetailContainerModel viewModel);

  @Nullable
  public GameDetailContainerModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGameDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentGameDetailContainerBinding>inflateInternal(inflater, R.layout.fragment_game_detail_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and has no container to take layout params
    // from.
    return ViewDataBinding.<FragmentGameDetailContainerBinding>inflateInternal(inflater, R.layout.fragment_game_detail_container, null, false, component);
  }

  @NonNull
  public static FragmentGameDetailContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_game_detail_container layout for this cast to
    // hold.
    return (FragmentGameDetailContainerBinding)bind(component, view, R.layout.fragment_game_detail_container);
  }
}
