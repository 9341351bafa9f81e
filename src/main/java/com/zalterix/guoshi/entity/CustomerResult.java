/*
 * Reply holder whose data carries a customer-service URL and a hotline string.
 */
package com.zalterix.guoshi.entity;

public class CustomerResult {
    public int code;
    public String msg;
    public DataBean data;
    public boolean success;

    public String timestamp;

    public static class DataBean {
        public String customerServiceUrl;
        public String consumerHotline;
    }
}
