/*
 * Holds a check-in code reply with code, message, success flag and timestamp, plus a nested record
 * giving place, time window and title.
 */
package com.zalterix.guoshi.entity;

/**
 * @description: 检验签到码返回结果
 **/
public class CheckInCodeResult {
    /**
     * status is an Integer, so it stays null when unset instead of defaulting to 0.
     */
    public static class DataBean {
        public String address;
        public String beginTime;
        public String city;
        public String code;
        public String coverUrl;
        public String endTime;
        public Integer status;
        public String title;
    }
    public int code;
    public DataBean data;
    public String msg;
    public boolean success;
    public String timestamp;
}
