package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for Minecraft's NbtCompound (nbt/NbtCompound): named values in insertion order. Saved to disk as
 * JSON with a one-letter type tag per value (the stand-in's own file format).
 */
public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10544(String key, long value) { // putLong
        values.put(key, value);
    }

    public void method_10569(String key, int value) { // putInt
        values.put(key, value);
    }

    public void putFloat(String key, float value) {
        values.put(key, value);
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) { // putBoolean
        values.put(key, value);
    }

    public void method_10582(String key, String value) { // putString
        values.put(key, value);
    }

    public void method_10564(String key, long[] value) { // putLongArray
        values.put(key, value.clone());
    }

    /**
     * In this stub, if the key already held a value from one of the typed put methods, casting the
     * old plain Java value throws ClassCastException; Minecraft's put always returns the previous
     * element.
     */
    public class_2520 method_10566(String key, class_2520 value) { // put
        return (class_2520) values.put(key, value);
    }

    public void method_25927(String key, UUID uuid) { // putUuid
        values.put(key, uuid);
    }

    public long method_10537(String key) { // getLong
        return values.get(key) instanceof Number n ? n.longValue() : 0L;
    }

    public int method_10550(String key) { // getInt
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public float getFloat(String key) {
        return values.get(key) instanceof Number n ? n.floatValue() : 0F;
    }

    public double getDouble(String key) {
        return values.get(key) instanceof Number n ? n.doubleValue() : 0D;
    }

    public boolean method_10577(String key) { // getBoolean
        // Here only a value stored as a Boolean reads as true; Minecraft stores booleans as bytes
        // and reads any nonzero number under the key as true, so an int 1 put with method_10569
        // gives true there but false in this stub.
        return values.get(key) instanceof Boolean b && b;
    }

    public String method_10558(String key) { // getString
        return values.get(key) instanceof String s ? s : "";
    }

    public long[] method_10565(String key) { // getLongArray
        return values.get(key) instanceof long[] a ? a : new long[0];
    }

    public class_2487 method_10562(String key) { // getCompound
        return values.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public UUID method_25926(String key) { // getUuid
        return (UUID) values.get(key);
    }

    public boolean method_25928(String key) { // containsUuid
        return values.get(key) instanceof UUID;
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    /**
     * This stub keeps numbers, booleans, strings, UUIDs and long arrays as plain Java values, so
     * this returns null for them; Minecraft holds every entry as an element and returns it.
     */
    public class_2520 get(String key) {
        return values.get(key) instanceof class_2520 e ? e : null;
    }

    public void method_10551(String key) { // remove
        values.remove(key);
    }

    public boolean method_33133() { // isEmpty
        return values.isEmpty();
    }

    public Set<String> getKeys() {
        return values.keySet();
    }

    public class_2487 method_10553() { // copy
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2520 e ? e.copyElement() : v instanceof long[] a ? a.clone() : v));
        return copy;
    }

    @Override
    public class_2520 copyElement() {
        return method_10553();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && toJson().equals(other.toJson());
    }

    @Override
    public int hashCode() {
        return toJson().hashCode();
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        values.forEach((k, v) -> {
            JsonArray typed = new JsonArray();
            if (v instanceof class_2487 c) {
                typed.add("c");
                typed.add(c.toJson());
            } else if (v instanceof long[] a) {
                typed.add("a");
                JsonArray arr = new JsonArray();
                for (long l : a) {
                    arr.add(l);
                }
                typed.add(arr);
            } else {
                String type = v instanceof Integer ? "i" : v instanceof Long ? "l" : v instanceof Float ? "f" : v instanceof Double ? "d"
                        : v instanceof Boolean ? "b" : v instanceof UUID ? "u" : "s";
                typed.add(type);
                typed.add(String.valueOf(v));
            }
            json.add(k, typed);
        });
        return json;
    }

    public static class_2487 fromJson(JsonObject json) {
        class_2487 nbt = new class_2487();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            JsonArray typed = e.getValue().getAsJsonArray();
            String type = typed.get(0).getAsString();
            JsonElement v = typed.get(1);
            Object value = switch (type) {
                case "c" -> fromJson(v.getAsJsonObject());
                case "a" -> {
                    JsonArray arr = v.getAsJsonArray();
                    long[] a = new long[arr.size()];
                    for (int i = 0; i < a.length; i++) {
                        a[i] = arr.get(i).getAsLong();
                    }
                    yield a;
                }
                case "i" -> Integer.parseInt(v.getAsString());
                case "l" -> Long.parseLong(v.getAsString());
                case "f" -> Float.parseFloat(v.getAsString());
                case "d" -> Double.parseDouble(v.getAsString());
                case "b" -> Boolean.parseBoolean(v.getAsString());
                case "u" -> UUID.fromString(v.getAsString());
                default -> v.getAsString();
            };
            nbt.values.put(e.getKey(), value);
        }
        return nbt;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
