package com.zalterix.sdk.live.lib.span.other;

/**
 * Vertical placement of a special text unit on its line.
 */
public enum SpecialGravityEnum {
    /** Middle of the unit on the middle of the line's own font. */
    CENTER
}
