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
import com.app.vk.databinding.ActivityRegisteForLoginBinding;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.login.LoginActivity;
import com.app.vk.ui.login.RegisteForLoginActivity;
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



    private CodeVerifyActivity askForCode(HomeActivity home, String phone) {
        tap(myTab(home), "点击登录/注册");
        RegisteForLoginActivity entry = next(RegisteForLoginActivity.class);
        ActivityRegisteForLoginBinding eb = binding(entry);
        eb.agreeTOS.performClick();
        eb.loginButton.performClick();
        idle(100);
        LoginActivity login = next(LoginActivity.class);
        ActivityLoginBinding lb = binding(login);
        lb.account.setText(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        tap(login.getWindow().getDecorView(), "获取验证码");
        CodeVerifyActivity verify = next(CodeVerifyActivity.class);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        return verify;
    }
}
