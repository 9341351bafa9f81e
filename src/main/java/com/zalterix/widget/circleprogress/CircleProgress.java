/*
 * Each setter stores its value and calls invalidate, and onDraw repaints everything from those
 * fields on every pass. The two Paints and the RectF are reused across draws instead of being
 * allocated in onDraw.
 */
package com.zalterix.widget.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress ring: a grey circle with an arc for the value out of 100, the unit text (e.g. "66%")
 * in the middle and the hint below it.
 */
public class CircleProgress extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float value;
    private String unit = "";
    private String hint = "";
    private boolean textVisible = true;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets the progress, 0 to 100.
     */
    public void setValue(float value) {
        // Clamped, so setValue(150) draws a full ring and setValue(-5) an empty one. The middle
        // text is not derived from the value and must be set separately with setUnit.
        this.value = Math.max(0, Math.min(value, 100));
        invalidate();
    }

    /**
     * Sets the text drawn in the middle of the ring.
     */
    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    /**
     * Sets the smaller text drawn below the middle text.
     */
    public void setHint(String hint) {
        this.hint = hint;
        invalidate();
    }

    /**
     * Shows or hides the middle text and the hint; the ring stays.
     */
    public void setTextVisible(boolean visible) {
        textVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes come from the shorter side, so the ring stays round and centred in a non-square
        // view.
        float size = Math.min(getWidth(), getHeight());
        // The stroke is a twelfth of that side, e.g. 12 px on a 144 px view.
        float stroke = size / 12;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The oval is inset by a full stroke width, but a stroke spreads only half its width
        // outward, so half a stroke of margin remains. With size 144 and stroke 12, the oval spans
        // 12 to 132 and the drawn ring 6 to 138.
        oval.set(cx - size / 2 + stroke, cy - size / 2 + stroke, cx + size / 2 - stroke, cy + size / 2 - stroke);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0xFFE5E5E5);
        canvas.drawOval(oval, ringPaint);
        ringPaint.setColor(0xFFFFB400);
        // Starts at -90 degrees, the top, and sweeps clockwise; value 25 sweeps 90 degrees, ending
        // at the right side.
        canvas.drawArc(oval, -90, 360 * value / 100, false, ringPaint);
        if (textVisible) {
            textPaint.setColor(0xFF333333);
            textPaint.setTextSize(size / 5);
            // The y passed to drawText is the baseline, so the middle text sits just above the
            // centre line. The hint's baseline is a fifth of the size lower.
            canvas.drawText(unit, cx, cy, textPaint);
            textPaint.setColor(Color.GRAY);
            textPaint.setTextSize(size / 8);
            canvas.drawText(hint, cx, cy + size / 5, textPaint);
        }
    }
}
