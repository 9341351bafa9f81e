package com.zalterix.guoshi.entity;

import java.util.List;

/**
 * Reply whose data is a plain list of search strings, alongside code, message, success and
 * timestamp.
 */
public class SearchHotResult {
    /**
     * code : 1
     * data : ["英文","123","666","1314","1111","2222","3333","4444","第二项","第二项0","123132","12345a 121","4010数艺节第二届大学生动画","2021成都国际数字艺术节","第十届金犊奖创意策划类系列案例秀—万特制造","融合即信仰——十分钟了解权益体系"]
     * msg : 成功
     * success : true
     * timestamp : 1650617735305
     */

    public int code;
    public String msg;
    public boolean success;

    /**
     * timestamp is a String even though the sample value is numeric.
     */
    public String timestamp;
    public List<String> data;

}
