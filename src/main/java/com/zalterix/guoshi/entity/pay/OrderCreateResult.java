/*
 * Holds the reply to creating an order: a success flag, code, message and timestamp, plus one
 * nested Data record with order ids, status, three primitive-double amounts and descriptive target
 * fields.
 */
package com.zalterix.guoshi.entity.pay;

public class OrderCreateResult {

    public boolean success;
    public int code;
    public String msg;
    public String timestamp;
    public OrderCreateResult.Data data;

    public static class Data {

        public String orderSn;
        public String orderId;
        public double payAmount;
        public int status;
        public double price;
        public double underlinePrice;
        public String targetId;
        public String targetName;
        public String targetType;
        public String targetAuthorName;
        public String targetCoverUrl;
    }
}
