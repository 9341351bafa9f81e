/*
 * Envelope for the platform-mode check whose whole payload is the int status; the class comment
 * lists its values.
 */
package com.zalterix.guoshi.entity;

/**
 * Which platform mode the app runs in; data.status 1 = online and offline, 2 = online only,
 * 3 = camp mode (login first).
 */
public class SwitchPlatformResult {
    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        public int status;
    }
}
