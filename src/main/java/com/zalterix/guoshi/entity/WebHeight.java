/*
 * Holds one int height and nothing else, with no envelope.
 */
package com.zalterix.guoshi.entity;

/**
 * Content height a web page reports, used to size its WebView.
 */
public class WebHeight {
    public int showHeight;
}
