/*
 * Holds a reply whose data is a list of material entries, each with file links, author details and
 * view-state flags. The outer class and both nested beans implement Serializable, so a whole
 * entry, with its file list and author, can be written out by Java serialization. Any type later
 * stored in these fields must also be Serializable, or writing the entry fails.
 */
package com.zalterix.guoshi.entity;

import java.io.Serializable;
import java.util.List;

public class CampMaterialResult implements Serializable {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * These three fields are typed Object, so they accept any value. Serialization succeeds
         * only if the value they hold is itself Serializable.
         */
        public Object authorId;
        public Object contentId;
        public String cover;
        public String createTime;
        public String fileId;
        public String fileUrl;
        public List<FileUrlLtBean> fileUrlLt;
        public int handleCode;
        public int id;
        public String intro;
        public String oldMaterialPid;
        public int orderIndex;
        public int studyLength;
        public String title;
        public int totalTime;
        public Object trainingCampId;
        public int type;
        public int unLock;
        /**
         * click and select are plain flags that default to false, and nothing in this class sets
         * them.
         */
        public boolean click;
        public boolean select;
        public String startTime;
        public String endTime;
        public String position;
        public int status;
        public AuthorBean author;
        /**
         * Static nested, so it can be created and serialized without an enclosing DataBean
         * instance.
         */
        public static class FileUrlLtBean implements Serializable{
            public String name;
            public String size;
            public String url;
            public String page;
        }
        public static class AuthorBean implements Serializable{
            public String pid;
            public String fullname;
            public String title;
            public String intro;
            public String avatar;
            public int defaultauthor;
            public String storeid;
            public String creator;
            public String createtime;
            public String updater;
            public String updatetime;
            public boolean checktype;
        }
    }
}
