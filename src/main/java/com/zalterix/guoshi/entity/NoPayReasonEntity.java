/*
 * Pairs a reason text with a select flag that defaults to false.
 */
package com.zalterix.guoshi.entity;

public class NoPayReasonEntity {
    public String reason;

    public boolean select;
}
