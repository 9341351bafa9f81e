/*
 * Holds a code and message with one DataBean describing a material: title, total time, start time,
 * resource URL and id, type, finish, day and pid.
 */
package com.zalterix.guoshi.entity.video;

public class VideoAddressResult {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String materialTitle;
        public int totalTime;
        public String campStartTime;
        public String campInfo;
        public int campMaterialId;
        public String campResUrl;
        public String campResId;
        public int type;
        public int finish;
        public int day;
        public String pid;
    }
}
