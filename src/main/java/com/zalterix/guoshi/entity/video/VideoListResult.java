/*
 * Holds a code and message with one group DataBean: a group id, name, cover, an untyped students
 * list and a list of MaterialBeansBean items. Each material carries its own timing, status,
 * ordering and selection fields plus an embedded AuthorBean.
 */
package com.zalterix.guoshi.entity.video;

import java.util.List;

public class VideoListResult {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String groupId;
        public String name;
        public String cover;
        /**
         * Wildcard list, so elements come back as Object and need a cast.
         */
        public List<?> students;
        public List<MaterialBeansBean> materialBeans;

        public static class MaterialBeansBean {

            public int id;
            public String title;
            public String authorId;
            public String cover;
            public String startTime;
            public String endTime;
            public int status;
            public String fileId;
            public String fileUrl;
            public String position;
            /**
             * Plain boolean, defaulting to false when unset; select below behaves the same.
             */
            public boolean click;
            public String intro;
            public int handleCode;
            public String oldMaterialPid;
            public String createTime;
            /**
             * A long, unlike the int studyLength, so values past the int range still fit.
             */
            public long totalTime;
            public float extra;
            public int trainingCampId;
            public int unLock;
            public int type;
            public String contentId;
            public int orderIndex;
            public boolean select;
            public int studyLength;
            public AuthorBean author;

            public static class AuthorBean {

                /**
                 * Author record nested per material; every field is a String except the boolean
                 * checktype and the int defaultauthor.
                 */
                public String fullname;
                public String intro;
                public String title;
                public String storeid;
                public String pid;
                public boolean checktype;
                public String creator;
                public String createtime;
                public String updater;
                public String updatetime;
                public int defaultauthor;
                public String avatar;
            }
        }
    }
}
