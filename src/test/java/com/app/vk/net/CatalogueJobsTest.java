/*
 * Runs the launcher's background jobs against the local test server and checks what they leave
 * behind: the catalogue sync into Room and the all-games tab, the update dialog and its download
 * link, test configs fetched only with a session, and announcements from the banner through the
 * notice list to a web page. offMain runs Room queries off the main thread and is shared with
 * CloudGamesTest. byDescription, rowOf and find search the view tree by content description, row
 * text and view type.
 */
package com.app.vk.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vk.AppTestBase;
import com.app.vk.R;
import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.db.VkDb;
import com.app.vk.db.model.GameListModel;
import com.app.vk.entity.request.TestConfigsResponse;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.notice.NoticeActivity;
import com.app.vk.web.WebActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/** Catalogue sync, update check, test configs, announcements: from the launcher against the server. */
public class CatalogueJobsTest extends AppTestBase {

    @Test
    public void j3CatalogueSyncFillsRoomAndTheAllGamesTab() throws Exception {
        // Captured before the launcher starts, so the stored update time can be checked as no
        // earlier than this.
        long before = System.currentTimeMillis();
        HomeActivity home = startHome();

        List<GameListModel> games = offMain(() -> VkDb.getInstance().gameDao().getAllGameList());
        // The server's catalogue has eight games, two of which, 2001 and 2002, are host games.
        assertEquals(8, games.size());
        List<Integer> hosts = games.stream().filter(GameListModel::isHostGame).map(GameListModel::getId).sorted()
                .collect(Collectors.toList());
        assertEquals(Arrays.asList(2001, 2002), hosts);
        GameListModel first = games.stream().filter(g -> g.getId() == 1001).findFirst().get();
        assertEquals("国服", first.getSelectedZoneName());
        // Game 1001 is stored with its zones, and 国服 is its selected zone.
        assertEquals(2, offMain(() -> VkDb.getInstance().gameDao().getAllGameZonesByGameId(1001)).size());
        // the console list's server time is kept; no token, so no test configs were asked for
        assertTrue(LocalDataSourceImpl.getInstance().getGameListUpdateTime() >= before);
        // Test configs are requested only when a token exists, and no one is logged in here.
        assertNull(LocalDataSourceImpl.getInstance().getTestConfigs());

        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(0)).getChildAt(1).performClick();
        // Index 1 of the bottom bar is the all-games tab; the wait proves the list rendered from
        // the synced data.
        waitFor("all games listed", () -> texts(home.getWindow().getDecorView()).contains("和平精英"), 5000);
    }

    @Test
    public void j4UpdateCheckShowsTheNewerRelease() {
        startHome();
        // latestAlert returns null until the dialog is shown, so it is polled first and then
        // fetched again.
        waitFor("update dialog", () -> latestAlert("发现新版本 1.1.0") != null, 5000);
        AlertDialog dialog = latestAlert("发现新版本 1.1.0");
        assertEquals("修复已知问题\n优化加速稳定性", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("1.1.0", LocalDataSourceImpl.getInstance().getUpdateVersion().getVersion());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The port comes from the vk.test.port system property, the same one the test server
        // listens on.
        assertEquals("http://127.0.0.1:" + Integer.getInteger("vk.test.port") + "/files/pages/download.html", download.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void j5TestConfigsAreStoredOnALoggedInStart() {
        // Logging in first supplies the token that the test-config request needs.
        loginAs("13800000051");
        launch(HomeActivity.class, null);
        waitFor("test configs", () -> LocalDataSourceImpl.getInstance().getTestConfigs() != null, 5000);
        TestConfigsResponse configs = LocalDataSourceImpl.getInstance().getTestConfigs();
        assertEquals(Arrays.asList("tcp", "udp", "icmp"), configs.getPrority());
        assertEquals(4, (int) configs.getThreads());
        // The priority list is also kept as a map from name to number; icmp, third in the list,
        // maps to 2.
        assertEquals(Integer.valueOf(2), LocalDataSourceImpl.getInstance().getTestConfigPrority().get("icmp"));
    }

    @Test
    public void j9BannerUnreadDotAndNoticeListWithItsWebPage() {
        HomeActivity home = startHome();
        // The fragment tagged "0" is the acceleration tab, which holds the banner and the
        // announcement icons.
        View acc = home.getSupportFragmentManager().findFragmentByTag("0").getView();
        Banner<?, ?> banner = acc.findViewById(R.id.banner);
        waitFor("banner", () -> banner.getAdapter() != null && banner.getRealCount() == 2, 5000);
        // 有新公告 is the unread marker shown next to the 公告 icon.
        assertTrue(byDescription(acc, "有新公告").isShown());

        byDescription(acc, "公告").performClick();
        idle(100);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), open.getComponent().getClassName());
        NoticeActivity notice = launch(NoticeActivity.class, open);
        RecyclerView list = find(notice.getWindow().getDecorView(), RecyclerView.class);
        waitFor("three notices", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 5000);
        idle(100);
        assertTrue(texts(list).containsAll(Arrays.asList("服务器例行维护通知", "新增原神国际服节点")));
        // Opening the list stores this value as the last announcement.
        assertEquals(1736985600L, LocalDataSourceImpl.getInstance().getLastAnnouce());

        rowOf(list, "服务器例行维护通知").performClick(); // no page behind it
        idle(100);
        // A notice without a page starts nothing, so the queue stays empty.
        assertNull(shadowOf(notice).getNextStartedActivity());
        // rowOf only searches attached children, so the third row has to be scrolled into the
        // layout first.
        list.scrollToPosition(2);
        idle(100);
        rowOf(list, "实名认证说明").performClick();
        idle(100);
        Intent page = shadowOf(notice).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        WebActivity web = launch(WebActivity.class, page);
        assertTrue(texts(web.getWindow().getDecorView()).contains("实名认证说明"));
        // The notice's HTML is loaded through loadDataWithBaseURL, and the shadow records the data
        // that was passed.
        String html = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertEquals("<p>根据相关规定，加速前请先完成<b>实名认证</b>。</p>", html);
    }

    /**
     * Each call makes a new single-thread executor and blocks on the result; any failure reaches
     * the caller as an ExecutionException.
     */
    static <T> T offMain(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    private static View byDescription(View root, String description) {
        ArrayList<View> out = new ArrayList<>();
        // findViewsWithText matches content descriptions that contain the text, ignoring case. For
        // example, 公告 also matches 有新公告, and the exact-match filter below drops it before exactly
        // one view is required.
        root.findViewsWithText(out, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        out.removeIf(v -> !description.contentEquals(v.getContentDescription()));
        assertEquals(description, 1, out.size());
        return out.get(0);
    }

    /**
     * Only rows currently attached to the list are searched; if none shows the title, the test
     * fails.
     */
    private static View rowOf(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Depth-first search that checks the root before its children and returns the first view of
     * the type, or null if there is none.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
