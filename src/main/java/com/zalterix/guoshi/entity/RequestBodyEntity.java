/*
 * Groups request-body holders as static nested classes covering payment, orders, login, account
 * details, coupons, corrections, codes, paging and progress. None of them has any logic: the
 * caller fills each one field by field. Unset fields keep Java defaults of null, 0 or false.
 * Because they are static nested, they can be created without a RequestBodyEntity instance.
 */
package com.zalterix.guoshi.entity;

public class RequestBodyEntity {
    /**
     * Unset fields keep their defaults, so amount and couponPrice read 0 and the Strings read null
     * unless assigned.
     */
    public static class PayRequest {
        public String orderId;
        public String storeId;
        //Optional[1:微信APP 2:支付宝 1:apple支付]
        public String channelId;

        public String channel2Id;

        public String couponId;

        /**
         * amount is a double, so a decimal value such as 0.1 is held in binary floating point and
         * may not be exact.
         */
        public double amount;

        public String isTeam;

        public String teamType;

        public String sponsorId;

        public String invitorId;

        public String extraGroup;

        public String extraAnswer;

        public String offlinePriceId;

        public String oauthCode;

        public String adtag;

        /**
         * headerFree is a String here, while SearchListResult.DatasBean.headerFree is an int, so
         * copying between them needs a conversion.
         */
        public String headerFree;

        //1：课程
        public int targetType;
        //数据ID
        public String targetId;
        //课程标题
        public String title;
        //h5网页url
        public String wapUrl;
        //h5网页名称
        public String wapName;

        /**
         * Like amount, couponPrice is a primitive double and defaults to 0.0.
         */
        public double couponPrice;
    }

    public static class OrderCreate {
        public String courseId;

        public String couponId;
    }

    public static class OrderCancel {
        public String orderId;

        public String cancelReason;

        public String contentId;
    }

    public static class LoginUserQO {
        public String mobile;

        public String smsCaptcha;
    }

    public static class LoginOnekeyRequest {
        public String jgToken;
    }

    /**
     * Shares its name with the top-level CommonResult but is a separate type that holds only
     * paging fields, so imports must pick the intended one.
     */
    public static class CommonResult {
        public int page;

        public int pageSize;
    }

    /**
     * Any field left unassigned stays null, except mobileOpen, which is an int and reads 0.
     */
    public static class SaveAccountInfo {
        public String userId;
        /**
         * 昵称
         * String
         */
        public String nickName;
        /**
         * 称呼
         * String
         */
        public String accountCall;
        /**
         * 手机号码
         * String
         */
        public String mobile;
        /**
         * 手机号码是否可见
         * int
         */
        public int mobileOpen;
        /**
         * 头像路径
         * String
         */
        public String avatar;
        /**
         * 性别
         * Integer
         */
        public Integer gender;
        /**
         * 生日
         * String
         */
        public String birthday;
        /**
         * 星座
         * String
         */
        public String constellation;
        /**
         * 工作地点
         * String
         */
        public String position;
        /**
         * 职位
         * String
         */
        public String station;
        /**
         * 所在公司
         * String
         */
        public String company;
        /**
         * 家乡
         * String
         */
        public String hometown;
        /**
         * 兴趣爱好
         * String
         */
        public String info;
        /**
         * 真实姓名
         * String
         */
        public String realName;
        /**
         * 账号ID
         * String
         */
        public String accountId;
    }

    /**
     * An array rather than a list, so its length is fixed once it is assigned.
     */
    public static class CouponsResult {
        public String[] couponIds;
    }

    public static class CorrectInfo {
        /**
         * 批改额外信息
         */
        public String correct;

        /**
         * correctFiles is an array and stays null until assigned.
         */
        public String[] correctFiles;
    }

    public static class ContentCode {
        public String courseId;

        public String code;

        public String orderId;
    }

    public static class LiveCode {
        public String id;
    }

    /**
     * All three fields are ints and default to 0 when unset.
     */
    public static class CouponListResult {
        public int status;

        public int pageNo;

        public int pageSize;
    }

    public static class NightTalkRequest {
        /**
         * 问题目录ID
         */
        public String catalogId;
        /**
         * 当前页
         */
        public int pageNo;
        /**
         * 当前页展示数据条数
         */
        public int pageSize;
    }

    public static class UseInviteCode {
        public String inviteCode;
    }

    public static class BindWx {
        public String code;
    }

    /**
     * All four fields are Strings, including the lengths and the time, so numeric values must be
     * turned into text before they are set.
     */
    public static class ViewContentLog {
        public String contentId;

        public String materialId;

        public String viewLength;

        public String viewTime;

        public String cumulativeLength;
    }

    /**
     * Unlike ViewContentLog, the length and position here are longs, while learningStatus and type
     * are ints that default to 0.
     */
    public static class UpLoadProgress {
        public int learningStatus;
        public long viewLength;
        public String targetId;
        public String itemId;
        /**
         * A long, so large position values fit without overflow.
         */
        public long lastPlayedPosition;
        public int type;
    }
}
