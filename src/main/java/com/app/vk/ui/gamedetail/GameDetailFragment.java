/*
 * Drives the game-detail acceleration screen in one of two modes chosen at construction: a direct
 * mode that watches the view model's vpnStatus, and a router mode that watches routeVpnStatus and
 * the stored router game. Property callbacks on those observable fields start the work for each
 * state. They launch background loops that poll the parent GameDetailContainerFragment's ready
 * flag and push the next AccStatus through Messenger, and they run view animations for progress,
 * success and stop. The accIndicatorStatus field and the isDestroy flag are shared between the UI
 * thread and those loops. isDestroy is the only way the loops learn the screen is gone.
 */
package com.app.vk.ui.gamedetail;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityGameDetailBinding;
import com.app.vk.db.VkDb;
import com.app.vk.db.model.TagModel;
import com.app.vk.entity.vo.GameListBaseVo;
import com.app.vk.eums.AccStatus;
import com.app.vk.eums.AccelerationMode;
import com.app.vk.eums.RouteVpnStatus;
import com.app.vk.eums.VPNStatus;
import com.app.vk.utils.AppUtil;
import com.app.vk.utils.task.BackGroundTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nineoldandroids.animation.ObjectAnimator;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.entity.GameAreaChooseModel;
import me.goldze.mvvmhabit.utils.DialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Relies on being hosted inside a GameDetailContainerFragment, since most state changes read or
 * write the parent through getGameDetailContainerFragment.
 */
public class GameDetailFragment extends BaseFragment<ActivityGameDetailBinding, GameDetailViewModel> {
    /**
     * Static, so every instance sees the same value; startPercentage reads it only while in the
     * TEST phase to cap the displayed percentage.
     */
    public static Float testProgress = 0.0f;
    /**
     * Current step of the acceleration sequence, advanced by the background loops and reset to
     * GET_ZONE_INFO when a loop ends; it is read and written from worker threads.
     */
    AccStatus accIndicatorStatus = AccStatus.GET_ZONE_INFO;
    /**
     * Speed-ring rotation animator, kept so initPercent and the router SUCCESS and STOP_SUCCESS
     * branch can cancel a running spin.
     */
    private ValueAnimator rotation;
    /**
     * Created only in router mode by initData; showCardDialog assumes it is non-null.
     */
    public BottomSheetDialog cardDialog;
    private boolean isRouter = false;
    /**
     * Set in onDestroy and polled by every background loop here so they stop sleeping and exit
     * after the view goes away.
     */
    public boolean isDestroy = false;

    /**
     * With this constructor id and zoneId stay null and isRouter stays false, so the direct branch
     * runs with no game id.
     */
    public GameDetailFragment() {

    }

    private Integer id;
    private Integer zoneId;

    /**
     * The isRouter flag picks which half of initView, initData and initViewObservable runs, so it
     * must be set before those lifecycle calls.
     */
    public GameDetailFragment(Integer id, Integer zoneId,boolean isRouter) {
        this.id = id;
        this.zoneId = zoneId;
        this.isRouter=isRouter;
    }

