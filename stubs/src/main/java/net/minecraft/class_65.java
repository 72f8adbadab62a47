package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's AlternativeEntry (loot/entry/AlternativeEntry): the first child whose conditions hold. */
public class class_65 extends class_79 {
    private final List<class_79> children;

    private class_65(List<class_79> children, List<class_5341> conditions) {
        super(conditions);
        this.children = List.copyOf(children);
    }

    public static class_65.class_66 method_386(class_79.class_80<?>... children) { // builder
        return new class_66(children);
    }

    @Override
    public JsonElement toJson() {
        return withConditions(Json.obj("type", "minecraft:alternatives", "children", Json.arr(children)));
    }

    /** Stand-in for AlternativeEntry$Builder. */
    public static class class_66 extends class_79.class_80<class_66> {
        private final List<class_79.class_80<?>> children = new ArrayList<>();

        class_66(class_79.class_80<?>... children) {
            this.children.addAll(List.of(children));
        }

        @Override
        public class_65.class_66 alternatively(class_79.class_80<?> other) {
            children.add(other);
            return this;
        }

        @Override
        protected class_66 getThisBuilder() {
            return this;
        }

        @Override
        public class_79 build() {
            List<class_79> built = new ArrayList<>();
            children.forEach(child -> built.add(child.build()));
            return new class_65(built, getConditions());
        }
    }
}
