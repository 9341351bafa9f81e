/*
 * Holds one audio book in the code, msg and data envelope. Data gives the book's text fields, a
 * boxed collection flag that may be null, and the materials, each with an id pair, a URL and a
 * length.
 */
package com.zalterix.guoshi.entity.book;

import java.util.List;

/**
 * An audio book with its audio materials; intro and manuscripts are HTML.
 */
public class BookDetailResult {
    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        public String title;

        public String cover;

        public String intro;

        public String manuscripts;
        /**
         * 1 when the user has collected the book.
         */
        public Integer collection;

        public List<MaterialsBean> materials;

        public static class MaterialsBean {
            public String pid;

            public String fileid;

            public String fileurl;
            /**
             * Length in seconds.
             */
            public long totaltime;
        }
    }
}
