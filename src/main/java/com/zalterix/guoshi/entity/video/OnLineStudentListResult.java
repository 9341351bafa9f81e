/*
 * Holds a code and message with a list of entries, each giving an avatar, nickname and account id.
 */
package com.zalterix.guoshi.entity.video;

import java.util.List;

public class OnLineStudentListResult {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String avatar;
        public String nickName;
        public String accountId;
    }
}
