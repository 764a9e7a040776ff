/*
 * Stand-in for cn.jiguang.verifysdk.api.PrivacyBean (JiGuang JVerification carrier one-tap sign-in,
 * a carrier service that cannot run here): one agreement linked from the sign-in page. No carrier
 * page is shown here, so it keeps nothing.
 */
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    public PrivacyBean(String name, String url, String separator) {
    }

    public void setUrl(String url) {
    }
}
