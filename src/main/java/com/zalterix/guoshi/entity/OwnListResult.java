/*
 * Paged form of the same course-entry shape: a page wrapper with String counters and a records
 * list.
 */
package com.zalterix.guoshi.entity;

import java.util.List;

public class OwnListResult {

    public int code;
    public DataBean data;
    public String msg;
    public boolean success;

    public String timestamp;

    public static class DataBean {

        /**
         * The counters are Strings, so parse them before comparing current against pages.
         */
        public String total;
        public String size;
        public String current;
        public boolean searchCount;
        public boolean optimizeCountSql;
        public Object countId;
        public Object maxLimit;
        public String pages;
        public List<RecordsBean> records;
        /**
         * orders is a wildcard list, so its values can only be read as Object.
         */
        public List<?> orders;

        public static class RecordsBean {
            public String authorAvatar;
            public String authorNames;
            public String courseId;
            public String courseStyleName;
            public String coverUrl;
            public int needActivation;
            public Double price;
            public String title;
        }
    }
}
