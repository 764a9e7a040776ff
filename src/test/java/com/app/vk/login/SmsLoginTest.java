/*
 * Drives SMS-code login against the test server. One test logs a new number in with the code the
 * server last sent. The other sends an empty code and then a wrong one, and checks the resend
 * countdown. Codes are read with server.lastSmsCode, keyed by the "+86." form of the number, and
 * the app's messages are read from the latest toast.
 */
package com.app.vk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.databinding.ActivityCodeVerifyBinding;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.login.verify.CodeVerifyActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A new user logs in from the launcher with an SMS code; the 我的 tab then shows the account. */
public class SmsLoginTest extends LoginTestBase {
    private static final String PHONE = "13800000018";

    @Test
    public void newUserLogsInWithSmsCodeFromTheLauncher() {
        HomeActivity home = startHome();
        CodeVerifyActivity verify = askForCode(openLogin(home), PHONE);
        // The send is confirmed by toast before the code is fetched from the server.
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        enterCode(verify, server.lastSmsCode("+86." + PHONE));

        LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();
        waitFor("user info stored", () -> local.getUserInfo() != null, 10000);
        assertFalse(local.getToken().isEmpty());
        // The uid kept in SPUtils must equal the uid in the stored user info.
        assertEquals((int) local.getUserInfo().getUid(), SPUtils.getInstance().getInt("uid"));
        waitFor("login screens closed", verify::isFinishing, 5000);
        View my = myTab(home);
        waitFor("account on 我的", () -> texts(my).contains("138****0018"), 10000);
        // A null find means the login entry is gone from 我的.
        assertTrue(find(my, "点击登录/注册") == null);
    }

    /** An empty or wrong code logs nobody in (the server's message is shown); after the 60 s countdown a new code can be asked for. */
    @Test
    public void wrongCodeShowsServerMessageAndResendWaitsForCountdown() {
        CodeVerifyActivity verify = askForCode(openLogin(startHome()), PHONE);
        ActivityCodeVerifyBinding b = binding(verify);
        // With all six boxes empty, the refusal is asserted right after the tap with no wait.
        tap(verify.getWindow().getDecorView(), "登录");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The wrong code always differs from the real one in its first digit. For example, a real
        // code of 042917 gets 111111 typed, and any code not starting with 0 gets 000000.
        enterCode(verify, server.lastSmsCode("+86." + PHONE).startsWith("0") ? "111111" : "000000");
        waitFor("server's message", () -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(LocalDataSourceImpl.getInstance().getToken().isEmpty());
        assertFalse(verify.isFinishing());

        // The first send left smsBtn disabled and counting down, labelled 重新获取(Ns).
        assertFalse(b.smsBtn.isEnabled());
        assertTrue(b.smsBtn.getText().toString().matches("重新获取\\(\\d+s\\)"));
        // Idling for 61 s runs past the 60 s countdown, after which the label drops the seconds.
        idle(61_000);
        assertEquals("重新获取", b.smsBtn.getText().toString());
        // The reset makes sure the wait below can only see the toast from the new send, not the
        // one left from the first.
        ShadowToast.reset();
        b.smsBtn.performClick();
        waitFor("a new code", () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()) && !b.smsBtn.isEnabled(), 10000);
        // Right after the resend the counter is in the fifties, for example 重新获取(59s).
        assertTrue(b.smsBtn.getText().toString().matches("重新获取\\(5\\ds\\)"));
    }
}
