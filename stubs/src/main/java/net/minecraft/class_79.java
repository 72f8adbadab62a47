package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's LootPoolEntry (loot/entry/LootPoolEntry): one choice of a loot pool; written as {"type": ...}. */
public abstract class class_79 implements JsonEncodable {
    protected final List<class_5341> conditions;

    protected class_79(List<class_5341> conditions) {
        this.conditions = List.copyOf(conditions);
    }

    /** Adds "conditions" when there are any. */
    protected JsonObject withConditions(JsonObject json) {
        if (!conditions.isEmpty()) {
            json.add("conditions", Json.arr(conditions));
        }
        return json;
    }

    /** Stand-in for LootPoolEntry$Builder: conditions, then build. */
    public static abstract class class_80<T extends class_79.class_80<T>> {
        private final List<class_5341> conditions = new ArrayList<>();

        public T method_421(class_5341.class_210 condition) { // conditionally
            conditions.add(condition.build());
            return getThisBuilder();
        }

        /** alternatively: this entry, else the other one. */
        public class_65.class_66 alternatively(class_79.class_80<?> other) {
            return class_65.method_386(this, other);
        }

        /** getThisBuilder */
        protected abstract T getThisBuilder();

        /** getConditions */
        protected List<class_5341> getConditions() {
            return conditions;
        }

        /** build */
        public abstract class_79 build();
    }
}
