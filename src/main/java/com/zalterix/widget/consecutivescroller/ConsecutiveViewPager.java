/*
 * When sliding is off, blocks both the interception and the handling of touches. At measure time
 * it walks up its parents to the nearest ConsecutiveScrollerLayout to get a fixed height.
 */
package com.zalterix.widget.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager for a ConsecutiveScrollerLayout: where the scroller leaves its height open, it
 * takes the height of the scroller's visible area. Swiping between pages can be turned off.
 */
public class ConsecutiveViewPager extends ViewPager {

    private boolean slide = true;

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether the user may swipe between pages; pages can still be changed in code.
     */
    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent leaves the touch to the pages' own views and to
        // the parents.
        return slide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slide && super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an UNSPECIFIED height, as a scroll view gives its content, is replaced; a height
        // fixed by the layout is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            for (ViewParent p = getParent(); p != null; p = p.getParent()) {
                if (p instanceof ConsecutiveScrollerLayout) {
                    // The pager takes exactly the scroller's last offered height, e.g. 1600 px,
                    // however deeply it is nested. Without such an ancestor, the UNSPECIFIED spec
                    // passes through unchanged.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                            ((ConsecutiveScrollerLayout) p).viewportHeight, MeasureSpec.EXACTLY);
                    // Stops at the nearest scroller, so an outer one further up is never used.
                    break;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
