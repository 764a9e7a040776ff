/*
 * Stand-in for cn.jiguang.verifysdk.api.LoginSettings (JiGuang JVerification carrier one-tap sign-in,
 * not served by any registry here): options of one sign-in.
 */
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    private boolean autoFinish = true;
    private int timeout;
    private AuthPageEventListener authPageEventListener;

    /**
     * Whether the sign-in page closes itself once the result is delivered.
     */
    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    /**
     * Milliseconds to wait for the carrier.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.authPageEventListener = listener;
    }
}
