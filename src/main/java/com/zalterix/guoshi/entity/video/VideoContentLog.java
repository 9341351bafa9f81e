/*
 * Holds a code, a message and an untyped Object data payload.
 */
package com.zalterix.guoshi.entity.video;

public class VideoContentLog {

    public int code;
    public String msg;
    public Object data;
}
