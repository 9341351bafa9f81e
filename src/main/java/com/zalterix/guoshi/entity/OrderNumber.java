package com.zalterix.guoshi.entity;

/**
 * Order count per status tab; -1 means all.
 */
public class OrderNumber {
    public int number;

    /**
     * -1 全部
     * 1 待付款
     * 2 待使用
     * 3 已完成
     * 4 已关闭
     */
    public int type;
}
