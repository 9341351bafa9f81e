/*
 * A concrete class rather than an interface, so a caller overrides only the outcomes it cares
 * about.
 */
package com.zalterix.sdk.live.lib.http;

/**
 * Answer of an asynchronous request of the live service; each method does nothing unless
 * overridden. onFinish follows onSuccess or onFailure.
 */
public class AsyncCallback {

    public void onSuccess(String responseData) {
    }

    public void onFailure(int statusCode, String errorMsg) {
    }

    public void onFinish() {
    }
}
