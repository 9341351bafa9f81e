/*
 * Holds the data for a package page as public mutable fields, with nested types for the author,
 * the catalog, the ability entries and the offline price tiers. Unlike the image-text result,
 * several collections here are typed lists, such as dateArranges, abilityBeans, offlinePrices and
 * codes. Primitive fields read 0 or false when unset, while Double and list fields stay null.
 */
package com.zalterix.guoshi.entity.course.h5;

import java.util.List;

/**
 *套餐页面的相关信息
 */
public class CourseMixingHtmlResult {
    public int endOffSale;
    public String manuscripts; //课程内容
    public String note;
    public int disableSignUp;
    public String address;
    public String pid;
    public String storeId;
    public String title;
    public String logoUrl;
    public String intro;
    public int status;
    public String authorId;
    public String authorName;
    public String onSaleTime;
    public Object cancelTime;
    public String catalogId;
    public String catalogName;
    public String freeContent;
    public int hasCoupon;
    public AuthorBean author;
    public int viewCount;
    public int type;
    public Object timeLimit;
    public Object expireTime;
    public Object reason;
    public int praiseCount;
    public String createTime;
    public Double price;
    public Double associatorPrice;
    public Object associatorUser;
    /**
     * answerPrice and extraAnswerPrice are int in this class, so they hold whole amounts only. The
     * image-text and column results use Double for the same fields.
     */
    public int answerPrice;
    public List<String> dateArranges;
    public Object guestList;
    public String updateTime;
    public Object orderId;
    public Object purchaseTime;
    public String subTitle;
    public Double underlinePrice;
    public Object contentExtend;
    public Object contentSet;
    public String updater;
    public String creator;
    public CatalogBean catalog;
    public String autoPublishTime;
    public int limitCount;
    public Object teamSponsorInfos;
    public Object sponsorId;
    public Double teamPrice;
    public int needNum;
    public Object teamEndTime;
    public int associatorFree;
    public int maxAnswerCount;
    public int commentCount;
    public int askTimeLeft;
    public int askingServiceStatus;
    public int chargeType;
    public int couponPrice;
    public double defaultRewardAmount ;
    public boolean abilityGuide ;
    /**
     * Each element names one ability and carries its id, groupId and configId. abilityGuide above
     * is a separate flag.
     */
    public List<AbilityBeansBean> abilityBeans;
    /**
     * This is a Double and can be null, while defaultRewardAmount is a primitive double that reads
     * 0.0 when unset.
     */
    public Double  inviteRewardPercent ;
    public int thirdPayType;
    public int isAssociator;
    public int isMaterial;
    public int materialCount;
    public int rewardIncome;
    public int needNum2;
    public int cost;
    public int extraAnswerService;
    public int extraAnswerPrice;
    public int extraMaterialsService;
    public int distributStatus ;
    public Double seniorSpreadPercent;
    public int spreadPercent;
    public Double teamPurchasePrice;
    public int teamPurchaseStatus;
    public int buyCount;
    public int extraGroupService;
    public int fxPosterPosition ; //开关
    public Double teamPrice2;
    public int teamPurchaseLeftNumber;
    public int fullOffSale ; //1. 数量用完。 2.到时间会自动下线
    public boolean inviteBatch;
    /**
     * A list of price tiers, each with a price, a num count and an orderIndex. This class does not
     * sort the list by orderIndex.
     */
    public List<OfflinePricesBean> offlinePrices;
    public int offlineStatus;
    public int offlineType;//线下课程下线状态 是否自动下线
    public int hasSponsor;//是否能发起拼团
    public int tradingStatus;//0提成开启   1-提成关闭
    public int tradingType;
    public int grouped;
    public String groupId;
    public int fxStatus;//与分销相关的参数
    public int isJoinTeam;
    public int isTeam;
    public String systemCatalog;//会员类目
    public int spread;
    /**
     * groupPrice is an int here, unlike the Double groupPrice in the image-text and training camp
     * results.
     */
    public int groupPrice;
    public int signUpFlag;
    public List<?> materials;
    public Object zhiboRoomStartTime;
    public Object zhiBoRoomId;
    public int zhiboRoomStatus;
    public int autoPublish;//0 人为发布  1自动发布下线
    /**
     * Declared as List<?>, so its elements come back as Object and need a cast.
     */
    public List<?> codes;// 课程码
    public int headerFree;
    public int purchaseStatus;
    public String targetDesc;
    public int orderIndex;
    public int orderIndexId;

    public static class AuthorBean {
        public String intro;
        public String title;
        public String avatar;
        public String pid;
        public String fullName;
    }

    public static class CatalogBean {
        public int orderIndex;
        public String logoUrl;
        public String pid;
        public String name;
    }

    /**
     * One ability entry. Its groupId is an int, while the outer class's groupId field is a String.
     */
    public static class AbilityBeansBean {
        public String abilityName;
        public int id;
        public int groupId;
        public int configId;
    }
    public static class OfflinePricesBean {
        public Double price;
        public String pid;
        public int num;
        public String createTime;
        public int orderIndex;
        public String contentId;
    }
}
