/*
 * Holds a paged course reply: the total, page size, page number and page count wrap a list of
 * courses, and each course lists its group entries with unlock and study counts.
 */
package com.zalterix.guoshi.entity;

import java.util.List;

public class CourseResult {
    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        public int total;

        public int pageSize;

        public int pageNum;

        public int pages;

        public List<ListBean> list;

        public static class ListBean {
            public String contentId;

            public String title;

            public String cover;

            public String startTime;

            public String endTime;

            public int campId;

            public int isBuy;
            /**
             * isSelect is a plain flag that defaults to false, separate from the int isBuy.
             */
            public boolean isSelect;

            /**
             * Three levels deep: DataBean holds ListBean items, which hold CameGroupInfoListBean
             * items. All of them are static, so each can be built on its own.
             */
            public List<CameGroupInfoListBean> cameGroupInfoList;

            public static class CameGroupInfoListBean {
                public String groupId;

                public String name;

                public String cover;
                public int unLockNum;
                public int studyNum;

                public String studyTime;

                public int total;
                public String url;
            }
        }
    }
}
