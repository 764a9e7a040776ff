/*
 * Gives typed access to the views of R.layout.activity_global_id_card and to the GlobalIdCardView
 * it is bound to. Callers get an instance from an inflate overload, which inflates the layout and
 * lets data binding build the concrete subclass, or from bind for a view tree already inflated
 * from that layout. The constructor only stores the view references the subclass passes in. The
 * subclass implements setViewModel and fills mViewModel, which getViewModel reads back.
 */
package com.app.vk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;
import com.app.vk.ui.idcard.GlobalIdCardView;

/**
 * Binding for R.layout.activity_global_id_card with the id card header, the tip text and the
 * included toolbar binding.
 */
public abstract class ActivityGlobalIdCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idcardHeader;

  @NonNull
  public final TextView idcardTip;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Written only by the subclass's setViewModel, so it is null until a view model has been set,
   * and getViewModel can return null.
   */
  @Bindable
  protected GlobalIdCardView mViewModel;

  protected ActivityGlobalIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idcardHeader, TextView idcardTip, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idcardHeader = idcardHeader;
    this.idcardTip = idcardTip;
    this.include = include;
  }

  public abstract void setViewModel(@Nullable GlobalIdCardView viewModel);

  @Nullable
  public GlobalIdCardView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGlobalIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false the parent only supplies layout
    // parameters and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which generated binding data binding creates, so the cast result is
    // this type only for activity_global_id_card.
    return ViewDataBinding.<ActivityGlobalIdCardBinding>inflateInternal(inflater, R.layout.activity_global_id_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGlobalIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until the caller places it.
    return ViewDataBinding.<ActivityGlobalIdCardBinding>inflateInternal(inflater, R.layout.activity_global_id_card, null, false, component);
  }

  /**
   * Binds an already inflated view that must come from activity_global_id_card.
   */
  @NonNull
  public static ActivityGlobalIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_global_id_card.
    return (ActivityGlobalIdCardBinding)bind(component, view, R.layout.activity_global_id_card);
  }
}
