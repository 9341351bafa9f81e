/*
 * Holds the camp's student reply in the code, msg and data envelope. Data has two lists, and which
 * one is filled depends on whether a group was asked for, so callers null-check both.
 */
package com.zalterix.guoshi.entity;

import java.util.List;

/**
 * Students of a training camp: without a group the camp's groups, with a group its members.
 */
public class StudentsResult {
    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        public List<GroupListBean> groupList;

        public List<AccountInfosBean> accountInfos;

        public static class GroupListBean {
            public String groupId;

            public String name;
        }

        public static class AccountInfosBean {
            public String accountId;

            public String nickName;

            public String avatar;

            public String company;

            /**
             * position is a String here, not the int list index that SingleRankListResult uses.
             */
            public String position;
        }
    }
}
