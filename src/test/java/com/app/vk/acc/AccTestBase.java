package com.app.vk.acc;

import com.app.vk.ShadowVpnServiceBuilder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vk.AppTestBase;
import com.app.vk.R;
import com.app.vk.app.Injection;
import com.app.vk.data.DataRepository;
import com.app.vk.entity.request.UserCertificationRequest;
import com.app.vk.eums.VPNStatus;
import com.app.vk.service.VkVpnService;
import com.app.vk.ui.gamedetail.GameDetailContainerFragment;
import com.app.vk.ui.gamedetail.GameDetailFragment;
import com.app.vk.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowVpnService;

import java.util.Collections;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The acceleration tests' start: a certified user, the game row's accelerate tap, and the system's part for the VPN service. */
@Config(shadows = ShadowVpnServiceBuilder.class)
public abstract class AccTestBase extends AppTestBase {
    /**
     * Null while no service runs. runServiceRequests creates and clears it.
     */
    protected ServiceController<VkVpnService> service;

    /** Logged in, optionally with a paid plan, and through the automatic real-name certification of the app's repository. */
    protected void certifiedUser(String mobile, boolean plan) {
        loginAs(mobile);
        if (plan) givePlan(mobile);
        DataRepository repo = Injection.provideDemoRepository();
        UserCertificationRequest request = new UserCertificationRequest();
        request.type = "auto";
        request.setIdcardName("张三");
        request.setIdcardNumber(residentId("11010519900307123"));
        // Automatic certification must answer code 200.
        assertEquals(200, repo.userCertification(request).blockingFirst().getCode());
        // Saves the user info again so the stored copy shows the certified state.
        repo.saveUserInfo(repo.userInfo().blockingFirst().getResult());
    }

