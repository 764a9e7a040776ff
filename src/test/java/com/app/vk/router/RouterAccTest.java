package com.app.vk.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/** J16: console (router) acceleration from the 主机加速 tab. */
@Config(shadows = ShadowVpnBuilder.class)
public class RouterAccTest extends AppTestBase {

    /** A logged-in user with a plan and a passed automatic real-name check, as the app's repository keeps them. */
    private void readyUser(String mobile) {
        loginAs(mobile);
        givePlan(mobile);
        DataRepository repo = Injection.provideDemoRepository();
        UserCertificationRequest auto = new UserCertificationRequest();
        auto.setIdcardName("张三");
        auto.setIdcardNumber("11010519491231002X");
        auto.type = "auto";
        assertTrue(repo.userCertification(auto).blockingFirst().getResult());
        repo.saveUserInfo(repo.userInfo().blockingFirst().getResult());
    }

    /** The phone on a Wi-Fi whose addresses are loopback ones (only 127.0.0.1/8 may be contacted here). */
    private static void wifiOn(String ssid) {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wm.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wm).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0500007f;  // 127.0.0.5
        dhcp.gateway = 0x0100007f;    // 127.0.0.1
        shadowOf(wm).setDhcpInfo(dhcp);
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);  // VPN consent given earlier
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static RouterFragment openRouterTab(HomeActivity home) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        idle(200);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof RouterFragment) return (RouterFragment) f;
        }
        throw new AssertionError("no router tab");
    }

    private static GameDetailFragment routerPage(RouterFragment router) {
        for (Fragment c : router.getChildFragmentManager().getFragments()) {
            if (c instanceof GameDetailContainerFragment) {
                for (Fragment d : c.getChildFragmentManager().getFragments()) {
                    if (d instanceof GameDetailFragment) return (GameDetailFragment) d;
                }
            }
        }
        throw new AssertionError("no app acceleration page");
    }

    /** The row of a list that shows the given text. */
    private static View rowOf(View root, String text) {
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (g instanceof androidx.recyclerview.widget.RecyclerView && texts(c).contains(text)) return c;
                View r = rowOf(c, text);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static View findShown(View v, Class<?> cls) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (cls.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findShown(((ViewGroup) v).getChildAt(i), cls);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Taps the shown text, as a finger does: the nearest view under it that takes clicks. */
    private static void clickText(View root, String text) {
        View v = textView(root, text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        if (v == null) throw new AssertionError("nothing to tap at " + text);
        v.performClick();
    }

    private static View textView(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = textView(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void consoleGameFromTabToConnectedThenStop() {
        com.blankj.utilcode.util.LogUtils.getConfig().setLogSwitch(true).setLog2FileSwitch(false).setBorderSwitch(false);
        readyUser("13800138016");
        wifiOn("VK-Home");
        HomeActivity home = startHome();
        RouterFragment router = openRouterTab(home);
        waitFor("console notice", () -> texts(router.getView()).contains("主机加速需手机与主机连接同一WiFi或手机热点"), 10000);
        GameDetailFragment page = routerPage(router);
        View view = page.getView();
        assertTrue(texts(view).contains("选择游戏"));

        // choose the console game
        clickText(view, "选择游戏");
        idle(100);
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(AllGameActivity.class.getName(), pick.getComponent().getClassName());
        AllGameActivity all = launch(AllGameActivity.class, pick);
        waitFor("console games", () -> rowOf(all.getWindow().getDecorView(), "Switch 联机") != null, 10000);
        System.out.println("ROW " + texts(rowOf(all.getWindow().getDecorView(), "Switch 联机")));
        findShown(rowOf(all.getWindow().getDecorView(), "Switch 联机"), com.app.vk.view.IconButton.class).performClick();
        waitFor("pick to close the list", all::isFinishing, 5000);
        waitFor("the game on the page", () -> texts(view).contains("Switch 联机"), 5000);
        System.out.println("PAGE " + texts(view));

        // Wi-Fi mode, then start
        ViewGroup segment = view.findViewById(R.id.segment);
        segment.getChildAt(1).performClick();
        DataRepository repo = Injection.provideDemoRepository();
        assertEquals(1, (int) repo.getRouterSegmentIndex());
        clickText(view, "开始加速");
        Intent start = null;
        long end = System.currentTimeMillis() + 30000;
        while (start == null && System.currentTimeMillis() < end) {
            idle(100);
            start = shadowOf(home).getNextStartedService();
        }
        System.out.println("START " + start);
        java.util.List<String> shown = new java.util.ArrayList<>();
        page.viewModel.accStatus.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                shown.add(page.viewModel.accStatus.get());
            }
        });
        ServiceController<VkVpnService> service = Robolectric.buildService(VkVpnService.class, start).create().startCommand(0, 1);
        android.app.ActivityManager.RunningServiceInfo running = new android.app.ActivityManager.RunningServiceInfo();
        running.service = new android.content.ComponentName(home, VkVpnService.class);
        shadowOf((android.app.ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setServices(java.util.Collections.singletonList(running));
        waitFor("连接成功", () -> texts(view).contains("连接成功"), 10000);
        System.out.println("SHOWN " + shown);
        Dialog sheet = ShadowDialog.getLatestDialog();
        System.out.println("SHEET " + sheet + " " + sheet.isShowing() + texts(sheet.getWindow().getDecorView()));
        idle(1000);
        System.out.println("SHEET " + sheet + " " + sheet.isShowing() + texts(sheet.getWindow().getDecorView()));
        System.out.println("PORT " + Injection.provideDemoRepository().getSwithRouterInfo().getSwitchPort());
        sheet.dismiss();
        clickText(view, "停止加速");
        idle(500);
        Intent stop = shadowOf(home).getNextStartedService();
        System.out.println("STOP " + stop);
        if (stop != null) service.withIntent(stop).startCommand(0, 2);
        waitFor("stopped", () -> { System.out.println("ST " + page.viewModel.routeVpnStatus.get() + " " + page.viewModel.accStatus.get()); return RouteVpnStatus.NO_INIT.getCode().equals(page.viewModel.routeVpnStatus.get()); }, 10000);
        System.out.println("SHOWN " + shown + texts(view));
    }
}
