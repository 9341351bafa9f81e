/*
 * Holds a user-info reply: code, message and a nested profile with contact, work and personal
 * fields.
 */
package com.zalterix.guoshi.entity;

/**
 * @description:用户信息获取返回
 **/
public class PersonalInfoResult {
    public static class DataBean {
        public String accountCall;
        public String accountId;
        public String avatar;
        public String birthday;
        public String company;
        public String constellation;
        public String hometown;
        public String info;
        public String mobile;
        /**
         * mobileOpen is an int here, while PersonalResult.Data declares it as a String.
         */
        public int mobileOpen;
        public String nickName;
        public String position;
        public String realName;
        public String station;
        public String userId;
    }

    public int code;
    public DataBean data;
    public String msg;
}
