/*
 * Gives an account a password on the test server, opens the login screen from the launcher,
 * switches it to password mode and logs in. It then checks the stored session and the masked
 * account on 我的.
 */
package com.app.vk.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.databinding.ActivityLoginBinding;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.login.LoginActivity;

import org.junit.Test;

import me.goldze.mvvmhabit.utils.HashUtil;

/** An account with a password (set on the server, the app has no screen for it) logs in from the launcher. */
public class PasswordLoginTest extends LoginTestBase {
    private static final String PHONE = "13800000019";

    @Test
    public void userLogsInWithPasswordFromTheLauncher() {
        // The server keys the account by "+86." plus the number and stores the same MD5 of a fixed
        // prefix plus password that the app sends, so both sides must hash alike.
        server.setPassword("+86." + PHONE, HashUtil.getMD5String("reyo" + "secret19"));
        HomeActivity home = startHome();
        LoginActivity login = openLogin(home);
        ActivityLoginBinding b = binding(login);
        View screen = login.getWindow().getDecorView();
        // The password field stays hidden until the toggle is tapped, and the toggle's label then
        // changes to 使用验证码登陆.
        assertFalse(b.password.isShown());
        tap(screen, "使用密码登陆");
        assertTrue(b.password.isShown());
        assertTrue(find(screen, "使用验证码登陆") != null);

        b.account.setText(PHONE);
        b.password.setText("secret19");
        // Lets queued main-thread work settle after the text is set, before 登录 is tapped.
        idle(100);
        tap(screen, "登录");
        LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();
        waitFor("user info stored", () -> local.getUserInfo() != null, 10000);
        assertFalse(local.getToken().isEmpty());
        // A successful login finishes the login screen.
        waitFor("login screen closed", login::isFinishing, 5000);
        View my = myTab(home);
        waitFor("account on 我的", () -> texts(my).contains("138****0019"), 10000);
    }
}
