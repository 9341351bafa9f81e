// Stand-in for the live SDK's client of its live service, which cannot be had here: every request
// fails with an "unavailable" message.
package com.zalterix.sdk.live.pull.http;

import com.zalterix.sdk.live.lib.http.AsyncCallback;

public class HttpAPI {
    /**
     * Created eagerly, so every getInstance call returns the same object.
     */
    private static final HttpAPI INSTANCE = new HttpAPI();

    public static HttpAPI getInstance() {
        return INSTANCE;
    }

    /**
     * Would fetch the WeChat login info for an auth code.
     */
    public void getWeiXinInfo(String code, AsyncCallback callback) {
        // Calls back synchronously on the caller's thread: onFailure with code -1 first, then
        // onFinish. Cleanup placed in onFinish therefore runs after the failure and before this
        // method returns.
        callback.onFailure(-1, "live service unavailable");
        callback.onFinish();
    }
}
