/*
 * Builds a "variants" blockstate whose keys are joined, comma-separated, each time coordinate adds
 * a property map.
 */
package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's VariantsBlockStateSupplier (data/client/VariantsBlockStateSupplier): a "variants" blockstate file. */
public class class_4925 implements class_4917 {
    private final class_2248 block;
    private Map<String, class_4935> variants = new LinkedHashMap<>();

    private class_4925(class_2248 block, class_4935 base) {
        this.block = block;
        variants.put("", base);
    }

    public static class_4925 method_25769(class_2248 block) { // create
        return new class_4925(block, class_4935.method_25824());
    }

    /** create (with a base variant every state shares) */
    public static class_4925 create(class_2248 block, class_4935 base) {
        return new class_4925(block, base);
    }

    public class_4925 method_25775(class_4926 map) { // coordinate
        Map<String, class_4935> combined = new LinkedHashMap<>();
        for (Map.Entry<String, class_4935> existing : variants.entrySet()) {
            for (Map.Entry<String, class_4935> added : map.getVariants().entrySet()) {
                String key = existing.getKey().isEmpty() ? added.getKey() : existing.getKey() + "," + added.getKey();
                combined.put(key, merge(existing.getValue(), added.getValue()));
            }
        }
        variants = combined;
        return this;
    }

    private static class_4935 merge(class_4935 base, class_4935 added) {
        JsonObject baseJson = base.toJson().getAsJsonObject();
        JsonObject addedJson = added.toJson().getAsJsonObject();
        // Unlike the game, which lets the added field win, this stub throws when both variants set
        // the same field.
        for (String key : addedJson.keySet()) {
            if (baseJson.has(key)) {
                throw new IllegalStateException("Variant field " + key + " is set twice");
            }
        }
        return new class_4935() {
            @Override
            public JsonElement toJson() {
                JsonObject json = baseJson.deepCopy();
                addedJson.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
                return json;
            }
        };
    }

    @Override
    public class_2248 getBlock() {
        return block;
    }

    @Override
    public JsonElement get() {
        JsonObject json = new JsonObject();
        variants.forEach((key, variant) -> json.add(key, variant.toJson()));
        return Json.obj("variants", json);
    }
}
