/*
 * Holds a reply status with a flat list of course DataBean entries; authorAvatar is an untyped
 * Object and price a boxed Double that may be null.
 */
package com.zalterix.guoshi.entity.record;

import java.util.List;

public class RecordListResult {

    public boolean success;
    public int code;
    public String msg;
    public String timestamp;
    public List<DataBean> data;

    public static class DataBean {

        public String coverUrl;
        public int needActivation;
        public String title;
        public String courseId;
        public Double price;
        public String courseStyleName;
        public String authorNames;
        public Object authorAvatar;
    }
}
