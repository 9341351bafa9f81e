/*
 * Holds the data for a training camp page as public mutable fields, with nested AuthorBean and
 * CatalogBean classes for the teacher and the catalog. Many fields are typed Object or List<?>, so
 * readers must cast their values. Primitive fields read 0 or false when unset, while Double fields
 * stay null.
 */
package com.zalterix.guoshi.entity.course.h5;

import java.util.List;

/**
 *训练营页面的相关信息
 */
public class CourseTrainingCampHtmlResult {
    public int endOffSale;
    public String manuscripts; //课程内容
    public Object guestList; //讲课名单
    public String onSaleTime;
    public String note;
    public int disableSignUp;
    public Object address;
    public String pid;
    public String storeId;
    public String title;
    public String logoUrl;
    public String intro;
    public int status;
    public String authorId;
    public String authorName;
    public String updateTime;
    public Object cancelTime;
    public String createTime;
    public String catalogId;
    public String catalogName;
    public String freeContent;
    public int hasCoupon;//是否能使用优惠券
    public AuthorBean author; //名师部分
    public int viewCount; //浏览人数
    public int type;
    public List<?> materials;
    public int materialCount;
    public Object timeLimit;
    public Object expireTime;
    public Object reason;
    public int praiseCount; //点赞
    public Double price;
    /**
     * associatorPrice is an int while price is a Double, so comparing them widens the int. For
     * example, a member price of 99 is compared as 99.0 against a price of 129.0.
     */
    public int associatorPrice;
    public Object associatorUser;
    public Double answerPrice;
    public Object dateArranges;
    public String creator;
    public String updater;
    public Object orderId;
    public Object types;
    public Object purchaseTime;
    public String subTitle;
    public Double underlinePrice;
    public Object contentExtend;
    public Object contentSet;
    public CatalogBean catalog; //目录 名字 index
    public String autoPublishTime;
    public int autoPublish;
    public String systemCatalog;//会员类目
    public int cost;//课程成本
    /**
     * Here this is a Double and can be null, unlike the int couponPrice of the image-text and
     * package results.
     */
    public Double couponPrice;//优惠券
    public int limitCount;//限购数量
    public int buyCount;//购买数量
    public Object teamSponsorInfos;//发起拼团
    public Object sponsorId; //发起人id
    /**
     * teamPrice and teamPrice2 are typed Object, so a reader must cast or parse the value before
     * doing any arithmetic with it.
     */
    public Object teamPrice;//拼团价格
    public int needNum;//spanner1需要人数
    public int needNum2;//spanner2需要人数
    public Object teamEndTime;
    public int associatorFree;
    public int maxAnswerCount;
    public int commentCount;
    public int askTimeLeft;
    public int askingServiceStatus;
    public int chargeType;
    public String targetDesc;
    public int headerFree;
    public int extraAnswerService;
    public Double extraAnswerPrice;
    public int offlineStatus;
    public int offlineType;
    public Object offlinePrices;
    public int fullOffSale;
    public Object zhiBoRoomId;
    public List<?> abilityBeans;
    public boolean abilityGuide ;
    public int signUpFlag;
    public int isMaterial;
    public boolean inviteBatch ;
    /**
     * A Double, so an absent percentage is null, not 0.
     */
    public Double inviteRewardPercent ;
    public int grouped;
    public String groupId;
    public Double groupPrice;
    public int fxPosterPosition ; //开关
    public int isTeam;
    public int isJoinTeam;
    public  int zhiboRoomStatus;
    public Object zhiboRoomStartTime;
    public Object teamPrice2;
    public int teamPurchaseStatus;
    public int teamPurchasePrice;
    public int teamPurchaseLeftNumber;
    public int extraMaterialsService;
    public int extraGroupService;
    /**
     * A primitive double, so an unset value reads 0.0 and cannot be told apart from a real zero
     * amount.
     */
    public double defaultRewardAmount ;
    public Double seniorSpreadPercent;
    public int isAssociator;
    public int  thirdPayType;
    public int fxStatus;
    public int distributStatus;
    public int rewardIncome;
    public Double spreadPercent;
    public int spread;
    public int hasSponsor;//是否能发起拼团
    /**
     * Typed Object here, while the package result declares codes as List<?>.
     */
    public Object codes;
    public int orderIndex;
    public int orderIndexId;
    public int purchaseStatus;
    public int tradingStatus;
    public int tradingType;

    /**
     * Teacher details, including the pid and title that the image-text result's AuthorBean lacks.
     */
    public static class AuthorBean {
        public String intro;
        public String title;
        public String avatar;
        public String pid;
        public String fullName;
    }

    /**
     * The catalog entry held alongside the flat catalogId and catalogName fields. Nothing in this
     * class keeps the two in step.
     */
    public static class CatalogBean {
        public int orderIndex;
        public String logoUrl;
        public String pid;
        public String name;
    }
}
