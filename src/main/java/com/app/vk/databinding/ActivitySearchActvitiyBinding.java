/*
 * Declares the view references for the activity_search_actvitiy layout, including a tag flow
 * layout and a text field, plus two bindable slots for a SearchViewModel and a RecyclerView
 * adapter. Static factories inflate or bind the layout and return the binding typed as this class;
 * a subclass supplies the two abstract setters.
 */
package com.app.vk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;
import com.app.vk.ui.search.SearchViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.goldze.mvvmhabit.widget.LastInputEditText;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySearchActvitiyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout container2;

  @NonNull
  public final TagFlowLayout flowly;

  @NonNull
  public final TextView searchIcon;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final LastInputEditText searchTextView;

  /**
   * Both slots are marked bindable so their changes can be reported through notifyPropertyChanged;
   * the subclass setters fill them and the getters below return them.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount tells the runtime how many observable fields the subclass watches; the six
   * views arrive already found in the inflated tree.
   */
  protected ActivitySearchActvitiyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, FrameLayout container2, TagFlowLayout flowly,
      TextView searchIcon, FrameLayout searchLayout, LastInputEditText searchTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container2 = container2;
    this.flowly = flowly;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchTextView = searchTextView;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The adapter is a raw BindingRecyclerViewAdapter, so its item type is not checked here.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivitySearchActvitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchActvitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_actvitiy; attachToRoot decides whether the view is added to root or
    // only takes layout params from it.
    return ViewDataBinding.<ActivitySearchActvitiyBinding>inflateInternal(inflater, R.layout.activity_search_actvitiy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchActvitiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchActvitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and its root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivitySearchActvitiyBinding>inflateInternal(inflater, R.layout.activity_search_actvitiy, null, false, component);
  }

  @NonNull
  public static ActivitySearchActvitiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchActvitiyBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must already be inflated from activity_search_actvitiy; the result is cast to
    // this class.
    return (ActivitySearchActvitiyBinding)bind(component, view, R.layout.activity_search_actvitiy);
  }
}
