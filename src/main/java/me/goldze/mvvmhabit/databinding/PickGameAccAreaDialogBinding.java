/*
 * Typed holder for the pick_game_acc_area_dialog layout. Subclasses receive the four views already
 * located and keep them in final fields. The static inflate and bind methods build an instance
 * either by inflating that layout or by attaching to a view tree that already exists. Each
 * overload without a component argument forwards to its twin with DataBindingUtil's default
 * component, so only the deprecated overloads call ViewDataBinding directly.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

import me.goldze.mvvmhabit.R;

public abstract class PickGameAccAreaDialogBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout area;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The caller must resolve all four views
   * first, because the fields are final and are set only here.
   */
  protected PickGameAccAreaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout area, ImageView cancel, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.cancel = cancel;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static PickGameAccAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickGameAccAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<PickGameAccAreaDialogBinding>inflateInternal(inflater, R.layout.pick_game_acc_area_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PickGameAccAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickGameAccAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return ViewDataBinding.<PickGameAccAreaDialogBinding>inflateInternal(inflater, R.layout.pick_game_acc_area_dialog, null, false, component);
  }

  public static PickGameAccAreaDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickGameAccAreaDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout id, because the result of the base bind is cast to
    // this type.
    return (PickGameAccAreaDialogBinding)bind(component, view, R.layout.pick_game_acc_area_dialog);
  }
}
