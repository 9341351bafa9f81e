package com.zalterix.guoshi.entity;

/**
 * Result of a WeChat payment as the order finish screen holds it.
 */
public class WXPayResult {
}
