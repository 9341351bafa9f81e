/*
 * Holds a course's outline in the code, msg and data envelope. Data gives the purchase flag, the
 * progress counts and the chapters, and each chapter holds its items. Chapters and items also
 * carry the client-set flags isExpand and select, which mark the expanded chapter rows and the
 * playing item.
 */
package com.zalterix.guoshi.entity.course;

import java.util.List;

/**
 * A course's chapters and items with the user's progress.
 */
public class CourseScheduleListResult {
    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        /**
         * 1 when the user owns the course.
         */
        public int purchaseStatus;

        /**
         * learnedNum and totalNum are boxed and may be null, so check both before deriving
         * progress; for example, 3 of 12 items gives 25 percent.
         */
        public Integer learnedNum;

        public Integer totalNum;

        public List<ChaptersBean> chapters;

        public static class ChaptersBean {
            public String chapterName;
            /**
             * 1 = show the chapters, otherwise one flat list of items.
             */
            public int needChapter;
            /**
             * Whether the chapter is expanded, set by the client.
             */
            public boolean isExpand;

            public List<ItemsBean> items;

            public static class ItemsBean {
                public String itemId;

                public String itemName;
                /**
                 * 1 audio, 2 video, 3 offline, 4 live.
                 */
                public int type;
                /**
                 * 1 studied, 2 not started.
                 */
                public int status;
                /**
                 * 1 = free preview.
                 */
                public int listenOption;

                public String beginTime;

                public String endTime;
                /**
                 * Seconds; may be absent.
                 */
                public Integer duration;

                /**
                 * Each media entry holds only a URL; an item's length comes from duration.
                 */
                public List<AudiovisualInfoBean> audiovisualInfo;
                /**
                 * Whether the item is the one playing, set by the client.
                 */
                public boolean select;

                public static class AudiovisualInfoBean {
                    public String url;
                }
            }
        }
    }
}
