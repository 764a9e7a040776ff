/*
 * Checks searching the synced catalogue from the acc tab. The test waits for the first sync,
 * back-dates the sync time past five minutes and counts refresh messages. Opening search must
 * therefore send exactly one refresh and reset the time. It then types live queries, submits terms
 * to build the history, reruns one from its tag and reaches the contact link from an empty result.
 * It clears the history and reopens search to check that no second refresh happens within five
 * minutes.
 */
package com.app.vk.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.vk.R;
import com.app.vk.app.Injection;
import com.app.vk.data.DataRepository;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.home.fragment.acc.AccFragment;
import com.app.vk.ui.search.SearchActvitiy;
import com.app.vk.web.WebActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.bus.Messenger;

/** Search over the synced catalogue from the 加速 tab's search bar, with its history. */
@Config(qualifiers = "w360dp-h1400dp")
public class SearchTest extends GameListTestBase {

    @Test
    public void liveSearchHistoryOnImeActionTagsClearAndCatalogueRefreshAfterFiveMinutes() {
        loginAs("13900000011");
        HomeActivity home = startHome();
        DataRepository repo = Injection.provideDemoRepository();
        waitFor("catalogue synced", () -> repo.getGameListUpdateTime() > 0, 10000);
        // The time is set 5 * 60 * 1000 + 1000 = 301000 ms before now, one second past the
        // five-minute mark.
        repo.saveGameListUpdateTime(System.currentTimeMillis() - 5 * 60 * 1000 - 1000);
        List<String> refreshes = Collections.synchronizedList(new ArrayList<>());
        // Registering under message_game_list records each refresh broadcast in a synchronized
        // list.
        Messenger.getDefault().register(this, "message_game_list", () -> refreshes.add("refresh"));

        tap(find(fragment(home, AccFragment.class).getView(), "搜索游戏"));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActvitiy.class.getName(), open.getComponent().getClassName());
        // The started intent is only recorded, so the screen is created here from it.
        SearchActvitiy search = launch(SearchActvitiy.class, open);
        assertEquals(1, refreshes.size());
        // Being under a minute old shows the sync time was rewritten during the launch.
        assertTrue(System.currentTimeMillis() - repo.getGameListUpdateTime() < 60000);

        RecyclerView hot = recycler(search.findViewById(R.id.container));
        waitFor("hot games at the bottom", () -> titles(hot).equals(Arrays.asList("和平精英", "王者荣耀", "原神")), 5000);
        EditText box = search.findViewById(R.id.searchTextView);
        View history = search.findViewById(R.id.flowly);
        RecyclerView results = recycler(search.findViewById(R.id.searchLayout));

        box.setText("王者");
        waitFor("live results", () -> titles(results).equals(Arrays.asList("王者荣耀")), 5000);
        // Typing alone fills the results without adding to the history.
        assertEquals(Collections.emptyList(), texts(history));
        for (String term : new String[]{"王者", "genshin", "王者"}) {
            box.setText(term);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            idle(200);
        }
        // Three submissions where the third repeats the first: the repeat moves to the front
        // instead of appearing twice, leaving two tags, newest first.
        waitFor("history, newest first, no repeats", () -> texts(history).equals(Arrays.asList("王者", "genshin")), 5000);

        // Child 1 is the older tag; tapping it fills the box, searches and moves that tag first.
        tap(((ViewGroup) history).getChildAt(1));
        waitFor("the tag's search", () -> titles(results).equals(Arrays.asList("原神")), 5000);
        assertEquals("genshin", box.getText().toString());
        waitFor("tag moved first", () -> texts(history).equals(Arrays.asList("genshin", "王者")), 5000);

        box.setText("no such game");
        waitFor("empty row", () -> find(results, "抱歉，没有找到您搜索的游戏") != null, 5000);
        tap(find(results, "联系我们"));
        assertEquals(WebActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        box.setText("");
        idle(100);
        // An empty box hides the results layout.
        assertEquals(View.GONE, search.findViewById(R.id.searchLayout).getVisibility());
        tap(((ViewGroup) find(search.findViewById(R.id.container2), "搜索历史").getParent()).getChildAt(1));
        latestAlert("提示").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("history cleared", () -> texts(history).isEmpty(), 5000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        launch(SearchActvitiy.class, open);
        // The sync time is now recent, so the second launch must not send another refresh.
        assertEquals("no second refresh within five minutes", 1, refreshes.size());
    }
}
