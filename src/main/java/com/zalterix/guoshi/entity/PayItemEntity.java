/*
 * One payment option with a type code, a display name and a select flag.
 */
package com.zalterix.guoshi.entity;

public class PayItemEntity {
    /**
     * 1：支付宝
     * 2：微信
     * 3：门店钱包
     */
    public int type;
    public String name;
    public boolean select;
}
