package com.zalterix.guoshi.entity;

/**
 * Envelope whose data may be null, as the sample above shows; only code and msg are used.
 */
public class CleanRegistrationResult {

    /**
     * code : 1
     * data : null
     * msg : success
     */

    public int code;
    public Object data;
    public String msg;

}
