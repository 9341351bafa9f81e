// Stand-in for cn.jiguang.verifysdk.api.JVerificationInterface of the JVerification SDK (not
// served here). One-click carrier login cannot be had here, so it reports itself unavailable and
// every request answers with a failure code, and the app falls back to its SMS login.
package cn.jiguang.verifysdk.api;

import android.content.Context;

/**
 * One-click login, always unavailable.
 */
public class JVerificationInterface {

    /** Answer of loginAuth: no login token could be had. */
    private static final int CODE_LOGIN_UNAVAILABLE = 6001;
    /** Answer of preLogin: pre-login failed. */
    private static final int CODE_PRE_LOGIN_UNAVAILABLE = 7001;

    private static final String UNAVAILABLE = "one-click login is not available";

    private JVerificationInterface() {
    }

    /** There is no service to start. */
    public static void init(Context context) {
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    /** The login page is never shown, so its looks are not kept. */
    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        // The listener is called at once on the caller's thread, before preLogin returns, and
        // loginAuth answers the same way; the SDK answers later, after asking the carrier.
        listener.onResult(CODE_PRE_LOGIN_UNAVAILABLE, UNAVAILABLE);
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
            AuthPageEventListener authPageEventListener) {
        listener.onResult(CODE_LOGIN_UNAVAILABLE, UNAVAILABLE, null);
    }

    /** No login page is ever open. */
    public static void dismissLoginAuthActivity() {
    }
}
