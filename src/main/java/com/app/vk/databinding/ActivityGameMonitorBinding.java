/*
 * Abstract base binding for the game monitor layout. It exposes the chart view and the bindable
 * viewModel variable and leaves setViewModel to a subclass. Its inflate and bind overloads all
 * resolve activity_game_monitor through the data-binding library, using DataBindingUtil's default
 * component unless one is passed.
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
import com.app.vk.ui.gamedetail.GameMonitorViewModel;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding for R.layout.activity_game_monitor: the delay, packet loss and duration texts, the
 * launch and stop buttons and the delay line chart.
 */
public abstract class ActivityGameMonitorBinding extends ViewDataBinding {
  /**
   * Passed in through the constructor; the only view this base type exposes.
   */
  @NonNull
  public final LineChart chart;

  /**
   * Read back by getViewModel; null until a view model has been stored.
   */
  @Bindable
  protected GameMonitorViewModel mViewModel;

  protected ActivityGameMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  public abstract void setViewModel(@Nullable GameMonitorViewModel viewModel);

  @Nullable
  public GameMonitorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGameMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameMonitorBinding>inflateInternal(inflater, R.layout.activity_game_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent and is not attached anywhere.
    return ViewDataBinding.<ActivityGameMonitorBinding>inflateInternal(inflater, R.layout.activity_game_monitor, null, false, component);
  }

  /**
   * Binds an already inflated view that must come from activity_game_monitor.
   */
  @NonNull
  public static ActivityGameMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by layout id instead of inflating a new one.
    return (ActivityGameMonitorBinding)bind(component, view, R.layout.activity_game_monitor);
  }
}
