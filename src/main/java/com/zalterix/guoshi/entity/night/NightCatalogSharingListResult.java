/*
 * Holds a status envelope and a list of id, name and logoUrl entries, each with a select flag that
 * starts false.
 */
package com.zalterix.guoshi.entity.night;

import java.util.List;

public class NightCatalogSharingListResult {

    public int code;
    public boolean success;
    public String msg;
    public String timestamp;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
        public String logoUrl;
        public boolean select;
    }
}
