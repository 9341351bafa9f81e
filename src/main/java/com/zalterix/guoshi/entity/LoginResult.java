/*
 * Login reply holder whose data carries an account id, the bingWx flag and a token.
 */
package com.zalterix.guoshi.entity;

public class LoginResult {

    public int code;
    public Data data;
    public String msg;
    public boolean success;
    public String timestamp;
    /**
     * Data is an inner, non-static class, so creating it directly needs an enclosing LoginResult
     * instance.
     */
    public class Data{
        public String accountId;
        public boolean bingWx;
        public String token;

    }
}
