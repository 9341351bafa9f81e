/*
 * Serializable paged order list. The page wrapper holds totals and page counters as Strings, and
 * each record holds one order summary.
 */
package com.zalterix.guoshi.entity;

import java.io.Serializable;
import java.util.List;

public class OrderListResult implements Serializable{

    public int code;
    public String msg;
    public Data data;
    public boolean success;

    public String timestamp;

    public static class Data implements Serializable{

        /**
         * total, size, current and pages are Strings, so they must be parsed before any arithmetic
         * on them.
         */
        public String total;
        public String size;
        public String current;
        public boolean searchCount;
        public boolean optimizeCountSql;
        public Object countId;
        public Object maxLimit;
        public String pages;
        public List<Records> records;
        /**
         * orders is a wildcard list, so its elements can only be read as Object.
         */
        public List<?> orders;

        public static class Records  implements Serializable{

            public String orderId;
            public String orderSn;
            public String targetId;
            public String targetName;
            public String targetCoverUrl;
            public String targetAuthorName;
            public String paymentTime;
            public String cancelTime;
            /**
             * payAmount is a Double and may be null, so unboxing it directly throws.
             */
            public Double payAmount;
            //Optional[0->待付款；1->待使用；3->已完成；4->已关闭；5->待支付定金]
            public int orderStatus;
            public String createTime;
            //Optional[1:录播课程5:线下课]
            public String targetType;
            /**
             * targetType above is a String, so compare it against "1" or "5", not ints.
             */
            public String targetStyleName;
        }
    }
}
