// Stand-in for cn.jiguang.verifysdk.api.VerifyListener of the JVerification SDK (not served here):
// the answer to a one-click login.
package cn.jiguang.verifysdk.api;

/**
 * Told the result code of a one-click login, its content (the login token on success) and the
 * carrier.
 */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
