/*
 * Collects text in a single SpannableStringBuilder. Each appendSpecialUnit call adds the unit's
 * text at the end and styles only that range. build returns the builder itself rather than a copy,
 * so later appends still change text that was already handed out. The TextView is used only for
 * its paint's font metrics, which are read when a CENTER unit is appended. A later change to the
 * view's text size is therefore not seen by that span.
 */
package com.zalterix.sdk.live.lib.span;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;
import android.widget.TextView;

import com.zalterix.sdk.live.lib.span.other.SpecialGravityEnum;
import com.zalterix.sdk.live.lib.span.unit.SpecialTextUnit;

/**
 * Builds styled text for a TextView from special text units.
 */
public class SimplifySpanBuild {
    private final Context context;
    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimplifySpanBuild(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    /**
     * Appends the unit's text with its colour, its size when one is set and, for CENTER, a shift
     * that centres it on the text view's own font.
     */
    public SimplifySpanBuild appendSpecialUnit(SpecialTextUnit unit) {
        int start = builder.length();
        builder.append(unit.getText());
        int end = builder.length();
        // A colour span is always added. A unit whose colour was never set has 0, which is fully
        // transparent.
        builder.setSpan(new ForegroundColorSpan(unit.getTextColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (unit.getTextSize() > 0) {
            // Example: size 16 with a scaledDensity of 3 gives 48 px, and the cast then drops any
            // fraction.
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, unit.getTextSize(), context.getResources().getDisplayMetrics());
            builder.setSpan(new AbsoluteSizeSpan((int) px), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Set after the size span so the shift is measured with the unit's own size.
        if (unit.getGravity() == SpecialGravityEnum.CENTER) {
            builder.setSpan(new CenterSpan(textView.getPaint().getFontMetrics()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }

    /**
     * Moves the baseline so the middle of the text sits on the middle of the line font given.
     */
    private static class CenterSpan extends MetricAffectingSpan {
        private final Paint.FontMetrics lineMetrics;

        CenterSpan(Paint.FontMetrics lineMetrics) {
            this.lineMetrics = lineMetrics;
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            shift(paint);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            shift(paint);
        }

        private void shift(TextPaint paint) {
            Paint.FontMetrics own = paint.getFontMetrics();
            // Example: a line ascent of -30 and descent of 8, with an own ascent of -15 and
            // descent of 4, give (-30+8+15-4)/2 = -5.5. This is cast to -5, which raises the text
            // 5 px. The shift is added to any baselineShift already present.
            paint.baselineShift += (int) ((lineMetrics.ascent + lineMetrics.descent - own.ascent - own.descent) / 2);
        }
    }
}
