/*
 * Holds a reply whose data is a list of group entries, each with totals and unread counts for
 * live, video, face and work items, an unlock count and study progress.
 */
package com.zalterix.guoshi.entity;

import java.util.List;

public class CourseArrangeResult {


    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String groupId;
        public String name;
        public String cover;
        public int liveNumSum;
        public int videoNumSum;
        public int faceNumSum;
        public int workNumSum;
        public int liveUnReadNum;
        public int videoUnReadNum;
        public int faceUnReadNum;
        public int workUnReadNum;
        public int unLockNum;
        public int position;
        public String url;
        /**
         * total is an Integer, so it can be null when absent, unlike the int counts beside it,
         * which default to 0.
         */
        public Integer total;
        public String studyTime;
        public int studyNum;
    }
}
