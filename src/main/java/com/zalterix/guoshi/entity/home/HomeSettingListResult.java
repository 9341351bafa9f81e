/*
 * Holds one content block: display settings such as title, listStyle and showNum at the top, and a
 * ContentMapsBean holding paging counters and the entries. Every class down to OfflinePrices
 * implements Serializable. Because choiceId, logoUrl and intro are typed Object, Java
 * serialization succeeds only if their runtime values are serializable. None of these classes
 * declares serialVersionUID, so the JVM computes one from the class shape, and adding or removing
 * a field makes older serialized data fail to read.
 */
package com.zalterix.guoshi.entity.home;

import java.io.Serializable;
import java.util.List;

public class HomeSettingListResult implements Serializable {

    public ContentMapsBean contentMaps;
    public Object choiceId;
    public int viewAll;
    public String title;
    public Object logoUrl;
    public Object intro;
    public int listStyle;
    public int showNum;
    public int origin;
    public String defineId;
    public String pid;
    public int titleStatus;
    public String createTime;

    public static class ContentMapsBean implements Serializable {

        /**
         * PagingBean uses int counters, unlike the String counters of the page-style results, so
         * no parsing is needed.
         */
        public PagingBean paging;
        public List<DatasBean> datas;

        public static class PagingBean implements Serializable {

            public int limit;
            public int offset;
            public int count;
            public int pages;
        }

        /**
         * Serializable along with its parents and the nested OfflinePrices.
         * A filled offlinePrices list serializes with it.
         */
        public static class DatasBean implements Serializable {

            public String pid;
            public String title;
            public int type;
            public String logoUrl;
            public int orderIndex;
            public String subTitle;
            public int hasCoupon;
            /**
             * price and underlinePrice are boxed and may be null, while teamPurchasePrice and
             * associatorPrice are primitive doubles that default to 0.0.
             */
            public Double price;
            public Double underlinePrice;
            public int chargeType;
            public String zhiboRoomStartTime;
            public int zhiboRoomStatus;
            public int purchaseStatus;
            public int isTeam;
            public int headerFree;
            public int isAssociator;
            public int associatorFree;
            public double teamPurchasePrice;
            public double associatorPrice;
            public int offlineStatus;
            public int offlineType;
            public String offlineAddress;
            public String offlineStartTime;
            public String offlineEndTime;
            public boolean abilityGuide;
            public int materialCount;
            public String authorName;
            public String authorTitle;
            /**
             * Null on a new instance; each OfflinePrices entry carries its own price, num and
             * orderIndex.
             */
            public List<OfflinePrices> offlinePrices;

            public static class OfflinePrices implements Serializable {

                /**
                 * A primitive double, so it reads 0.0 when unset, never null.
                 */
                public double price;
                public String pid;
                public String createTime;
                public String contentId;
                public int num;
                public int orderIndex;
            }
        }
    }
}
