/*
 * Abstract base binding for the game detail screen. It holds one final reference per view with an
 * id, each passed in through the constructor, plus the two bindable variables circle and
 * viewModel, whose setters are left to a subclass. The static inflate and bind methods all hand
 * the layout id activity_game_detail to the data-binding library, which builds the concrete
 * binding. The overloads without a component use the default one from DataBindingUtil.
 */
package com.app.vk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vk.R;
import com.app.vk.ui.gamedetail.GameDetailViewModel;
import com.app.vk.view.SegmentView;

/**
 * Binding for R.layout.activity_game_detail: the game logo section with the speed ring, the
 * progress and stats panels, the proxy mode segment and the launch and stop buttons.
 */
public abstract class ActivityGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final View arrowView;

  @NonNull
  public final ImageView circleGlass;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView gameLogo;

  @NonNull
  public final FrameLayout gameLogoContainer;

  @NonNull
  public final FrameLayout gameLogoInner;

  @NonNull
  public final FrameLayout gameLogoSection;

  @NonNull
  public final ImageView ivSpeedRing;

  @NonNull
  public final ImageView ivSpeedRingBg;

  @NonNull
  public final TextView latency;

  @NonNull
  public final FrameLayout openAppBtn;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView pkgLoss;

  @NonNull
  public final TextView pkgLossPercent;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final SegmentView segment;

  @NonNull
  public final FrameLayout statsPanel;

  @NonNull
  public final FrameLayout stopBtn;

  @Bindable
  protected String mCircle;

  @Bindable
  protected GameDetailViewModel mViewModel;

  protected ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionBar, View arrowView, ImageView circleGlass, TextView duration,
      ImageView gameLogo, FrameLayout gameLogoContainer, FrameLayout gameLogoInner,
      FrameLayout gameLogoSection, ImageView ivSpeedRing, ImageView ivSpeedRingBg, TextView latency,
      FrameLayout openAppBtn, TextView percent, TextView pkgLoss, TextView pkgLossPercent,
      LinearLayout progressContainer, SegmentView segment, FrameLayout statsPanel,
      FrameLayout stopBtn) {
    // _localFieldCount is the number of observable slots the subclass watches; the base class
    // sizes its listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored once here and cannot be reassigned, since the fields are final.
    this.actionBar = actionBar;
    this.arrowView = arrowView;
    this.circleGlass = circleGlass;
    this.duration = duration;
    this.gameLogo = gameLogo;
    this.gameLogoContainer = gameLogoContainer;
    this.gameLogoInner = gameLogoInner;
    this.gameLogoSection = gameLogoSection;
    this.ivSpeedRing = ivSpeedRing;
    this.ivSpeedRingBg = ivSpeedRingBg;
    this.latency = latency;
    this.openAppBtn = openAppBtn;
    this.percent = percent;
    this.pkgLoss = pkgLoss;
    this.pkgLossPercent = pkgLossPercent;
    this.progressContainer = progressContainer;
    this.segment = segment;
    this.statsPanel = statsPanel;
    this.stopBtn = stopBtn;
  }

  /**
   * The circle flag handed to the game logo image adapter.
   */
  public abstract void setCircle(@Nullable String circle);

  @Nullable
  public String getCircle() {
    // Null until a value has been stored in mCircle.
    return mCircle;
  }

  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  @Nullable
  public GameDetailViewModel getViewModel() {
    // Null until a view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root as the parent; with attachToRoot true, the new view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the library creates for that
    // layout.
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself,
    // for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view's root layout params are not resolved against
    // any container.
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, null, false, component);
  }

  /**
   * Binds an already inflated view that must come from activity_game_detail.
   */
  @NonNull
  public static ActivityGameDetailBinding bind(@NonNull View view) {
    // Uses the default component, so no custom binding component is involved.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library returns for this layout id.
    return (ActivityGameDetailBinding)bind(component, view, R.layout.activity_game_detail);
  }
}
