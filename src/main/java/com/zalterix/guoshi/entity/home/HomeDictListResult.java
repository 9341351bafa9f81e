/*
 * Holds a status envelope and a list of id and label pairs; each select flag starts false on a new
 * DataBean.
 */
package com.zalterix.guoshi.entity.home;

import java.util.List;

public class HomeDictListResult {

    public int code;
    public boolean success;
    public String msg;
    public String timestamp;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String label;
        public boolean select;
    }
}
