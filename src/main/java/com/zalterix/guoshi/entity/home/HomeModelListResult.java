/*
 * Holds only a datas list of entries, each with separate status and h5Status codes and an int
 * orderIndex.
 */
package com.zalterix.guoshi.entity.home;

import java.util.List;

public class HomeModelListResult {

    public List<DatasBean> datas;

    public static class DatasBean {

        public String pid;
        public String storeId;
        public int moduleType;
        public int status;
        public int h5Status;
        public int orderIndex;
        public String createTime;
    }
}
