package com.zalterix.guoshi.entity;

import java.util.List;

/**
 * Reply holding a flat list of course entries with author, cover, price and an activation flag.
 */
public class OwnIndexListResult {
    public int code;
    public String msg;
    public boolean success;
    public String timestamp;
    public List<DataBean> data;

    public static class DataBean {
        public String authorAvatar;
        public String authorNames;
        public String courseId;
        public String courseStyleName;
        public String coverUrl;
        public int needActivation;
        /**
         * price is a Double and may be null when absent.
         */
        public Double price;
        public String title;
    }
}
