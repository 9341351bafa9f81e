/*
 * Holds a status envelope around one page of records with String paging counters; each record's
 * labels field is a List of Strings.
 */
package com.zalterix.guoshi.entity.night;

import java.util.List;

public class NightListResult {

    public int code;
    public boolean success;
    public String msg;
    public String timestamp;
    public DataBean data;

    public static class DataBean {

        /**
         * Stored as Strings, so total, size, current and pages need parsing before arithmetic, and
         * parsing null throws.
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
        public List<?> orders;

        public static class RecordsBean {

            public String salesSharingId;
            public String title;
            public String coverUrl;
            public String publishTime;
            public List<String> labels;
        }
    }
}
