/*
 * Holds one page of the user's coupons in the code, msg and data envelope; scope, status and
 * purchase state are int codes, listed on each field.
 */
package com.zalterix.guoshi.entity.coupon;

import java.util.List;

/**
 * Paged list of the user's coupons.
 */
public class MyCouponListResult {
    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        /**
         * total is a String here, unlike the int totals of the other paged replies, so parse it
         * before doing any arithmetic.
         */
        public String total;

        public List<RecordsBean> records;

        public static class RecordsBean {
            public String couponId;

            public Double couponMoney;
            /**
             * 1 all goods, 2 the target only.
             */
            public int couponScope;
            /**
             * 1 valid, 2 used, 3 expired.
             */
            public int couponStatus;

            public String startTime;

            public String endTime;

            public String targetId;

            public String targetName;
            /**
             * 1 when the user owns the target.
             */
            public Integer purchaseStatus;
        }
    }
}