    /**
     * first17 must be 17 ASCII digits; a shorter string throws. Worked example:
     * "11010519900307123" weighs to 190, and 190 % 11 = 3 picks '9', giving "110105199003071239".
     */
    private static String residentId(String first17) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (first17.charAt(i) - '0') * w[i];
        return first17 + "10X98765432".charAt(sum % 11);
    }

    /** The game is installed on the device, with its launcher activity. */
    protected static void installGame(String packageName) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        pm.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        // The launcher activity and filter let a launch intent for the package resolve.
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** From the launcher: the 全部游戏 tab, then the accelerate button of the game's row. */
    protected void tapAccelerate(HomeActivity home, String game) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(0);
        // Child 1 is the 全部游戏 tab.
        tabs.getChildAt(1).performClick();
        // The row must show both the game title and a 加速 button.
        waitFor("row of " + game, () -> row(home.findViewById(android.R.id.content), game, "加速") != null, 10000);
        View row = row(home.findViewById(android.R.id.content), game, "加速");
        // Clicks the 加速 text view itself, unlike tap(), which climbs to a listener.
        find(row, "加速").performClick();
        idle(100);
    }

    /**
     * A certified user with a plan, from the launcher: the game's accelerate button, the detail screen's steps, the
     * user's consent to the VPN, then the service, until the detail screen shows SUCCESS.
     */
    protected ContainerActivity accelerate(HomeActivity home, String game) {
        tapAccelerate(home, game);
        ContainerActivity detail = nextActivity(ContainerActivity.class);
        answerVpnConsent(detail, Activity.RESULT_OK);
        // waitRunning rather than waitFor, so the service starts the app asks for are carried out.
        waitRunning("SUCCESS", () -> VPNStatus.SUCCESS.getCode().equals(detailPage(detail).viewModel.vpnStatus.get()), 30000);
        return detail;
    }

    protected static GameDetailFragment detailPage(FragmentActivity detail) {
        // Assumes the container fragment is first in the manager and its first item is the detail
        // page. Otherwise the casts throw.
        return (GameDetailFragment) ((GameDetailContainerFragment) detail.getSupportFragmentManager().getFragments().get(0)).items.get(0);
    }

    /** The next start of the activity that the app asked for, run as the system would start it. */
    protected <T extends Activity> T nextActivity(Class<T> cls) {
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda store the match.
        Intent[] found = new Intent[1];
        waitRunning("start of " + cls.getSimpleName(), () -> {
            Intent next;
            // Started intents are consumed as they are read. Non-matching ones are dropped, and
            // reading stops at the first match.
            while (found[0] == null && (next = app.getNextStartedActivity()) != null) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        }, 60000);
        // Launched through launch() so that teardown destroys it.
        return launch(cls, found[0]);
    }

    /** The system's VPN consent dialog, which VpnService.prepare asks the app to start while the app is not yet allowed. */
    private static final ComponentName CONSENT = new ComponentName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog");

    @Before
    public void vpnNeedsConsent() {
        // Before every test, prepare() returns the consent intent, so the app has to ask.
        ShadowVpnService.setPrepareResult(new Intent().setComponent(CONSENT));
    }

    /** The user answers the consent dialog that the detail screen opened: allowed (RESULT_OK) or refused. */
    protected void answerVpnConsent(Activity activity, int result) {
        Intent[] consent = new Intent[1];
        waitRunning("VPN consent", () -> {
            ShadowActivity.IntentForResult next;
            // Consumes this activity's for-result starts until the consent intent appears.
            while (consent[0] == null && (next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (CONSENT.equals(next.intent.getComponent())) consent[0] = next.intent;
            }
            return consent[0] != null;
        }, 60000);
        // Cleared before the result is delivered, so a prepare() made while handling it already
        // sees consent.
        if (result == Activity.RESULT_OK) ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(consent[0], result, null);
        idle(100);
    }

    /** Waits as waitFor does while the system runs the service requests. */
    protected void waitRunning(String what, java.util.function.BooleanSupplier condition, long millis) {
        waitFor(what, () -> {
            runServiceRequests();
            return condition.getAsBoolean();
        }, millis);
    }

    /** The system's part: finished activities are destroyed, and the service starts and stops the app asked for run. */
    protected void runServiceRequests() {
        // The isDestroyed check keeps an activity from being destroyed twice.
        for (ActivityController<?> c : controllers) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        }
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        Intent start;
        // Every queued start is drained. The service is created once, then each start reaches
        // onStartCommand with flags 0 and startId 1.
        while ((start = app.getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(VkVpnService.class, start).create();
                running(true);
            }
            service.withIntent(start).startCommand(0, 1);
        }
        // Only checked while a service exists, so a stop request made with none stays queued. One
        // stop destroys the service.
        if (service != null && app.getNextStoppedService() != null) {
            service.destroy();
            service = null;
            running(false);
        }
    }

    /**
     * getRunningServices lists VkVpnService only while the service exists.
     */
    private static void running(boolean on) {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(RuntimeEnvironment.getApplication(), VkVpnService.class);
        shadowOf(am).setServices(on ? Collections.singletonList(info) : Collections.emptyList());
    }

    /** A session still running at the end is stopped as the user would stop it, so its tunnel ends with it. */
    @After
    public void stopService() {
        if (service != null) {
            Application app = RuntimeEnvironment.getApplication();
            app.startService(new Intent(app, VkVpnService.class).setAction(VkVpnService.ACTION_DISCONNECT));
        }
        // The disconnect start is carried out here. The wait ends once the service is destroyed
        // and no thread is inside the tunnel's start.
        waitRunning("service and tunnel stop", () -> service == null && !tunnelRunning(), 10000);
        // Clears the prepare result for the next test.
        ShadowVpnService.reset();
    }

    /** A thread is in the tunnel's blocking start. */
    protected static boolean tunnelRunning() {
        // Only the top frame is checked, i.e. a thread blocked inside TunnelProxyJni.start itself.
        return Thread.getAllStackTraces().values().stream().anyMatch(s -> s.length > 0
                && s[0].getClassName().equals("org.proxy.tunproxy.TunnelProxyJni") && s[0].getMethodName().equals("start"));
    }

    protected static View row(View root, String title) {
        return row(root, title, null);
    }

    /** The shown list row with the title (and the other text, when given). */
    protected static View row(View root, String title, String other) {
        // Only a RecyclerView's current child rows are searched, so rows scrolled away are not
        // found. A RecyclerView without a match ends its branch, and the search goes on with its
        // siblings.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                // The title must equal a visible text exactly. The other text must be in a visible
                // view.
                if (item.isShown() && texts(item).contains(title) && (other == null || find(item, other) != null)) return item;
            }
            return null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), title, other);
                if (found != null) return found;
            }
        }
        return null;
    }
}
