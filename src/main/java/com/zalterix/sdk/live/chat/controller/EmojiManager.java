/*
 * Walks the text one code point at a time and puts a size span on each emoji. Other characters are
 * left untouched, and the span range always follows code point boundaries.
 */
package com.zalterix.sdk.live.chat.controller;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * Emoji in chat messages.
 */
public class EmojiManager {

    /**
     * The text with every emoji (a symbol outside the basic plane, or a miscellaneous symbol or
     * dingbat) drawn at size pixels; null gives an empty text.
     */
    public static CharSequence parse(String text, float size) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        for (int i = 0; i < result.length(); ) {
            int codePoint = Character.codePointAt(result, i);
            int end = i + Character.charCount(codePoint);
            // Example: U+1F600 is a surrogate pair, so charCount is 2 and the span covers both
            // chars. U+2764 is a single char inside the dingbat range.
            if (codePoint >= 0x1F000 || (codePoint >= 0x2600 && codePoint <= 0x27BF)) {
                // The cast drops the fraction of size, so 24.7 becomes a 24 px span.
                result.setSpan(new AbsoluteSizeSpan((int) size), i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i = end;
        }
        return result;
    }
}
