/*
 * Stand-in for cn.jiguang.verifysdk.api.AuthPageEventListener (JiGuang JVerification carrier one-tap sign-in,
 * a carrier service that cannot run here): events of the sign-in page.
 */
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int code, String message);
}
