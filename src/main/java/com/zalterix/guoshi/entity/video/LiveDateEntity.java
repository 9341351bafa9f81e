/*
 * Pairs an integer id with a title string, with no other state or behavior.
 */
package com.zalterix.guoshi.entity.video;

public class LiveDateEntity {
    public int id;
    public String title;
}
