/*
 * Stateless string helpers for showing chat messages.
 */
package com.zalterix.sdk.live.chat.util;

/**
 * Texts of the live chat.
 */
public class ChatUtils {

    /**
     * A sender name as shown before its message, e.g. "Anna: "; empty for no name.
     */
    public static String getFormattedName(String name) {
        // Both a null and an empty name give "", so no lone ": " appears before a message.
        return name == null || name.isEmpty() ? "" : name + ": ";
    }
}
