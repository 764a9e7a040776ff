/*
 * Checks the cloud copy of the user's games in both directions. One test uploads a list through
 * the URL granted by user/upload, then waits for Room and the acceleration tab to show the
 * restored game. The other taps a hot-game chip and polls the server until the backup holds that
 * game. Room is read through CatalogueJobsTest.offMain, and server files through plain OkHttp
 * calls on the URLs the repository returns.
 */
package com.app.vk.net;

import static com.app.vk.net.CatalogueJobsTest.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.app.vk.AppTestBase;
import com.app.vk.R;
import com.app.vk.app.Injection;
import com.app.vk.data.DataRepository;
import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.db.VkDb;
import com.app.vk.db.model.GameListModel;
import com.app.vk.entity.request.UserUploadRequest;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.ui.home.HomeActivity;

import org.junit.Test;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Cloud restore and cloud backup of "my games" (user/download + GET, user/upload + PUT). */
public class CloudGamesTest extends AppTestBase {

    @Test
    public void j6BackupIsRestoredIntoMyGamesOnTheFirstSync() throws Exception {
        // The upload below uses the repository, so the session is set up before it.
        loginAs("13800000061");
        // an earlier install backed up 原神: the upload URL the server grants, then the PUT of the list
        UserUploadRequest upload = new UserUploadRequest();
        upload.setCategory("cloud");
        upload.setFilename("android.json");
        // blockingFirst waits for the repository's Observable, and the result is the URL that the
        // file is PUT to.
        String url = Injection.provideDemoRepository().userUpload(upload).blockingFirst().getResult();
        try (Response put = new OkHttpClient().newCall(new Request.Builder().url(url)
                .put(RequestBody.create(MediaType.parse("application/json"), "[{\"id\":1003}]")).build()).execute()) {
            assertEquals(200, put.code());
        }

        HomeActivity home = startHome();
        // Polled until Room holds exactly game 1003, neither more nor fewer.
        waitFor("restored game", () -> myGames().equals(Collections.singletonList(1003)), 10000);
        RecyclerView mine = home.getSupportFragmentManager().findFragmentByTag("0").getView().findViewById(R.id.acc_recycle_view);
        waitFor("原神 in my games", () -> texts(mine).contains("原神"), 5000);
        // After the first sync, the stored user info is marked as cloud-initialised.
        assertTrue(LocalDataSourceImpl.getInstance().getUserInfo().isCloundInited());
    }

    @Test
    public void j7AddedGameIsBackedUpToTheCloud() throws Exception {
        GetUserInfoBean user = loginAs("13800000071");
        HomeActivity home = startHome();
        // A 404 from user/download means this uid has no backup on the server yet.
        assertEquals(404, download(user).getCode()); // nothing backed up yet

        View acc = home.getSupportFragmentManager().findFragmentByTag("0").getView();
        waitFor("hot game chips", () -> texts(acc).contains("王者荣耀"), 5000);
        // Adding 王者荣耀 through its chip is what triggers the backup; its id is 1002.
        chip(acc, "王者荣耀").performClick();
        waitFor("backup on the server", () -> cloudGames(user).equals(Collections.singletonList(1002)), 10000);
    }

    private static List<Integer> myGames() {
        try {
            return offMain(() -> VkDb.getInstance().gameDao().getAllMyGameList()).stream().map(GameListModel::getId)
                    .collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The path is the uid followed by /android.json, the filename the upload in j6 also uses.
     */
    private static BaseResponse<String> download(GetUserInfoBean user) {
        DataRepository repo = Injection.provideDemoRepository();
        return repo.userDownload(user.getUid() + "/android.json").blockingFirst();
    }

    private static List<Integer> cloudGames(GetUserInfoBean user) {
        BaseResponse<String> link = download(user);
        // Any code other than 200 gives an empty list, so the poll keeps waiting instead of
        // failing.
        if (link.getCode() != 200) return Collections.emptyList();
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(link.getResult()).build()).execute()) {
            return JSON.parseArray(file.body().string(), GameListModel.class).stream().map(GameListModel::getId)
                    .collect(Collectors.toList());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The hot-game chip around the title: the row of its list. */
    private static View chip(View root, String title) {
        // A match must be a direct row of a RecyclerView that shows the title and has a click
        // listener. Each child is tested before its own subtree is searched.
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (g instanceof RecyclerView && texts(c).contains(title) && c.hasOnClickListeners()) return c;
                View found = chip(c, title);
                if (found != null) return found;
            }
        }
        return null;
    }
}
