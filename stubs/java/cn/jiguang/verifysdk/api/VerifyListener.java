/*
 * Stand-in for cn.jiguang.verifysdk.api.VerifyListener (JiGuang JVerification carrier one-tap sign-in,
 * a carrier service that cannot run here): answer of JVerificationInterface.loginAuth.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    /**
     * @param code           result code of the sign-in
     * @param content        the login token on success, empty when there is none
     * @param operator       the carrier that answered, null when none did
     * @param operatorReturn the carrier's raw answer, null when no carrier answered
     */
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
