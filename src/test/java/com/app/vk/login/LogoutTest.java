/*
 * Logs a user in before the launcher starts, marks one catalogue game as the user's own, then logs
 * out through Settings and its confirm dialog. It then checks that the token, the stored user
 * info, the uid preference and the user's games are all cleared, and that 我的 shows the login entry
 * again. Room is only queried through background, which blocks until a worker thread returns the
 * result.
 */
package com.app.vk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.db.VkDb;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.setting.SettingActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Logout from Settings: session and token gone, the user's games cleared, 我的 back to logged out. */
public class LogoutTest extends LoginTestBase {

    @Test
    public void logoutFromSettingsReturnsToLoggedOut() throws Exception {
        // The session exists before startHome, so 我的 comes up showing the masked account rather
        // than the login entry.
        loginAs("13800000031");
        HomeActivity home = startHome();
        View my = myTab(home);
        waitFor("account on 我的", () -> texts(my).contains("138****0031"), 10000);
        // a game of the user's own, as an acceleration leaves it
        waitFor("game list", () -> background(() -> VkDb.getInstance().gameDao().getAllGameList().size()) > 0, 10000);
        // This runs only after the wait above has seen the catalogue sync fill the game table.
        background(() -> { VkDb.getInstance().gameDao().updateGameToMy(1001, true); return 0; });

        tap(my, "设置");
        SettingActivity settings = next(SettingActivity.class);
        tap(settings.getWindow().getDecorView(), "退出登录");
        // Confirming this dialog with its positive button is what starts the logout.
        AlertDialog confirm = latestAlert("提示");
        assertEquals("确定要退出当前账号?", ((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();
        // The clearing happens asynchronously, so the count is polled until it reaches zero rather
        // than asserted once.
        waitFor("my games cleared", () -> background(() -> VkDb.getInstance().gameDao().getAllMyGameList().size()) == 0, 10000);
        assertTrue(local.getToken().isEmpty());
        assertNull(local.getUserInfo());
        assertFalse(SPUtils.getInstance().contains("uid"));
        // find returns null until the tab redraws in its logged-out state.
        waitFor("我的 logged out", () -> find(my, "点击登录/注册") != null, 10000);
        assertFalse(texts(my).contains("138****0031"));
    }

    /** Room refuses the main thread, as in the app. */
    private static <T> T background(java.util.concurrent.Callable<T> work) {
        try {
            // Each call submits the work to a new single-thread executor and blocks on get. An
            // exception thrown inside the work arrives wrapped and is rethrown as an
            // AssertionError, so the test fails instead of hanging.
            Future<T> f = Executors.newSingleThreadExecutor().submit(work);
            return f.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
