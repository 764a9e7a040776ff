/*
 * Declares the typed binding for the activity_notice layout. It exposes the included toolbar
 * binding and holds two bindable variables: a BindingRecyclerViewAdapter for ItemNoticeViewModel
 * rows and the NoticeViewModel. Each variable is set through an abstract setter implemented by the
 * concrete subclass and read back through a plain getter. The static inflate and bind methods
 * build an instance through ViewDataBinding, from a LayoutInflater or from a view already inflated
 * with this layout.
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
import com.app.vk.ui.notice.ItemNoticeViewModel;
import com.app.vk.ui.notice.NoticeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Null until setAdapter is called; getAdapter returns whatever was last set, null included.
   */
  @Bindable
  protected BindingRecyclerViewAdapter<ItemNoticeViewModel> mAdapter;

  @Bindable
  protected NoticeViewModel mViewModel;

  /**
   * Only the toolbar binding is handed in as a view field; the local field count sizes the base
   * class's listener slots.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  /**
   * Abstract so the subclass can record which views the adapter feeds and schedule their update.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter<ItemNoticeViewModel> Adapter);

  @Nullable
  public BindingRecyclerViewAdapter<ItemNoticeViewModel> getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  @Nullable
  public NoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_notice.
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
