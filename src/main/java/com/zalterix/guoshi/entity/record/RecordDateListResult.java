/*
 * Holds a reply status with a list of DataBean entries, each pairing a browsingDate string with
 * the CoursesBean items listed under that date.
 */
package com.zalterix.guoshi.entity.record;

import java.util.List;

public class RecordDateListResult {

    public int code;
    public String msg;
    public String timestamp;
    public boolean success;
    public List<RecordDateListResult.DataBean> data;

    public static class DataBean {
        public String browsingDate;
        public List<RecordDateListResult.DataBean.CoursesBean> courses;

        public static class CoursesBean {
            public String authorNames;
            public String coverUrl;
            public String courseId;
            public String title;
            public String courseStyleName;
            public String authorAvatar;
            public int needActivation;
            /**
             * Boxed Double, so a missing price stays null instead of 0.0.
             */
            public Double price;
        }
    }
}
