package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Stand-in for Minecraft's ConditionalLootFunction (loot/function/ConditionalLootFunction): a loot function that applies only when its conditions hold. */
public abstract class class_120 implements class_117 {
    private final String function;
    protected final List<class_5341> conditions;

    protected class_120(String function, List<class_5341> conditions) {
        this.function = function;
        this.conditions = List.copyOf(conditions);
    }

    /** The function's own fields (besides "function" and "conditions"). */
    protected JsonObject fields() {
        return new JsonObject();
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = fields();
        json.addProperty("function", function);
        if (!conditions.isEmpty()) {
            json.add("conditions", Json.arr(conditions));
        }
        return json;
    }

    /** A builder making the function from its conditions (how the stand-in's loot functions are built). */
    public static class_121<?> builder(Function<List<class_5341>, class_117> factory) {
        return new Simple(factory);
    }

    /** Stand-in for ConditionalLootFunction$Builder: collects conditions, then builds the function. */
    public static abstract class class_121<T extends class_120.class_121<T>> implements class_117.class_118 {
        private final List<class_5341> conditions = new ArrayList<>();

        public T method_524(class_5341.class_210 condition) { // conditionally
            conditions.add(condition.build());
            return getThisBuilder();
        }

        /** getThisBuilder */
        protected abstract T getThisBuilder();

        /** getConditions */
        protected List<class_5341> getConditions() {
            return conditions;
        }
    }

    private static final class Simple extends class_121<Simple> {
        private final Function<List<class_5341>, class_117> factory;

        Simple(Function<List<class_5341>, class_117> factory) {
            this.factory = factory;
        }

        @Override
        protected Simple getThisBuilder() {
            return this;
        }

        @Override
        public class_117 build() {
            return factory.apply(getConditions());
        }
    }
}
