/*
 * Carries only the success flag, code, message and timestamp, and no data field.
 */
package com.zalterix.guoshi.entity.record;

public class CleanRecordListResult {


    public boolean success;
    public int code;
    public String msg;
    public String timestamp;

}
