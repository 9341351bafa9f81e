/*
 * Plain holder for a live id, a type and an info string.
 */
package com.zalterix.guoshi.database;

public class ExtraDateBase {
    /**
     * {"liveId":"<live id>","type":"lv"}
     */
    public String liveId;
    public String type;

    public String info;
}
