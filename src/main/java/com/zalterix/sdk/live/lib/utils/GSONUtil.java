/*
 * Converts between JSON text and objects with one shared Gson instance. A parse failure comes back
 * as null instead of an exception, so callers check the result.
 */
package com.zalterix.sdk.live.lib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON conversion of the live SDK's beans with Gson.
 */
public class GSONUtil {
    private static final Gson GSON = new Gson();

    /**
     * Parses json into clazz; null when json is null or not valid for it.
     */
    public static <T> T getResponse(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Writes the object's fields as JSON with the same shared instance.
     */
    public static String toString(Object object) {
        return GSON.toJson(object);
    }
}
