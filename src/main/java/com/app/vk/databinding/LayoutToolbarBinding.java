/*
 * Abstract binding for the layout_toolbar layout. It exposes its nine views as public final fields
 * and holds a ToolbarViewModel. The subclass passes the mapped views into the constructor and
 * implements setToolbarViewModel. The static inflate and bind overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and delegate to the overloads that hand the
 * layout id to ViewDataBinding.
 */
package com.app.vk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vk.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.widget.LastInputEditText;
import me.goldze.mvvmhabit.widget.MarqueeTextView;

/**
 * Callers reach the toolbar views directly through these fields, which are never reassigned after
 * construction.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final Spinner ivSpinner;

  @NonNull
  public final LastInputEditText searchTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final MarqueeTextView tvTitle;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The subclass supplies each view, already looked up in the inflated layout, and
   * _localFieldCount sizes the observable slots handled by ViewDataBinding.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView ivBack, ImageView ivRightIcon, Spinner ivSpinner,
      LastInputEditText searchTextView, Toolbar toolbar, TextView tvLeftText, TextView tvRightText,
      MarqueeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.ivSpinner = ivSpinner;
    this.searchTextView = searchTextView;
    this.toolbar = toolbar;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass must store the model and schedule a rebind.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the toolbar view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, com.app.vk.R.layout.layout_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_toolbar and returns its binding, typed as this class.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, com.app.vk.R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, com.app.vk.R.layout.layout_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The toolbar is inflated with no parent and is not attached.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, com.app.vk.R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from layout_toolbar and casts it to this type.
    return (LayoutToolbarBinding)bind(component, view, com.app.vk.R.layout.layout_toolbar);
  }
}
