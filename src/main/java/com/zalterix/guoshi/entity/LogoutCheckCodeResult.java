package com.zalterix.guoshi.entity;

/**
 * Envelope whose data is null on success, as the sample shows.
 */
public class LogoutCheckCodeResult {

    /**
     * code : 1
     * data : null
     * msg : success
     * success : true
     * timestamp : 1651828485191
     */

    public int code;
    public Object data;
    public String msg;
    public boolean success;
    public String timestamp;

}
