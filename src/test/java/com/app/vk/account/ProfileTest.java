/*
 * Drives a logged-in user's profile screen through both real-name states and into the account
 * page. The test checks the masked number and the grey unverified label, and checks that the
 * real-name row opens verification. It then verifies the account, writes the fresh user info back
 * to the repository and sends the refresh message. The label already on screen must change text
 * and colour in place. Finally it taps the phone row and checks that both web links on the account
 * page carry the masked number.
 */
package com.app.vk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.vk.R;
import com.app.vk.app.Injection;
import com.app.vk.data.DataRepository;
import com.app.vk.ui.idcard.IdCardActivity;
import com.app.vk.ui.relative.MySelfInfoActivity;
import com.app.vk.ui.setting.unregister.UnRegisterAccountActivity;

import org.junit.Test;

import me.goldze.mvvmhabit.bus.Messenger;

/** The profile from the stored userInfo, its real-name status, and the two account pages. */
public class ProfileTest extends AccountTestBase {
    @Test
    public void profileShowsStoredUserAndOpensAccountPages() {
        loginAs("13812340002");
        MySelfInfoActivity profile = launch(MySelfInfoActivity.class, null);
        View root = profile.findViewById(android.R.id.content);
        // The number is shown masked: its first three and last four digits with four asterisks
        // between them.
        assertTrue(texts(root).contains("138****0002"));
        TextView status = find(root, "未实名验证");
        assertEquals(Color.parseColor("#838693"), status.getCurrentTextColor());

        // unverified: the real-name row opens the verification
        profile.findViewById(R.id.idcard_btn).performClick();
        idle(100);
        assertNotNull(nextStarted(IdCardActivity.class));

        // once verified elsewhere, the stored userInfo is re-read on the message
        verify();
        DataRepository repo = Injection.provideDemoRepository();
        // Without this save, the message would re-read the old stored user info and the label
        // would stay unverified.
        repo.saveUserInfo(repo.userInfo().blockingFirst().getResult());
        Messenger.getDefault().sendNoMsg("MESSAGE_REFRESH_REALINFO");
        idle(100);
        // The same view found before the message is checked, so the screen must rebind it rather
        // than relaunch.
        assertEquals("已实名验证", status.getText().toString());
        assertEquals(Color.parseColor("#06E5D1"), status.getCurrentTextColor());

        tap(root, "手机号");
        UnRegisterAccountActivity account = startedNext(UnRegisterAccountActivity.class);
        View page = account.findViewById(android.R.id.content);
        tap(page, "注销账号");
        assertEquals("https://www.speedbox.example/m/h5/delAccount/?mobile=138****0002", openedPage());
        tap(page, "更换手机号");
        assertEquals("https://www.speedbox.example/m/h5/chgMobile/?mobile=138****0002", openedPage());
    }
}
