/*
 * Checks the launcher start: after startHome accepts the agreement and waits out the splash, the
 * Application must be the app's own with wxApi set, and the bottom bar must hold four tabs whose
 * clicks each make their fragment visible.
 */
package com.app.vk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.app.vk.app.AppApplication;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.home.fragment.acc.AccFragment;
import com.app.vk.ui.home.fragment.main.HomeFragment;
import com.app.vk.ui.home.fragment.main.router.RouterFragment;
import com.app.vk.ui.home.fragment.my.MyFragment;

import org.junit.Test;

/** The Application starts whole, then the launcher shows its splash and, once it has gone, the four tabs. */
public class HomeStartTest extends AppTestBase {
    @Test
    public void launcherShowsSplashThenFourTabs() {
        HomeActivity home = startHome();
        assertTrue(home.getApplication() instanceof AppApplication);
        assertTrue(((AppApplication) home.getApplication()).wxApi != null);

        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        assertTrue(texts(tabs).containsAll(java.util.Arrays.asList("加速", "全部游戏", "主机加速", "我的")));
        // Tab i must show expected[i]; for example, index 1, 全部游戏, shows HomeFragment.
        Class<?>[] expected = {AccFragment.class, HomeFragment.class, RouterFragment.class, MyFragment.class};
        for (int i = 0; i < 4; i++) {
            tabs.getChildAt(i).performClick();
            // Lets the fragment transaction posted by the click run before visibility is checked.
            idle(100);
            final int index = i;
            assertTrue("tab " + i, home.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> expected[index].isInstance(f) && f.isVisible()));
        }
    }
}
