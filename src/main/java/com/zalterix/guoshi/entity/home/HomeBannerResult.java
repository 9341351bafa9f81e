/*
 * Holds a code, success, msg and timestamp envelope and a list of entries, each pairing a title
 * and cover with a url, a type code and a targetId.
 */
package com.zalterix.guoshi.entity.home;

import java.util.List;

public class HomeBannerResult {

    public int code;
    public boolean success;
    public String msg;
    public String timestamp;
    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public String coverUrl;
        public String url;
        public int type;
        public String targetId;
    }
}
