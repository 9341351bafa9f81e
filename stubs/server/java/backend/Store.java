// Stand-in for the app's backend: its data store, held in memory as Gson trees and loaded from
// backend/seed.json on the class path.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * All data of the server: one JSON object of named lists (courses, accounts, orders...) plus a
 * "config" object. Seed dates written "@+3d", "@-2h" or "@-30m" are taken relative to load time.
 */
final class Store {

    static final long MINUTE = 60_000L;
    static final long DAY = 24 * 60 * MINUTE;
    private static final Pattern RELATIVE = Pattern.compile("@([+-]\\d+)([dhm])");

    /** Uploaded files by the path they are served under. */
    final Map<String, byte[]> files = new HashMap<>();
    private JsonObject db;

    void load() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            db = resolve(JsonParser.parseReader(in)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        files.clear();
    }

    /** Replaces relative seed dates by absolute ones, in place. */
    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(resolve(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolve(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                long unit = m.group(2).equals("d") ? DAY : m.group(2).equals("h") ? 60 * MINUTE : MINUTE;
                return new JsonPrimitive(format(System.currentTimeMillis() + Long.parseLong(m.group(1)) * unit));
            }
        }
        return e;
    }

    JsonObject config() {
        return db.getAsJsonObject("config");
    }

    /** A named list, created empty when the seed has none. */
    JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    Stream<JsonObject> all(String name) {
        return rows(list(name));
    }

    /** The objects of a JSON array (none for null). */
    static Stream<JsonObject> rows(JsonArray a) {
        return a == null ? Stream.empty() : StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    /** The strings of a JSON array (none for null). */
    static Stream<String> strings(JsonArray a) {
        return a == null ? Stream.empty() : StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsString);
    }

    /** The rows of a list that belong to an account. */
    Stream<JsonObject> rowsOf(String name, String accountId) {
        return all(name).filter(o -> accountId.equals(s(o, "accountId")));
    }

    /** The first row of a list whose key equals value (compared as strings), or null. */
    JsonObject find(String name, String key, Object value) {
        String v = String.valueOf(value);
        return all(name).filter(o -> v.equals(s(o, key))).findFirst().orElse(null);
    }

    /** The last row of a list that passes a test, or null. */
    JsonObject last(String name, Predicate<JsonObject> test) {
        JsonObject found = null;
        for (JsonElement e : list(name)) {
            if (test.test(e.getAsJsonObject())) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    void add(String name, JsonObject row) {
        list(name).add(row);
    }

    void removeIf(String name, Predicate<JsonObject> test) {
        JsonArray kept = new JsonArray();
        all(name).filter(test.negate()).forEach(kept::add);
        db.add(name, kept);
    }

    /** A string field, or null when missing or null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** An int field, 0 when missing. */
    static int n(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** A number field, 0 when missing. */
    static double d(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ms);
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" date; 0 for null. */
    static long time(String date) {
        try {
            return date == null ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(date);
        }
    }

    /** Whether a date has come (null counts as long past). */
    static boolean past(String date) {
        return time(date) <= System.currentTimeMillis();
    }
}
