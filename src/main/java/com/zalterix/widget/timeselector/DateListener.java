package com.zalterix.widget.timeselector;

/**
 * Told of the outcome of a date picker.
 */
public interface DateListener {

    /**
     * The date picked, as the picker formats it and as its fields (month from 1).
     */
    void onReturnDate(String time, int year, int month, int day, int hour, int minute, int second);

    /**
     * The picker was closed without a date.
     */
    void onReturnDate();
}
