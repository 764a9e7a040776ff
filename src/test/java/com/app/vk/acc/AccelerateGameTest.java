package com.app.vk.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.vk.R;
import com.app.vk.app.Injection;
import com.app.vk.data.DataRepository;
import com.app.vk.entity.request.NodeListResponse;
import com.app.vk.entity.vo.NodeAccVo;
import com.app.vk.ui.gamedetail.GameDetailContainerFragment;
import com.app.vk.ui.gamedetail.GameDetailContainerModel;
import com.app.vk.ui.gamedetail.nodelist.NodeListChooseActivity;
import com.app.vk.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The accelerate tap to the VPN service, manual node choice and the refusals on the way. */
public class AccelerateGameTest extends AccTestBase {
    /**
     * The package installGame puts on the device; the stored game data must contain it after the
     * run.
     */
    private static final String PUBG = "com.tencent.tmgp.pubgmhd";

    @Test
    public void autoZoneTestsNodesChoosesFastestAndStartsVpn() {
        certifiedUser("13900000001", true);
        installGame(PUBG);
        HomeActivity home = startHome();
        // Runs tap, consent and service up to SUCCESS, so every check below reads state that run
        // left behind.
        ContainerActivity detail = accelerate(home, "和平精英");

        DataRepository repo = Injection.provideDemoRepository();
        assertTrue(repo.getStrJsonGameData().contains(PUBG));
        // every node was tested against the echo, and per tag the fastest node of the user's carrier (or multi-line) won
        Map<Integer, Float> delays = new HashMap<>();
        // Delays keyed by node id; five distinct ids are expected.
        for (NodeListResponse n : GameDetailContainerModel.nodeListResponse) delays.put(n.getId(), n.getDelay());
        assertEquals(5, delays.size());
        // Fails on any delay of 999 or more, printing the whole map as the message.
        assertTrue(delays.toString(), delays.values().stream().allMatch(d -> d < 999));
        Map<String, Integer> chosen = new HashMap<>();
        // One chosen node per type; a later node of the same type would overwrite an earlier one
        // here.
        for (NodeAccVo.NodeDTO n : repo.getStrJsonNodeDataBean().getNode()) chosen.put(n.getNodeType(), n.getNodeId());
        assertEquals(Integer.valueOf(5), chosen.get("download"));
        int game = chosen.get("game");
        // The game node must be id 1 or 4 and no slower than the other: with delays 30 and 45,
        // only node 1 passes.
        assertTrue("carrier node " + game, game == 1 || game == 4);
        assertTrue(delays.get(game) <= delays.get(game == 1 ? 4 : 1));
        assertNotNull(repo.getAccSession().getUsername());
        assertEquals(Integer.valueOf(1001), repo.getAccSession().getId());
        assertTrue(texts(detail.findViewById(android.R.id.content)).containsAll(java.util.Arrays.asList("和平精英", "国服", "监控")));
        // runServiceRequests sets service only after the app asked to start the VPN service.
        assertNotNull(service);
    }

