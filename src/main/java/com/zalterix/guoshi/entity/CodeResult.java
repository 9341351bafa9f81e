/*
 * Generic reply holder whose data is an untyped Object, alongside code, message, success and
 * timestamp.
 */
package com.zalterix.guoshi.entity;

public class CodeResult {
    public int code;
    public String msg;
    public Object data;
    public boolean success;

    public String timestamp;
}
