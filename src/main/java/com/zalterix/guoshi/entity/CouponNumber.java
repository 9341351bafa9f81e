/*
 * Pairs a count string with one of the coupon states listed below.
 */
package com.zalterix.guoshi.entity;

public class CouponNumber {
    public String number;

    /**
     * 1 可用
     * 2 不可用
     * 3 已过期
     */
    public int type;
}
