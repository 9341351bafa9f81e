/*
 * Holds a status envelope and a list of entries in which labels is a single String, unlike the
 * List of labels in NightListResult.
 */
package com.zalterix.guoshi.entity.night;

import java.util.List;

public class HomeNightTalkListResult {

    public int code;
    public boolean success;
    public String msg;
    public String timestamp;
    public List<DataBean> data;

    public static class DataBean {

        public String salesSharingId;
        public String title;
        public String coverUrl;
        public String labels;
        public String publishTime;
    }
}
