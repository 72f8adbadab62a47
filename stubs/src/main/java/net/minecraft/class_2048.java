/*
 * Keeps a finished JSON object that build and toJson hand out as deep copies, where Minecraft's
 * EntityPredicate is a record of optional parts written through a codec.
 */
package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Stand-in for Minecraft's EntityPredicate (predicate/entity/EntityPredicate): entity type, equipment, type-specific checks. */
public class class_2048 implements JsonEncodable {
    private final JsonObject json;

    private class_2048(JsonObject json) {
        this.json = json;
    }

    public static class_5258 method_51704(class_2048 predicate) { // asLootContextPredicate
        return class_5258.ofEntity(predicate);
    }

    @Override
    public JsonElement toJson() {
        return json.deepCopy();
    }

    /** Stand-in for EntityPredicate$Builder. */
    public static class class_2049 {
        private final JsonObject json = new JsonObject();

        public static class_2048.class_2049 method_8916() { // create
            return new class_2049();
        }

        public class_2048.class_2049 method_8921(class_1299<?> type) { // type
            json.addProperty("type", Ids.entityType(type).toString());
            return this;
        }

        public class_2048.class_2049 method_43094(class_7376 typeSpecific) { // typeSpecific
            json.add("type_specific", typeSpecific.toJson());
            return this;
        }

        public class_2048.class_2049 method_53141(class_3735.class_5278 equipment) { // equipment
            json.add("equipment", equipment.build().toJson());
            return this;
        }

        public class_2048 method_8920() { // build
            return new class_2048(json.deepCopy());
        }
    }
}
