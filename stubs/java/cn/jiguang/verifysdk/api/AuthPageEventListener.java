// Stand-in for cn.jiguang.verifysdk.api.AuthPageEventListener of the JVerification SDK (not served
// here): events of the one-click login page.
package cn.jiguang.verifysdk.api;

/**
 * Told the events of the login page (opened, closed, agreement ticked...).
 */
public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
