/*
 * Holds a page of cards in the code, msg and data envelope. Each ListBean carries the card's text,
 * media and collection fields, plus a select flag the client sets. Whether a card plays audio,
 * plays video or shows only an image follows from fileUrl and its extension.
 */
package com.zalterix.guoshi.entity.card;

import java.util.List;

/**
 * Paged list of daily cards.
 */
public class CardListResult {
    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        /**
         * total is the count for the whole list, while list holds only the cards of this page.
         */
        public int total;

        public List<ListBean> list;

        public static class ListBean {
            /**
             * id is a boxed Integer and may be null; compare ids with equals, not ==.
             */
            public Integer id;

            public String title;

            public String enTitle;

            public String subTitle;
            /**
             * Image, video or audio URL of the card's front.
             */
            public String cover;
            /**
             * yyyy-MM-dd HH:mm:ss
             */
            public String createTime;
            /**
             * Type names, comma separated.
             */
            public String typeName;
            /**
             * HTML shown on the card's front.
             */
            public String goldenSentence;
            /**
             * 1 when the user has collected the card.
             */
            public Integer collection;
            /**
             * The card's audio, or video (.mp4, .m3u8); absent for an image-only card.
             */
            public String fileUrl;
            /**
             * Length of the card's audio or video in seconds.
             */
            public Long totalTime;
            /**
             * Whether the card is the picked one, set by the client.
             */
            public boolean select;
        }
    }
}
