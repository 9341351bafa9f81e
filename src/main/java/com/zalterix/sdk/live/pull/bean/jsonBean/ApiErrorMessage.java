/*
 * Nested beans that mirror that JSON shape. A body without "error" gives getError() null, so check
 * it before calling getKey.
 */
package com.zalterix.sdk.live.pull.bean.jsonBean;

/**
 * Error answer of the live service: {"error":{"key":...}}.
 */
public class ApiErrorMessage {
    private Error error;

    public Error getError() {
        return error;
    }

    public static class Error {
        private String key;

        public String getKey() {
            return key;
        }
    }
}
