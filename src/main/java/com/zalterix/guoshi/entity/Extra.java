package com.zalterix.guoshi.entity;

/**
 * Message extra payload; type is an int, so an empty value in the sample maps to 0.
 */
public class Extra {

    /**
     * id : eabe6d6f6bad48e98fe7df4a32199329
     * title : 标题
     * groupId :
     * time :
     * info :
     * type :
     */

    public String id;
    public String title;
    public String groupId;
    public String time;
    public String info;
    public int type;

}
