/*
 * Matches a bare item against a fixed item list or an item tag, where the game's Ingredient tests
 * an item stack.
 */
package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's Ingredient (recipe/Ingredient): some items or an item tag ({"item": id} / {"tag": id}). */
public class class_1856 implements JsonEncodable {
    private final List<class_1792> items;
    private final class_6862<class_1792> tag;

    private class_1856(List<class_1792> items, class_6862<class_1792> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static class_1856 method_8091(class_1935... items) { // ofItems
        List<class_1792> list = new ArrayList<>();
        for (class_1935 item : items) {
            list.add(item.method_8389());
        }
        if (list.isEmpty()) {
            throw new IllegalArgumentException("An ingredient needs at least one item");
        }
        return new class_1856(List.copyOf(list), null);
    }

    public static class_1856 method_8106(class_6862<class_1792> tag) { // fromTag
        return new class_1856(List.of(), tag);
    }

    /** test: whether the item matches. */
    public boolean test(class_1792 item) {
        return tag != null ? tag.contains(Ids.item(item)) : items.contains(item);
    }

    @Override
    public JsonElement toJson() {
        if (tag != null) {
            return Json.obj("tag", tag.comp_327().toString());
        }
        if (items.size() == 1) {
            return Json.obj("item", Ids.item(items.get(0)).toString());
        }
        JsonArray array = new JsonArray();
        items.forEach(item -> array.add(Json.obj("item", Ids.item(item).toString())));
        return array;
    }
}
