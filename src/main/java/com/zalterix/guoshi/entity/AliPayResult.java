package com.zalterix.guoshi.entity;

import java.io.Serializable;

/**
 * Payment result that implements Serializable, so it can be passed in an Intent or Bundle; money
 * is a double in yuan.
 */
public class AliPayResult implements Serializable {
    /**
     * aliPayForm
     * String aliPayForm 支付宝支付信息，用于拉起客户端
     * buyTime
     * String buyTime 购买时间
     * money
     * double money 支付金额，单位为：元
     * serialnumber
     * String serialnumber 流水号
     * tradingId
     * String tradingId 交易ID
     */
    public String aliPayForm;
    public String buyTime;
    public double money;
    public String serialnumber;
    public String tradingId;
}
