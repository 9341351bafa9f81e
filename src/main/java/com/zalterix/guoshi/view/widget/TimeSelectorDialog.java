/*
 * Builds a date or date-and-time string from Android's date and time pickers and passes it, with
 * its parts, to a DateListener. setIsShowtype sets the mode and the time picker's visibility
 * together. Before it is called the dialog is in date-only mode, while the time picker's
 * visibility is whatever the layout gives it. The dialog never dismisses itself, and both buttons
 * do nothing when no listener is set.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.zalterix.guoshi.R;
import com.zalterix.widget.timeselector.DateListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择弹窗
 * <p>
 * Show type 2 picks a date ("yyyy-MM-dd"); any other type also picks a time ("yyyy-MM-dd HH:mm").
 * "OK" and "cancel" go to the DateListener, which closes the dialog.
 */
public class TimeSelectorDialog extends Dialog {

    private final DatePicker mDatePicker;
    private final TimePicker mTimePicker;
    private boolean mDateOnly = true;
    private DateListener mDateListener;

    public TimeSelectorDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.widget_time_selector_dialog);
        mDatePicker = findViewById(R.id.date_picker);
        mTimePicker = findViewById(R.id.time_picker);
        // The 24-hour view makes getHour return 0 to 23, which matches the HH part of the output.
        mTimePicker.setIs24HourView(true);
        findViewById(R.id.cancel_tv).setOnClickListener(v -> {
            if (mDateListener != null) {
                mDateListener.onReturnDate();
            }
        });
        findViewById(R.id.query_tv).setOnClickListener(v -> {
            if (mDateListener == null) {
                return;
            }
            int year = mDatePicker.getYear();
            // DatePicker months start at zero, so adding 1 gives the calendar month: March comes
            // from the picker as 2 and is reported as 3.
            int month = mDatePicker.getMonth() + 1;
            int day = mDatePicker.getDayOfMonth();
            // In date-only mode, hour and minute are reported as 0 and left out of the string.
            int hour = mDateOnly ? 0 : mTimePicker.getHour();
            int minute = mDateOnly ? 0 : mTimePicker.getMinute();
            // Year, month and day are zero-padded to four, two and two digits.
            String time = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day);
            if (!mDateOnly) {
                time += String.format(Locale.getDefault(), " %02d:%02d", hour, minute);
            }
            // The last argument is always 0.
            mDateListener.onReturnDate(time, year, month, day, hour, minute, 0);
        });
    }

    public void setIsShowtype(int type) {
        // Any type other than 2, including 1, selects date plus time.
        mDateOnly = type == 2;
        mTimePicker.setVisibility(mDateOnly ? View.GONE : View.VISIBLE);
    }

    /**
     * The date shown first, as "yyyy-MM-dd"; another form is ignored.
     */
    public void setCurrentDate(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, like the picker, so no 1 is added here.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
            mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            // If the text fails to parse, the picker stays on its previous date.
            e.printStackTrace();
        }
    }

    public void setDateListener(DateListener dateListener) {
        mDateListener = dateListener;
    }
}
