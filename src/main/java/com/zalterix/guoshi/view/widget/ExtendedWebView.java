/*
 * WebView that decides whether its grandparent view may intercept touches. It keeps a gesture
 * while the page can still scroll sideways and releases it once horizontal scrolling is clamped at
 * an edge. onOverScrolled stores that clamp state and onTouchEvent reads it on each move.
 */
package com.zalterix.guoshi.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;

public class ExtendedWebView extends WebView {
    /**
     * True when the latest overscroll was clamped on X. It is reset on every single-pointer
     * ACTION_DOWN, so each new gesture starts owned by this view.
     */
    private boolean isScrollX = false;


    public ExtendedWebView(Context context) {
        super(context);
    }

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int pointerCount = MotionEventCompat.getPointerCount(ev);
        if (pointerCount == 1){
            switch (ev.getAction()){
                case MotionEvent.ACTION_DOWN:
                    isScrollX = false;
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Once the page is clamped sideways, the grandparent may take over the rest of
                    // the gesture.
                    getParent().getParent().requestDisallowInterceptTouchEvent(!isScrollX);
                    break;
                default:
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else {
            // With two or more pointers the grandparent is always kept out, so pinch gestures stay
            // in the page.
            getParent().getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        this.isScrollX = clampedX;
    }

}
