/*
 * Builds Gson trees from plain values and prints them: `of` converts one value, while `obj` and
 * `arr` build on it, and `pretty` walks the tree recursively. In each object, `pretty` sorts the
 * keys by `KEY_ORDER`, so keys b, parent, a, type print as type, parent, a, b.
 */
package com.github.taltanex.standin.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in helper: writes JSON the way the data generator does (two-space indent, object keys
 * sorted with "type" first and "parent" second, then by name) and builds small JSON values.
 */
public final class Json {
    private static final List<String> FIRST_KEYS = List.of("type", "parent");
    private static final Comparator<String> KEY_ORDER = Comparator
            .comparingInt((String key) -> FIRST_KEYS.contains(key) ? FIRST_KEYS.indexOf(key) : FIRST_KEYS.size())
            .thenComparing(Comparator.naturalOrder());

    private Json() {
    }

    /** The text of a generated file. */
    public static String pretty(JsonElement json) {
        StringWriter out = new StringWriter();
        try (JsonWriter writer = new JsonWriter(out)) {
            writer.setIndent("  ");
            // With nulls not serialized, Gson's writer drops a name whose value is null, so a
            // `JsonNull` inside an object disappears from the text, while a null array element
            // still prints as null.
            writer.setSerializeNulls(false);
            write(writer, json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toString();
    }

    private static void write(JsonWriter writer, JsonElement json) throws IOException {
        if (json == null || json.isJsonNull()) {
            writer.nullValue();
        } else if (json.isJsonPrimitive()) {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                writer.value(primitive.getAsBoolean());
            } else if (primitive.isNumber()) {
                writer.value(primitive.getAsNumber());
            } else {
                writer.value(primitive.getAsString());
            }
        } else if (json.isJsonArray()) {
            writer.beginArray();
            for (JsonElement element : json.getAsJsonArray()) {
                write(writer, element);
            }
            writer.endArray();
        } else {
            writer.beginObject();
            List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(json.getAsJsonObject().entrySet());
            entries.sort(Map.Entry.comparingByKey(KEY_ORDER));
            for (Map.Entry<String, JsonElement> entry : entries) {
                writer.name(entry.getKey());
                write(writer, entry.getValue());
            }
            writer.endObject();
        }
    }

    /** An object from alternating keys and values (String, Number, Boolean, JsonElement; null values are left out). */
    public static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            JsonElement value = of(keysAndValues[i + 1]);
            if (value != null) {
                object.add((String) keysAndValues[i], value);
            }
        }
        return object;
    }

    /** An array of the given values. */
    public static JsonArray arr(Iterable<?> values) {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            array.add(of(value));
        }
        return array;
    }

    public static JsonElement of(Object value) {
        if (value == null) {
            return null;
        } else if (value instanceof JsonElement element) {
            return element;
        } else if (value instanceof String string) {
            return new JsonPrimitive(string);
        } else if (value instanceof Number number) {
            return new JsonPrimitive(number);
        } else if (value instanceof Boolean bool) {
            return new JsonPrimitive(bool);
        } else if (value instanceof JsonEncodable encodable) {
            return encodable.toJson();
        } else if (value instanceof Iterable<?> iterable) {
            return arr(iterable);
        }
        return new JsonPrimitive(value.toString());
    }
}
