/*
 * Stand-in for cn.jiguang.verifysdk.api.AuthPageEventListener (JiGuang JVerification carrier one-tap sign-in,
 * not served by any registry here): events of the sign-in page.
 */
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int code, String message);
}
