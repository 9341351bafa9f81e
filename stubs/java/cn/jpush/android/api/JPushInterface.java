// Stand-in for cn.jpush.android.api.JPushInterface of the JPush SDK (not served here). Push
// cannot be had here: the device has no registration id and setting an alias fails.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push service, always unavailable.
 */
public class JPushInterface {

    /** Answer of setAlias: push is not running. */
    private static final int CODE_PUSH_UNAVAILABLE = 6012;

    private JPushInterface() {
    }

    /** There is no service to start. */
    public static void init(Context context) {
    }

    /** Not registered with any push service. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** The alias would come back through a push receiver; with no push, none comes. */
    public static void getAlias(Context context, int sequence) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        // The callback is answered at once on the calling thread with a fixed failure code, unlike
        // JPush, which reports the alias result later and asynchronously.
        callback.gotResult(CODE_PUSH_UNAVAILABLE, alias, null);
    }
}
