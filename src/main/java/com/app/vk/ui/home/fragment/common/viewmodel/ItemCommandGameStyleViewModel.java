/*
 * Base row model shared by game rows on several screens: it holds the game's id, chosen zone, icon
 * url, name, VPN status and elapsed-time text, plus two commands. The zone command builds a
 * zone-picker model from the database on a background thread, marks the row's current zone as
 * checked and passes the model to the parent's onBottomAreaShow. The accelerate command runs a
 * chain of gates: login, real-name verification, an expired plan, an existing acceleration
 * session, the all-games router-pick mode and the router's own VPN status. Only when every gate
 * passes does it open the game detail container, with the ids and names in a Bundle. A failing
 * gate returns early, several of them after a warning toast.
 */
package com.app.vk.ui.home.fragment.common.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.app.vk.R;
import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.db.VkDb;
import com.app.vk.db.model.ZoneListModel;
import com.app.vk.entity.response.AccStartResponse;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.eums.RouteVpnStatus;
import com.app.vk.eums.VPNStatus;
import com.app.vk.ui.gamedetail.GameDetailContainerFragment;
import com.app.vk.ui.home.fragment.main.allgame.AllGameFragment;
import com.app.vk.ui.home.fragment.main.allgame.FragmentAllGameModel;
import com.app.vk.ui.idcard.IdCardActivity;
import com.app.vk.utils.AppUtil;
import com.app.vk.utils.BeanPropertiesUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.GameAreaChooseModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ItemCommandGameStyleViewModel<VM extends BaseViewModel> extends MultiItemViewModel<VM> {
    public ObservableField<String> url = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableInt accBackGroundBg = new ObservableInt(R.drawable.shape_loginbtn_bg_select);//加速图标背景
    /**
     * GONE disables the zone picker, because onChooseAreaClickCommand returns while this value is
     * GONE.
     */
    public ObservableInt isShowMore = new ObservableInt(View.GONE);
    public Integer id;
    /**
     * Placeholder shown until a zone is chosen; its current text is passed on as zoneName when the
     * detail page opens.
     */
    public ObservableField<String> zoneAccText = new ObservableField<>("请选择区服");
    /**
     * Both commands need a non-null zoneId and return early without one.
     */
    public Integer zoneId;
    public ObservableInt vpnStatus = new ObservableInt(VPNStatus.NO_INIT.getCode());
    /**
     * Elapsed acceleration time in hours:minutes:seconds form, starting at zero.
     */
    public ObservableField<String> vpnAccTime = new ObservableField<>("00:00:00");

    public ItemCommandGameStyleViewModel(VM viewModel) {
        super(viewModel);
    }

    public BindingCommand onChooseAreaClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The zone can be changed only while vpnStatus is at NO_INIT, so it cannot be switched
            // in any other VPN state.
            if (vpnStatus.get() != VPNStatus.NO_INIT.getCode()) {
                return;
            }
            if (isShowMore.get() == View.GONE) {
                return;
            }
            // ObjectUtils.isEmpty is true for a null Integer, so a row without a game or zone id
            // never queries the database.
            if (ObjectUtils.isEmpty(id) || ObjectUtils.isEmpty(zoneId)) {
                return;
            }
            ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<GameAreaChooseModel>() {
                @Override
                public GameAreaChooseModel doInBackground() throws Exception {
                    List<ZoneListModel> allGameZonesByGameId = VkDb.getInstance().gameDao().getAllGameZonesByGameId(id);
                    List<GameAreaChooseModel.ZoneListModel> list = new ArrayList<>();
                    for (ZoneListModel itemViewModel : allGameZonesByGameId) {
                        GameAreaChooseModel.ZoneListModel zoneListModel = new GameAreaChooseModel.ZoneListModel();
                        BeanPropertiesUtil.copyProperties(itemViewModel, zoneListModel);
                        // Integer ids compared by value.
                        zoneListModel.setChecked(Objects.equals(itemViewModel.getId(), zoneId));
                        zoneListModel.setId(itemViewModel.getId());
                        list.add(zoneListModel);
                    }
                    GameAreaChooseModel areaChooseModel = new GameAreaChooseModel();
                    // The row's image url serves as the picker's icon.
                    areaChooseModel.setIcon(url.get());
                    areaChooseModel.setName(name.get());
                    areaChooseModel.setZones(list);
                    return areaChooseModel;
                }

                @Override
                public void onSuccess(GameAreaChooseModel areaChooseModel) {
                    // ThreadUtils delivers onSuccess on the main thread, so the parent can show
                    // the bottom sheet directly.
                    viewModel.onBottomAreaShow(areaChooseModel);
                }
            });
        }
    });

    public BindingCommand accClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!AppUtil.isUserLogin(viewModel)) {
                return;
            }
            GetUserInfoBean userInfo = LocalDataSourceImpl.getInstance().getUserInfo();
            if (userInfo.isNeedRealName()) {
                ToastUtils.warn("请先实名");
                ActivityUtils.startActivity(IdCardActivity.class);
                return;
            }
            if (userInfo.isServerEnd()) {
                ToastUtils.warn("套餐到期，请充值");
                return;
            }
            AccStartResponse accSession = LocalDataSourceImpl.getInstance().getAccSession();
            // With a session running, a router session blocks every game, and a session for
            // another game blocks this one. The same game passes, so session id 12 lets the row
            // with id 12 through while the row with id 15 gets the warning.
            if (ObjectUtils.isNotEmpty(accSession)) {
                if (accSession.getIsRouter()) {
                    ToastUtils.warn("请先停止当前正在加速的游戏，再进行加速");
                    return;
                } else if (!Objects.equals(accSession.getId(), id)) {
                    ToastUtils.warn("请先停止正在加速的手游再加速" + name.get() + "吧");
                    return;
                }
            }
            // In router-pick mode on the all-games screen, a tap marks the game for the router and
            // closes the screen once the write finishes; the detail page is never opened.
            if (viewModel instanceof FragmentAllGameModel && ((FragmentAllGameModel) viewModel).chooseGameByRouter) {
                //全部页面的路由搜索
                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Void>() {
                    @Override
                    public Void doInBackground() throws Throwable {
                        VkDb.getInstance().gameDao().updateGameToMyRouterTrans(id);
                        return null;
                    }

                    @Override
                    public void onSuccess(Void result) {
                        viewModel.finish();
                    }
                });

                return;
            }
            //如果是主机加速返回
            Integer routerVpnStatus = LocalDataSourceImpl.getInstance().getRouterVpnStatus();
            // Goes on only when the router reports NO_GAME or NO_INIT; any other router status
            // counts as busy.
            if (!(routerVpnStatus == RouteVpnStatus.NO_GAME.getCode() || routerVpnStatus == RouteVpnStatus.NO_INIT.getCode())) {
                ToastUtils.warn("主机正在加速中,请等待");
                return;
            }

            // Bundle.putInt takes an int, so a null id or zoneId would fail on unboxing; such rows
            // stop here without a message.
            if (id == null || zoneId == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putInt("zoneId", zoneId);
            bundle.putString("zoneName", zoneAccText.get());
            bundle.putString("gameName", name.get());
            // The container is started with the fragment's canonical class name, and the Bundle is
            // its arguments.
            viewModel.startContainerActivity(GameDetailContainerFragment.class.getCanonicalName(), bundle);
            if (viewModel instanceof FragmentAllGameModel) {
                // The all-games search screen closes itself after launching the detail page, so it
                // is no longer in the back stack.
                if (((FragmentAllGameModel) viewModel).type == AllGameFragment.SEARCH) {
                    //不是加速 全部搜索的到了详情页面销毁页面
                    viewModel.finish();
                }
            }
        }
    });


}
