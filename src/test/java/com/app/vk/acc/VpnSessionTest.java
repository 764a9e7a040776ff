/*
 * Follows a running acceleration from the VPN service outward. It covers the builder's DNS,
 * allowed apps and address, the foreground notification, and the game row's status and counted
 * time in Room. It also covers the latency broadcasts and delay chart, and the two server answers
 * that end a session. Each test logs in a certified user with the game installed, accelerates it
 * from the launcher, and then polls with waitRunning while the service and tunnel work in the
 * background.
 */
package com.app.vk.acc;

import com.app.vk.ShadowVpnServiceBuilder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.vk.R;
import com.app.vk.app.Injection;
import com.app.vk.data.DataRepository;
import com.app.vk.db.VkDb;
import com.app.vk.entity.request.AccStartRequest;
import com.app.vk.entity.vo.GameListBaseVo;
import com.app.vk.entity.vo.PingResult;
import com.app.vk.ui.gamedetail.GameDetailContainerFragment;
import com.app.vk.ui.home.HomeActivity;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.Messenger;

/** The VPN service, latency and reports (with the server's shutdown and 401 answers), and the panel, launch and stop. */
public class VpnSessionTest extends AccTestBase {
    /**
     * Package of the installed game; it must be the only app the VPN lets through.
     */
    private static final String PUBG = "com.tencent.tmgp.pubgmhd";

    /**
     * Gives the launcher for a certified user with the game installed; the acceleration itself is
     * left to each test.
     */
    private HomeActivity accelerating(String mobile) {
        certifiedUser(mobile, true);
        installGame(PUBG);
        return startHome();
    }

    /**
     * Reads the game row on a pool thread and blocks on join, because Room by default refuses
     * queries on the main thread the test runs on.
     */
    private static GameListBaseVo game(int id) {
        return CompletableFuture.supplyAsync(() -> VkDb.getInstance().gameDao().getGameInfo(id)).join();
    }

