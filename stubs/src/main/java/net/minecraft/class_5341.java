package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.Supplier;

/** Stand-in for Minecraft's LootCondition (loot/condition/LootCondition): a test on the loot context; written as {"condition": ...}. */
public interface class_5341 extends JsonEncodable {
    /** A condition of this type with these fields. */
    static class_5341 of(String condition, JsonObject fields) {
        return () -> {
            JsonObject json = fields.deepCopy();
            json.addProperty("condition", condition);
            return json;
        };
    }

    /** Stand-in for LootCondition$Builder. */
    @FunctionalInterface
    public static interface class_210 {
        class_5341 build();

        /** invert: the opposite condition. */
        default class_210 invert() {
            return () -> class_5341.of("minecraft:inverted", Json.obj("term", build().toJson()));
        }

        /** A builder that always builds this condition. */
        static class_210 of(Supplier<class_5341> condition) {
            return condition::get;
        }
    }
}
