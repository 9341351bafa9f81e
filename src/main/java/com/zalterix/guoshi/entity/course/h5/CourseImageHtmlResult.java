/*
 * Holds the data for an image-and-text course page as public mutable fields, with nested
 * AuthorBean and CatalogBean classes for the teacher and the catalog. Many fields are typed Object
 * or List<?>, so readers must cast their values to whatever type was stored. Primitive fields read
 * 0 or false when unset, and Double fields stay null.
 */
package com.zalterix.guoshi.entity.course.h5;

import java.util.List;

/**
 *图文页面的相关信息
 */
public class CourseImageHtmlResult {
    public String manuscripts; //课程内容
    public String freeContent;
    public String note;
    public int disableSignUp;
    public Object address;
    public String pid;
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
    public String storeId;
    public int hasCoupon;//是否能使用优惠券
    public AuthorBean author; //名师部分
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
    public Double answerPrice;
    public Object dateArranges;
    public Object guestList;
    public String updateTime;
    public Object orderId;
    public Object purchaseTime;
    public String subTitle;
    public Double underlinePrice;
    /**
     * Typed Object, so its value must be cast before use. Its runtime type is whatever the code
     * that filled the object stored.
     */
    public Object codes;// 课程码
    public Object contentExtend;
    public Object contentSet;
    public String updater;
    public String creator;
    public CatalogBean catalog; //目录 名字 index
    public String autoPublishTime;
    public String systemCatalog;//会员类目
    public int hasSponsor;//是否能发起拼团
    /**
     * cost and couponPrice are int while price is a Double, so mixing them needs a conversion. For
     * example, comparing a price of 19.9 with a couponPrice of 5 widens the 5 to 5.0.
     */
    public int cost;//课程成本
    public int couponPrice;//优惠券
    public int limitCount;//限购数量
    public int buyCount;//购买数量
    public Object teamSponsorInfos;//发起拼团
    public Object sponsorId; //发起人id
    public Double teamPrice;//拼团价格
    public int needNum;//spanner1需要人数
    public int needNum2;//spanner2需要人数
    /**
     * Here this is a Double and can be null before it is filled, unlike the int groupPrice of the
     * package page.
     */
    public Double groupPrice;//第三次提交订单的时候可以拿到
    public int grouped;//第三次提交订单的时候可以拿到
    public String groupId;
    public Object teamEndTime;
    public int associatorFree;
    public int maxAnswerCount;
    public int commentCount;
    public int askTimeLeft;
    public int askingServiceStatus;
    public int chargeType;
    public String targetDesc;
    public int headerFree;
//    课程服务能力 isMaterial报名表是否开启
    public boolean abilityGuide ;
    public int signUpFlag;
    public int isMaterial;
    public int materialCount;
    public List<?> abilityBeans;
    public List<?> materials;
    public Object types;
    public Object zhiBoRoomId;
    public int zhiboRoomStatus;
    public Object zhiboRoomStartTime;
    public int extraAnswerService;
    public Double extraAnswerPrice;
    public int extraMaterialsService;
    public int extraGroupService;
    public double defaultRewardAmount ;
    public int fxPosterPosition ; //开关
    public Double teamPrice2;   //2代替第三次返回的
    /**
     * Because this is an int, an unset status reads 0, which matches the code for a newly started
     * group purchase.
     */
    public int teamPurchaseStatus;   //0新发起的拼团 1:参与的拼团用户 2:参团成功且存在有效未成功拼团 3:用户发起后，还存在有效未成功拼团
    public int teamPurchasePrice;   //参团价格
    public int teamPurchaseLeftNumber;   //剩余参团人数
    public int purchaseStatus ; //购买状态 0-未购买 1 已购买
    public int isAssociator;//是否是企业会员
    public boolean inviteBatch;
    public int inviteRewardPercent ;
    public Double offlinePrices;
    public int fxStatus;//与分销相关的参数
    public int rewardIncome;
    public int distributStatus;
    public int spread;
    public Double spreadPercent;
    public int seniorSpreadPercent;
    /**
     * An int cannot keep leading zeros, so the codes 0001, 0002 and 0003 are held as 1, 2 and 3.
     * The value 0 is used when there is no distribution.
     */
    public int  thirdPayType;//支付 0001-支付宝  0002-微信  0003-微信/支付宝    无分销传0
    public int offlineType;//线下课程下线状态 是否自动下线
    public int offlineStatus;//  是否手动下线
    public int fullOffSale ; //1. 数量用完。 2.到时间会自动下线
    public int endOffSale ;
    public int autoPublish;//0 人为发布  1自动发布下线
    public int tradingType;//0-平台-企业 1-企业-学员
    public int tradingStatus;//0提成开启   1-提成关闭
    public int isTeam;//是否是用户发起的拼团1：平台自主2：用户自主
    public int isJoinTeam;
    public int orderIndex;
    public int orderIndexId;

    /**
     * Teacher details for the page. This variant has only intro, avatar and fullName, without the
     * pid and title kept by the same-named classes of the package and training camp results.
     */
    public static class AuthorBean {
        public String intro;
        public String avatar;
        public String fullName;
    }

    /**
     * The catalog entry of the course, held alongside the flat catalogId and catalogName fields.
     */
    public static class CatalogBean {
        public int orderIndex;
        public String logoUrl;
        public String pid;
        public String name;
    }
}
