/*
 * Holds a reply status whose DataBean declares no fields, so only the status can be read.
 */
package com.zalterix.guoshi.entity.record;

public class UploadCourseProgressResult {

    public boolean success;
    public int code;
    public String msg;
    public String timestamp;
    public DataBean data;

    public static class DataBean {
    }
}
