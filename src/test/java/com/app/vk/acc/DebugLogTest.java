/*
 * Drives one debug-mode acceleration end to end through the UI. Typing a code that starts with
 * debug: into the search box closes the search screen, and the next accelerate tap then goes
 * through the manual node chooser. While the tunnel runs it writes proxy_tunnel.log under the
 * repository's debug path. Stopping and confirming the dialog must end the service and delete the
 * local file. The test then fetches the uploaded copy from the user's uid path and checks its
 * tunnel lines.
 */
package com.app.vk.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.app.vk.R;
import com.app.vk.app.Injection;
import com.app.vk.data.DataRepository;
import com.app.vk.eums.VPNStatus;
import com.app.vk.ui.gamedetail.nodelist.NodeListChooseActivity;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.search.SearchActvitiy;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/** Debug mode: the code typed in the search box, one acceleration, then the tunnel's log uploaded for the user. */
public class DebugLogTest extends AccTestBase {

    @Test
    public void debugCodeLogsTheTunnelAndUploadsTheLogAfterStop() throws Exception {
        certifiedUser("13900000021", true);
        installGame("com.tencent.tmgp.pubgmhd");
        HomeActivity home = startHome();
        tap(home.findViewById(android.R.id.content), "搜索游戏");
        SearchActvitiy search = nextActivity(SearchActvitiy.class);
        ((EditText) search.findViewById(R.id.searchTextView)).setText("debug:12345");
        // Setting the text alone, with no submit action, must already close the search screen.
        assertTrue(search.isFinishing());

        // debug mode forces the manual node choice
        tapAccelerate(home, "和平精英");
        ContainerActivity detail = nextActivity(ContainerActivity.class);
        NodeListChooseActivity choose = nextActivity(NodeListChooseActivity.class);
        // The node list loads asynchronously, so the row is looked up once to wait for it and once
        // more to click it.
        waitFor("nodes", () -> row(choose.findViewById(R.id.nodeViewPager), "上海电信01") != null, 5000);
        row(choose.findViewById(R.id.nodeViewPager), "上海电信01").performClick();
        // Answering the VPN consent with RESULT_OK lets the service start, and the wait below
        // gives it 30000 ms to report SUCCESS.
        answerVpnConsent(detail, Activity.RESULT_OK);
        waitRunning("SUCCESS", () -> VPNStatus.SUCCESS.getCode().equals(detailPage(detail).viewModel.vpnStatus.get()), 30000);
        DataRepository repo = Injection.provideDemoRepository();
        String user = repo.getAccSession().getUsername();
        File log = new File(repo.getDebugablePath(), "proxy_tunnel.log");
        assertTrue(log.isFile());

        detail.findViewById(R.id.stop_btn).performClick();
        idle(100);
        latestAlert("提示").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both conditions are polled together: the service reference clears once it stops, and the
        // log file disappears once it has been uploaded.
        waitRunning("log uploaded and deleted", () -> service == null && !log.exists(), 10000);

        BaseResponse<String> stored = repo.userDownload(repo.getUserInfo().getUid() + "/proxy_tunnel.log").blockingFirst();
        assertEquals(200, stored.getCode());
        String text;
        try (InputStream in = new URL(stored.getResult()).openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // (?s) lets .* cross line breaks. The log may therefore hold any lines before and between,
        // but it must contain a creation line naming this user with 3 rules and end right after
        // the stop line.
        assertTrue(text, text.matches("(?s).* tunnel created: user " + user + ", socks port \\d+, 3 rules\n.* tunnel stopped\n"));
    }
}
