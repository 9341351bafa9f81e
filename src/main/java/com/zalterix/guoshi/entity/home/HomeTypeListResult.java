/*
 * Holds a status envelope and a list of entries, each with an id, a name, a logoUrl and an int
 * selectType that defaults to 0.
 */
package com.zalterix.guoshi.entity.home;

import java.util.List;

public class HomeTypeListResult {

    public int code;
    public boolean success;
    public String msg;
    public String timestamp;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
        public int selectType;
        public String logoUrl;
    }
}
