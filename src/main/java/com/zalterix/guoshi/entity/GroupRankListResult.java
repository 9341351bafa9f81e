package com.zalterix.guoshi.entity;

import java.util.List;

/**
 * Group ranking; position is the rank starting at 1, as in the sample.
 */
public class GroupRankListResult {


    /**
     * code : 1
     * msg : 成功
     * data : [{"groupId":1642501575710773249,"groupName":"学习组11","score":1,"position":1},{"groupId":1648414822673006593,"groupName":"学习组22","score":0,"position":2}]
     * groupId : 1642501575710773249
     * groupName : 学习组11
     * score : 1
     * position : 1
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * The sample ids such as 1642501575710773249 exceed the int range, so this field is a long.
         */
        public long groupId;
        public String groupName;
        public int score;
        public int position;
    }

}
