/*
 * Holds the data for a column page as public mutable fields, with the column's own attributes at
 * the top level and its items in a nested list of ColumnContentListBean. There are no methods, so
 * each consumer reads the fields directly and nothing links or checks them. Primitive int fields
 * read 0 when never set, while Double fields stay null, so a price such as answerPrice must be
 * null-checked before it is unboxed.
 */
package com.zalterix.guoshi.entity.course.h5;

import java.util.List;

/**
 *专栏页面的相关信息
 */
public class CourseColumnHtmlResult {

    public String logoUrl;
    public String pid;
    public String storeId;
    public String title;
    public String intro;
    public int status;
    public Double price;
    public int updateCount;
    public Double answerPrice;
    public int maxAnswerCount;
    public String subTitle;
    public Object timeLimit;
    public String expireTime;
    public String updateRule;
    public int type;
    public int planUpdatedTime;
    public Object associatorUser;
    public Double associatorPrice;
    public String authorName;
    public String authorIntro;
    public String authorAvatar;
    public Object teamSponsorInfos;
    public Object sponsorId;
    public Double teamPrice;
    public int limitCount;
    public Object teamEndTime;
    public int needNum;
    public int isJoinTeam;
    public int askTimeLeft;
    public int askingServiceStatus;
    /**
     * Because this is a primitive int, an unset value reads 0, which is the same as the
     * not-purchased state.
     */
    public int purchaseStatus;//0学员未购买，1学员已购买
    public int headerFree;//是否是0.2专栏头图类别
    public int associatorFree;
    public int isAssociator;
    public int fxStatus; //标识是否有销售提成 0无提成 1有提成
    public int hasSponsor;
    public int spreadPercent; //带上标识是否有最高的佣金比例
    public int seniorSpreadPercent;//高级分销商的佣金比例

    public int extraAnswerService;//拥有额外答疑服务
    public Double extraAnswerPrice;//当前额外服务价格
    public Double underlinePrice;//划线价格

    public int isTeam;//是否是用户发起的拼团1：平台自主2：用户自主

    /**
     * Stays null until assigned, because nothing in this class creates the list.
     */
    public List<ColumnContentListBean> columnContentList;

    public static class ColumnContentListBean {

        public String logoUrl;
        public String pid;
        public String title;
        public String intro;
        public int status;
        public int orderIndex;
        public String contentId;
        public int type;
        public int trial;//表示是否具备试听属性
        public String freeContent;
        public int viewCount;
        public String createTime;

    }
}
