/*
 * Holds a code, success, msg and timestamp envelope around one DataBean. All three nested classes
 * are Serializable, so the whole tree can be written with Java serialization.
 */
package com.zalterix.guoshi.entity.document;

import java.io.Serializable;
import java.util.List;

public class DocumentInfoResult implements Serializable {

    public int code;
    public boolean success;
    public String msg;
    public String timestamp;
    public DataBean data;

    public static class DataBean implements Serializable {

        public int type;
        /**
         * Image URLs are plain strings, while each fileUrl entry pairs a url with a desc.
         */
        public List<String> imgUrl;
        public List<FileUrlBean> fileUrl;

        public static class FileUrlBean implements Serializable {

            public String desc;
            public String url;
        }
    }
}
