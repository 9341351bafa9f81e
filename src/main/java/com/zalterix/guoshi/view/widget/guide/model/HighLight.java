/*
 * Works out a highlight's rectangle on demand from the current position of its view, so the area
 * follows the view if it moves. NewbieGuide's overlay calls getRect for every draw and tap,
 * passing itself as the parent.
 */
package com.zalterix.guoshi.view.widget.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * An area of the screen left clear by a guide page: the bounds of a view, widened by a padding,
 * drawn as a rectangle with the given corner radius.
 */
public class HighLight {

    public enum Shape {
        ROUND_RECTANGLE
    }

    private final View mView;
    private final int mRound;
    private final int mPadding;
    private final View.OnClickListener mOnClickListener;

    /**
     * Package-private, so highlights are created through GuidePage.addHighLight.
     */
    HighLight(View view, int round, int padding, View.OnClickListener onClickListener) {
        mView = view;
        mRound = round;
        mPadding = padding;
        mOnClickListener = onClickListener;
    }

    /**
     * The area in the coordinates of parent, which must contain the view.
     */
    public RectF getRect(View parent) {
        int[] viewLocation = new int[2];
        int[] parentLocation = new int[2];
        mView.getLocationInWindow(viewLocation);
        parent.getLocationInWindow(parentLocation);
        // Subtracting the window positions of the two views gives the view's offset inside the
        // parent. Example: a view at (100, 300), a parent at (0, 50) and padding 8 give left 92
        // and top 242. A 200 by 40 view then reaches right 308 and bottom 298.
        float left = viewLocation[0] - parentLocation[0] - mPadding;
        float top = viewLocation[1] - parentLocation[1] - mPadding;
        return new RectF(left, top, left + mView.getWidth() + 2 * mPadding, top + mView.getHeight() + 2 * mPadding);
    }

    public int getRound() {
        return mRound;
    }

    /**
     * Called when the area is tapped; may be null.
     */
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
