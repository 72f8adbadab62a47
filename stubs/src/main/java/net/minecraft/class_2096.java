/*
 * Minecraft's IntRange also carries squared bounds beside min and max; this record has only the
 * two.
 */
package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Optional;

/** Stand-in for Minecraft's NumberRange (predicate/NumberRange): an optional min and max. */
public interface class_2096<T extends Number> extends JsonEncodable {
    /** Stand-in for NumberRange$IntRange (a single value is written as a bare number). */
    public static record class_2100(Optional<Integer> min, Optional<Integer> max) implements class_2096<Integer> {
        public static class_2096.class_2100 method_9053(int value) { // atLeast
            return new class_2100(Optional.of(value), Optional.empty());
        }

        /** exactly */
        public static class_2096.class_2100 exactly(int value) {
            return new class_2100(Optional.of(value), Optional.of(value));
        }

        /** test */
        public boolean test(int value) {
            return min.map(m -> value >= m).orElse(true) && max.map(m -> value <= m).orElse(true);
        }

        @Override
        public JsonElement toJson() {
            if (min.isPresent() && min.equals(max)) {
                return new JsonPrimitive(min.get());
            }
            JsonObject json = Json.obj();
            min.ifPresent(m -> json.addProperty("min", m));
            max.ifPresent(m -> json.addProperty("max", m));
            return json;
        }
    }
}
