/*
 * data is typed Object, so callers must check or cast its runtime type.
 */
package com.zalterix.guoshi.entity.course;

/**
 * Entry code of a live room.
 */
public class CodesResult {
    public int code;

    public String msg;

    public Object data;
}
