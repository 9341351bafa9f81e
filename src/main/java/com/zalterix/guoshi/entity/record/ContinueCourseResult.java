/*
 * Holds a reply status plus one DataBean with a type, an item id, a chapter id and a
 * learning-status integer.
 */
package com.zalterix.guoshi.entity.record;

public class ContinueCourseResult {

    public boolean success;
    public int code;
    public String msg;
    public String timestamp;
    public DataBean data;

    public static class DataBean {

        public int type;
        public String itemId;
        public String chapterId;
        public int learningStatus;
    }
}
