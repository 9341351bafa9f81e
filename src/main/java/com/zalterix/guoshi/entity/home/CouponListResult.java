/*
 * Holds only a datas list of flat entries, without the code, success and msg envelope most result
 * types carry.
 */
package com.zalterix.guoshi.entity.home;

import java.util.List;

public class CouponListResult {

    public List<DatasBean> datas;

    public static class DatasBean {

        public String pid;
        public String storeId;
        public String name;
        public int useCondition;
        public String startTime;
        public String endTime;
        public int circulations;
        public int type;
        public int spreadType;
        public int status;
        public String createTime;
        public int receiveNum;
        public int usedNum;
        public double amount;
        public int receiveStatus;
        public int amountLimit;
        /**
         * Declared as Object, so its runtime type depends on whatever fills it and needs a cast or
         * instanceof check before use.
         */
        public Object contents;
        public int detailReceive;
        public int homeReceive;
    }
}
