/*
 * Wraps one error object that holds a key and a message.
 */
package com.zalterix.guoshi.entity;

public class ErrorResult {
    public ErrorBean error;

    public static class ErrorBean {
        public String key;
        public String message;
    }
}
