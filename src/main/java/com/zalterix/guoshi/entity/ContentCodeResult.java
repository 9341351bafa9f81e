/*
 * Reply holder whose data bean declares no fields, so only code, message, timestamp and success
 * carry values.
 */
package com.zalterix.guoshi.entity;

public class ContentCodeResult {

    /**
     * code : 1
     * msg :
     * data : {}
     * timestamp : 1647915992162
     * success : true
     */

    public int code;
    public String msg;
    public DataBean data;
    /**
     * timestamp is a String even though the sample value is numeric.
     */
    public String timestamp;
    public boolean success;

    public static class DataBean {
    }
}
