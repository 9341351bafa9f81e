/*
 * Serializable reply holding one order's details: ids, amounts, pay type and status codes, target
 * info and timestamps.
 */
package com.zalterix.guoshi.entity;

import java.io.Serializable;

public class OrderDetailResult implements Serializable{

    public int code;
    public String msg;
    public Data data;
    public boolean success;

    public String timestamp;

    public static class Data implements Serializable{

        public String orderId;
        public String orderSn;
        public String targetId;
        public String targetName;
        /**
         * The amounts are Double, so each can be null when absent. Unboxing a null into a double
         * throws a NullPointerException.
         */
        public Double totalAmount;
        public Double payAmount;
        //例如50元的课程，使用10元优惠券，则优惠券金额为10.00
        public Double couponAmount;
        //Optional[0:自由支付]
        public int orderPayType;
        //Optional[0->待付款；1->待使用；3->已完成；4->已关闭；]
        public int orderStatus;
        public String targetCoverUrl;
        public String targetAuthorNames;
        public String paymentTime;
        public String cancelTime;
        public String createTime;
        //Optional[1:录播课程5:线下课6:咨询服务]
        public String targetType;
        /**
         * targetType above is a String even though its codes are numbers, so compare it against
         * "1", "5" or "6" rather than ints.
         */
        public String authorName;
        public String targetStyleName;
    }
}
