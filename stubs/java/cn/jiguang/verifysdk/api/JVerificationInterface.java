/*
 * Stand-in for cn.jiguang.verifysdk.api.JVerificationInterface (JiGuang JVerification carrier
 * one-tap sign-in, a carrier service that cannot run here). No carrier is reachable here, so:
 * init succeeds (isInitSuccess() is true afterwards), checkVerifyEnable() is false, preLogin
 * answers PRELOGIN_FAILED with a message, loginAuth answers LOGIN_FAILED with an empty token.
 * Answers come on the main thread, after the call returns. The debug mode and the page's look
 * do nothing.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    /** preLogin could not fetch the number: no carrier network. */
    private static final int PRELOGIN_FAILED = 7001;
    /** loginAuth got no token: no carrier network. */
    private static final int LOGIN_FAILED = 6001;
    private static final String NO_CARRIER = "当前网络环境不支持运营商认证";

    private static volatile boolean initSuccess;

    private JVerificationInterface() {
    }

    public static void init(Context context) {
        initSuccess = context != null;
    }

    public static void setDebugMode(boolean enable) {
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /**
     * Whether one-tap sign-in can work on this device now: it needs a carrier network, which
     * there isn't.
     */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    /**
     * Ignores timeout and answers at once; the SDK waits on the carrier up to that many
     * milliseconds.
     */
    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        post(() -> listener.onResult(PRELOGIN_FAILED, NO_CARRIER, null));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        post(() -> listener.onResult(LOGIN_FAILED, "", null, null));
    }

    /**
     * Closes the sign-in page; none is ever open here.
     */
    public static void dismissLoginAuthActivity() {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
