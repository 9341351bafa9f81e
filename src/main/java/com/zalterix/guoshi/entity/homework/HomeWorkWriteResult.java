/*
 * Holds only a code, a message and an untyped Object payload.
 */
package com.zalterix.guoshi.entity.homework;

public class HomeWorkWriteResult {

    public int code;
    public String msg;
    public Object data;
}
