/*
 * Stand-in for cn.jiguang.verifysdk.api.LoginSettings (JiGuang JVerification carrier one-tap sign-in,
 * a carrier service that cannot run here): options of one sign-in. Sign-in always fails here, so
 * they do nothing.
 */
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    /**
     * Whether the sign-in page closes itself once the result is delivered.
     */
    public void setAutoFinish(boolean autoFinish) {
    }

    /**
     * Milliseconds to wait for the carrier.
     */
    public void setTimeout(int timeout) {
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
    }
}
