/*
 * Declares the typed binding for the hot game item layout. It holds an ItemHotGameHintViewModel
 * and exposes no view fields. The inflate and bind helpers pass
 * R.layout.item_acc_hot_game_viewmodel to ViewDataBinding, falling back to the default binding
 * component when none is given.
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
import com.app.vk.ui.home.fragment.acc.ItemHotGameHintViewModel;

public abstract class ItemAccHotGameViewmodelBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected ItemHotGameHintViewModel mViewModel;

  /**
   * Takes no view arguments. _localFieldCount is how many observables the subclass may track.
   */
  protected ItemAccHotGameViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemHotGameHintViewModel viewModel);

  @Nullable
  public ItemHotGameHintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAccHotGameViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccHotGameViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching the view only when attachToRoot is true.
    return ViewDataBinding.<ItemAccHotGameViewmodelBinding>inflateInternal(inflater, R.layout.item_acc_hot_game_viewmodel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccHotGameViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccHotGameViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<ItemAccHotGameViewmodelBinding>inflateInternal(inflater, R.layout.item_acc_hot_game_viewmodel, null, false, component);
  }

  public static ItemAccHotGameViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccHotGameViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast assumes the view was inflated from this layout.
    return (ItemAccHotGameViewmodelBinding)bind(component, view, R.layout.item_acc_hot_game_viewmodel);
  }
}
