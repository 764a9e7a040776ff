/*
 * Declares the typed binding for the activity_id_card_apply_result layout: public references to
 * two FrameLayouts, a TextView and the included toolbar binding, plus a view-model slot that a
 * concrete subclass fills through setViewModel. The static inflate and bind helpers create a
 * binding from a new or an existing view. They use the default binding component unless a
 * component is passed in.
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

import com.app.vk.ui.idcard.IdCardApplyResultView;

public abstract class ActivityIdCardApplyResultBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout openAppBtn;
	@NonNull
	public final FrameLayout stopBtn;
	@NonNull
	public final TextView subTextHint;
	@NonNull
	public final LayoutToolbarBinding include;
	@Bindable
	protected IdCardApplyResultView mViewModel;
	protected ActivityIdCardApplyResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, FrameLayout openAppBtn, FrameLayout stopBtn, TextView subTextHint
	) {
		// _localFieldCount sizes the table of observable listeners that the subclass registers
		// into.
		super(_bindingComponent, _root, _localFieldCount);
		this.include = include;
		this.openAppBtn = openAppBtn;
		this.stopBtn = stopBtn;
		this.subTextHint = subTextHint;
	}
	public abstract void setViewModel(@Nullable IdCardApplyResultView ViewModel);
	@Nullable
	public IdCardApplyResultView getViewModel() {
		return mViewModel;
	}
	@NonNull
	public static ActivityIdCardApplyResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the app-wide default component held by DataBindingUtil, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityIdCardApplyResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates the layout and returns its binding; when attachToRoot is false, root only
		// supplies layout parameters.
		return (ActivityIdCardApplyResultBinding)ViewDataBinding.<ActivityIdCardApplyResultBinding>inflateInternal(
				inflater, com.app.vk.R.layout.activity_id_card_apply_result, root, attachToRoot, component);
	}
	@NonNull
	public static ActivityIdCardApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityIdCardApplyResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With no parent, the root view is inflated detached and gets no parent layout parameters.
		return (ActivityIdCardApplyResultBinding)ViewDataBinding.<ActivityIdCardApplyResultBinding>inflateInternal(
				inflater, com.app.vk.R.layout.activity_id_card_apply_result, null, false, component);
	}
	@NonNull
	public static ActivityIdCardApplyResultBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityIdCardApplyResultBinding bind(@NonNull View view,
			@Nullable Object component) {
		// Wraps a view already inflated from this layout; the cast assumes that the view's binding
		// is of this type.
		return (ActivityIdCardApplyResultBinding)bind(component, view, com.app.vk.R.layout.activity_id_card_apply_result);
	}
}
