package com.zalterix.guoshi.entity;

/**
 * Result of one-key login; the untyped fields are Object.
 */
public class OneKeyResult {
    /**
     * 用户手机号
     * String
     */
    public String userId;
    /**
     * 手机号
     * Object
     */
    public Object loginAccounts;
    /**
     * 门店
     * String
     */
    public String storeId;
    /**
     * 门店名称
     * Object
     */
    public Object storeName;
    /**
     * token
     * String
     */
    public String token;
    /**
     * 数据集合
     * Object
     */
    public Object data;
}
