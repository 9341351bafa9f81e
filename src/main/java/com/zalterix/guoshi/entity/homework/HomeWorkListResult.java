/*
 * Holds a code, a message and one page of ListBean entries with int paging counters, so unlike the
 * String-counter pages it needs no parsing.
 */
package com.zalterix.guoshi.entity.homework;

import java.util.List;

public class HomeWorkListResult {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int pageNum;
        public int pageSize;
        public int total;
        public int pages;
        public List<ListBean> list;

        public static class ListBean {

            public String studentHomeworkId;
            public String title;
            public String subTitle;
            public String createTime;
            public String endTime;
            public String studentRange;
            public int status;
            public String answerType;
            public String info;
            /**
             * An int, while studentHomeworkId is a String, so the two ids cannot be compared
             * without conversion.
             */
            public int homeworkId;
        }
    }
}
