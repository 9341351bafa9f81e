/*
 * Holds a code, success, msg and timestamp envelope plus a list of DataBean entries; neither class
 * is Serializable.
 */
package com.zalterix.guoshi.entity.document;

import java.util.List;

public class DocumentListResult {

    public int code;
    public boolean success;
    public String msg;
    public String timestamp;
    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public String fileSize;
        public Integer duration;
        public String courseInfoId;
        public int type;
    }
}
