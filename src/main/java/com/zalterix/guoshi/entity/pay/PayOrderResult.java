/*
 * Holds the reply to paying an order: a success flag, code, message and timestamp, plus a nested
 * Data record whose eleven fields are all Strings, including both prepay_id and prepayid.
 */
package com.zalterix.guoshi.entity.pay;

public class PayOrderResult {

    public int code;
    public String msg;
    public boolean success;
    public String timestamp;
    public PayOrderResult.Data data;

    public static class Data {

        public String tradingId;
        public String appid;
        public String partnerid;
        public String prepay_id;
        public String prepayid;
        public String result;
        public String package1;
        public String nonceStr;
        public String timeStamp;
        public String paySign;
        public String signType;
    }
}
