/*
 * Holds study totals in the code, msg and data envelope: two int counts and a list with one
 * timeLength entry per day, in the order the server sends them.
 */
package com.zalterix.guoshi.entity;

import java.util.List;

/**
 * Study totals: contents studied, days studied and the minutes studied per day.
 */
public class StudyNumberInfoResult {
    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        public int classTotal;

        public int dayTotal;

        public List<StudyLengthsBean> studyLengths;

        public static class StudyLengthsBean {
            public int timeLength;
        }
    }
}
