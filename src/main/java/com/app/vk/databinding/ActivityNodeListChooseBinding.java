/*
 * Declares the typed binding for the activity_node_list_choose layout. It exposes the included
 * toolbar binding, a ViewPager, a search TextView and a TabLayout as public fields, and holds the
 * NodeListChooseViewModel. The static inflate and bind methods create an instance through
 * ViewDataBinding, from a LayoutInflater or from a view already inflated with this layout. The
 * concrete subclass implements setViewModel and decides which views it updates.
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
import com.app.vk.ui.gamedetail.nodelist.NodeListChooseViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNodeListChooseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ViewPager nodeViewPager;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final TabLayout tabs;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last set.
   */
  @Bindable
  protected NodeListChooseViewModel mViewModel;

  /**
   * The four views arrive already located by the subclass's tree walk, and the local field count
   * sizes the base class's listener slots.
   */
  protected ActivityNodeListChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, ViewPager nodeViewPager,
      TextView searchTextView, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.nodeViewPager = nodeViewPager;
    this.searchTextView = searchTextView;
    this.tabs = tabs;
  }

  public abstract void setViewModel(@Nullable NodeListChooseViewModel viewModel);

  @Nullable
  public NodeListChooseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNodeListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this matches calling the four-argument form
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNodeListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNodeListChooseBinding>inflateInternal(inflater, R.layout.activity_node_list_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNodeListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNodeListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must place it.
    return ViewDataBinding.<ActivityNodeListChooseBinding>inflateInternal(inflater, R.layout.activity_node_list_choose, null, false, component);
  }

  public static ActivityNodeListChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNodeListChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_node_list_choose.
    return (ActivityNodeListChooseBinding)bind(component, view, R.layout.activity_node_list_choose);
  }
}
