/*
 * Plain holder for a code-check reply: a status, descriptive text, a time window and the target it
 * refers to, with the price kept as a double.
 */
package com.zalterix.guoshi.entity;

public class CheckCodeResult {
    public int codeStatus;
    public String name;
    public String title;
    public String startTime;
    public String endTime;
    public String remark;
    public String storeName;
    public String targetId;
    public String targetName;
    public int targetType;
    public double targetPrice;
    public int isEnter;
}
