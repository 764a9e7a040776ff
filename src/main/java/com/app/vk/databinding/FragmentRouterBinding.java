/*
 * Declares the typed binding for the router fragment layout. It exposes the marquee text, view
 * pager, tab bar and title views as public fields and keeps the current RouterViewModel for the
 * concrete subclass to bind. The static inflate and bind helpers all funnel into ViewDataBinding
 * with this layout's resource id, and they fill in the default binding component when none is
 * given.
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
import androidx.viewpager.widget.ViewPager;

import com.app.vk.R;
import com.app.vk.ui.home.fragment.main.router.RouterViewModel;
import com.google.android.material.tabs.TabLayout;

import me.goldze.mvvmhabit.widget.MarqueeTextView;

public abstract class FragmentRouterBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeTextView autoTv;

  @NonNull
  public final ViewPager routerViewPager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setViewModel; getViewModel only returns it.
   */
  @Bindable
  protected RouterViewModel mViewModel;

  /**
   * The four views arrive already found in the inflated layout. _localFieldCount is the number of
   * observables the subclass may track.
   */
  protected FragmentRouterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeTextView autoTv, ViewPager routerViewPager, TabLayout tabs, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoTv = autoTv;
    this.routerViewPager = routerViewPager;
    this.tabs = tabs;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RouterViewModel viewModel);

  @Nullable
  public RouterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_router under root, attaching it only when attachToRoot is true,
    // and wraps the result in this binding type.
    return ViewDataBinding.<FragmentRouterBinding>inflateInternal(inflater, R.layout.fragment_router, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<FragmentRouterBinding>inflateInternal(inflater, R.layout.fragment_router, null, false, component);
  }

  public static FragmentRouterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRouterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from fragment_router.
    return (FragmentRouterBinding)bind(component, view, R.layout.fragment_router);
  }
}
