/*
 * Holds a course's detail in the code, msg and data envelope: text fields, two prices, two int
 * flags and the author list.
 */
package com.zalterix.guoshi.entity.course;

import java.util.List;

/**
 * A course's detail; intro and the authors' intros are HTML.
 */
public class CourseInfoResult {
    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        public String courseId;

        public String title;

        public String subTitle;

        public String coverUrl;

        public String intro;

        /**
         * price and underlinePrice are boxed Doubles and may be null; unboxing them without a
         * check throws.
         */
        public Double price;

        public Double underlinePrice;
        /**
         * 1 when the user owns the course.
         */
        public int purchaseStatus;
        /**
         * 1 = bought online, otherwise opened with an activation code.
         */
        public int platformStatus;

        public List<AuthorsBean> authors;

        public static class AuthorsBean {
            public String authorName;

            public String authorTitle;

            public String authorIntro;

            public String avatar;
        }
    }
}
