/*
 * Hosts one game's detail screen as a ViewPager of child fragments: a GameDetailFragment page,
 * plus an optional GameMonitorFragment page that also shows the tab strip. Router mode is detected
 * from the fragment tag; in normal mode initParam must run before initView, because the first page
 * is built from the id and zoneId it reads. View-model events switch pages, start the VPN and
 * finish the acceleration task. The VPN path goes through VpnService.prepare and onActivityResult
 * before starting VkVpnService, and onDestroy clears node collections kept statically on
 * GameDetailContainerModel.
 */
package com.app.vk.ui.gamedetail;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.VpnService;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.FragmentGameDetailContainerBinding;
import com.app.vk.eums.AccStatus;
import com.app.vk.eums.RouteVpnStatus;
import com.app.vk.service.VkVpnService;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GameDetailContainerFragment extends BaseFragment<FragmentGameDetailContainerBinding, GameDetailContainerModel> {

    private GameDetailFragment gameDetailFragment;
    /**
     * Backing list the adapter reads directly: index 0 is the detail page, index 1 the monitor
     * page when present, so every change must be followed by notifyDataSetChanged.
     */
    public List<Fragment> items = new ArrayList<>();
    /**
     * Filled from arguments only in normal mode; in router mode initParam leaves id and zoneId
     * null unless they are assigned elsewhere.
     */
    public Integer id;
    private Integer zoneId;
    private String zoneName;
    /**
     * Starts as an empty string but initParam overwrites it with arguments.getString, which yields
     * null when the key is absent.
     */
    public String gameName = "";
    private ViewPagerAdapater viewPagerAdapater;
    /**
     * Request code shared by startVpn and onActivityResult to recognise the VPN permission result.
     */
    private static final int VPN_REQUEST = 0;
    /**
     * Null means setMonitorTabInit has never run, so its first call always applies whatever value
     * it gets.
     */
    private Boolean isMonitorTabStatus = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 加速器部分流程出错
    public void finishOnError() {
        viewModel.finishOnError();
    }

    @Override
    public GameDetailContainerModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(GameDetailContainerModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        // Kept in a field because the finishAccTask and setRouterZoneName observers reach into
        // this page directly.
        gameDetailFragment = new GameDetailFragment(id, zoneId, isRouter());
        items.add(gameDetailFragment);
        viewPagerAdapater = new ViewPagerAdapater(getChildFragmentManager());
        binding.viewPager.setAdapter(viewPagerAdapater);
        // The tab strip stays hidden until a monitor page is added as a second page.
        viewModel.tabLayOutVisible.set(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These collections are static, so clearing them here keeps one screen's nodes from
        // leaking into the next detail screen.
        GameDetailContainerModel.nodeListResponse.clear();
        GameDetailContainerModel.nodeAccVo.getNode().clear();
        Messenger.getDefault().sendNoMsg("REFRESH_SEARCH_INFO");
    }

    /**
     * 设置监控tab是否初始化
     */
    public void setMonitorTabInit(boolean tab) {
        // Repeated calls with the same value return early. For example, true adds the page (size
        // 2), true again does nothing, false removes index 1, and false again does nothing, so the
        // monitor page is never added twice.
        if (isMonitorTabStatus == null) {
            isMonitorTabStatus = tab;
        } else {
            if (isMonitorTabStatus == tab) {
                return;
            } else {
                isMonitorTabStatus = tab;
            }
        }
        if (isMonitorTabStatus) {
            items.add(new GameMonitorFragment(id, isRouter()));
            viewModel.tabLayOutVisible.set(true);
            initViewPagerAdapter();
        } else {
            // Removes only when exactly two pages exist, so a false before any monitor page was
            // added changes nothing.
            if (items.size() == 2) {
                viewModel.tabLayOutVisible.set(false);
                items.remove(1);
                viewPagerAdapater.notifyDataSetChanged();
            }
        }
    }



    /**
     * 开启VPN服务
     */
    private synchronized void startForegroundVpnServer() {
        startVpn();
    }

    /**
     * 初始化VPN服务
     */
    private void startVpn() {
        // prepare returns null once the user has already granted VPN permission; the direct
        // onActivityResult call with RESULT_OK then reuses the same service-start path as the
        // dialog result.
        Intent intent = VpnService.prepare(getActivity());
        if (intent != null) {
            startActivityForResult(intent, VPN_REQUEST);
        } else {
            onActivityResult(VPN_REQUEST, Activity.RESULT_OK, null);
        }
    }

    /**
     * 加速前准备是否已完成
     */
    public boolean isAccBeforeReady() {
        // 1 means ready; the finishAccTask observer sets it, and resetAccBeforeReady puts it back
        // to 0.
        return viewModel.ready.get() == 1;
    }

    /**
     * 重置账号线路ready状态
     */
    public void resetAccBeforeReady() {
        viewModel.ready.set(0);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.isRouter.set(isRouter());
        viewModel.id = id;
        // Picks the message channel by mode, so router and per-game screens listen for
        // acceleration status separately.
        viewModel.registerRouterMessage(isRouter() ? "router_message_acc_status" : "message_acc_status");
        // Only the per-game screen requests zone info and records the game in the saved-game and
        // local search history.
        if (!isRouter()) {
            initGameZoneInfo(zoneId);
            viewModel.zoneName.set(zoneName);
            viewModel.gameName.set(gameName);

            viewModel.saveMyGame(id);
            viewModel.saveLocalSearchActivity(gameName);
        }
    }

    public TabLayout getTabs() {
        return binding.tabs;
    }

    //ViewPager适配器
    public class ViewPagerAdapater extends FragmentPagerAdapter {

        public ViewPagerAdapater(FragmentManager fm) {
            super(fm);
        }

        //页卡数量
        @Override
        public int getCount() {
            // Counts live from items, so pages added or removed in setMonitorTabInit show up after
            // notifyDataSetChanged.
            return items.size();
        }

        @Override
        public Fragment getItem(int position) {
            return items.get(position);
        }

    }

    private void initViewPagerAdapter() {
        viewPagerAdapater.notifyDataSetChanged();
        // setupWithViewPager rebuilds the tabs from the adapter, which is why the custom views are
        // set afterwards. getTabAt(1) relies on two pages, which holds because this runs only
        // right after the monitor page is added.
        binding.tabs.setupWithViewPager(binding.viewPager);
        TabLayout.Tab normalTab = binding.tabs.getTabAt(0);
        TabLayout.Tab monitorTab = binding.tabs.getTabAt(1);
        normalTab.setCustomView(R.layout.item_gamedetail_top_item);
        monitorTab.setCustomView(R.layout.item_gamedetail_top_item);
        TextView normalText = (TextView) binding.tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_top_item);
        // Tab 0 starts white as the selected tab and tab 1 grey; the listener below swaps these
        // colours as the selection moves.
        normalText.setText("常规");
        normalText.setTextColor(Color.WHITE);
        TextView monitorText = (TextView) binding.tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_top_item);
        monitorText.setText("监控");
        monitorText.setTextColor(Color.parseColor("#6C6E70"));
        binding.tabs.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        // Guards against tabs without the custom view or its text view before recolouring.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                TextView tv = view.findViewById(R.id.tv_top_item);
                if (tv == null) {
                    return;
                }
                tv.setSelected(true);
                tv.setTextColor(Color.WHITE);
                tv.invalidate();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                TextView tv = view.findViewById(R.id.tv_top_item);
                if (tv == null) {
                    return;
                }
                tv.setSelected(false);
                tv.setTextColor(Color.parseColor("#6C6E70"));
                tv.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听ViewModel中UI需要改变的事件
        viewModel.uc.viewPageIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The view model chooses the page index and the pager just follows it.
                binding.viewPager.setCurrentItem(integer);
            }
        });

        viewModel.uc.startVpn.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Runs the VPN preparation flow in startVpn.
                startForegroundVpnServer();
            }
        });
        viewModel.uc.finishAccTask.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Marks pre-acceleration as ready and stops the detail page's percentage progress.
                // In router mode it also tells listeners to reset the router VPN status to
                // NO_INIT.
                viewModel.ready.set(1);
                gameDetailFragment.finishAccPercentTask();
                if (isRouter()) {
                    Messenger.getDefault().send(RouteVpnStatus.NO_INIT.getCode(), "message_refresh_router_vpn_status");
                }
            }
        });

        viewModel.uc.setRouterZoneName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                // Appends the received text to the zone info string already held by the detail
                // page's view model rather than replacing it.
                gameDetailFragment.viewModel.routerGameZoneInfo.set(gameDetailFragment.viewModel.routerGameZoneInfo.get() + o);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        if (!isRouter()) {
            Bundle arguments = getArguments();
            // Without arguments the host activity is closed; -1 is the default that marks a
            // missing id or zoneId.
            if (arguments == null) {
                getActivity().finish();
                return;
            }
            id = arguments.getInt("id", -1);
            zoneId = arguments.getInt("zoneId", -1);
            zoneName = arguments.getString("zoneName");
            gameName = arguments.getString("gameName");
            if (id == -1 || zoneId == -1) {
                getActivity().finish();
            }
        }
    }

    public boolean isRouter() {
        // The tag matches the one FragmentPagerAdapter gives the first page of RouterFragment's pager
        // routerViewPager, so only that embedding counts as router mode; any other host or tag is the
        // normal per-game screen.
        return ("android:switcher:" + R.id.routerViewPager + ":" + 0).equals(getTag());
    }

    public void initGameZoneInfo(Integer routerGameZoneId) {
        viewModel.zoneId = routerGameZoneId;
        // Normal mode only stores the zone and broadcasts GET_ZONE_INFO on the same channel name
        // passed to registerRouterMessage in normal mode.
        Messenger.getDefault().send(AccStatus.GET_ZONE_INFO, "message_acc_status");

    }

    public void initRouterGameZoneInfo(Integer routerGameZoneId) {
        viewModel.zoneId = routerGameZoneId;
        // The router variant loads zone configs by calling the view model directly instead of
        // sending a message.
        viewModel.initGameZoneInfoConfigs();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VPN_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // Null when the fragment is detached from its activity, in which case nothing is
                // started.
                Intent svc = getServiceIntent();
                if (svc == null) {
                    return;
                }
                // The START action tells VkVpnService to begin the tunnel.
                getActivity().startService(svc.setAction("com.app.vk.vpn.START"));
            } else if (requestCode == VPN_REQUEST) {
                // Permission was refused: the acceleration session is deleted, the user is asked
                // to allow the VPN, and the error path is triggered.
                viewModel.model.delAccSession();
                ToastUtils.showShort("请允许VPN连接权限");
                finishOnError();
            }
            return;
        }

    }

    public Intent getServiceIntent() {
        FragmentActivity cxt = getActivity();
        if (cxt == null) {
            return null;
        }
        Intent intent = new Intent(cxt, VkVpnService.class);
        return intent;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated for this fragment; initVariableId binds the view model to its viewModel
        // variable.
        return R.layout.fragment_game_detail_container;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