    @Test
    public void manualZoneOpensNodeChoiceWithCarrierTabsAndSearch() {
        certifiedUser("13900000002", true);
        installGame(PUBG);
        startHome();
        // Opens the detail screen directly with zone 10012, 体验服, which must lead to
        // NodeListChooseActivity rather than an automatic node test.
        Bundle bundle = new Bundle();
        bundle.putInt("id", 1001);
        bundle.putInt("zoneId", 10012);
        bundle.putString("zoneName", "体验服");
        bundle.putString("gameName", "和平精英");
        ContainerActivity detail = launch(ContainerActivity.class,
                ContainerActivity.intent(RuntimeEnvironment.getApplication(), GameDetailContainerFragment.class.getCanonicalName(), bundle));
        NodeListChooseActivity choose = nextActivity(NodeListChooseActivity.class);

        View tabs = choose.findViewById(R.id.tabs);
        assertEquals(java.util.Arrays.asList("中国电信", "中国联通", "中国移动", "多线"), texts(tabs));
        // findViewById returns the first icon in the tab strip, the 中国电信 tab's.
        ImageView icon = tabs.findViewById(R.id.icon);
        assertEquals(R.mipmap.icon_dianxin, shadowOf(icon.getDrawable()).getCreatedFromResId());
        waitFor("telecom nodes", () -> row(choose.findViewById(R.id.nodeViewPager), "上海电信01") != null, 5000);
        View telecom = row(choose.findViewById(R.id.nodeViewPager), "上海电信01");
        // The row's second text is its delay, such as 23ms.
        assertTrue(texts(telecom).toString(), texts(telecom).get(1).matches("\\d+ms"));
        // The row's third child is the signal image, which gets its drawable only after the row is
        // shown.
        waitFor("signal icon", () -> ((ImageView) ((android.view.ViewGroup) telecom).getChildAt(2)).getDrawable() != null, 5000);
        // the search box filters the page by title
        choose.findViewById(R.id.searchTextView).performClick();
        ((TextView) choose.findViewById(R.id.include).findViewById(R.id.searchTextView)).setText("北京");
        idle(100);
        // With 北京 typed, the Shanghai telecom row must leave the shown page.
        assertNull(row(choose.findViewById(R.id.nodeViewPager), "上海电信01"));
        // on another carrier's page the search filters that page's own nodes
        ViewPager pager = choose.findViewById(R.id.nodeViewPager);
        // Page 1 is 中国联通, by the tab order asserted above.
        pager.setCurrentItem(1);
        ((TextView) choose.findViewById(R.id.include).findViewById(R.id.searchTextView)).setText("北京联通");
        idle(100);
        assertNotNull(row(pager, "北京联通01"));
        pager.setCurrentItem(0);
        ((TextView) choose.findViewById(R.id.include).findViewById(R.id.searchTextView)).setText("");
        idle(100);
        // Clearing the search brought the telecom row back; tapping it picks the node and must
        // finish the chooser.
        row(choose.findViewById(R.id.nodeViewPager), "上海电信01").performClick();
        idle(100);
        assertTrue(choose.isFinishing());

        // Consent is answered on detail, the activity that asked for it, not on the chooser.
        answerVpnConsent(detail, Activity.RESULT_OK);
        waitRunning("SUCCESS", () -> com.app.vk.eums.VPNStatus.SUCCESS.getCode().equals(detailPage(detail).viewModel.vpnStatus.get()), 30000);
        NodeAccVo nodes = Injection.provideDemoRepository().getStrJsonNodeDataBean();
        // The stored game node title shows the manual pick was used.
        assertEquals("上海电信01", nodes.getGameNodeTitle());
    }

    @Test
    public void unpaidUserIsRefusedAndVpnConsentIsRequired() {
        certifiedUser("13900000003", false);
        installGame(PUBG);
        HomeActivity home = startHome();
        // the server refuses the session, and the screen closes
        tapAccelerate(home, "和平精英");
        ContainerActivity detail = nextActivity(ContainerActivity.class);
        // waitRunning destroys finishing activities, so isDestroyed becomes true once the screen
        // has finished.
        waitRunning("refusal", () -> ShadowToast.showedToast("套餐已到期，请先充值") && detail.isDestroyed(), 60000);
        assertNull(Injection.provideDemoRepository().getAccSession());
        // once the 我的 tab has computed the expiry, the tap itself is refused
        android.view.ViewGroup tabs = (android.view.ViewGroup) ((android.view.ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        // isServerEnd turns true only after the 我的 tab (index 3) has loaded the expiry; before
        // that, the tap still went to the server.
        waitFor("expiry computed", () -> Injection.provideDemoRepository().getUserInfo().isServerEnd(), 10000);
        tapAccelerate(home, "和平精英");
        assertTrue(ShadowToast.showedToast("套餐到期，请充值"));
        // No start is queued, so the refusal came before any screen opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // a paid user who does not allow the VPN connection: the session is dropped and the screen closes
        givePlan("13900000003");
        DataRepository repo = Injection.provideDemoRepository();
        // Refreshes the stored user info so that the plan granted above replaces the expired
        // state.
        repo.saveUserInfo(repo.userInfo().blockingFirst().getResult());
        tapAccelerate(home, "和平精英");
        ContainerActivity again = nextActivity(ContainerActivity.class);
        // RESULT_CANCELED leaves the prepare intent set, so the VPN stays unauthorised.
        answerVpnConsent(again, Activity.RESULT_CANCELED);
        assertTrue(ShadowToast.showedToast("请允许VPN连接权限"));
        assertNull(repo.getAccSession());
        waitRunning("detail closes", again::isDestroyed, 5000);
        // No VPN service is left running after the refusal.
        assertNull(service);
    }
}
