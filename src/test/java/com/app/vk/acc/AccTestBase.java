package com.app.vk.acc;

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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowVpnService;

import java.util.Collections;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The acceleration tests' start: a certified user, the game row's accelerate tap, and the system's part for the VPN service. */
@Config(shadows = ShadowVpnServiceBuilder.class)
public abstract class AccTestBase extends AppTestBase {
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
        assertEquals(200, repo.userCertification(request).blockingFirst().getCode());
        repo.saveUserInfo(repo.userInfo().blockingFirst().getResult());
    }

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
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** From the launcher: the 全部游戏 tab, then the accelerate button of the game's row. */
    protected void tapAccelerate(HomeActivity home, String game) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        waitFor("row of " + game, () -> row(home.findViewById(android.R.id.content), game, "加速") != null, 10000);
        View row = row(home.findViewById(android.R.id.content), game, "加速");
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
        waitFor("VPN consent", () -> shadowOf(detail).peekNextStartedActivityForResult() != null, 60000);
        allowVpn(detail);
        waitRunning("SUCCESS", () -> VPNStatus.SUCCESS.getCode().equals(detailPage(detail).viewModel.vpnStatus.get()), 30000);
        return detail;
    }

    protected static GameDetailFragment detailPage(FragmentActivity detail) {
        return (GameDetailFragment) ((GameDetailContainerFragment) detail.getSupportFragmentManager().getFragments().get(0)).items.get(0);
    }

    /** The next activity the app started, run as the system would start it. */
    protected <T extends Activity> T nextActivity(Class<T> cls) {
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    /** The system's part of the VPN: the user allows the connection in the consent dialog the app opened. */
    protected void allowVpn(Activity activity) {
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        idle(100);
    }

    /** Waits as waitFor does while the system runs the service requests. */
    protected void waitRunning(String what, java.util.function.BooleanSupplier condition, long millis) {
        waitFor(what, () -> {
            runServiceRequests();
            return condition.getAsBoolean();
        }, millis);
    }

    /** The system's part of services: runs the next start or stop the app asked for. */
    protected void runServiceRequests() {
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        Intent start;
        while ((start = app.getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(VkVpnService.class, start).create();
                running(true);
            }
            service.withIntent(start).startCommand(0, 1);
        }
        if (service != null && app.getNextStoppedService() != null) {
            service.destroy();
            service = null;
            running(false);
        }
    }

    private static void running(boolean on) {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(RuntimeEnvironment.getApplication(), VkVpnService.class);
        shadowOf(am).setServices(on ? Collections.singletonList(info) : Collections.emptyList());
    }

    @After
    public void stopService() {
        if (service != null) service.destroy();
        ShadowVpnService.reset();
    }

    protected static View row(View root, String title) {
        return row(root, title, null);
    }

    /** The shown list row with the title (and the other text, when given). */
    protected static View row(View root, String title, String other) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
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

    protected static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
