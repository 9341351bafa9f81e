// Stand-in for cn.jiguang.verifysdk.api.PreLoginListener of the JVerification SDK (not served
// here): the answer to a pre-login.
package cn.jiguang.verifysdk.api;

/**
 * Told the result code and message of a pre-login.
 */
public interface PreLoginListener {
    void onResult(int code, String message);
}
