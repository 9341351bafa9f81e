/*
 * Holds a code, a message and one DataBean with an answer, its correction and a nested AuthorBean.
 * Unlike most result types, it has no success or timestamp field. Every class in the tree is
 * Serializable.
 */
package com.zalterix.guoshi.entity.homework;

import java.io.Serializable;
import java.util.List;

public class HomeWorkDetailResult implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String studentHomeworkId;
        public String studentId;
        public String correct;
        /**
         * answerFIle and correctFIle sit beside the list forms answerFIleLt and correctFIleLt, and
         * nothing here keeps the single and list forms in step.
         */
        public String answerFIle;
        public int status;
        public String avatar;
        public String nickName;
        public String groupName;
        /**
         * Typed Object, while answerFIle is a String, so its runtime type must be checked before
         * use; it must also be serializable for the enclosing object to serialize.
         */
        public Object correctFIle;
        public String answerTime;
        public String answer;
        public String info;
        public String groupId;
        public String authorId;
        public AuthorBean author;
        public List<String> answerFIleLt;
        public List<String> correctFIleLt;

        public static class AuthorBean implements Serializable {

            public String createtime;
            public String intro;
            public String fullname;
            public String updater;
            public String pid;
            public boolean checktype;
            public int defaultauthor;
            public String title;
            public String creator;
            public String storeid;
            public String avatar;
            public String updatetime;
        }
    }
}
