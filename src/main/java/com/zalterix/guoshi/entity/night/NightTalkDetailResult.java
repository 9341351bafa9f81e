/*
 * Holds a status envelope around one DataBean of title, cover, subTitle and content text, plus a
 * nested AuthorBean with name, avatar, title and intro; author is null on a new instance.
 */
package com.zalterix.guoshi.entity.night;

public class NightTalkDetailResult {

    public int code;
    public boolean success;
    public String msg;
    public String timestamp;
    public DataBean data;

    public static class DataBean {

        public String title;
        public String coverUrl;
        public String subTitle;
        public String content;
        public String salesSharingId;
        public AuthorBean author;

        public static class AuthorBean {

            public String name;
            public String avatar;
            public String title;
            public String intro;
        }
    }
}
