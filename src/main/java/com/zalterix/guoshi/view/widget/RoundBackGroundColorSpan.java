/*
 * Draws a run of text as a rounded pill. getSize reserves the measured text width plus 40 pixels.
 * draw fills a rounded rectangle of that same width in bgColor and paints the text 20 pixels in,
 * so there is equal padding on each side.
 */
package com.zalterix.guoshi.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackGroundColorSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;

    public RoundBackGroundColorSpan(int bgColor, int textColor) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For example, text measuring 60 px reserves 100 px. draw repeats the same +40, so the
        // background matches the reserved space.
        return (int) paint.measureText(text, start, end) + 40;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(bgColor);
        canvas.drawRoundRect(new RectF(x, top, x + (int) paint.measureText(text, start, end) + 40, bottom), 15, 15, paint);//绘制背景
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + 20, y, paint);//绘制文字
        // Restores the caller's color, so text drawn after this span with the same Paint keeps its
        // own color.
        paint.setColor(color);
    }
}
