package com.zalterix.guoshi.entity;

/**
 * Message extra; type 1 is a course arrangement and 2 a live arrangement.
 */
public class MessageExtraResult {

    /**
     * contentId : 74259f9e0fd5c5d17f8c606d950d3576
     * contentType : 2
     * groupId : 1612143543092735490
     * id : 10yeamkaxp96mqa3ucrcvkzussv5mi3v7790gkvtiit6t8viqdwkuf6ctw4yw2gz
     * info : 介绍
     * time : 2022-02-15 13:00:00
     * title : 标题
     * type : 1
     */

    public String contentId;
    public int contentType;
    public String groupId;
    public String id;
    public String info;
    public String time;
    public String title;
    /**
     * 1:课程安排
     * 2:直播安排
     */
    public int type;


}
