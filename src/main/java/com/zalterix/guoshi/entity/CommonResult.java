/*
 * Minimal reply holder: a code, a message and an untyped data Object.
 */
package com.zalterix.guoshi.entity;

public class CommonResult {

    /**
     * code : 1
     * msg : 消息
     */

    public int code;
    public String msg;
    public Object data;

}
