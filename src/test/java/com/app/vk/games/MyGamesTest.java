/*
 * Walks a new user's "my games" list on the acc tab through a whole cycle. The test waits for
 * three hot-game chips, adds the first and checks that a repeated add is refused. It writes a
 * running status and an elapsed time to Room from another thread, checks the row shows them, then
 * resets the status. It changes the zone through the bottom picker, opens the notice link, swipes
 * the row open and deletes it. Last, it taps the empty row to reach the catalogue.
 */
package com.app.vk.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.vk.R;
import com.app.vk.db.VkDb;
import com.app.vk.eums.VPNStatus;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.home.fragment.acc.AccFragment;
import com.app.vk.ui.home.fragment.main.HomeFragment;
import com.app.vk.web.WebActivity;
import com.zerobranch.layout.SwipeLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The 加速 tab's "my games" from a new user's start against the synced catalogue. */
public class MyGamesTest extends GameListTestBase {

    @Test
    public void addHotGamePickZoneOpenNoticeSwipeDeleteThenEmptyRowGoesToCatalogue() throws Exception {
        loginAs("13900000008");
        HomeActivity home = startHome();
        View root = fragment(home, AccFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.acc_recycle_view);
        // The chips are the RecyclerView beside the recommendation heading. The wait needs the
        // heading, that list and exactly three children, because the catalogue sync arrives later.
        waitFor("hot game chips", () -> find(root, "热门游戏推荐") != null
                && ((ViewGroup) find(root, "热门游戏推荐").getParent()).getChildAt(1) instanceof RecyclerView
                && ((RecyclerView) ((ViewGroup) find(root, "热门游戏推荐").getParent()).getChildAt(1)).getChildCount() == 3, 10000);
        RecyclerView chips = (RecyclerView) ((ViewGroup) find(root, "热门游戏推荐").getParent()).getChildAt(1);
        assertEquals(Arrays.asList("和平精英", "王者荣耀", "原神"), texts(chips));
        // Before any add, the list holds a single placeholder row.
        assertEquals(Arrays.asList("还没有游戏，去添加"), texts(list));

        chips.getChildAt(0).performClick();
        waitFor("the row", () -> texts(list).contains("和平精英"), 5000);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        chips.getChildAt(0).performClick();
        waitFor("second add refused", () -> "您已添加过此游戏".equals(ShadowToast.getTextOfLatestToast()), 5000);

        // the session's writes (the VPN service keeps status and seconds in Room, arguments in the _Impl's order)
        Thread writer = new Thread(() -> {
            VkDb.getInstance().gameDao().updateGameInfoVpnStatus(VPNStatus.SUCCESS.getCode(), 1001);
            // 3725 seconds is one hour, two minutes and five seconds (3600 + 120 + 5), which the
            // row shows as 01:02:05.
            VkDb.getInstance().gameDao().updateGameInfoVpnAccTime(3725, 1001);
        });
        writer.start();
        // Joining ensures both writes finished before polling; the wait still covers the list
        // observing them.
        writer.join();
        waitFor("acc time", () -> texts(list).contains("01:02:05"), 5000);
        assertEquals(Arrays.asList("和平精英", "国服", "01:02:05", "加速说明", "新手攻略", "删除"), texts(list));
        writer = new Thread(() -> VkDb.getInstance().gameDao().updateGameInfoVpnStatus(VPNStatus.NO_INIT.getCode(), 1001));
        writer.start();
        writer.join();
        // Setting NO_INIT brings back the row's idle button label.
        waitFor("status back", () -> texts(list).contains("加速"), 5000);

        // the zone through the bottom picker
        list.getChildAt(0).findViewById(R.id.btn_container).performClick();
        waitFor("zone picker", () -> zonePicker() != null, 5000);
        Dialog picker = zonePicker();
        ViewGroup zones = picker.findViewById(R.id.area);
        assertEquals(Arrays.asList("国服", "体验服"), texts(zones));
        zones.getChildAt(1).performClick();
        waitFor("new zone", () -> texts(list).contains("体验服"), 5000);
        // Picking a zone must also close the picker.
        assertTrue(!picker.isShowing());

        // the notice opens the web screen with its link
        ((View) find(list, "加速说明").getParent()).performClick();
        idle(100);
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The first argument is only the failure message; the check is that the extras' text
        // contains the page path.
        assertTrue(web.getBundleExtra("bundle") + "", String.valueOf(web.getExtras()).contains("files/pages/acc-help.html"));

        // swipe to delete, then the empty row switches to the 全部游戏 tab
        swipeLeft(list.getChildAt(0));
        // The swipe must leave the SwipeLayout open so the delete action can be reached.
        assertTrue(!((SwipeLayout) list.getChildAt(0)).isClosed());
        ((View) find(list, "删除").getParent()).performClick();
        waitFor("row gone", () -> texts(list).equals(Arrays.asList("还没有游戏，去添加")), 5000);
        find(list, "还没有游戏，去添加").performClick();
        idle(200);
        // Tapping the empty row switches the home screen to the catalogue fragment.
        assertNotNull(fragment(home, HomeFragment.class));
    }
}
