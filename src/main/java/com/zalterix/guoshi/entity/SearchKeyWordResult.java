/*
 * Pairs a keyword string with an int type code.
 */
package com.zalterix.guoshi.entity;

public class SearchKeyWordResult {
    public String keyword;
    public int type;
}
