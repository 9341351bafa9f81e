/*
 * Holds a book's neighbours in the code, msg and data envelope. Up and next each carry only a
 * contentId, so check each for null before reading the id.
 */
package com.zalterix.guoshi.entity.book;

/**
 * The books before and after one book in its list; either is null at the ends.
 */
public class BookUpAndNextResult {
    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        public UpBean up;

        public NextBean next;

        public static class UpBean {
            public String contentId;
        }

        public static class NextBean {
            public String contentId;
        }
    }
}
