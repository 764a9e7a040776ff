/*
 * Drives the 我的 tab of the launcher for one account against the test server. Each test logs in and
 * opens the tab through myTab. It then changes the account on the server (plans, real-name state)
 * before forcing a user/info reload with refresh. The checks cover the masked number and the pages
 * opened from the tab, the plan-end and SVIP flags with the expiry hint, and the gates in front of
 * the purchase page.
 */
package com.app.vk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.home.fragment.acc.AccFragment;
import com.app.vk.ui.home.fragment.my.FragmentMyModel;
import com.app.vk.ui.home.fragment.my.MyFragment;
import com.app.vk.ui.idcard.IdCardActivity;
import com.app.vk.ui.notice.NoticeActivity;
import com.app.vk.ui.relative.MySelfInfoActivity;
import com.app.vk.ui.setting.SettingActivity;
import com.app.vk.web.WebActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.bus.Messenger;

/** The 我的 tab and its expiry rule, recharge. */
public class MyTabTest extends AccountTestBase {
    private static final String MOBILE = "13812340001";

    @Test
    public void myTabShowsTheAccountAndOpensItsPages() {
        loginAs(MOBILE);
        HomeActivity home = startHome();
        MyFragment my = myTab(home);
        View root = my.getView();
        // The account number is shown masked, keeping its first three and last four digits.
        assertTrue(texts(root).contains("138****0001"));
        assertTrue(my.viewModel.headUrl.get().endsWith("/files/art/avatar.png"));
        // a new account has no plan: ended, the "no plan" row instead of the dated one
        assertTrue(texts(root).contains("暂无可用套餐"));
        assertTrue(my.viewModel.isServerEnd.get());
        assertFalse(my.viewModel.isSVip.get());
        assertEquals("", LocalDataSourceImpl.getInstance().getOauthTicket());
        // the acceleration tab's notice read gives the unread badge (at start it comes before this tab exists)
        home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AccFragment)
                .forEach(f -> ((AccFragment) f).viewModel.initAnnounceList());
        waitFor("unread badge", () -> my.viewModel.unreadCount.get() > 0, 10000);
        idle(100);
        // The count must also appear as text in the tab's views, not only in the view model.
        assertTrue(texts(root).contains(String.valueOf(my.viewModel.unreadCount.get())));

        tap(root, "138****0001");
        assertNotNull(nextStarted(MySelfInfoActivity.class));
        tap(root, "公告信息");
        assertNotNull(nextStarted(NoticeActivity.class));
        tap(root, "设置");
        assertNotNull(nextStarted(SettingActivity.class));
        tap(root, "帮助与反馈");
        // openedPage starts the WebActivity the app asked for and returns the URL its WebView last
        // loaded.
        assertEquals("https://docs.speedapp.example/", openedPage());
        tap(root, "联系我们");
        assertEquals("https://docs.speedapp.example/contact.html", openedPage());
    }

    /** A plan has ended once the server time (ms) has reached its end time (s); SVIP is vip_id 2. */
    @Test
    public void planEndsWhenServerTimeReachesItsEnd() {
        loginAs(MOBILE);
        MyFragment my = myTab(startHome());
        FragmentMyModel vm = my.viewModel;

        // End time in seconds, three days ahead: now 1000000 s gives 1000000 + 259200 = 1259200.
        long end = System.currentTimeMillis() / 1000 + 3 * 24 * 3600;
        server.grantPlan(MOBILE, 2, end);
        refresh(vm);
        assertFalse(vm.isServerEnd.get());
        assertTrue(vm.isSVip.get());
        // The hint formats end * 1000 ms as yyyy-MM-dd in the default time zone and appends " 到期".
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(end * 1000)) + " 到期", vm.hint.get());
        assertTrue(texts(my.getView()).contains(vm.hint.get()));
        assertFalse(LocalDataSourceImpl.getInstance().getUserInfo().isServerEnd());

        // vip_id 1 with an end one second ago sets both flags back, in the view model and in the
        // stored user alike.
        server.grantPlan(MOBILE, 1, System.currentTimeMillis() / 1000 - 1);
        refresh(vm);
        assertTrue(vm.isServerEnd.get());
        assertFalse(vm.isSVip.get());
        assertTrue(texts(my.getView()).contains("暂无可用套餐"));
        assertTrue(LocalDataSourceImpl.getInstance().getUserInfo().isServerEnd());
    }

    @Test
    public void rechargeGatesThenPurchasePageAndRefreshOnReturn() {
        loginAs(MOBILE);
        HomeActivity home = startHome();
        MyFragment my = myTab(home);

        // not verified yet: sent to the real-name page
        tap(my.getView(), "开通会员");
        // Without real-name verification, the tap toasts and opens IdCardActivity instead of the
        // purchase page.
        assertEquals("请先实名", lastToast());
        assertNotNull(nextStarted(IdCardActivity.class));

        verify();
        refresh(my.viewModel);
        tap(my.getView(), "开通会员");
        Intent purchase = nextStarted(WebActivity.class);
        // The purchase page is passed as the url extra, and the plan is still ended when it opens.
        assertEquals("https://www.speedapp.example/m/h5/purchase_v9/", purchase.getStringExtra("url"));
        assertTrue(my.viewModel.isServerEnd.get());

        // the plan is bought on the H5 page (the billing side), then the page closes
        givePlan(MOBILE);
        // Delivers the purchase page's OK result to the launcher; the reload it starts is awaited
        // through isServerEnd.
        shadowOf(home).receiveResult(purchase, Activity.RESULT_OK, null);
        waitFor("refresh on return", () -> !my.viewModel.isServerEnd.get(), 10000);
        assertTrue(my.viewModel.hint.get().endsWith("到期"));

        // vip_id > 1: recharge only on the PC client
        server.grantPlan(MOBILE, 2, System.currentTimeMillis() / 1000 + 3600);
        refresh(my.viewModel);
        tap(my.getView(), "续费");
        assertEquals("请前往PC客户端进行充值或续费", lastToast());
        assertNull(nextStarted(WebActivity.class));
    }

    private static void refresh(FragmentMyModel vm) {
        // userName is cleared first, so a non-null name can only come from the reload this message
        // triggers. The idle afterwards lets the views bind the new values.
        vm.userName.set(null);
        Messenger.getDefault().sendNoMsg("message_refresh_userinfo");
        waitFor("user/info", () -> vm.userName.get() != null, 10000);
        idle(100);
    }
}
