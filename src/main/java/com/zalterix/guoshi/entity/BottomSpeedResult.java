/*
 * Plain holder for one speed option: a float speed, two text fields and a select flag.
 */
package com.zalterix.guoshi.entity;

public class BottomSpeedResult {
    public float speed;

    public String info;

    public String timer;

    public boolean select;
}
