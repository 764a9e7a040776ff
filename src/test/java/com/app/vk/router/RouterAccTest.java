/*
 * Drives console acceleration from the 主机加速 tab, with the VPN builder shadowed. Each test readies
 * a user with a plan and a passed real-name check, fakes Wi-Fi and DHCP, picks a console game from
 * AllGameActivity, chooses a mode, starts VkVpnService by hand from the intent the app queued, and
 * stops it with ACTION_DISCONNECT. openRouterTab must run first, because it sets home and page and
 * starts recording each accStatus value into shown, which startAndConnect and stop read back.
 */
package com.app.vk.router;

import com.app.vk.ShadowVpnServiceBuilder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vk.AppTestBase;
import com.app.vk.R;
import com.app.vk.app.Injection;
import com.app.vk.data.DataRepository;
import com.app.vk.entity.request.UserCertificationRequest;
import com.app.vk.eums.RouteVpnStatus;
import com.app.vk.service.VkVpnService;
import com.app.vk.ui.allgame.AllGameActivity;
import com.app.vk.ui.gamedetail.GameDetailContainerFragment;
import com.app.vk.ui.gamedetail.GameDetailFragment;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.home.fragment.main.router.RouterFragment;
import com.app.vk.view.IconButton;
import com.app.vk.view.SegmentView;
import com.app.vk.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Console (router) acceleration from the 主机加速 tab. */
@Config(shadows = ShadowVpnServiceBuilder.class)
public class RouterAccTest extends AppTestBase {
    private static final String NOTICE = "主机加速需手机与主机连接同一WiFi或手机热点";
    /**
     * Set by openRouterTab and used by every helper that starts or reads activities.
     */
    private HomeActivity home;
    /**
     * The console acceleration page, found inside the tab's container fragment.
     */
    private GameDetailFragment page;
    /**
     * Every accStatus value in the order it was set, appended by the callback registered in
     * openRouterTab.
     */
    private final List<String> shown = new ArrayList<>();

