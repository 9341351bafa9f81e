/*
 * Holds a single URL string.
 */
package com.zalterix.guoshi.entity;

public class QRResult {
    public String url;
}
