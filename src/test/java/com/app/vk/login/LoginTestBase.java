package com.app.vk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.vk.AppTestBase;
import com.app.vk.R;
import com.app.vk.databinding.ActivityCodeVerifyBinding;
import com.app.vk.databinding.ActivityLoginBinding;
import com.app.vk.databinding.ActivityRegisteForLoginBinding;
import com.app.vk.ui.home.HomeActivity;
import com.app.vk.ui.login.LoginActivity;
import com.app.vk.ui.login.RegisteForLoginActivity;
import com.app.vk.ui.login.verify.CodeVerifyActivity;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** What the login tests share: following the app from screen to screen and tapping what the user sees. */
abstract class LoginTestBase extends AppTestBase {

    /** Waits for the app to start the next activity, checks which, and creates it as the system would. */
    protected <T extends Activity> T next(Class<T> cls) {
        // A one-slot array, because the lambda below can only assign to an effectively final
        // local; the poll stores the intent it took.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started activity is seen
        // only once; the wait gives up after 10 s.
        waitFor("start of " + cls.getSimpleName(),
                () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        // Compared by class name, so a start of any other screen fails here and not later at the
        // cast.
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return launch(cls, started[0]);
    }

    /** The screen's data binding, as BaseActivity keeps it. */
    @SuppressWarnings("unchecked")
    protected static <B> B binding(Activity activity) {
        try {
            // The field is declared on BaseActivity, not on the screen class, so it is looked up
            // there; renaming it fails every test with AssertionError.
            Field f = me.goldze.mvvmhabit.base.BaseActivity.class.getDeclaredField("binding");
            f.setAccessible(true);
            // Unchecked: the caller's declared type decides B, and a wrong binding type fails with
            // ClassCastException at that assignment.
            return (B) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
    /** From the launcher to the login screen: 我的 -> 点击登录/注册 -> agree to the terms -> 手机号登录. */
    protected LoginActivity openLogin(HomeActivity home) {
        tap(myTab(home), "点击登录/注册");
        RegisteForLoginActivity entry = next(RegisteForLoginActivity.class);
        ActivityRegisteForLoginBinding b = binding(entry);
        // The terms are agreed before the login button is tapped, in the order a user does it.
        b.agreeTOS.performClick();
        b.loginButton.performClick();
        idle(100);
        return next(LoginActivity.class);
    }

    /** On the login screen: the phone number, then 获取验证码 (READ_PHONE_STATE granted), up to the code screen. */
    protected CodeVerifyActivity askForCode(LoginActivity login, String phone) {
        ActivityLoginBinding b = binding(login);
        b.account.setText(phone);
        // Granted before the tap, so no permission request comes between the tap and the code
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        tap(login.getWindow().getDecorView(), "获取验证码");
        return next(CodeVerifyActivity.class);
    }

    /** Types the code into the six boxes and taps 登录. */
    protected static void enterCode(CodeVerifyActivity verify, String code) {
        ActivityCodeVerifyBinding b = binding(verify);
        EditText[] boxes = {b.etCode1, b.etCode2, b.etCode3, b.etCode4, b.etCode5, b.etCode6};
        // One character per box. The code needs at least six characters, since fewer throws
        // StringIndexOutOfBoundsException, and any beyond six are ignored.
        for (int i = 0; i < 6; i++) boxes[i].setText(code.substring(i, i + 1));
        tap(verify.getWindow().getDecorView(), "登录");
    }

    /** The 我的 tab of the launcher screen, shown. */
    protected static View myTab(HomeActivity home) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(0);
        // Child 3 of the bottom bar is the 我的 tab.
        tabs.getChildAt(3).performClick();
        idle(100);
        // get() and requireView() throw if MyFragment is not attached or has no view yet, which
        // fails the test.
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.app.vk.ui.home.fragment.my.MyFragment).findFirst().get().requireView();
    }
}
