package com.app.vk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.databinding.ActivityCodeVerifyBinding;
import com.app.vk.databinding.ActivityLoginBinding;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.login.LoginActivity;
import com.app.vk.ui.login.verify.CodeVerifyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J18: a new user logs in from the launcher with an SMS code; the 我的 tab then shows the account. */
public class SmsLoginTest extends LoginTestBase {
    private static final String PHONE = "13800000018";

    @Test
    public void newUserLogsInWithSmsCodeFromTheLauncher() {
        HomeActivity home = startHome();
        CodeVerifyActivity verify = askForCode(home, PHONE);
        String code = server.lastSmsCode("+86." + PHONE);
        assertEquals(6, code.length());
        ActivityCodeVerifyBinding b = binding(verify);
        View[] boxes = {b.etCode1, b.etCode2, b.etCode3, b.etCode4, b.etCode5, b.etCode6};
        for (int i = 0; i < 6; i++) ((android.widget.EditText) boxes[i]).setText(code.substring(i, i + 1));
        tap(verify.getWindow().getDecorView(), "登录");

        LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();
        waitFor("user info stored", () -> local.getUserInfo() != null, 10000);
        assertFalse(local.getToken().isEmpty());
        assertEquals((int) local.getUserInfo().getUid(), com.blankj.utilcode.util.SPUtils.getInstance().getInt("uid"));
        waitFor("login screens closed", verify::isFinishing, 5000);
        View my = myTab(home);
        waitFor("account on 我的", () -> texts(my).contains("138****0018"), 10000);
        assertTrue(find(my, "点击登录/注册") == null);
    }



    /** A wrong code shows the server's message and logs nobody in; after the 60 s countdown a new code can be asked for. */
    @Test
    public void wrongCodeShowsServerMessageAndResendWaitsForCountdown() {
        CodeVerifyActivity verify = askForCode(startHome(), PHONE);
        String first = server.lastSmsCode("+86." + PHONE);
        ActivityCodeVerifyBinding b = binding(verify);
        android.widget.EditText[] boxes = {b.etCode1, b.etCode2, b.etCode3, b.etCode4, b.etCode5, b.etCode6};
        String wrong = first.startsWith("0") ? "111111" : "000000";
        for (int i = 0; i < 6; i++) boxes[i].setText(wrong.substring(i, i + 1));
        tap(verify.getWindow().getDecorView(), "登录");
        waitFor("server's message", () -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(LocalDataSourceImpl.getInstance().getToken().isEmpty());
        assertFalse(verify.isFinishing());

        assertFalse(b.smsBtn.isEnabled());
        assertTrue(b.smsBtn.getText().toString().matches("重新获取\\(\\d+s\\)"));
        idle(61_000);
        assertEquals("重新获取", b.smsBtn.getText().toString());
        b.smsBtn.performClick();
        waitFor("a new code", () -> !first.equals(server.lastSmsCode("+86." + PHONE)) && !b.smsBtn.isEnabled(), 10000);
        assertTrue(b.smsBtn.getText().toString().matches("重新获取\\(5\\ds\\)"));
    }

    private CodeVerifyActivity askForCode(HomeActivity home, String phone) {
        LoginActivity login = openLogin(home);
        ActivityLoginBinding lb = binding(login);
        lb.account.setText(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        tap(login.getWindow().getDecorView(), "获取验证码");
        CodeVerifyActivity verify = next(CodeVerifyActivity.class);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        return verify;
    }
}
