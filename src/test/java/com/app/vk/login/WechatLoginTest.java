/*
 * Simulates WeChat answering the app's auth request by sending a SendAuth response through the
 * SDK's MMessageActV2 channel to WXEntryActivity; wechatAnswers both sends it and launches the
 * callback screen. The first answer, from an unbound account, stores an OAuth ticket and opens
 * LoginActivity in bind mode. An SMS login then sends the ticket. After disconnecting, the same
 * code logs straight in as the same uid and starts HomeActivity.
 */
package com.app.vk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.login.LoginActivity;
import com.app.vk.utils.AppUtil;
import com.renritix.verykuai.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat answers the app's auth request through the SDK's own channel. An unknown WeChat account must be bound:
 * the ticket is kept and the next SMS login sends it; afterwards the same WeChat account logs straight in.
 */
public class WechatLoginTest extends LoginTestBase {
    private static final String PHONE = "13800000021";

    @Test
    public void wechatAccountIsBoundBySmsLoginThenLogsIn() {
        Application app = RuntimeEnvironment.getApplication();
        LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();
        WXEntryActivity callback = wechatAnswers("wx-code-21");
        // The bind path saves a ticket but no token, which the next line checks.
        waitFor("bind request", () -> !local.getOauthTicket().isEmpty(), 10000);
        assertTrue(local.getToken().isEmpty());
        LoginActivity login = next(LoginActivity.class);
        // The is_wechat_bind extra puts the login screen into bind mode, whose hint 输入手机号以绑定微信 is
        // checked below.
        assertTrue(login.getIntent().getBooleanExtra("is_wechat_bind", false));
        assertTrue(callback.isFinishing());
        assertEquals("请绑定手机号以完成微信登录", ShadowToast.getTextOfLatestToast());
        assertTrue(find(login.getWindow().getDecorView(), "输入手机号以绑定微信") != null);

        enterCode(askForCode(login, PHONE), server.lastSmsCode("+86." + PHONE));
        waitFor("phone login", () -> local.getUserInfo() != null, 10000);
        // The uid is kept so the later WeChat login can be shown to reach the same account.
        int uid = local.getUserInfo().getUid();

        // The session is cleared here, so the second answer has to log in on its own.
        AppUtil.disConnectServer();
        assertTrue(local.getToken().isEmpty());
        // The same code as before; the assertions below expect it to reach the account now bound
        // to the phone.
        callback = wechatAnswers("wx-code-21");
        waitFor("WeChat login", () -> local.getUserInfo() != null, 10000);
        assertFalse(local.getToken().isEmpty());
        assertEquals(uid, (int) local.getUserInfo().getUid());
        // After a direct login, the callback starts HomeActivity, which is read from the
        // application's queue of started activities.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(callback.isFinishing());
    }

    /** What WeChat sends back after the user allowed the login: a SendAuth.Resp with a code, by the SDK's channel. */
    private WXEntryActivity wechatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "vk_wx_login";
        Bundle bundle = new Bundle();
        // The response is serialised into the bundle that the channel carries, alongside the token
        // key put next to it.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        // send reports whether the message was dispatched; next then waits for the resulting
        // intent and creates WXEntryActivity from it as the system would.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        return next(WXEntryActivity.class);
    }
}
