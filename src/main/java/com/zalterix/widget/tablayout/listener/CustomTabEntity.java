package com.zalterix.widget.tablayout.listener;

/**
 * The data of one tab of a tab layout.
 */
public interface CustomTabEntity {
}
