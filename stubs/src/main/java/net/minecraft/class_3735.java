package net.minecraft;

import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Stand-in for Minecraft's EntityEquipmentPredicate (predicate/entity/EntityEquipmentPredicate): item predicates per equipment slot. */
public class class_3735 implements JsonEncodable {
    private final JsonObject json;

    private class_3735(JsonObject json) {
        this.json = json;
    }

    @Override
    public JsonElement toJson() {
        return json.deepCopy();
    }

    /** Stand-in for EntityEquipmentPredicate$Builder. */
    public static class class_5278 {
        private final JsonObject json = new JsonObject();

        /**
         * This builder sets only the four armour slots. The game's builder also has main-hand and
         * off-hand slots.
         */
        public static class_3735.class_5278 method_27965() { // create
            return new class_5278();
        }

        public class_3735.class_5278 method_27966(class_2073.class_2074 item) { // head
            json.add("head", item.build().toJson());
            return this;
        }

        public class_3735.class_5278 method_27968(class_2073.class_2074 item) { // chest
            json.add("chest", item.build().toJson());
            return this;
        }

        public class_3735.class_5278 method_27969(class_2073.class_2074 item) { // legs
            json.add("legs", item.build().toJson());
            return this;
        }

        public class_3735.class_5278 method_27970(class_2073.class_2074 item) { // feet
            json.add("feet", item.build().toJson());
            return this;
        }

        /** build */
        public class_3735 build() {
            return new class_3735(json.deepCopy());
        }
    }
}
