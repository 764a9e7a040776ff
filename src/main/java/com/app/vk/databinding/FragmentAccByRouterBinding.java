/*
 * Declares the binding for the fragment_acc_by_router layout, exposing its container image view
 * and the bound AddByRouterViewModel. The concrete subclass implements setViewModel, and the
 * static inflate and bind helpers create the binding through ViewDataBinding, using the default
 * component unless one is passed.
 */
package com.app.vk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;
import com.app.vk.ui.home.fragment.main.router.rouer_acc.AddByRouterViewModel;

public abstract class FragmentAccByRouterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView container;

  /**
   * Stored only by the subclass's setViewModel; getViewModel returns it as is, null until then.
   */
  @Bindable
  protected AddByRouterViewModel mViewModel;

  protected FragmentAccByRouterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable AddByRouterViewModel viewModel);

  @Nullable
  public AddByRouterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; when attachToRoot is true the inflated view is also
   * added to root.
   */
  @NonNull
  public static FragmentAccByRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccByRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccByRouterBinding>inflateInternal(inflater, R.layout.fragment_acc_by_router, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to place the view.
   */
  @NonNull
  public static FragmentAccByRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccByRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccByRouterBinding>inflateInternal(inflater, R.layout.fragment_acc_by_router, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentAccByRouterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccByRouterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccByRouterBinding)bind(component, view, R.layout.fragment_acc_by_router);
  }
}
