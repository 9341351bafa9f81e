/*
 * Holds coupons in the code, msg and data envelope, with data as a bare list; the start and end
 * times are plain Strings.
 */
package com.zalterix.guoshi.entity.coupon;

import java.util.List;

/**
 * Coupons of a course or a store.
 */
public class CouponListResult {
    public int code;

    public String msg;

    public List<DataBean> data;

    public static class DataBean {
        public String couponId;

        /**
         * A boxed Double, so a missing amount stays null, and unboxing it then throws.
         */
        public Double couponMoney;
        /**
         * 1 all goods, 2 the named goods only.
         */
        public int couponScope;

        public String targetName;

        public String startTime;

        public String endTime;
        /**
         * Whether the coupon is the picked one, set by the client.
         */
        public boolean select;
    }
}
