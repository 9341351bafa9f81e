/*
 * Holds a page of books in the code, msg and data envelope; each ListBean mixes server fields with
 * the client-set select flag.
 */
package com.zalterix.guoshi.entity.book;

import java.util.List;

/**
 * Paged list of audio books.
 */
public class BookListResult {
    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        /**
         * This total belongs to the page data, while ListBean.total is a single book's length in
         * seconds and, being boxed, may be null.
         */
        public int total;

        public List<ListBean> list;

        public static class ListBean {
            public String contentId;

            public String title;

            public String subTitle;

            public String cover;
            /**
             * Length of the book in seconds; may be absent.
             */
            public Integer total;
            /**
             * Seconds the user has listened to.
             */
            public int listenLength;
            /**
             * Type names, comma separated.
             */
            public String typeName;
            /**
             * Whether the book is the one playing, set by the client.
             */
            public boolean select;
        }
    }
}
