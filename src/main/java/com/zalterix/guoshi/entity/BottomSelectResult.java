/*
 * Plain selectable entry: a display name and a click flag that defaults to false.
 */
package com.zalterix.guoshi.entity;

public class BottomSelectResult {
    public String name;
    public boolean click;
}