    /**
     * Persists the chosen zone on a cached worker thread so the database write stays off the main
     * thread; nothing is returned or posted back.
     */
    @Override
    protected void onAreaChooseCallBack(GameAreaChooseModel.ZoneListModel data) {
        super.onAreaChooseCallBack(data);
        ThreadUtils.executeByCached(new BackGroundTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                VkDb.getInstance().gameDao().updateSelectedGameZoneInfo(data.getId(), data.getTitle(), data.getGameId());
                return null;
            }
        });
    }

    /**
     * Hides the stats panel and action bar at alpha 0 so initPercent can fade them in later, then
     * in router mode reshapes the logo area and restores the saved segment choice.
     */
    @Override
    public void initView() {
        super.initView();
        viewModel.setLeftBackTextVisible(View.VISIBLE);
        viewModel.setRightTextVisible(View.GONE);
        binding.statsPanel.setAlpha(0);
        binding.actionBar.setAlpha(0);
        if (isRouter) {
            // Router mode gives the logo section fixed 16dp side and 8dp vertical margins in place
            // of its layout defaults.
            RelativeLayout.LayoutParams gameLogoContainerParams = (RelativeLayout.LayoutParams) binding.gameLogoSection.getLayoutParams();
            // 设置 margin
            gameLogoContainerParams.setMargins(SizeUtils.dp2px(16), SizeUtils.dp2px(8), SizeUtils.dp2px(16), SizeUtils.dp2px(8));
            binding.gameLogoSection.setLayoutParams(gameLogoContainerParams);
            // The container's FrameLayout params are resized to a 240dp square pinned top-center,
            // then applied to gameLogoInner.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.gameLogoContainer.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(240);
            layoutParams.height = SizeUtils.dp2px(240);
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            binding.gameLogoInner.setLayoutParams(layoutParams);
            // Labels the two segments, hotspot at index 0 and Wi-Fi at index 1, which lines up
            // with the AccelerationMode codes used as indexes elsewhere.
            binding.segment.setText(0, "热点");
            binding.segment.setText(1, "Wi-Fi");
            // The saved segment index doubles as the acceleration mode code, so the selection and
            // accMode start in agreement.
            int index = viewModel.model.getRouterSegmentIndex();
            binding.segment.setSelectedIndex(index);
            viewModel.accMode.set(index);
            // Insets the logo by 60dp and the glass circle by 40dp on each side inside the 240dp
            // box, so the circle frames the logo.
            FrameLayout.LayoutParams gameLogoParams = (FrameLayout.LayoutParams) binding.gameLogo.getLayoutParams();
            gameLogoParams.setMargins(SizeUtils.dp2px(60), SizeUtils.dp2px(60), SizeUtils.dp2px(60), SizeUtils.dp2px(60));
            binding.gameLogo.setLayoutParams(gameLogoParams);
            FrameLayout.LayoutParams layoutParamsCircleGlass = (FrameLayout.LayoutParams) binding.circleGlass.getLayoutParams();
            layoutParamsCircleGlass.setMargins(SizeUtils.dp2px(40), SizeUtils.dp2px(40), SizeUtils.dp2px(40), SizeUtils.dp2px(40));
            binding.circleGlass.setLayoutParams(layoutParamsCircleGlass);

        }
        binding.setCircle("circle");
    }

    //百分比进度的任务
    public void startPercentage() {
        // Resolved once on the calling thread so the worker loop reuses the same parent reference.
        final GameDetailContainerFragment parentFragment = getGameDetailContainerFragment();
        ThreadUtils.executeByCached(new BackGroundTask() {
            @Override
            public Object doInBackground() throws Throwable {
                int percentCount = 0;
                // Exits when the fragment is destroyed or the count reaches 100; a FAIL status
                // exits at once without posting a value.
                while (!isDestroy && percentCount < 100) {
                    // SUCCESS jumps the count straight to 100 so the loop posts "100% " once and
                    // then ends on the next check.
                    if (Objects.equals(viewModel.vpnStatus.get(), VPNStatus.SUCCESS.getCode())) {
                        percentCount = 100;
                    } else if (Objects.equals(viewModel.vpnStatus.get(), VPNStatus.FAIL.getCode())) {
                        break;
                    } else {
                        Thread.sleep(30);
                    }
                    // Copied into a final local because the UI-thread runnable needs a stable
                    // value while the loop keeps changing percentCount.
                    final int finalPercentCount = percentCount;
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.percent.set(finalPercentCount + "% ");
                        }
                    });
                    //去请求加速的动画效果
                    if (percentCount == accIndicatorStatus.getCode() ) {
                        // Short pause before polling so the checkpoint value is visible before the
                        // next step is requested.
                        Thread.sleep(300);
                        //没有等到开启成功的状态
                        while (true) {
                            // Polls once a second; isDestroy is checked here too, otherwise a
                            // destroyed screen would keep this thread waiting forever.
                            if (parentFragment.isAccBeforeReady() || isDestroy) {
                                break;
                            }
                            Thread.sleep(1000);
                            //每次进入循环休眠一秒
                        }
                        // Clears the parent's flag so the next checkpoint waits for a fresh
                        // readiness signal rather than reusing this one.
                        parentFragment.resetAccBeforeReady();
                        AccStatus nextStatus = AccStatus.getNextStatus(accIndicatorStatus);
                        // No following status means the sequence is complete, so the loop stops.
                        if (ObjectUtils.isEmpty(nextStatus)) {
                            break;
                        }
                        LogUtils.i("request Next AccStatus:" + AccStatus.valueOf(nextStatus.getCode()));
                        // Listeners registered under the "message_acc_status" token perform the
                        // next step; this thread only moves the indicator forward.
                        Messenger.getDefault().send(nextStatus, "message_acc_status");
                        accIndicatorStatus = nextStatus;
                    }
                    // In TEST the count creeps only up to testProgress * 0.4 + 40. Example:
                    // testProgress 50 gives a cap of 60, so the bar holds at 60 until testProgress
                    // rises.
                    if (accIndicatorStatus == AccStatus.TEST) {
                        if (percentCount < (testProgress * 0.4f + 40)) {
                            percentCount = percentCount + 1;
                        }
                    } else {
                        percentCount = percentCount + 1;
                    }
                }
                // Runs after every exit path so a later run starts from GET_ZONE_INFO with a
                // cleared ready flag.
                parentFragment.resetAccBeforeReady();
                accIndicatorStatus = AccStatus.GET_ZONE_INFO;
                LogUtils.i("finish startPercentage");
                return null;
            }
        });

    }

    /**
     * Plays the success layout change: the logo container grows into the space left under the top
     * bar, stats panel and action bar. The panels fade in, the progress area fades out, the logo
     * section slides up and the arrow fades away, all started together.
     */
    public final void initPercent(View topBar, View statsPanel, View actionBar, View contentRoot, View gameLogoContainer, View progressContainer, View circleGlass) {
        //初始化最终的状态
        if (rotation != null) {
            rotation.cancel();
        }
        binding.gameLogoSection.clearAnimation();
        // Example: content 2000 px, top bar 150, stats 400, action bar 200 gives 2000 - (150 + 400
        // + 200 + 120) = 1130 px as the target edge.
        int targetHeight = contentRoot.getHeight() - (topBar.getHeight() + statsPanel.getHeight() + actionBar.getHeight() + 120);
        // Height animator; its twin below drives the width over the same range so the container
        // stays square while it grows.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(gameLogoContainer.getHeight(), targetHeight);
        //logo的动画
        ValueAnimator valueAnimatorGameLogo = ValueAnimator.ofInt(gameLogoContainer.getHeight(), targetHeight);
        ValueAnimator valueStatsPanel = ValueAnimator.ofFloat(0, 1f);
        // 设置动画时长
        valueAnimator.setDuration(viewModel.animDuration);
        valueAnimatorGameLogo.setDuration(viewModel.animDuration);
        valueStatsPanel.setDuration(viewModel.animDuration);
        valueAnimator.addUpdateListener(animation -> gameContainerAnimator(gameLogoContainer, animation));
        valueAnimatorGameLogo.addUpdateListener(animation -> addGameLogoAnimator(gameLogoContainer, animation));
        valueStatsPanel.addUpdateListener(animation -> addStatPannelAnimator(statsPanel, actionBar, progressContainer, circleGlass, animation));
        //游戏logo的上下padding
        ValueAnimator logoPaddingAnimation = ValueAnimator.ofFloat(0f, 40f);
        // Captured once before the animation so each frame subtracts from the original padding and
        // not from the previous frame's result.
        final int logoPaddingTop = binding.gameLogoSection.getPaddingTop();
        logoPaddingAnimation.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            //改变上下的padding值
            binding.gameLogoSection.setPadding(binding.gameLogoSection.getPaddingLeft(), (int) (logoPaddingTop - value), binding.gameLogoSection.getPaddingRight(), binding.gameLogoSection.getPaddingBottom());
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.gameLogoSection.getLayoutParams();
            params.setMargins(0, (int) (value * 2 * -1), 0, 0);
            binding.gameLogoSection.setLayoutParams(params);
        });

        // Fades the arrow from fully visible to transparent alongside the layout change.
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1, 0);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // 获取当前动画的值
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                binding.arrowView.setAlpha(animatedValue);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(valueStatsPanel, valueAnimator, valueAnimatorGameLogo, logoPaddingAnimation, alphaAnimator);
        animatorSet.start();
    }

    /**
     * Maps one 0-to-1 value to opposite fades: the stats panel and action bar become visible as
     * the progress container disappears. Example: at 0.25 the panels sit at 0.25 alpha and the
     * progress area at 0.75.
     */
    public static final void addStatPannelAnimator(View statsPanel, View actionBar, View progressContainer, View circleGlass, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        statsPanel.setAlpha(value);
        actionBar.setAlpha(value);
        progressContainer.setAlpha(1 - value);
        statsPanel.requestLayout();
        actionBar.requestLayout();
        progressContainer.requestLayout();
    }

    /**
     * Writes the animator's current int into the container's layout height and requests a layout
     * pass so the new size shows on this frame.
     */
    public static final void gameContainerAnimator(View gameLogoContainer, ValueAnimator animation) {
        // 获取当前动画的值
        int animatedValue = (int) animation.getAnimatedValue();
        // 设置新的高度
        ViewGroup.LayoutParams params = gameLogoContainer.getLayoutParams();
        params.height = animatedValue;
        gameLogoContainer.requestLayout();
    }

    /**
     * Width counterpart of gameContainerAnimator, driven by its own animator with the same start
     * and end values.
     */
    public static final void addGameLogoAnimator(View gameLogoContainer, ValueAnimator animation) {
        // 获取当前动画的值
        int animatedValue = (int) animation.getAnimatedValue();
        // 设置新的宽度
        ViewGroup.LayoutParams params = gameLogoContainer.getLayoutParams();
        params.width = animatedValue;
        gameLogoContainer.requestLayout();
    }

    /**
     * Pushes the mode flag into the view model first, since its bound layout reads isRouter.
     * Router mode builds the status bottom sheet once here; direct mode loads the game by the
     * constructor id.
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.isRouter.set(isRouter);
        if (isRouter) {
            // The dialog's own layout is bound to switchDialogAccStatusModel, not to the whole
            // view model, so the dialog shows only that model's fields.
            cardDialog = new BottomSheetDialog(Objects.requireNonNull(getActivity()), R.style.dialog);
            // This local binding is the dialog's layout and shadows the fragment's binding field
            // inside this block.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_acc_status_show, null, false);
            cardDialog.setContentView(binding.getRoot());
            binding.setVariable(BR.viewModel, viewModel.switchDialogAccStatusModel);
            Window window = cardDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM); // 设置对话框显示位置
                window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            viewModel.initGameInfo(id);
        }
    }

    /**
     * Marks the card as shown, loads Wi-Fi or hotspot details according to accMode, then shows the
     * bottom sheet if it is not already visible. It is reached from the addVpnStatusDialog
     * observer after location permission is granted.
     */
    private void showCardDialog() {
        viewModel.isCardDialogShow.set(true);
        if (viewModel.accMode.get() == AccelerationMode.WIFI.getCode()) {
            viewModel.initWifitInfo();
        } else if (viewModel.accMode.get() == AccelerationMode.HOT.getCode()) {
            viewModel.initHotSpotInfo(this);
        }
        if (!cardDialog.isShowing()) {
            cardDialog.show();
            // The dismiss listener resets isCardDialogShow however the sheet is closed, keeping
            // the flag in step with what is on screen.
            cardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                //使用dismiss监听
                @Override
                public void onDismiss(DialogInterface dialog) {
                    viewModel.isCardDialogShow.set(false);
                }
            });

            // 获取 BottomSheetDialog 的 Window
            Window window = cardDialog.getWindow();
            // Makes the sheet's window fullscreen so it covers the status bar while visible.
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }
    }

    /**
     * Uses the app's factory with the application so the view model can be built with its
     * dependencies; it is scoped to this fragment.
     */
    @Override
    public GameDetailViewModel initViewModel() {

        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(GameDetailViewModel.class);
    }


    /**
     * Router counterpart of startPercentage with no percentage: on a worker thread it waits for
     * the parent's ready flag, then sends the next AccStatus on the "router_message_acc_status"
     * token. It repeats until SUCCESS is sent, no next status exists, or the fragment is
     * destroyed.
     */
    public void startRouterPercentage() {
        ThreadUtils.executeByCached(new BackGroundTask() {
            @Override
            public Object doInBackground() throws Throwable {
                // Resolved on the worker thread, unlike startPercentage which resolves the parent
                // before starting the task.
                final GameDetailContainerFragment parentFragment = getGameDetailContainerFragment();
                while (true) {
                    if (isDestroy) {
                        break;
                    }
                    //没有等到开启成功的状态
                    while (true) {
                        if (parentFragment.isAccBeforeReady()) {
                            break;
                        }
                        if (isDestroy) {
                            LogUtils.i("destored finish startRouterPercentage");
                            break;
                        }
                        Thread.sleep(1000);
                        //每次进入循环休眠一秒
                    }
                    // Clearing the flag before advancing means each status step needs its own
                    // readiness signal from the parent.
                    parentFragment.resetAccBeforeReady();
                    AccStatus nextStatus = AccStatus.getNextStatus(accIndicatorStatus);
                    if (nextStatus == null) {
                        LogUtils.i("nextStatus null finish startRouterPercentage");
                        break;
                    }
                    LogUtils.i("request Next Router AccStatus:" + AccStatus.valueOf(nextStatus.getCode()));
                    Messenger.getDefault().send(nextStatus, "router_message_acc_status");
                    // SUCCESS is sent to listeners but not stored, because the reset after the
                    // loop returns the indicator to GET_ZONE_INFO anyway.
                    if (nextStatus == AccStatus.SUCCESS) {
                        break;
                    }
                    accIndicatorStatus = nextStatus;
                }
                accIndicatorStatus = AccStatus.GET_ZONE_INFO;
                parentFragment.resetAccBeforeReady();
                LogUtils.i("cancel router task");
                return null;
            }
        });
    }


    /**
     * Wires the observers for the active mode; it returns early without an activity because
     * several handlers need it to start services, read views or finish.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Stopping sends the STOP action to the parent's service intent. Direct mode also closes
        // the activity, while router mode stays open for another game.
        viewModel.uc.stopAccEven.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                activity.startService(getGameDetailContainerFragment().getServiceIntent().setAction("com.app.vk.vpn.STOP"));
                if (!isRouter) {
                    activity.finish();
                }
                ToastUtils.showShort("停止加速成功");
            }
        });
        // 切换游戏的提示框
        if (isRouter) {
            viewModel.uc.showChangeGame.observe(this, new Observer<Void>() {
                @Override
                public void onChanged(Void unused) {
                    // On confirm, a running acceleration moves to STOP_ING, which the route status
                    // callback turns into doStopAction, before the game search opens.
                    DialogUtils.showDefaultDialog(getContext(), "", "已有游戏正在加速中，如需切换游戏进行加速，会停止当前已加速的游戏",new DialogUtils.OnDialogCallBack(){
                        @Override
                        public void onSucccess() {
                            if(viewModel.routeVpnStatus.get()==RouteVpnStatus.SUCCESS.getCode()){
                                viewModel.routeVpnStatus.set(RouteVpnStatus.STOP_ING.getCode());
                            }
                            viewModel.startSearchActivity();
                        }
                    });
                }
            });
            viewModel.uc.addVpnStatusDialog.observe(this, new Observer<Void>() {
                @Override
                public void onChanged(Void aBoolean) {
                    //用权限请求工具类请求定位权限
                    RxPermissions rxPermissions = new RxPermissions(GameDetailFragment.this);
                    rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(granted -> {
                                if (granted) {
                                    showCardDialog();
                                } else {
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            });
                }
            });
            // Reacts to the stored router game. No game means NO_GAME and a prompt title; a
            // different game while accelerating stops the current one; otherwise the view is
            // filled and the segment limited to the modes the game supports.
            VkDb.getInstance().gameDao().getMyRouterGame().observe(this, new Observer<GameListBaseVo>() {
                @Override
                public void onChanged(GameListBaseVo vo) {
                    if (vo == null) {
                        viewModel.routeVpnStatus.set(RouteVpnStatus.NO_GAME.getCode());
                        viewModel.gameName.set("选择游戏");
                        return;
                    }
                    if (viewModel.routeVpnStatus.get() == RouteVpnStatus.SUCCESS.getCode()) {
                        // The same game arriving again while already accelerating is ignored so
                        // the session is not restarted.
                        if (Objects.equals(vo.getId(), viewModel.routerGameId)) {
                            return;
                        }
                        viewModel.routeVpnStatus.set(RouteVpnStatus.STOP_ING.getCode());
                        // The worker sleeps in one-second steps while the status stays
                        // STOP_SUCCESS, then after one more second posts ACC_ING on the UI thread,
                        // which the status callback turns into a new router run.
                        ThreadUtils.executeByCached(new BackGroundTask<Void>() {
                            @Override
                            public Void doInBackground() throws Throwable {
                                while (true) {
                                    if (isDestroy || viewModel.routeVpnStatus.get() != RouteVpnStatus.STOP_SUCCESS.getCode()) {
                                        break;
                                    }
                                    Thread.sleep(1000);
                                }
                                Thread.sleep(1000);
                                ThreadUtils.runOnUiThread(() -> viewModel.routeVpnStatus.set(RouteVpnStatus.ACC_ING.getCode()));
                                return null;
                            }
                        });
                    }else {
                        viewModel.initRouterView(vo);
                        // Loads the game's tags off the main thread; onSuccess runs on the UI
                        // thread where the segment can be changed.
                        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<TagModel>>() {
                            @Override
                            public List<TagModel> doInBackground() throws Throwable {
                                return VkDb.getInstance().gameDao().getTagModelById(vo.getId());
                            }
                            @Override
                            public void onSuccess(List<TagModel> tagModels) {
                                // Cleared first so the status callback leaves the segment alone
                                // until this method decides whether both modes exist.
                                binding.segment.setProxyModeComplete(false);
                                boolean hasWifi=false;
                                boolean hasHot=false;
                                // "console_wifi" marks Wi-Fi support and "console_ap" marks
                                // hotspot support; any other tag is ignored.
                                for (TagModel tagModel:tagModels){
                                    if("console_wifi".equals(tagModel.getUniqKey())){
                                        hasWifi=true;
                                    }else if("console_ap".equals(tagModel.getUniqKey())){
                                        hasHot=true;
                                    }
                                }
                                // A mode with only one supported option is forced and the segment
                                // locked. Example: tags with only "console_wifi" select Wi-Fi and
                                // disable the control. With neither tag both blocks run and
                                // hotspot, applied last, wins.
                                if(!hasHot){
                                    viewModel.accMode.set(AccelerationMode.WIFI.getCode());
                                    viewModel.model.setRouterSegmentIndex(AccelerationMode.WIFI.getCode());
                                    binding.segment.setSelectedIndex(AccelerationMode.WIFI.getCode());
                                    binding.segment.setEnabled(false);
                                }
                                if(!hasWifi){
                                    viewModel.accMode.set(AccelerationMode.HOT.getCode());
                                    viewModel.model.setRouterSegmentIndex(AccelerationMode.HOT.getCode());
                                    binding.segment.setSelectedIndex(AccelerationMode.HOT.getCode());
                                    binding.segment.setEnabled(false);
                                }
                                // Only with both modes is the segment unlocked and marked
                                // complete, which lets the status callback enable it again later.
                                if(hasHot&&hasWifi){
                                    binding.segment.setEnabled(true);
                                    binding.segment.setProxyModeComplete(true);
                                }

                            }
                        });
                    }
                }
            });
            // Route status state machine: each change is saved and mirrored into accStatus and the
            // dialog hint, then the new value picks the action.
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // A segment that supports both modes is enabled only in NO_INIT, so the mode
                    // cannot change once acceleration has begun.
                    if(binding.segment.isProxyModeComplete()){
                        binding.segment.setEnabled(viewModel.routeVpnStatus.get()==RouteVpnStatus.NO_INIT.getCode());
                    }
                    //加速状态的更改
                    LogUtils.i("onRouterStatusChange:" + RouteVpnStatus.valueOf(viewModel.routeVpnStatus.get()));
                    viewModel.model.saveRouterVpnStatus(viewModel.routeVpnStatus.get());
                    viewModel.accStatus.set(RouteVpnStatus.valueOf(viewModel.routeVpnStatus.get()));
                    viewModel.switchDialogAccStatusModel.hintStatus.set(RouteVpnStatus.valueOf(viewModel.routeVpnStatus.get()));
                    if (Objects.equals(viewModel.routeVpnStatus.get(), RouteVpnStatus.NO_GAME.getCode())) {
                        //无游戏时隐藏tab
                        getGameDetailContainerFragment().getTabs().setVisibility(View.GONE);
                    } else if (Objects.equals(viewModel.routeVpnStatus.get(), RouteVpnStatus.ACC_ING.getCode())) {
                        // ACC_ING hands the router game and zone to the parent before the router
                        // loop starts, so the loop's steps work on that game.
                        final GameDetailContainerFragment parentFragment = getGameDetailContainerFragment();
                        parentFragment.id = viewModel.routerGameId;
                        parentFragment.initRouterGameZoneInfo(viewModel.routerGameZoneId);
                        startRouterPercentage();
                        speedRingAnimatorStart();
                    } else if (Objects.equals(viewModel.routeVpnStatus.get(), RouteVpnStatus.STOP_ING.getCode())) {
                        viewModel.doStopAction();
                    } else if (Objects.equals(viewModel.routeVpnStatus.get(), RouteVpnStatus.FAIL.getCode())) {
                        // Failure shows a warning, closes the parent's flow and disconnects the
                        // VPN server.
                        ToastUtils.warn("加速失败");
                        getGameDetailContainerFragment().finishOnError();
                        AppUtil.disconnectVpnServer(Utils.getApp());
                    } else if (Objects.equals(viewModel.routeVpnStatus.get(), RouteVpnStatus.SUCCESS.getCode()) || Objects.equals(viewModel.routeVpnStatus.get(), RouteVpnStatus.STOP_SUCCESS.getCode())) {
                        //更改 按钮的状态
                        if (rotation != null) {
                            rotation.cancel();
                        }
                        getGameDetailContainerFragment().setMonitorTabInit(viewModel.routeVpnStatus.get() == RouteVpnStatus.SUCCESS.getCode());
                        // Runs 0 to 1 for SUCCESS and -1 to 0 for STOP_SUCCESS; its update
                        // listener does nothing, so only the end event matters.
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(viewModel.routeVpnStatus.get() == RouteVpnStatus.SUCCESS.getCode() ? 0f : -1f, viewModel.routeVpnStatus.get() == RouteVpnStatus.SUCCESS.getCode() ? 1f : 0f);
                        valueAnimator.setDuration(1000);
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                            }
                        });
                        valueAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // After a stop completes, the end of the animation returns the
                                // status to NO_INIT, which the next callback uses to unlock the
                                // segment.
                                if (Objects.equals(viewModel.routeVpnStatus.get(), RouteVpnStatus.STOP_SUCCESS.getCode())) {
                                    viewModel.routeVpnStatus.set(RouteVpnStatus.NO_INIT.getCode());
                                }
                            }
                        });
                        valueAnimator.start();
                        // Reaching SUCCESS triggers addVpnStatusDialog, so the permission request
                        // and status card follow automatically.
                        if (Objects.equals(viewModel.routeVpnStatus.get(), RouteVpnStatus.SUCCESS.getCode())) {
                            viewModel.uc.addVpnStatusDialog.call();
                        }
                    }
                }
            };
            // Removing before adding keeps the call order that prevents a duplicate registration
            // of the same callback object.
            viewModel.routeVpnStatus.removeOnPropertyChangedCallback(callback);
            viewModel.routeVpnStatus.addOnPropertyChangedCallback(callback);
        } else {
            // Direct-mode observers: launching the game, confirming a stop and the vpnStatus state
            // machine.
            viewModel.uc.launchGame.observe(this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> processLists) {
                    // Passes the parent fragment and the process names to AppUtil.launchApp to
                    // start the game.
                    AppUtil.launchApp(getGameDetailContainerFragment(), processLists);
                }
            });
            viewModel.uc.showStopServerDialog.observe(this, new Observer<Void>() {
                @Override
                public void onChanged(Void unused) {
                    String gameName = viewModel.gameName.get();
                    // With no game name there is nothing to show in the prompt, so the stop dialog
                    // is skipped.
                    if (ObjectUtils.isEmpty(gameName)) {
                        return;
                    }
                    DialogUtils.showDefaultDialog(getActivity(), "提示", "当前" + gameName + "正在加速中,是否停止加速", new DialogUtils.OnDialogCallBack() {
                        @Override
                        public void onSucccess() {
                            viewModel.doStopAction();
                        }
                    });
                }
            });

            // Direct-mode state machine on vpnStatus: SUCCESS shows the success layout, NO_INIT
            // starts progress, FAIL closes with a disconnect, STOP_SUCCESS closes the activity.
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    //判断ViewModel里面的字段有刷新了,就会回调到这里
                    if (Objects.equals(viewModel.vpnStatus.get(), VPNStatus.SUCCESS.getCode())) {
                        //更新信息板块
                        getGameDetailContainerFragment().setMonitorTabInit(true);
                        // Passes the activity's top bar and content root so initPercent can size
                        // the logo from the real screen space.
                        initPercent(activity.findViewById(R.id.top_bar), binding.statsPanel, binding.actionBar, activity.findViewById(android.R.id.content), binding.gameLogoContainer, binding.progressContainer, binding.circleGlass);
                        // Observes this game's row for the activity's lifetime so the success
                        // panel refreshes whenever the stored game changes.
                        VkDb.getInstance().gameDao().getGameInfoLiveData(id).observe(getActivity(), new Observer<GameListBaseVo>() {
                            @Override
                            public void onChanged(GameListBaseVo vo) {
                                viewModel.initAccSuccessPanel(vo);
                            }
                        });
                        // Auto-launch follows the user's setting read from the model.
                        if (viewModel.model.getSettingsVo().isAccAfterLauch()) {
                            viewModel.lauchGame();
                        }
                        getActivity().getWindow().setBackgroundDrawableResource(R.drawable.bg_acc_success);
                    } else if (Objects.equals(viewModel.vpnStatus.get(), VPNStatus.NO_INIT.getCode())) {
                        //开始进度的百分比
                        startPercentage();
                        getActivity().getWindow().setBackgroundDrawableResource(R.drawable.vk_bg);
                        startPercentAnimator();
                    } else if (Objects.equals(viewModel.vpnStatus.get(), VPNStatus.FAIL.getCode())) {
                        getGameDetailContainerFragment().finishOnError();
                        AppUtil.disconnectVpnServer(Utils.getApp());
                    } else if (Objects.equals(viewModel.vpnStatus.get(), VPNStatus.STOP_SUCCESS.getCode())) {
                        //停止成功之后，当前的activity直接finish
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }
            };
            viewModel.vpnStatus.removeOnPropertyChangedCallback(callback);
            viewModel.vpnStatus.addOnPropertyChangedCallback(callback);
        }


    }

    /**
     * Pulses the arrow between 1x and 1.2x on both axes, 3 seconds each way and reversing without
     * end, then starts the speed ring.
     */
    private void startPercentAnimator() {
        ObjectAnimator percentAnimator = ObjectAnimator.ofFloat(binding.arrowView, "scaleX", 1f, 1.2f);
        ObjectAnimator percentAnimator1 = ObjectAnimator.ofFloat(binding.arrowView, "scaleY", 1f, 1.2f);
        percentAnimator.setRepeatCount(ValueAnimator.INFINITE);
        percentAnimator1.setRepeatCount(ValueAnimator.INFINITE);
        percentAnimator.setRepeatMode(ValueAnimator.REVERSE);
        percentAnimator1.setRepeatMode(ValueAnimator.REVERSE);
        percentAnimator.setDuration(3000);
        percentAnimator1.setDuration(3000);
        percentAnimator.start();
        percentAnimator1.start();
        speedRingAnimatorStart();

    }

    /**
     * Spins the ring once from 0 to 360 degrees over 3 seconds with no repeat count set. It is
     * stored in rotation so later success handling can cancel it.
     */
    private void speedRingAnimatorStart() {
        rotation = ValueAnimator.ofFloat(0f, 360f);
        rotation.setDuration(3000).start();
        rotation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                binding.ivSpeedRing.setRotation((float) valueAnimator.getAnimatedValue());
            }
        });
    }

    //结束加速百分比任务
    public void finishAccPercentTask() {
        accIndicatorStatus = AccStatus.SUCCESS;
    }

    /**
     * Returns the hosting container. Without one, the activity is told to finish and a new
     * unattached container is returned so callers still get a non-null object.
     */
    private GameDetailContainerFragment getGameDetailContainerFragment() {
        GameDetailContainerFragment parent = (GameDetailContainerFragment) getParentFragment();
        if (ObjectUtils.isEmpty(parent)) {
            getActivity().finish();
            parent = new GameDetailContainerFragment();
        }
        return parent;
    }


    /**
     * Setting isDestroy lets every polling loop exit on its next check; the notification is
     * cleared at the same time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        cancelNotification();
    }

    /**
     * 取消消息通知
     */
    private void cancelNotification() {
        // Uses the activity as the context to reach the system NotificationManager, then cancels
        // the notification with id 2.
        Context ctx = getActivity();
        String svcName = Context.NOTIFICATION_SERVICE;
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(svcName);
        notificationManager.cancel(2);
    }

    /**
     * Supplies the layout that the base fragment inflates into this fragment's binding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_game_detail;
    }

    /**
     * Binding variable id under which the base fragment attaches the view model to the layout.
     */
    @Override
    public int initVariableId() {

        return BR.viewModel;
    }

}
