/*
 * Holds a status envelope around one page of records with the same shape as
 * HomeModelTypeContentResult, but none of these classes is Serializable and the two RecordsBean
 * types cannot be assigned to each other.
 */
package com.zalterix.guoshi.entity.home;

import java.util.List;

public class HomeRecommendAllListResult {

    public int code;
    public boolean success;
    public String msg;
    public String timestamp;
    public DataBean data;

    public static class DataBean {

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
         * Wildcard element type, so elements read back only as Object.
         */
        public List<?> orders;

        public static class RecordsBean {

            public String courseId;
            public String title;
            public String coverUrl;
            public Double price;
            public String authorNames;
            public int needActivation;
            public String courseStyleName;
        }
    }
}
