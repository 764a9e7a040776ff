/*
 * Stand-in for cn.jiguang.verifysdk.api.PrivacyBean (JiGuang JVerification carrier one-tap sign-in,
 * not served by any registry here): one agreement linked from the sign-in page.
 */
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    private String name;
    private String url;
    private String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
