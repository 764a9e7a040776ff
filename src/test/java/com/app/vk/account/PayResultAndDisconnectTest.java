/*
 * Covers two paths that reach the app from outside. Pay results are built through the WeChat SDK's
 * MMessageActV2 channel, so WXPayEntryActivity receives a genuine callback intent; each result
 * must finish that activity, and only success closes the open purchase page. The disconnect
 * broadcast is sent while the activity manager lists VkVpnService as running. It must show the
 * server's message, send ACTION_DISCONNECT to the service and reload the user.
 */
package com.app.vk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.vk.service.VkVpnService;
import com.app.vk.ui.home.fragment.my.MyFragment;
import com.app.vk.web.WebActivity;
import com.renritix.verykuai.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The WeChat pay result, the disconnect broadcast. */
public class PayResultAndDisconnectTest extends AccountTestBase {
    @Test
    public void payResultGivesItsMessageAndToastThenCloses() {
        // the purchase page is open while the payment runs
        WebActivity purchase = launch(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://www.speedapp.example/m/h5/purchase_v9/"));

        // errCode -1 toasts with the code appended, and -2 toasts the cancel message.
        WXPayEntryActivity failed = payResult(-1);
        assertEquals("支付错误,errCode:-1", lastToast());
        assertTrue(failed.isFinishing());
        WXPayEntryActivity cancelled = payResult(-2);
        assertEquals("用户取消支付", lastToast());
        assertTrue(cancelled.isFinishing());
        // Resetting the toasts first lets the null below show that errCode -5 shows no toast at
        // all.
        ShadowToast.reset();
        WXPayEntryActivity other = payResult(-5);
        assertNull(lastToast());
        assertTrue(other.isFinishing());
        // After any result other than success, the purchase page stays open.
        assertFalse(purchase.isFinishing());

        WXPayEntryActivity paid = payResult(0);
        assertEquals("支付成功", lastToast());
        assertTrue(paid.isFinishing());
        // Success closes the purchase page as well as the callback activity.
        assertTrue(purchase.isFinishing());
    }

    @Test
    public void disconnectBroadcastToastsStopsVpnAndRefreshesUser() {
        String mobile = "13812340006";
        loginAs(mobile);
        MyFragment my = myTab(startHome());
        assertTrue(my.viewModel.isServerEnd.get());

        // an acceleration is running
        ActivityManager.RunningServiceInfo vpn = new ActivityManager.RunningServiceInfo();
        vpn.service = new ComponentName(RuntimeEnvironment.getApplication(), VkVpnService.class);
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setServices(Collections.singletonList(vpn));
        // The plan is granted before the broadcast, so the user reload it triggers shows the plan
        // as not ended.
        givePlan(mobile);

        // setPackage limits the broadcast to this app's own receivers.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.app.vk.action.DISCONNECT_SERVER")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("msg", "账号已在其他设备登录"));
        idle(100);
        // the receiver toasts through the utility library, whose toast carries its own view
        assertEquals(Collections.singletonList("账号已在其他设备登录"), texts(ShadowToast.getLatestToast().getView()));
        // The stop arrives as a started-service intent for VkVpnService carrying
        // ACTION_DISCONNECT.
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VkVpnService.class.getName(), stop.getComponent().getClassName());
        assertEquals(VkVpnService.ACTION_DISCONNECT, stop.getAction());
        waitFor("user/info again", () -> !my.viewModel.isServerEnd.get(), 10000);
    }

    /** WeChat answers the payment: the SDK's own channel builds the callback intent for WXPayEntryActivity. */
    private WXPayEntryActivity payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // The response is written into the bundle, and the token key entry is added before the
        // channel sends it.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // The SDK channel's send must succeed, and it asks the application to start the target
        // class.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        // nextStarted finds that callback intent, and the activity is launched for real with it.
        Intent callback = nextStarted(WXPayEntryActivity.class);
        return launch(WXPayEntryActivity.class, callback);
    }
}
