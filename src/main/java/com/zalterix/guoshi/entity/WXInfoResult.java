/*
 * Holds three profile fields with no code and msg envelope around them.
 */
package com.zalterix.guoshi.entity;

import java.io.Serializable;

/**
 * WeChat user info of a bound account; sex 1 = male. Passed between screens as an extra.
 */
public class WXInfoResult implements Serializable {
    public String nickname;

    public String headimgurl;

    public int sex;
}
