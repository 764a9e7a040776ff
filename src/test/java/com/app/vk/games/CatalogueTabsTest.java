/*
 * Opens the catalogue through the second bottom tab on a tall screen and checks both of its tabs
 * against the synced data. The all tab must list six mobile games in order and show the second
 * row's default zone; the hot tab lists the first three. A second zone is then picked from the hot
 * tab's picker. It must appear on that row in both lists, so the change reaches every list and not
 * only the one tapped.
 */
package com.app.vk.games;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.vk.R;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.home.fragment.main.HomeFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The 全部游戏 and 热门手游 tabs list the synced catalogue; a zone picked in one reaches Room and both lists. */
@Config(qualifiers = "w360dp-h1400dp")
public class CatalogueTabsTest extends GameListTestBase {

    @Test
    public void allAndHotTabsListTheCatalogueAndAZoneChangeRefreshesThem() {
        HomeActivity home = startHome();
        // The bottom bar's first child holds the tab buttons; index 1 is the catalogue tab.
        ViewGroup bottomTabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(0);
        tap(bottomTabs.getChildAt(1));
        HomeFragment catalogue = fragment(home, HomeFragment.class);
        TabLayout tabs = catalogue.getView().findViewById(R.id.tabs);
        assertEquals("全部游戏", tabs.getTabAt(0).getText());
        assertEquals("热门手游", tabs.getTabAt(1).getText());
        // Both pages are taken from the fragment's items up front, so each list can be checked
        // without its tab being selected.
        RecyclerView all = recycler(catalogue.items.get(0).getView());
        RecyclerView hot = recycler(catalogue.items.get(1).getView());
        List<String> mobileGames = Arrays.asList("和平精英", "王者荣耀", "原神", "英雄联盟手游", "PUBG MOBILE", "使命召唤手游");
        waitFor("all games", () -> titles(all).equals(mobileGames), 10000);
        assertEquals(Arrays.asList("王者荣耀", "安卓QQ区", "加速"), texts(all.getChildAt(1)));

        tabs.getTabAt(1).select();
        idle(300);
        assertEquals(Arrays.asList("和平精英", "王者荣耀", "原神"), titles(hot));

        hot.getChildAt(1).findViewById(R.id.btn_container).performClick();
        waitFor("zone picker", () -> zonePicker() != null, 5000);
        ViewGroup zones = zonePicker().findViewById(R.id.area);
        assertEquals(Arrays.asList("安卓QQ区", "安卓微信区"), texts(zones));
        zones.getChildAt(1).performClick();
        // Each list is polled separately, because the new zone reaches the two lists
        // independently.
        waitFor("hot row's zone", () -> texts(hot.getChildAt(1)).contains("安卓微信区"), 5000);
        waitFor("all row's zone", () -> texts(all.getChildAt(1)).contains("安卓微信区"), 5000);
    }
}
