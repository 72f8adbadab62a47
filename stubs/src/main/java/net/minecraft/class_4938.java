package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.Function;

/** Stand-in for Minecraft's VariantSetting (data/client/VariantSetting): one field of a block state variant (model, x, y, uvlock). */
public class class_4938<T> {
    private final String key;
    private final Function<T, JsonElement> writer;

    public class_4938(String key, Function<T, JsonElement> writer) {
        this.key = key;
        this.writer = writer;
    }

    /** getKey */
    public String getKey() {
        return key;
    }

    /** The value as JSON. */
    public JsonElement write(T value) {
        return writer.apply(value);
    }
}
