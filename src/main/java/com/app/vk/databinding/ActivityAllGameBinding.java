/*
 * Abstract data-binding class for the activity_all_game layout. It exposes a FrameLayout named
 * container and the included toolbar binding as fields, and holds the AllGameViewModel that a
 * concrete subclass binds. Every static inflate and bind overload goes through ViewDataBinding
 * with R.layout.activity_all_game, and the shorter forms pass DataBindingUtil's default component.
 */
package com.app.vk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;
import com.app.vk.ui.allgame.AllGameViewModel;

public abstract class ActivityAllGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns it unchanged, and it may be
   * null.
   */
  @Bindable
  protected AllGameViewModel mViewModel;

  protected ActivityAllGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
  }

  public abstract void setViewModel(@Nullable AllGameViewModel viewModel);

  @Nullable
  public AllGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAllGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityAllGameBinding>inflateInternal(inflater, R.layout.activity_all_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<ActivityAllGameBinding>inflateInternal(inflater, R.layout.activity_all_game, null, false, component);
  }

  public static ActivityAllGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_all_game.
    return (ActivityAllGameBinding)bind(component, view, R.layout.activity_all_game);
  }
}
