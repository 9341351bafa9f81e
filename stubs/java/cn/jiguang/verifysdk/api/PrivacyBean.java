// Stand-in for cn.jiguang.verifysdk.api.PrivacyBean of the JVerification SDK (not served here): an
// agreement linked from the one-click login page.
package cn.jiguang.verifysdk.api;

/**
 * Name and address of an agreement, and the text that separates it from the next one.
 */
public class PrivacyBean {

    public final String name;
    public final String url;
    public final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
