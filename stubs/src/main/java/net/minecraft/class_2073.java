/*
 * Only the items entry is built; the count, component and sub-predicate checks of Minecraft's
 * ItemPredicate cannot be set here.
 */
package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Stand-in for Minecraft's ItemPredicate (predicate/item/ItemPredicate): which items match ({"items": id | [ids] | "#tag"}). */
public class class_2073 implements JsonEncodable {
    private final JsonObject json;

    private class_2073(JsonObject json) {
        this.json = json;
    }

    @Override
    public JsonElement toJson() {
        return json.deepCopy();
    }

    /** Stand-in for ItemPredicate$Builder. */
    public static class class_2074 {
        private final JsonObject json = new JsonObject();

        public static class_2073.class_2074 method_8973() { // create
            return new class_2074();
        }

        public class_2073.class_2074 method_8977(class_1935... items) { // items
            if (items.length == 1) {
                json.addProperty("items", Ids.item(items[0]).toString());
            } else {
                JsonArray array = new JsonArray();
                for (class_1935 item : items) {
                    array.add(Ids.item(item).toString());
                }
                json.add("items", array);
            }
            return this;
        }

        /** tag */
        public class_2073.class_2074 tag(class_6862<class_1792> tag) {
            json.addProperty("items", "#" + tag.comp_327());
            return this;
        }

        /** build */
        public class_2073 build() {
            return new class_2073(json.deepCopy());
        }
    }
}
