/*
 * Holds the data for a member course page, with its member items in a list of SpecialTopicsBean.
 * Both classes implement Serializable. For Java serialization to succeed, the list instance and
 * any values stored in the Object fields must themselves be serializable.
 */
package com.zalterix.guoshi.entity.course.h5;

import java.io.Serializable;
import java.util.List;

/**
 *会员课程页面的相关信息
 */
public class CourseTopicHtmlResult implements Serializable {
    public Object autoPublishTime;
    public String pid;
    public String title;
    public String logoUrl;
    public String intro;
    public int status;
    public Double price;
    public String catalogId;
    public String logoUrl2;
    public Object timeLimit;
    public int autoPublish;
    public Object sponsorId;
    public Object teamPrice;
    public int teamPurchasePrice;
    public int needNum;
    public Object teamEndTime;
    public Object teamPrice2;
    public Double underlinePrice;
    public int purchaseStatus;
    public int headerFree;
    public int type;
    public int teamPurchaseLeftNumber;
    public Object teamSponsorInfos;
    public int hasSponsor;
    public int isTeam;
    public int isJoinTeam;
    public int needNum2;
    public int teamPurchaseStatus;
    /**
     * Stays null until assigned, because nothing in this class creates the list.
     */
    public List<SpecialTopicsBean> specialTopics;//分类前台没有返回

    public static class SpecialTopicsBean implements Serializable {
        public String brightSpot;
        public String subTitle;
        public String title;
        public String logoUrl;
        public String introduction;
        public String postName;
        public Double price;
        public boolean audition;
        //跳转使用contentId
        public String contentId;
        /**
         * contentType is an int kept next to contentId. audition and abilityGuide are primitive
         * booleans that read false when unset.
         */
        public int contentType;
        public boolean abilityGuide;
        public int id;
    }
}
