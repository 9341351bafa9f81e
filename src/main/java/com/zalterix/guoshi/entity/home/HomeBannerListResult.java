/*
 * Holds only a datas list of entries, each with ordering, target and audit fields, and no status
 * envelope.
 */
package com.zalterix.guoshi.entity.home;

import java.util.List;

public class HomeBannerListResult {

    public List<DatasBean> datas;

    public static class DatasBean {

        public String pid;
        public String storeId;
        public int type;
        public String title;
        /**
         * A plain int that nothing here sorts by, so any ordering must be applied by the caller.
         */
        public int orderIndex;
        public String logoUrl;
        public String target;
        public String targetName;
        public String creator;
        public String createTime;
        public String updater;
        public String updateTime;
    }
}
