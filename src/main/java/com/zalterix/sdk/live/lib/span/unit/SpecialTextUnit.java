/*
 * A fluent holder for one unit's styling; each setter returns this so calls can be chained. Unset
 * values keep their defaults. A colour of 0 is used as given. A size of 0 keeps the view's own
 * size in SimplifySpanBuild. A null gravity means no centring. The text is final and fixed at
 * construction.
 */
package com.zalterix.sdk.live.lib.span.unit;

import com.zalterix.sdk.live.lib.span.other.SpecialGravityEnum;

/**
 * A piece of text with its own colour, size (sp) and vertical placement, added by
 * SimplifySpanBuild.appendSpecialUnit.
 */
public class SpecialTextUnit {
    private final String text;
    private int textColor;
    private int textSize;
    private SpecialGravityEnum gravity;

    public SpecialTextUnit(String text) {
        this.text = text;
    }

    public SpecialTextUnit setSpecialTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SpecialTextUnit setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public SpecialTextUnit setGravity(SpecialGravityEnum gravity) {
        this.gravity = gravity;
        return this;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public SpecialGravityEnum getGravity() {
        return gravity;
    }
}
