/*
 * Holds a status envelope around one page of Records. Data carries String paging counters, and all
 * three classes are Serializable. countId and maxLimit are typed Object, so serialization succeeds
 * only if their values are serializable.
 */
package com.zalterix.guoshi.entity.home;

import java.io.Serializable;
import java.util.List;

public class LiveListResult implements Serializable {

    public int code;
    public boolean success;
    public String msg;
    public String timestamp;
    public Data data;

    public static class Data implements Serializable {

        /**
         * These counters are Strings, so arithmetic on them first needs parsing, which throws on
         * null.
         */
        public String total;
        public String size;
        public String current;
        public boolean searchCount;
        public boolean optimizeCountSql;
        public Object countId;
        public Object maxLimit;
        public String pages;
        public List<Records> records;
        public List<?> orders;

        public static class Records implements Serializable {

            public String id;
            public String coverUrl;
            public String title;
            public String subTitle;
            public int type;
            public String liveTime;
            public String liveId;
            public int liveType;
            public int liveStatus;
            /**
             * Boxed, so a null price stays distinct from 0.0; unboxing null throws
             * NullPointerException.
             */
            public Double price;
        }
    }
}
