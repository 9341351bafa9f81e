/*
 * Holds a card's back in the code, msg and data envelope: a boxed id, the HTML text and a list of
 * recommended courses.
 */
package com.zalterix.guoshi.entity.card;

import java.util.List;

/**
 * The back of a card: its HTML text and the courses it recommends.
 */
public class CardDetailResult {
    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        public Integer id;

        public String content;

        public List<ContentsBean> contents;

        public static class ContentsBean {
            public String courseId;

            public String title;

            public String coverUrl;

            public String authorNames;

            public String courseStyleName;

            /**
             * A boxed Double, so a course without a price leaves it null, and unboxing it then
             * throws.
             */
            public Double price;
        }
    }
}
