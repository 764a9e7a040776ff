/*
 * Drives the router-mode game detail screen. The constructor wires the binding commands and
 * message handlers, and initRouterView must run first to supply the game and zone ids that the
 * area chooser and start command read. The inherited routeVpnStatus acts as a small state machine:
 * clicks and messages move it from NO_INIT to ACC_ING, or from SUCCESS to STOP_ING. initGameInfo
 * loads stored game state from the local database on a background thread. initWifitInfo and
 * initHotSpotInfo fill the shared switchDialogAccStatusModel for whichever connection mode the
 * user picks.
 */
package com.app.vk.ui.gamedetail;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.app.vk.data.DataRepository;
import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.db.VkDb;
import com.app.vk.db.model.ZoneListModel;
import com.app.vk.entity.response.AccStartResponse;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.entity.vo.GameListBaseVo;
import com.app.vk.eums.AccelerationMode;
import com.app.vk.eums.RouteVpnStatus;
import com.app.vk.eums.VPNStatus;
import com.app.vk.ui.allgame.AllGameActivity;
import com.app.vk.ui.home.fragment.main.router.hotpot.SwitchDialogAccStatusModel;
import com.app.vk.ui.idcard.IdCardActivity;
import com.app.vk.utils.AppUtil;
import com.app.vk.utils.BeanPropertiesUtil;
import com.app.vk.utils.NetWorkUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.entity.GameAreaChooseModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 游戏详情viewModel
 */
public class GameDetailViewModel extends CommonGameViewModel {
    //游戏路由器id
    public Integer routerGameId;
    //游戏路由器区id
    public Integer routerGameZoneId;
    //游戏路由器区名称
    private String routerGameZoneName;

    /**
     * Default icon URI, shown until initGameInfo or initRouterView replaces it with the game's own
     * icon.
     */
    public ObservableField<String> url = new ObservableField<>("android.resource://" + AppUtils.getAppPackageName() + "/2131558417");
    public ObservableField<String> percent = new ObservableField<>("");

    /**
     * Read by initWifitInfo's background task; the address lookup only runs while this is true.
     */
    public ObservableField<Boolean> isCardDialogShow = new ObservableField<>(false);
    //选择区域提示
    public ObservableField<String> routerChooseAreaHint;

    //路由器当前区信息
    public ObservableField<String> routerGameZoneInfo;

    /**
     * True only when the selected game has more than one zone, and the area chooser does nothing
     * while it is false.
     */
    public ObservableField<Boolean> isShowMore;

    public ObservableField<String> accStatus = new ObservableField<>("等待配置Switch");
    /**
     * Set to 0 by initGameInfo when the stored status is SUCCESS, otherwise back to 1000.
     */
    long animDuration = 1000;

    /**
     * Field initializers run after super(...) returns, so this.model here is whatever the
     * superclass constructor stored. The same instance is filled by initWifitInfo and
     * initHotSpotInfo.
     */
    public SwitchDialogAccStatusModel switchDialogAccStatusModel = new SwitchDialogAccStatusModel(getApplication(), this.model, this);

    public BindingCommand onChooseAreaClickCommand;
    /**
     * Holds the position from onSegmentItemSelected, so it is compared directly against
     * AccelerationMode codes.
     */
    public ObservableField<Integer> accMode = new ObservableField<>(AccelerationMode.WIFI.getCode());

    public BindingCommand onRouterAddClickCommand;
    public BindingCommand onSegmentItemSelected;

    public BindingCommand onAccStatusClickCommand;

    public BindingCommand routerChooseGameClickCommand;