    @Before
    public void phone() {
        ShadowVpnService.setPrepareResult(null);  // the user allowed the VPN earlier
        // Setting the vk.log system property turns on the app's logging for a run.
        if (Boolean.getBoolean("vk.log")) com.blankj.utilcode.util.LogUtils.getConfig().setLogSwitch(true).setBorderSwitch(false);
        // Android requires location permission before it reveals Wi-Fi details such as the SSID
        // shown on the sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** A logged-in user with a plan who has passed the automatic real-name check, kept as the app keeps them. */
    private void readyUser(String mobile) {
        loginAs(mobile);
        givePlan(mobile);
        DataRepository repo = Injection.provideDemoRepository();
        UserCertificationRequest auto = new UserCertificationRequest();
        auto.setIdcardName("张三");
        auto.setIdcardNumber("11010519491231002X");
        auto.type = "auto";
        // The automatic real-name check must succeed before the user info is refetched.
        assertTrue(repo.userCertification(auto).blockingFirst().getResult());
        // The fresh user info is saved so the stored copy reflects the plan and the certification.
        repo.saveUserInfo(repo.userInfo().blockingFirst().getResult());
    }

    /**
     * Wi-Fi on or off; when on, a network whose addresses are loopback ones (only 127.0.0.1/8 may be contacted).
     * When off, the system's DHCP info is all zeros, as a device gives it.
     */
    private static void wifi(boolean on) {
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wm.setWifiEnabled(on);
        if (!on) {
            shadowOf(wm).setDhcpInfo(new DhcpInfo());
            return;
        }
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("VK-Home");
        shadowOf(wm).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        // DhcpInfo holds addresses as little-endian ints, so the low byte 0x7f becomes the first
        // octet.
        dhcp.ipAddress = 0x0500007f;  // 127.0.0.5
        dhcp.gateway = 0x0100007f;    // 127.0.0.1
        shadowOf(wm).setDhcpInfo(dhcp);
    }

    /** The launcher, then the 主机加速 tab; its page 0 is the console acceleration page. */
    private RouterFragment openRouterTab() {
        home = startHome();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(0);
        // Index 2 of the bottom bar is the 主机加速 tab.
        tabs.getChildAt(2).performClick();
        // Lets the fragment transactions commit before the fragment manager is searched.
        idle(200);
        RouterFragment router = (RouterFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RouterFragment).findFirst().get();
        for (Fragment c : router.getChildFragmentManager().getFragments()) {
            if (c instanceof GameDetailContainerFragment) {
                // The page is the first child fragment of the container.
                page = (GameDetailFragment) c.getChildFragmentManager().getFragments().get(0);
            }
        }
        // Records each status as it changes, so the order of steps can be checked later rather
        // than only the final state.
        page.viewModel.accStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                shown.add(page.viewModel.accStatus.get());
            }
        });
        return router;
    }

    /** Taps the game card, then the game's 加速 in the console list that opens. */
    private void pickConsoleGame(String title) {
        clickText(page.getView(), page.viewModel.gameName.get());
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(AllGameActivity.class.getName(), pick.getComponent().getClassName());
        // The extra opens the game list in console-pick mode.
        assertTrue(pick.getBooleanExtra("chooseGameByRouter", false));
        AllGameActivity list = launch(AllGameActivity.class, pick);
        waitFor("the console list", () -> rowOf(list.getWindow().getDecorView(), title) != null, 10000);
        // The IconButton inside the row is the game's 加速 button.
        findShown(rowOf(list.getWindow().getDecorView(), title), IconButton.class).performClick();
        waitFor("the pick to close the list", list::isFinishing, 5000);
        waitFor("the game on the page", () -> texts(page.getView()).contains(title), 5000);
    }

    /** Waits until the game's tags, read on a background thread, have offered both modes and unlocked the segment. */
    private static void waitForBothModes(SegmentView segment) {
        waitFor("both modes offered", () -> segment.isProxyModeComplete() && segment.isEnabled(), 5000);
    }

    /** Start: the app asks the system to start VkVpnService, which the system then does. */
    private ServiceController<VkVpnService> startAndConnect() {
        clickText(page.getView(), "开始加速");
        Intent start = null;
        // Polls the started-service queue for up to 30 s of wall time, idling 100 ms per round.
        for (long end = System.currentTimeMillis() + 30000; start == null && System.currentTimeMillis() < end; ) {
            idle(100);
            start = shadowOf(home).getNextStartedService();
        }
        assertNotNull("the service start", start);
        // Robolectric does not start services on its own, so the service is built from the queued
        // intent and given startCommand with flags 0 and startId 1.
        ServiceController<VkVpnService> service = Robolectric.buildService(VkVpnService.class, start).create().startCommand(0, 1);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(home, VkVpnService.class);
        // Lists VkVpnService among the ActivityManager's running services.
        shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        waitFor("连接成功", () -> texts(page.getView()).contains("连接成功"), 15000);
        // The last three recorded statuses must be exactly these, in this order.
        assertEquals(Arrays.asList("开始加速", "等待配置Switch", "连接成功"), shown.subList(shown.size() - 3, shown.size()));
        return service;
    }

    private void stop(ServiceController<VkVpnService> service) {
        clickText(page.getView(), "停止加速");
        idle(200);
        Intent stop = shadowOf(home).getNextStartedService();
        assertEquals(VkVpnService.ACTION_DISCONNECT, stop.getAction());
        // The stop intent goes to the same service instance, with startId 2.
        service.withIntent(stop).startCommand(0, 2);
        // Stopping resets routeVpnStatus to NO_INIT and clears the acceleration session.
        waitFor("the stop", () -> RouteVpnStatus.NO_INIT.getCode().equals(page.viewModel.routeVpnStatus.get()), 10000);
        assertTrue(shown.contains("停止加速成功"));
        assertNull(Injection.provideDemoRepository().getAccSession());
        assertTrue(texts(page.getView()).contains("开始加速"));
    }

    @Test
    public void consoleGameFromTabToConnectedThenStop() {
        readyUser("13800138016");
        wifi(true);
        RouterFragment router = openRouterTab();
        // The notice appears with Wi-Fi on, and 关闭公告 removes it.
        waitFor("the console notice", () -> texts(router.getView()).contains(NOTICE), 10000);
        clickText(router.getView(), "关闭公告");
        idle(100);
        assertFalse(texts(router.getView()).contains(NOTICE));

        assertTrue(texts(page.getView()).contains("选择游戏"));
        pickConsoleGame("Switch 联机");
        // the zone chooser marks the game's zone (ids above 127 included)
        clickText(page.getView(), "更多区服");
        Dialog[] picker = new Dialog[1];
        waitFor("zone picker", () -> (picker[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.area) != null).findFirst().orElse(null)) != null, 5000);
        // The picker row whose text equals the page's zone hint is the current zone, drawn in
        // white.
        TextView current = find(picker[0].findViewById(R.id.area), page.viewModel.routerChooseAreaHint.get());
        assertEquals(Color.WHITE, current.getCurrentTextColor());
        picker[0].dismiss();
        waitForBothModes(page.getView().findViewById(R.id.segment));
        clickText(page.getView(), "Wi-Fi");
        DataRepository repo = Injection.provideDemoRepository();
        // Wi-Fi mode is stored as segment index 1, and hotspot mode as 0.
        assertEquals(1, (int) repo.getRouterSegmentIndex());
        ServiceController<VkVpnService> service = startAndConnect();
        assertTrue(ShadowVpnServiceBuilder.established.addresses.contains("172.20.10.0/24"));  // the zone's host_ip rule

        // the configuration sheet opens at 等待配置Switch; the status chip opens it again
        String port = String.valueOf(repo.getSwithRouterInfo().getSwitchPort());
        assertTrue(Integer.parseInt(port) > 0);
        // The sheet opened by itself at 等待配置Switch; it is dismissed so that tapping the status
        // chip can be shown to reopen it.
        page.cardDialog.dismiss();
        clickText(page.getView(), "连接成功");
        idle(200);
        assertTrue(page.cardDialog.isShowing());
        List<String> sheet = texts(page.cardDialog.getWindow().getDecorView());
        // The sheet lists the SSID, the phone's address, the gateway, the netmask and the port;
        // the list is printed on failure.
        assertTrue(sheet.toString(), sheet.containsAll(Arrays.asList("VK-Home", "127.0.0.5", "127.0.0.1", "255.255.255.0", port)));
        page.cardDialog.dismiss();
        stop(service);

        // page 1: the router plugin tutorial opens in the web screen
        clickText(router.getView(), "路由器加速");
        // Switches to the router fragment's second page, which holds the tutorial link.
        idle(200);
        clickText(router.getView(), "查看路由器插件安装教程");
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("路由器插件安装教程", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("router-ins.html"));
    }

    @Test
    public void wifiModeNeedsWifiHotspotModeDoesNot() {
        readyUser("13800138017");
        // Wi-Fi off, with all-zero DHCP info.
        wifi(false);
        openRouterTab();
        View view = page.getView();

        // a game offered over Wi-Fi only: the mode is fixed to Wi-Fi, and with Wi-Fi off the start is refused
        pickConsoleGame("PlayStation 联机");
        SegmentView segment = view.findViewById(R.id.segment);
        // the game's tags are read on a background thread; only then is the mode fixed and saved
        waitFor("the mode fixed to Wi-Fi", () -> !segment.isEnabled()
                && Injection.provideDemoRepository().getRouterSegmentIndex() == 1, 5000);
        clickText(view, "开始加速");
        idle(200);
        // Wi-Fi mode with Wi-Fi off is refused by toast, and the status stays NO_INIT.
        assertEquals("暂未开启WiFi,请开启WiFi后再加速Wifi模式", ShadowToast.getTextOfLatestToast());
        assertEquals(RouteVpnStatus.NO_INIT.getCode(), page.viewModel.routeVpnStatus.get());

        // a game offered over both: the hotspot mode starts with Wi-Fi off, and the sheet gives the hotspot details
        pickConsoleGame("Switch 联机");
        waitForBothModes(segment);
        clickText(view, "热点");
        // Hotspot mode is stored as index 0 and starts even with Wi-Fi off.
        assertEquals(0, (int) Injection.provideDemoRepository().getRouterSegmentIndex());
        ServiceController<VkVpnService> service = startAndConnect();
        String port = String.valueOf(Injection.provideDemoRepository().getSwithRouterInfo().getSwitchPort());
        List<String> sheet = texts(page.cardDialog.getWindow().getDecorView());
        // With no hotspot running, the sheet shows 热点未开启 together with its fixed address and the
        // port.
        assertTrue(sheet.toString(), sheet.containsAll(Arrays.asList("热点未开启", "6.6.6.6", port)));
        page.cardDialog.dismiss();
        stop(service);
    }

    /** Taps the shown text as a finger does: the nearest view under it that takes clicks. */
    private static void clickText(View root, String text) {
        // Matches a TextView whose text equals the given text, or any view whose content
        // description does.
        View v = find(root, x -> x instanceof TextView && text.contentEquals(((TextView) x).getText())
                || text.contentEquals(String.valueOf(x.getContentDescription())));
        while (v != null && !v.hasOnClickListeners() && !v.isClickable()) v = (View) v.getParent();
        if (v == null) throw new AssertionError("nothing to tap at " + text);
        v.performClick();
    }

    private static View findShown(View root, Class<?> cls) {
        // Returns the first view of the class in find's search order.
        return find(root, cls::isInstance);
    }

    /** The row of a list that shows the given text. */
    private static View rowOf(View root, String text) {
        // Matches a direct child of a RecyclerView that shows the text; the console-list wait
        // polls until such a row appears.
        return find(root, v -> v.getParent() instanceof RecyclerView && texts(v).contains(text));
    }
}
