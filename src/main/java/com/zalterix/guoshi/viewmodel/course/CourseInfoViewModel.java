/*
 * Holds no data. It renders HTML into a WebView through WebContentUtil and formats a price string
 * for display, and both results depend only on the arguments.
 */
package com.zalterix.guoshi.viewmodel.course;

import android.app.Application;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.webkit.WebView;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.utils.WebContentUtil;

/**
 * Course info page of a live course: the HTML intros and the price.
 */
public class CourseInfoViewModel extends BaseViewModel {

    public CourseInfoViewModel(Application application) {
        super(application);
    }

    public void setWebView(WebView view, String html) {
        WebContentUtil.loadHtml(view, html);
    }

    /**
     * Shows the decimal part of a price at 60% size, e.g. "99.5" as "99" and a smaller ".5".
     */
    public SpannableString changSize(String price) {
        SpannableString spannableString = new SpannableString(price);
        // Only the first dot counts, so "1.2.3" shrinks from index 1 to the end. Without a dot, as
        // in "99", the string comes back unstyled. price must not be null.
        if (price.contains(".")) {
            spannableString.setSpan(new RelativeSizeSpan(0.6f), price.indexOf("."), price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
