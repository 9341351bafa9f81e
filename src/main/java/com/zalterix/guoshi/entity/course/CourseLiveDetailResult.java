/*
 * Holds a live course's detail in the code, msg and data envelope, with a single AuthorBean rather
 * than a list of authors.
 */
package com.zalterix.guoshi.entity.course;

/**
 * A live course's detail; intro and the author's intro are HTML.
 */
public class CourseLiveDetailResult {
    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        public String id;

        public String liveId;

        public String title;

        public String subTitle;

        public String note;

        public String targetDesc;

        public String intro;

        public String coverUrl;

        /**
         * A boolean here, where the other course replies use an int purchaseStatus with 1 for
         * owned.
         */
        public boolean buyStatus;

        public Double price;

        public Double underlinePrice;

        public AuthorBean author;

        public static class AuthorBean {
            public String name;

            public String title;

            public String avatar;

            public String intro;
        }
    }
}
