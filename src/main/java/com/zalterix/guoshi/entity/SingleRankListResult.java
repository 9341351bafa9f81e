package com.zalterix.guoshi.entity;

import java.util.List;

/**
 * Paged member ranking of a training camp, highest score first.
 */
public class SingleRankListResult {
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
            public String accountId;

            public String nickName;

            public String avatar;

            public long groupId;

            public String groupName;

            public int score;
            /**
             * Level 5 shows the title badge.
             */
            public int level;
            /**
             * 0-based place within the page, set by the client.
             */
            public int position;
        }
    }
}
