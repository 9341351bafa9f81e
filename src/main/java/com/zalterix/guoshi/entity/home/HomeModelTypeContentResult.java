/*
 * Holds a status envelope around one page of records: DataBean carries the paging counters and the
 * records list, and every class in the tree is Serializable.
 */
package com.zalterix.guoshi.entity.home;

import java.io.Serializable;
import java.util.List;

public class HomeModelTypeContentResult implements Serializable {

    public int code;
    public boolean success;
    public String msg;
    public String timestamp;
    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * total, size, current and pages are Strings, so numeric use needs parsing, and
         * Integer.parseInt throws on null or non-numeric text.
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

        public static class RecordsBean implements Serializable {

            public String courseId;
            public String title;
            public String coverUrl;
            /**
             * Boxed, so a missing price is null rather than 0.0.
             */
            public Double price;
            public String authorNames;
            public int needActivation;
            public String courseStyleName;
        }
    }
}
