package net.minecraft;

import com.github.taltanex.standin.datagen.JsonEncodable;
import com.github.taltanex.standin.datagen.States;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's StatePredicate (predicate/StatePredicate): exact property values a state must have; written as {"name": "value"}. */
public class class_4559 implements JsonEncodable {
    private final Map<String, String> exact;

    private class_4559(Map<String, String> exact) {
        this.exact = Map.copyOf(exact);
    }

    /** test */
    public boolean test(class_2680 state) {
        for (Map.Entry<String, String> entry : exact.entrySet()) {
            class_2769<?> property = state.getProperties().stream().filter(p -> p.getName().equals(entry.getKey())).findFirst().orElse(null);
            if (property == null || !States.valueName(property, state.getEntries().get(property)).equals(entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        exact.forEach(json::addProperty);
        return json;
    }

    /** Stand-in for StatePredicate$Builder. */
    public static class class_4560 {
        private final Map<String, String> exact = new LinkedHashMap<>();

        public static class_4559.class_4560 method_22523() { // create
            return new class_4560();
        }

        public class_4559.class_4560 method_22524(class_2769<Integer> property, int value) { // exactMatch
            exact.put(property.getName(), Integer.toString(value));
            return this;
        }

        /** exactMatch (a property's value by its name in state strings, e.g. "double", "lower"). */
        public class_4559.class_4560 exactMatch(class_2769<?> property, String valueName) {
            exact.put(property.getName(), valueName);
            return this;
        }

        /** exactMatch (a property by name and a value by its name in state strings). */
        public class_4559.class_4560 exactMatch(String propertyName, String valueName) {
            exact.put(propertyName, valueName);
            return this;
        }

        /** exactMatch (a boolean property). */
        public class_4559.class_4560 exactMatch(class_2769<Boolean> property, boolean value) {
            exact.put(property.getName(), Boolean.toString(value));
            return this;
        }

        /** build */
        public class_4559 build() {
            return new class_4559(exact);
        }
    }
}
