/*
 * Stand-in for cn.jiguang.verifysdk.api.PreLoginListener (JiGuang JVerification carrier one-tap sign-in,
 * a carrier service that cannot run here): answer of JVerificationInterface.preLogin.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    /**
     * @param code            7000 when the number was fetched in advance, another code otherwise
     * @param content         what happened, as text
     * @param operatorReturn  the carrier's raw answer, null when no carrier answered
     */
    void onResult(int code, String content, JSONObject operatorReturn);
}
