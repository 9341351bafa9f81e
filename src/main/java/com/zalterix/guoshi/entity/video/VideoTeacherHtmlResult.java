/*
 * Holds a code and message with one DataBean of author strings: name, title, info, author id and
 * avatar.
 */
package com.zalterix.guoshi.entity.video;

public class VideoTeacherHtmlResult {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String name;
        public String title;
        public String info;
        public String authorId;
        public String avatar;
    }
}
