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
import com.app.vk.ui.login.area.AreaNumberChooseItemViewModel;

/**
 * Binding for R.layout.item_area_number_choose, whose single variable is an
 * AreaNumberChooseItemViewModel; the concrete wiring lives in ItemAreaNumberChooseBindingImpl.
 */
public abstract class ItemAreaNumberChooseBinding extends ViewDataBinding {
  @Bindable
  protected AreaNumberChooseItemViewModel mViewModel;

  protected ItemAreaNumberChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; views update on the next
   * binding pass, not immediately.
   */
  public abstract void setViewModel(@Nullable AreaNumberChooseItemViewModel viewModel);

  @Nullable
  public AreaNumberChooseItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAreaNumberChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any component-level binding adapters
    // set through DataBindingUtil apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemAreaNumberChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the inflated view is not added to
    // it.
    return ViewDataBinding.<ItemAreaNumberChooseBinding>inflateInternal(inflater, R.layout.item_area_number_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaNumberChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemAreaNumberChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the root element are not resolved against
    // any container.
    return ViewDataBinding.<ItemAreaNumberChooseBinding>inflateInternal(inflater, R.layout.item_area_number_choose, null, false, component);
  }

  public static ItemAreaNumberChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ItemAreaNumberChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException if the view was inflated from a different layout than
    // item_area_number_choose.
    return (ItemAreaNumberChooseBinding)bind(component, view, R.layout.item_area_number_choose);
  }
}
