package com.app.vk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.vk.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.app.vk.app.Injection;
import com.app.vk.data.DataRepository;
import com.app.vk.entity.response.GetUserInfoBean;

import me.goldze.mvvmhabit.utils.HashUtil;
import stubserver.StubServer;

/** Starts the API server stand-in once per JVM and gives tests the app's own start and a few waits. */
@RunWith(VkRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() {
        // This runs before every test. The port comes from -Dvk.test.port, else 8866.
        server = StubServer.start(Integer.getInteger("vk.test.port", 8866));
        // With -Dvk.log=true, android.util.Log output goes to stdout.
        if (Boolean.getBoolean("vk.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    @After
    public void resetApp() throws Exception {
        // Activities the app already finished throw on these transitions, and that is ignored.
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        // Lets work posted by the destroy callbacks run before the singletons are dropped.
        idle(200);
        // app-level singletons hold the previous test's Application: start the next test afresh
        for (String[] f : new String[][]{{"me.goldze.mvvmhabit.bus.Messenger", "defaultInstance"},
                {"com.app.vk.app.AppViewModelFactory", "INSTANCE"}, {"com.app.vk.data.DataRepository", "INSTANCE"},
                {"com.app.vk.db.VkDb", "instance"}}) {
            Field field = Class.forName(f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            Object old = field.get(null);
            if (old instanceof androidx.room.RoomDatabase db) {
                // Room's thread may be opening it, holding the open lock while it waits for the close lock that
                // close() holds: let that open finish first (it needs no close lock here), then close
                db.getOpenHelper().getWritableDatabase();
                db.close();
            }
            field.set(null, null);
        }
    }

    protected <T extends Activity> T launch(Class<T> cls, android.content.Intent intent) {
        // A null intent uses Robolectric's default intent for the class.
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        controllers.add(c);
        // setup() drives the activity through create, start, postCreate and resume, and makes it
        // visible.
        return c.setup().get();
    }

    /** The launcher: HomeActivity, with the first-run agreement accepted, until the splash has gone. */
    protected HomeActivity startHome() {
        HomeActivity home = launch(HomeActivity.class, null);
        // The agreement dialog is matched by its exact title, and its positive button accepts it.
        waitFor("agreement dialog", () -> latestAlert("用户协议与隐私政策") != null, 5000);
        latestAlert("用户协议与隐私政策").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits up to 30 s of wall time for iv_main to stop being shown.
        waitFor("splash to go", () -> !home.findViewById(R.id.iv_main).isShown(), 30000);
        return home;
    }

    /**
     * A logged-in start: the user signs in with a password through the app's repository, and the token, uid and
     * userInfo are kept as the login screens keep them. The login jobs themselves have their own tests.
     */
    protected GetUserInfoBean loginAs(String mobile) {
        // The stored password and the login both use MD5 of "reyo" plus the plain text, so the two
        // match.
        server.setPassword(mobile, HashUtil.getMD5String("reyo" + "secret123"));
        DataRepository repo = Injection.provideDemoRepository();
        // blockingFirst waits on the test thread and throws if the call errors.
        GetUserInfoBean login = repo.loginPassword(mobile, HashUtil.getMD5String("reyo" + "secret123")).blockingFirst().getResult();
        repo.saveToken(login.getToken());
        repo.saveUid(login.getUid());
        GetUserInfoBean info = repo.userInfo().blockingFirst().getResult();
        repo.saveUserInfo(info);
        return info;
    }

    /** A paid plan for 30 days: only a test's own in-process call of the server stand-in gives one. */
    protected void givePlan(String mobile) {
        // The expiry is in Unix seconds: now plus 30 × 24 × 3600 = 2,592,000.
        server.grantPlan(mobile, 1, System.currentTimeMillis() / 1000 + 30 * 24 * 3600);
    }

    protected static AlertDialog latestAlert(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                TextView t = d.findViewById(androidx.appcompat.R.id.alertTitle);
                // A null title matches any showing AlertDialog, otherwise the title must match
                // exactly. Returns the first match in ShadowDialog's list, or null.
                if (title == null || (t != null && title.contentEquals(t.getText()))) return (AlertDialog) d;
            }
        }
        return null;
    }

    /** Runs the main looper (advancing its clock) while background threads and the server work. */
    protected static void waitFor(String what, BooleanSupplier condition, long millis) {
        // The deadline is wall-clock time, while each idle(50) also moves the looper clock 50 ms.
        // Looper time can therefore run ahead of real time.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            // fail throws an AssertionError, which ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            idle(50);
        }
    }

    protected static void idle(long millis) {
        // Runs the paused main looper's tasks that fall due within millis. The short real sleep
        // lets Rx and server threads progress. It is capped at 20 ms, so idle(3000) costs about 20
        // ms of real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(Math.min(millis, 20));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The first visible view under root, root included, that matches. */
    protected static View find(View root, Predicate<View> match) {
        // A view that is not VISIBLE hides its whole subtree. The search is depth-first, parent
        // before children.
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (match.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible text view under root that shows exactly this text, or null. */
    protected static TextView find(View root, String text) {
        // Only an exact, whole-text match counts.
        return (TextView) find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Taps the shown text as a finger does: the nearest view under it that has a click listener. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no visible \"" + text + "\"", v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle(100);
    }

    /** The texts of the visible text views under a view, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped. Order is depth-first, parent before children.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
