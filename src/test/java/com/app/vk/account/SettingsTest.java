/*
 * Exercises the settings and about screens for a logged-in user. The first test flips two switches
 * and checks each is saved without resetting the other. It clears the cache, where a file named
 * Const.ACCSET_NAME must survive, and follows the web links. It then logs out, after which the
 * token is empty, the user info is gone and stored "my games" rows disappear. The second test
 * reaches the about screen from the home tab and checks the update dialog, the clipboard copy and
 * the links. Private helpers run Room calls on a worker thread, find a label's switch and click a
 * span by position.
 */
package com.app.vk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.vk.R;
import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.db.VkDb;
import com.app.vk.db.model.GameListModel;
import com.app.vk.ui.about.AbountUsActivity;
import com.app.vk.ui.setting.SettingActivity;
import com.app.vk.utils.Const;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Settings, about. */
public class SettingsTest extends AccountTestBase {
    @Test
    public void settingsSwitchesCacheLinksAndLogout() throws Exception {
        loginAs("13812340004");
        SettingActivity settings = launch(SettingActivity.class, null);
        View root = settings.findViewById(android.R.id.content);
        LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();

        switchBeside(root, "加速成功后自动启动游戏").performClick();
        idle(100);
        assertTrue(local.getSettingsVo().isAccAfterLauch());
        switchBeside(root, "双通道加速").performClick();
        idle(100);
        assertTrue(local.getSettingsVo().isTwoChannelAccMode());
        // Checking the first flag again after the second switch shows the two settings are stored
        // apart, so one write does not overwrite the other.
        assertTrue(local.getSettingsVo().isAccAfterLauch());

        // clearing the cache keeps the copied IP database
        File junk = new File(settings.getCacheDir(), "junk/page.bin");
        junk.getParentFile().mkdirs();
        // A 4096-byte file inside a subfolder gives the clear a nested file to delete, so the
        // success toast follows real work.
        java.nio.file.Files.write(junk.toPath(), new byte[4096]);
        File ipDb = new File(settings.getCacheDir(), Const.ACCSET_NAME);
        ipDb.createNewFile();
        tap(root, "清除缓存");
        // The clear is confirmed through the dialog's positive button before its result is
        // checked.
        latestAlert("提示").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("清理成功", lastToast());
        assertFalse(junk.exists());
        assertTrue(ipDb.exists());

        tap(root, "消息推送设置");
        assertEquals("https://www.speedbox.example/m/h5/settings/push/", openedPage());
        tap(root, "用户协议");
        assertEquals("https://mdoc.booster.example/term.html", openedPage());
        tap(root, "隐私政策");
        assertEquals("https://mdoc.booster.example/priv.html", openedPage());
        tap(root, "注销账号");
        assertEquals("https://www.speedbox.example/m/h5/delAccount/?mobile=138****0004", openedPage());
        // Index 0 is the hint's first clickable span in text order, because clickSpan sorts the
        // spans by start offset.
        clickSpan(settings.findViewById(R.id.hint), 0);
        assertEquals("https://mdoc.booster.example/accelerate/13.html", openedPage());
        tap(root, "关于我们");
        assertNotNull(nextStarted(AbountUsActivity.class));

        // one of "my games" is stored; logging out clears them
        GameListModel game = new GameListModel();
        game.setId(1001);
        game.setMyGame(true);
        // Room by default refuses queries on the main thread, which is why the insert goes through
        // db.
        db(() -> VkDb.getInstance().gameDao().insertGameListModel(Collections.singletonList(game)));
        tap(root, "退出登录");
        androidx.appcompat.app.AlertDialog confirm = latestAlert("提示");
        assertEquals("确定要退出当前账号?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(200);
        assertEquals("", local.getToken());
        assertNull(local.getUserInfo());
        // The games are cleared asynchronously, so this polls for up to ten seconds instead of
        // asserting once.
        waitFor("my games cleared", () -> db(() -> VkDb.getInstance().gameDao().getAllMyGameList()).isEmpty(), 10000);
    }

    @Test
    public void aboutShowsStoredUpdateCopiesWeChatAndOpensLinks() {
        loginAs("13812340005");
        View my = myTab(startHome()).getView();
        tap(my, "设置");
        SettingActivity settings = startedNext(SettingActivity.class);
        tap(settings.findViewById(android.R.id.content), "关于我们");
        AbountUsActivity about = startedNext(AbountUsActivity.class);
        View root = about.findViewById(android.R.id.content);

        // the update the launcher stored is shown again
        tap(root, "版本更新");
        assertNotNull(latestAlert("发现新版本 1.1.0"));
        latestAlert("发现新版本 1.1.0").dismiss();

        tap(root, "微信公众号");
        assertEquals("已复制到剪贴板", lastToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied clip's first item must hold the account name exactly.
        assertEquals("ExampleAccount", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(root, "官方微博");
        assertEquals("https://weibo.com/u/1234567890", openedPage());
        tap(root, "关于我们");
        assertEquals("https://www.company.example", openedPage());
        TextView rules = about.findViewById(R.id.rule_hint);
        clickSpan(rules, 0);
        assertEquals("https://docs.example/term.html", openedPage());
        clickSpan(rules, 1);
        assertEquals("https://docs.example/priv.html", openedPage());
    }

    /** Runs a database call off the main thread (as the app does) and waits for it. */
    private static <T> T db(Callable<T> call) {
        // A fresh single-thread executor per call keeps the query off the main thread; the
        // ten-second timeout turns a hung query into a failure instead of a stalled test.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(call).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            // A timeout, an interruption or an exception from the call is wrapped in
            // AssertionError, so the test fails with the cause attached.
            throw new AssertionError(e);
        } finally {
            // Shutting down after the task lets the worker thread end, so each call leaves no
            // thread behind.
            executor.shutdown();
        }
    }

    private static void db(Runnable call) {
        // The Runnable form returns null through the Callable form, so both share the same timeout
        // and error handling.
        db(() -> {
            call.run();
            return null;
        });
    }

    private static SwitchButton switchBeside(View root, String label) {
        // The label's parent is taken as the row, and the first SwitchButton among its children is
        // returned; with none, the test fails naming the label.
        ViewGroup row = (ViewGroup) find(root, label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof SwitchButton) return (SwitchButton) row.getChildAt(i);
        }
        throw new AssertionError("no switch beside " + label);
    }

    private static void clickSpan(TextView view, int index) {
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // getSpans gives no promised order, so the spans are sorted by start offset. With spans
        // starting at 12 and 4, index 0 becomes the one at 4.
        java.util.Arrays.sort(spans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        spans[index].onClick(view);
        idle(100);
    }
}
