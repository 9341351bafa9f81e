/*
 * SeekBar whose touch handling can be switched off. With setTouch(false), onTouchEvent returns
 * false without passing the event to SeekBar, so the user cannot drag the thumb, while progress
 * set from code still shows.
 */
package com.zalterix.guoshi.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 描    述：实现自定义的 SeekBar
 */
public class BanSeekBar extends SeekBar {

    /**
     * Starts true, so a new bar behaves like a plain SeekBar until setTouch(false) is called.
     */
    private boolean touch = true;

    public BanSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BanSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     *  绘制可以重写这个该方法
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 设置是否可操作
     * @param touch
     */
    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touch) {
            return super.onTouchEvent(event);
        } else {
            // Returning false also reports the event as unconsumed, leaving it to the parent.
            return false;
        }
    }
}
