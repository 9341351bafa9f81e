/*
 * Holds a search reply as a list of content records with pricing, sales, team-purchase, live and
 * author fields, plus nested author and catalog beans. Many fields are typed Object and need
 * casting before use. Unset int fields read 0 and unset Object fields read null, so an int of 0
 * cannot be told apart from an absent value.
 */
package com.zalterix.guoshi.entity;

import java.util.List;

public class SearchListResult {

    public List<DatasBean> datas;

    public static class DatasBean {

        public Object abilityBeans;
        public boolean abilityGuide;
        public Object address;
        /**
         * Prices here mix types: answerPrice, cost and teamPurchasePrice are ints, couponPrice,
         * groupPrice and underlinePrice are doubles, and price and associatorPrice are Double.
         */
        public int answerPrice;
        public int askTimeLeft;
        public int askingServiceStatus;
        public int associatorFree;
        /**
         * associatorPrice and price are Double, so they stay null when absent, and unboxing a null
         * throws a NullPointerException.
         */
        public Double associatorPrice;
        public Object associatorUser;
        public AuthorBean author;
        public String authorId;
        public String authorName;
        public int autoPublish;
        public String autoPublishTime;
        public int buyCount;
        public Object cancelTime;
        public CatalogBean catalog;
        public String catalogId;
        public String catalogName;
        public int chargeType;
        public Object codes;
        public int commentCount;
        public Object contentExtend;
        public Object contentSet;
        public int cost;
        public double couponPrice;
        public String createTime;
        public String creator;
        public Object dateArranges; //工作坊时间
        public int defaultRewardAmount;
        /**
         * This int defaults to 0, so a record without a value reads as not blocking sign-up.
         */
        public int disableSignUp; //是否禁止报名 不为空且为1禁止
        public int distributStatus;
        public int endOffSale;
        public Object expireTime;
        public int extraAnswerPrice;
        public int extraAnswerService;
        public int extraGroupService;
        public int extraMaterialsService;
        public String freeContent;
        public int fullOffSale;
        public int fxPosterPosition;
        public int fxStatus;
        public String groupId;  //是否隶属于某个组织权益
        public double groupPrice; //组织权益价格
        public int grouped; //是否隶属于某个组织权益
        public Object guestList; //嘉宾信息
        public int hasCoupon;
        public int hasSponsor;
        public int headerFree;
        public String intro;
        /**
         * inviteBatch and abilityGuide are the only boolean fields in this bean, and both default
         * to false.
         */
        public boolean inviteBatch;
        public int inviteRewardPercent;
        public int isAssociator;
        public int isJoinTeam;
        public int isMaterial;
        public int isTeam; //是否支持拼团
        public String logoUrl;
        public int materialCount;
        public Object materials;
        public int maxAnswerCount;
        public int needNum;
        public int needNum2;
        public String note;
        public Object offlinePrices;
        public int offlineStatus;
        public int offlineType;
        public String onSaleTime;
        public Object orderId;
        public int orderIndex;
        public int orderIndexId;
        public String pid;
        public int praiseCount;
        public Double price;
        public int purchaseStatus;
        public Object purchaseTime;
        public Object reason;
        public int rewardIncome;
        public int seniorSpreadPercent;
        public int signUpFlag;
        public Object sponsorId;
        public int spread;
        public int spreadPercent;
        public int status;
        public String storeId;
        public String subTitle;
        public String systemCatalog;
        public String targetDesc;
        public Object teamEndTime; //拼团结束时间
        /**
         * teamPrice is an untyped Object, while teamPurchasePrice is an int. They are separate
         * fields, so setting one leaves the other unchanged.
         */
        public Object teamPrice; //拼团价格
        public Object teamPrice2; //支持同时拼几个成团
        /**
         * Because an unset int reads 0, a record missing this value looks the same as one with no
         * limit.
         */
        public int teamPurchaseLeftNumber; //是否可以发起拼团 剩余发团数量 0表示没有数量限制 不为0需要比较teamPurchaseStatus
        public int teamPurchasePrice; //拼团价格
        public int teamPurchaseStatus;   //是否支持拼团,随时可以发拼团才传1，其他不传
        public Object teamSponsorInfos;
        public int thirdPayType;
        public Object timeLimit;
        public String title;
        public int tradingStatus;
        public int tradingType;
        public int type;
        /**
         * underlinePrice is a primitive double and reads 0.0 when absent, unlike the Double price.
         */
        public double underlinePrice;
        public String updateTime;
        public String updater;
        public int viewCount;
        /**
         * zhiBoRoomId and zhiboRoomStartTime are Object, while zhiboRoomStatus is an int that
         * defaults to 0.
         */
        public Object zhiBoRoomId;
        public Object zhiboRoomStartTime;
        public int zhiboRoomStatus;

        /**
         * This AuthorBean uses fullName, while CampMaterialResult's AuthorBean uses fullname. The
         * two nested types are unrelated.
         */
        public static class AuthorBean {

            public String avatar;
            public String fullName;
            public String intro;
            public String pid;
            public String title;

        }

        /**
         * Catalog reference with a name, logo, order index and pid, held apart from the record's
         * own catalogId and catalogName strings.
         */
        public static class CatalogBean {
            public String logoUrl;
            public String name;
            public int orderIndex;
            public String pid;

        }
    }
}
