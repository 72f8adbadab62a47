package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's LeafEntry (loot/entry/LeafEntry): an entry that yields items, with functions applied to them. */
public abstract class class_85 extends class_79 {
    protected final List<class_117> functions;

    protected class_85(List<class_5341> conditions, List<class_117> functions) {
        super(conditions);
        this.functions = List.copyOf(functions);
    }

    /** Adds "conditions" and "functions" when there are any. */
    protected JsonObject withConditionsAndFunctions(JsonObject json) {
        withConditions(json);
        if (!functions.isEmpty()) {
            json.add("functions", Json.arr(functions));
        }
        return json;
    }

    /** Stand-in for LeafEntry$Builder. */
    public static abstract class class_86<T extends class_85.class_86<T>> extends class_79.class_80<T> implements class_116<T> {
        private final List<class_117> functions = new ArrayList<>();

        public T method_438(class_117.class_118 function) { // apply
            functions.add(function.build());
            return getThisBuilder();
        }

        @Override
        public T apply(class_117.class_118 function) {
            return method_438(function);
        }

        /** getFunctions */
        protected List<class_117> getFunctions() {
            return functions;
        }
    }
}