    public GameDetailViewModel(Application application, DataRepository model) {
        super(application, model);
        this.routerChooseAreaHint = new ObservableField<>("自动");
        this.routerGameZoneInfo = new ObservableField<>("");
        this.isShowMore = new ObservableField<>(false);


        this.onChooseAreaClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {

                // Leaves early when not in router mode and either id is still unset, which is the
                // case before initRouterView has run.
                if (!GameDetailViewModel.this.isRouter.get() && (ObjectUtils.isEmpty(routerGameId) || ObjectUtils.isEmpty(routerGameZoneId))) {
                    return;
                }

                if (!isShowMore.get()) {
                    return;
                }

                // The zone query runs on a cached background thread, and onSuccess then shows the
                // bottom chooser with the result.
                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<GameAreaChooseModel>() {
                    @Override
                    public GameAreaChooseModel doInBackground() throws Exception {

                        List<ZoneListModel> gameZones = VkDb.getInstance().gameDao().getAllGameZonesByGameId(routerGameId);

                        List<GameAreaChooseModel.ZoneListModel> list = new ArrayList<>();

                        for (ZoneListModel gameZoneVo : gameZones
                        ) {
                            // Each stored zone is copied into the chooser's model, and only the
                            // zone whose id matches routerGameZoneId is marked as checked.
                            GameAreaChooseModel.ZoneListModel model = new GameAreaChooseModel.ZoneListModel();
                            BeanPropertiesUtil.copyProperties(gameZoneVo, model);
                            // Zone ids are Integer, so they are compared by value rather than
                            // by reference.
                            model.setChecked(Objects.equals(gameZoneVo.getId(), routerGameZoneId));
                            model.setId(gameZoneVo.getId());
                            list.add(model);
                        }

                        GameAreaChooseModel gameAreaChooseModel = new GameAreaChooseModel();
                        gameAreaChooseModel.setIcon(url.get());
                        gameAreaChooseModel.setName(gameName.get());
                        gameAreaChooseModel.setZones(list);

                        return gameAreaChooseModel;
                    }

                    @Override
                    public void onSuccess(GameAreaChooseModel result) {
                        onBottomAreaShow(result);
                    }
                });
            }
        });

        this.onRouterAddClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Login is checked first; after that the real-name check, the expiry check and the
                // WiFi check each end the click with a warning before any state changes.
                if (AppUtil.isUserLogin(GameDetailViewModel.this)) {
                    GetUserInfoBean userInfo = LocalDataSourceImpl.getInstance().getUserInfo();

                    if (userInfo.isNeedRealName()) {
                        ToastUtils.warn("请先实名");
                        startActivity(IdCardActivity.class);
                    } else if (userInfo.isServerEnd()) {
                        ToastUtils.warn("套餐到期，请充值");
                    } else if (Objects.equals(accMode.get(), AccelerationMode.WIFI.getCode()) && !NetworkUtils.getWifiEnabled()) {
                        ToastUtils.warn("暂未开启WiFi,请开启WiFi后再加速Wifi模式");
                    } else {
                        // The tap acts on the current route state. A connected state asks for a
                        // stop, NO_INIT starts acceleration and NO_GAME asks the user to pick a
                        // game. ACC_ING and STOP_ING match no branch, so taps during a transition
                        // are ignored.
                        if (routeVpnStatus.get() == RouteVpnStatus.SUCCESS.getCode() || routeVpnStatus.get() == RouteVpnStatus.ROUTE_CONNECT_SUCCESS.getCode()) {
                            routeVpnStatus.set(RouteVpnStatus.STOP_ING.getCode());
                        } else if (routeVpnStatus.get() == RouteVpnStatus.NO_INIT.getCode()) {
                            AccStartResponse accSession = model.getAccSession();
                            // Starting is allowed when there is no acceleration session, or when
                            // the existing session is a router one. A non-router session blocks it
                            // with a toast.
                            if (ObjectUtils.isEmpty(accSession) || (accSession != null && accSession.getIsRouter())) {
                                // Shows the zone name kept by initRouterView, for example "WiFi/4G
                                // | Asia " when the selected zone name is "Asia".
                                routerGameZoneInfo.set("WiFi/4G  | " + routerGameZoneName + " ");
                                routeVpnStatus.set(RouteVpnStatus.ACC_ING.getCode());
                            } else {
                                ToastUtils.showShort("请先停止手游加速,再加速主机");
                            }
                        } else if (routeVpnStatus.get() == RouteVpnStatus.NO_GAME.getCode()) {
                            ToastUtils.warn("请选择游戏");
                        }
                    }
                }
            }
        });


        this.onSegmentItemSelected = new BindingCommand(new BindingConsumer<Integer>() {
            @Override
            public void call(Integer position) {
                // The segment position becomes the mode code and is also saved in the repository,
                // so the segment order must match the AccelerationMode codes.
                accMode.set(position);
                model.setRouterSegmentIndex(position);
            }
        });

        this.onAccStatusClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                uc.addVpnStatusDialog.call();
            }
        });

        this.routerChooseGameClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // When this status equals the SUCCESS code, a change-game prompt is shown; in
                // every other state the game search screen opens directly.
                if (routeVpnStatus.get() == VPNStatus.SUCCESS.getCode()) {
                    uc.showChangeGame.call();
                } else {
                    startSearchActivity();
                }
            }
        });

        // Both handlers are registered with this instance as the receiver. An external stop
        // request for a game shows a dialog, while one for the router game moves the route state
        // straight to STOP_ING.
        Messenger.getDefault().register(this, "message_stop_accing_game", () -> {
            uc.showStopServerDialog.call();
        });

        Messenger.getDefault().register(this, "message_stop_accing_router_game", () -> {
            routeVpnStatus.set(RouteVpnStatus.STOP_ING.getCode());
        });

    }

    /**
     * 从本地获取游戏信息
     */
    public void initGameInfo(final Integer id) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<GameListBaseVo>() {
            @Override
            public GameListBaseVo doInBackground() {
                return VkDb.getInstance().gameDao().getGameInfo(id);
            }

            @Override
            public void onSuccess(GameListBaseVo result) {
                // A game missing from the database leaves the default icon, name and status
                // untouched.
                if (result == null) {
                    return;
                }

                url.set(result.getIcon());
                gameName.set(result.getTitle());

                // A stored ACC_ING or FAIL is shown as NO_INIT, so the screen never starts in an
                // in-progress or failed state.
                if (result.getVpnStatus() == VPNStatus.ACC_ING.getCode() || result.getVpnStatus() == VPNStatus.FAIL.getCode()) {
                    vpnStatus.set(VPNStatus.NO_INIT.getCode());
                } else {
                    if (result.getVpnStatus() == VPNStatus.SUCCESS.getCode()) {
                        // A game already accelerating (SUCCESS) gets a zero duration, while any
                        // other kept status such as NO_INIT gets 1000.
                        animDuration = 0;
                    } else {
                        animDuration = 1000;
                    }
                    vpnStatus.set(result.getVpnStatus());
                }
            }
        });
    }

    public void startSearchActivity() {
        Bundle bundle = new Bundle();
        // Passes the chooseGameByRouter flag set to true to the game list screen.
        bundle.putBoolean("chooseGameByRouter", true);
        startActivity(AllGameActivity.class, bundle);
    }

    /**
     * 初始化路由器视图
     */
    public void initRouterView(GameListBaseVo gameListBaseVo) {
        url.set(gameListBaseVo.getIcon());
        gameName.set(gameListBaseVo.getTitle());
        // Loading a new game always resets the route state to NO_INIT, the only state from which
        // onRouterAddClickCommand can start acceleration.
        routeVpnStatus.set(RouteVpnStatus.NO_INIT.getCode());
        // For example, zoneSize 3 gives true and the chooser opens, while zoneSize 1 gives false
        // and taps on the area are ignored.
        isShowMore.set(gameListBaseVo.zoneSize > 1);
        routerChooseAreaHint.set(gameListBaseVo.getSelectedZoneName());

        // These ids and the zone name feed the area chooser and the start command's zone label.
        this.routerGameId = gameListBaseVo.getId();
        this.routerGameZoneId = gameListBaseVo.getSelectedZoneId();
        this.routerGameZoneName = gameListBaseVo.getSelectedZoneName();

    }

    /**
     * 初始化wifi信息
     */
    public void initWifitInfo() {
        switchDialogAccStatusModel.accMode.set(AccelerationMode.WIFI.getCode());
        switchDialogAccStatusModel.stepOneHint.set("在 Switch 的「设置」-「互联网」-「互联网设置」连接热点网络，然后「更改设置」，按以下参数进行修改并保存。");
        // The SSID is read on the calling thread. Address, gateway and port are only gathered when
        // WiFi is on and the card dialog is showing.
        if (NetworkUtils.getWifiEnabled()) {
            //wifi名称
            String wifiName = NetworkUtils.getSSID();

            switchDialogAccStatusModel.wifiName.set(wifiName);

            ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    if (isCardDialogShow.get()) {
                        String intIp = NetworkUtils.getIpAddressByWifi();

                        if (!ObjectUtils.isEmpty(intIp)) {
                            String[] tempArray = intIp.split("\\.");

                            // Only an address that splits into exactly four dotted parts is used;
                            // anything else leaves the dialog's address fields unchanged.
                            if (tempArray.length == 4) {
                                // 逐段解析IP，遇到0段停止
                                for (String ipPart : tempArray) {
                                    if (Integer.parseInt(ipPart) == 0) {
                                        break;
                                    }
                                }

                                switchDialogAccStatusModel.serverId.set(intIp);
                                //获取网关
                                switchDialogAccStatusModel.wifiGateWay.set(NetworkUtils.getGatewayByWifi());
                                //通过ping获取其他设备IP
                                NetWorkUtils.getOtherIpHostByPingAsync(result -> {
                                    // The ping result arrives later, so it is dropped if the user
                                    // has switched away from WiFi mode in the meantime.
                                    if (accMode.get() != AccelerationMode.WIFI.getCode()) {
                                        return;
                                    }
                                    switchDialogAccStatusModel.wifiIp.set(result);
                                });
                                //wifi子网掩码
                                switchDialogAccStatusModel.wifiMask.set("255.255.255.0");
                                //获取主机端口
                                int switchPort = model.getSwithRouterInfo().getSwitchPort();
                                // A port of 0 leaves hostPort at its previous value.
                                if (switchPort != 0) {
                                    switchDialogAccStatusModel.hostPort.set(String.valueOf(switchPort));
                                }
                            }
                        }
                    }

                    return null;
                }

                // Nothing needs to happen on completion, because every result is written straight
                // into the observable fields.
                @Override
                public void onSuccess(Object result) {

                }
            });
        } else {
            switchDialogAccStatusModel.wifiName.set("Wi-Fi未开启");
        }
    }

    /**
     * 初始化热点
     */
    public void initHotSpotInfo(GameDetailFragment activity) {
        // A null fragment leaves the dialog model exactly as it was, including its mode.
        if (activity == null) return;
        switchDialogAccStatusModel.accMode.set(AccelerationMode.HOT.getCode());
        switchDialogAccStatusModel.stepOneHint.set("于手机“设置>个人热点”开启热点，并保持“个人热点”页面打开，确保主机设备链接至该热点");
        // Clears the values a previous WiFi setup may have filled, so none of them remain visible
        // in hotspot mode.
        switchDialogAccStatusModel.wifiName.set("");
        switchDialogAccStatusModel.serverId.set("");
        switchDialogAccStatusModel.hostPort.set("");


        if (NetWorkUtils.isHotSpotApOpen(activity.getActivity())) {
            switchDialogAccStatusModel.wifiName.set("热点已开启");
        } else {
            switchDialogAccStatusModel.wifiName.set("热点未开启");
        }

        // Hotspot mode always shows this fixed address, without any lookup.
        switchDialogAccStatusModel.serverId.set("6.6.6.6");

        // Unlike the WiFi path, the port is written even when it is 0, which shows as "0".
        switchDialogAccStatusModel.hostPort.set(String.valueOf(model.getSwithRouterInfo().getSwitchPort()));
    }

    @Override
    protected void onDelayNotifyed(int delay, float packageLoss) {
        super.onDelayNotifyed(delay, packageLoss);
        // The loss value is shown as the float followed by a space, for example 0.5f becomes "0.5
        // ".
        lossPackage.set(packageLoss + " ");
    }
}
