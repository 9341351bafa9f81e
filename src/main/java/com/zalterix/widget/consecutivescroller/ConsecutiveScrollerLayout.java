/*
 * Every addView overload reroutes children into the inner LinearLayout, so views declared in XML
 * or added in code are stacked vertically inside the single child a NestedScrollView allows.
 * onMeasure records the height offered by the parent before measuring, and ConsecutiveViewPager
 * reads that value during its own measure.
 */
package com.zalterix.widget.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * A vertical scrolling container for several children, laid out one under the other: the
 * children go into an inner vertical LinearLayout that the scroll view moves. A
 * ConsecutiveViewPager among them takes the height of the visible area, so the views above it
 * scroll away and the pager's pages then fill the screen.
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {

    private final LinearLayout content;
    /**
     * Height offered to this layout at the last measure, read by ConsecutiveViewPager.
     */
    int viewportHeight;

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The inner layout carries the scroller's data-binding tag, so a binding looks for the
        // layouts included in the scroller among the inner layout's children.
        content.setTag(getTag());
        // super.addView skips the overrides, which would otherwise try to put content inside
        // itself; index -1 appends.
        super.addView(content, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Stretches content to at least the visible height when the children are shorter.
        setFillViewport(true);
    }

    /**
     * Only these four overloads are rerouted; inherited calls such as getChildAt and removeView
     * still act on the scroll view, whose one child is content.
     */
    @Override
    public void addView(View child) {
        content.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        content.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        content.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        content.addView(child, index, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stored before super.onMeasure, because the pager looks up this field while it is
        // measured inside that call. The field keeps whatever size the spec carries, whatever its
        // mode.
        viewportHeight = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