    @Test
    public void serviceEstablishesVpnRunsTunnelAndReportsStatus() {
        HomeActivity home = accelerating("13900000011");
        accelerate(home, "和平精英");

        // Right after accelerating, the last foreground notification still shows the connecting
        // string.
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.connecting), shadowOf(notification).getContentText());
        ShadowVpnServiceBuilder vpn = ShadowVpnServiceBuilder.established;
        // containsAll allows other DNS servers beside these two, while the allowed apps must be
        // exactly the one package.
        assertTrue(vpn.dnsServers.containsAll(Arrays.asList("223.5.5.5", "119.29.29.29")));
        assertEquals(Collections.singletonList(PUBG), vpn.allowedApps);
        assertEquals(1, vpn.addresses.size());
        assertTrue("tunnel runs", tunnelRunning());
        // Room holds the status and the counted acceleration time; the 加速 list shows them through the broadcast
        waitRunning("acc time", () -> game(1001).getVpnAccTime() >= 2, 10000);
        assertEquals(4, game(1001).getVpnStatus());
        // Child 0 of the bottom tab bar opens the acceleration list that shows the row.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(0);
        tabs.getChildAt(0).performClick();
        waitRunning("list row accelerating", () -> {
            android.view.View row = row(home.findViewById(android.R.id.content), "和平精英");
            // The pattern accepts only timers from 00:00:01 to 00:00:09, so the row must be seen
            // early in the session.
            return row != null && texts(row).stream().anyMatch(t -> t.matches("00:00:0[1-9].*"));
        }, 10000);
    }

    @Test
    public void pingsEverySecondAndReportsUntilServerShutsDown() {
        HomeActivity home = accelerating("13900000012");
        AtomicInteger pings = new AtomicInteger();
        // Counts each PingResult posted on message_delay_sync. It registers before accelerating so
        // the first latency is counted too.
        Messenger.getDefault().register(this, "message_delay_sync", PingResult.class, r -> pings.incrementAndGet());
        ContainerActivity detail = accelerate(home, "和平精英");
        waitRunning("a latency", () -> pings.get() > 0, 5000);
        // The delay text must be digits, " ms" and a trailing space. The value is passed as the
        // message so a mismatch shows it.
        assertTrue(detailPage(detail).viewModel.delay.get(), detailPage(detail).viewModel.delay.get().matches("\\d+ ms "));
        assertTrue(texts(detail.findViewById(android.R.id.content)).contains(detailPage(detail).viewModel.delay.get()));

        // the plan ends during the session: the next report (after 25 pings) is answered with shutdown
        server.grantPlan("13900000012", 1, System.currentTimeMillis() / 1000 - 1);
        waitRunning("shutdown", () -> latestAlert("警告") != null, 45000);
        assertTrue("pings " + pings.get(), pings.get() >= 25);
        assertTrue(texts(latestAlert("警告").getWindow().getDecorView()).contains("套餐已到期，加速已停止，请先充值"));
        DataRepository repo = Injection.provideDemoRepository();
        // After the shutdown answer the stored token is empty. The session is cleared only once
        // the service has stopped, hence the separate wait.
        assertEquals("", repo.getToken());
        waitRunning("service stops", () -> service == null && repo.getAccSession() == null, 10000);
    }

    @Test
    public void sessionTakenOverElsewhereEndsWithServerMessage() {
        HomeActivity home = accelerating("13900000013");
        accelerate(home, "和平精英");
        // the same account starts a session elsewhere: the server drops this one, and its next report gets 401
        DataRepository repo = Injection.provideDemoRepository();
        // Starts a second session for the same account straight through the repository, with zone
        // 10011 and one game node, so the server replaces this device's session.
        AccStartRequest other = new AccStartRequest();
        other.setGameZoneId(10011);
        AccStartRequest.NodesDTO node = new AccStartRequest.NodesDTO();
        node.setNodeId(1);
        node.setType("game");
        other.setNodes(Collections.singletonList(node));
        assertEquals(200, repo.accStart(other).blockingFirst().getCode());
        // The toast text is matched exactly; 45000 ms again allows for the next report to be sent.
        waitRunning("401", () -> "加速会话已失效，请重新开始加速".equals(ShadowToast.getTextOfLatestToast()), 45000);
        assertEquals("", repo.getToken());
        waitRunning("service stops", () -> service == null, 10000);
    }

    @Test
    public void panelShowsMonitorLaunchesGameAndStops() {
        HomeActivity home = accelerating("13900000014");
        ContainerActivity detail = accelerate(home, "和平精英");
        // The first fragment of the detail activity holds the tabs; tab 1 shows the line chart of
        // delays.
        GameDetailContainerFragment container = (GameDetailContainerFragment) detail.getSupportFragmentManager().getFragments().get(0);
        container.getTabs().getTabAt(1).select();
        idle(100);
        LineChart chart = container.items.get(1).getView().findViewById(R.id.chart);
        // The entry count at this point is the baseline. Needing more than before + 1 means at
        // least two new delays were drawn, e.g. 3 entries before needs 5.
        int before = chart.getData().getDataSetByIndex(0).getEntryCount();
        waitRunning("delays drawn", () -> chart.getData().getDataSetByIndex(0).getEntryCount() > before + 1, 10000);
        container.getTabs().getTabAt(0).select();
        idle(100);

        // Opening the game must start an activity in the game's package; only the package is
        // checked, not the class.
        detail.findViewById(R.id.open_app_btn).performClick();
        idle(100);
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PUBG, launched.getComponent().getPackageName());

        detail.findViewById(R.id.stop_btn).performClick();
        idle(100);
        // The stop confirmation names the game being accelerated.
        assertTrue(texts(latestAlert("提示").getWindow().getDecorView()).contains("当前和平精英正在加速中,是否停止加速"));
        latestAlert("提示").getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("停止加速成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        waitRunning("service stops", () -> service == null, 10000);
        // Status 0, time 0 and no session are checked in one poll, so all three must hold at the
        // same moment.
        waitRunning("idle game", () -> game(1001).getVpnStatus() == 0 && game(1001).getVpnAccTime() == 0
                && Injection.provideDemoRepository().getAccSession() == null, 10000);
        // A row holding both the game name and the 加速 button shows the list is back to idle.
        waitFor("row idle", () -> row(home.findViewById(android.R.id.content), "和平精英", "加速") != null, 5000);
    }
}
