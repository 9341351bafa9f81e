/*
 * Holds a profile reply with a success flag and timestamp. Its data adds a bindWx flag, an untyped
 * iosMoney value and a remote login time.
 */
package com.zalterix.guoshi.entity;

public class PersonalResult {

    public int code;
    public Data data;
    public String msg;
    public boolean success;

    public String timestamp;

    public static class Data {

        public String avatar;
        public String nickName;
        public String accountId;
        public boolean bindWx;
        public Object iosMoney;
        public String mobile;
        public String constellation;
        public String birthday;
        public String position;
        public String realName;
        /**
         * gender is an Integer and stays null when absent.
         */
        public Integer gender;
        public String station;
        /**
         * mobileOpen is a String here, unlike the int in PersonalInfoResult.DataBean, so the two
         * cannot be copied field for field without conversion.
         */
        public String mobileOpen;
        public String accountCall;
        public String hometown;
        public String info;
        public String company;
        public String remoteLoginTime;

    }
}
