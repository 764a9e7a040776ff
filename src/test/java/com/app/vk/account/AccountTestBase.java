package com.app.vk.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.app.vk.AppTestBase;
import com.app.vk.R;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.home.fragment.my.MyFragment;
import com.app.vk.web.WebActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the account tests: the 我的 tab, the activities the app starts, the page a WebActivity loaded. */
public abstract class AccountTestBase extends AppTestBase {

    /** Opens the 我的 tab of the launcher and waits for its user/info answer. */
    protected MyFragment myTab(HomeActivity home) {
        // The bottom bar's first child holds the tab buttons; index 3 is 我的.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        idle(100);
        MyFragment my = (MyFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().orElse(null);
        assertNotNull(my);
        // isLogin turns true only once user/info has answered, so the fields read after this are
        // filled.
        waitFor("user/info", () -> Boolean.TRUE.equals(my.viewModel.isLogin.get()), 10000);
        return my;
    }

    /** The next activity of this class that the app asked to start (others on the way are passed over), or null. */
    protected static Intent nextStarted(Class<? extends Activity> cls) {
        Intent i;
        // Each call takes one queued start off the shadow. Starts of other classes before the
        // match are dropped and later calls cannot see them.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /** Waits until the app asks to start an activity of this class, then starts it. */
    protected <T extends Activity> T startedNext(Class<T> cls) {
        Intent[] found = new Intent[1];
        // A lambda cannot assign a local, so the one-element array carries the found intent out.
        waitFor("start of " + cls.getSimpleName(), () -> (found[0] = nextStarted(cls)) != null, 10000);
        return launch(cls, found[0]);
    }

    /** The page a WebActivity started by the app loaded. */
    protected String openedPage() {
        WebActivity web = startedNext(WebActivity.class);
        // The URL last handed to the shadow WebView is the page the activity opened.
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }
    /** A valid id number of an adult (born 1990-03-07). */
    protected static final String ADULT_ID = "110105199003071239";

    /** Real-name verification of the logged-in user through the app's repository (its own test is in IdCardTest). */
    protected static void verify() {
        com.app.vk.entity.request.UserCertificationRequest request = new com.app.vk.entity.request.UserCertificationRequest();
        request.setIdcardName("张三");
        request.setIdcardNumber(ADULT_ID);
        request.type = "auto";
        // A true result means the server accepted the verification.
        org.junit.Assert.assertTrue(com.app.vk.app.Injection.provideDemoRepository().userCertification(request).blockingFirst().getResult());
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
