package com.zalterix.guoshi.entity;

/**
 * Invite code details; the fields that are null in the sample are typed Object.
 */
public class InviteCodeResult {

    /**
     * activeNumber : 4
     * endTime : null
     * name : null
     * pid : 13KPQL0000000000001
     * remark : null
     * startTime : 2021-12-11
     * status : 1
     * storeId : null
     * targetId : 9u0616wze1zdj7ibp0s9glrrveg1bzi8+512yeue1c7yoator3wl7dmx8fb5ofvc
     * targetName : null
     * targetType : null
     * title : null
     * totalNumber : 5
     */

    public int activeNumber;
    public Object endTime;
    public Object name;
    public Object pid;
    public Object remark;
    public Object startTime;
    public int status;
    public Object storeId;
    public Object targetId;
    public Object targetName;
    /**
     * The sample shows null here, but an int cannot hold null, so it reads as 0.
     */
    public int targetType;
    public Object title;
    public int totalNumber;

}
