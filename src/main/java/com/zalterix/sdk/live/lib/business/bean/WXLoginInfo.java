package com.zalterix.sdk.live.lib.business.bean;

/**
 * WeChat login result parsed from the live service's answer; no field of it is read.
 */
public class WXLoginInfo {
}
