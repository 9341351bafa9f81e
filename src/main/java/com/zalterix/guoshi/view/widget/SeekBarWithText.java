/*
 * Draws a label centred on the thumb after the seek bar itself is drawn, working out the text and
 * its position again on every draw. Each draw picks the label's source from the callback and the
 * pressed state. setProcessText does not ask for a redraw, so a new text appears only on the next
 * one. setTouch(false) turns the bar into a progress display that refuses every touch event.
 */
package com.zalterix.guoshi.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.zalterix.guoshi.utils.RangerUtils;

/**
 * SeekBar that writes a text, such as "01:05/12:30", on its thumb. The text comes from the
 * SongTimeCallBack when one is set (getSongTime while the thumb is pressed, getDrawText
 * otherwise), else from setProcessText.
 */
public class SeekBarWithText extends AppCompatSeekBar {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mProcessText;
    /**
     * True by default, so the bar accepts drags until setTouch(false) is called.
     */
    private boolean mTouch = true;
    private SongTimeCallBack mSongTimeCallBack;

    public SeekBarWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(RangerUtils.sp2px(context, 10));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProcessText(String processText) {
        mProcessText = processText;
    }

    /**
     * With false the bar ignores touches and only shows progress.
     */
    public void setTouch(boolean touch) {
        mTouch = touch;
    }

    public void setSongTimeCallBack(SongTimeCallBack songTimeCallBack) {
        mSongTimeCallBack = songTimeCallBack;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When a callback is set, mProcessText is ignored. The pressed state then picks between
        // the time at the current progress and the callback's fixed text.
        String text = mSongTimeCallBack == null ? mProcessText
                : isPressed() ? mSongTimeCallBack.getSongTime(getProgress()) : mSongTimeCallBack.getDrawText();
        Drawable thumb = getThumb();
        // A null text, or a bar with no thumb, draws no label.
        if (text == null || thumb == null) {
            return;
        }
        // The thumb is drawn shifted by the padding less the thumb offset.
        Rect bounds = thumb.getBounds();
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float x = getPaddingLeft() - getThumbOffset() + bounds.exactCenterX();
        // The baseline is the thumb's vertical centre moved down by minus half of (ascent +
        // descent). Ascent is negative, so ascent -9 and descent 3 put the baseline 3 px below the
        // centre, which centres the glyphs.
        float y = getPaddingTop() + bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, x, y, mTextPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touches are off, the short-circuit keeps super from seeing the event at all. The
        // bar then neither moves nor shows a press, and the event is reported as not handled.
        return mTouch && super.onTouchEvent(event);
    }

    /**
     * Supplies the thumb's text.
     */
    public interface SongTimeCallBack {
        /**
         * Text while the thumb is dragged, at progress.
         */
        String getSongTime(int progress);

        /**
         * Text at any other time.
         */
        String getDrawText();
    }
}
