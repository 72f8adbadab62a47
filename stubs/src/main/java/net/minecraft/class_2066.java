/*
 * Only item predicates are kept; Minecraft's conditions also carry a player predicate and slot
 * ranges, which never reach this JSON.
 */
package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's InventoryChangedCriterion (advancement/criterion/InventoryChangedCriterion): the player's inventory holds matching items. */
public class class_2066 implements class_179<class_2066.class_2068> {
    /** Stand-in for InventoryChangedCriterion$Conditions: one item predicate per item needed. */
    public static record class_2068(List<class_2073> items) implements class_184 {
        public static class_175<class_2068> method_8959(class_1935... items) { // items
            List<class_2073.class_2074> predicates = new ArrayList<>();
            for (class_1935 item : items) {
                predicates.add(class_2073.class_2074.method_8973().method_8977(item));
            }
            return items(predicates.toArray(new class_2073.class_2074[0]));
        }

        /** items (predicates) */
        public static class_175<class_2068> items(class_2073.class_2074... predicates) {
            List<class_2073> built = new ArrayList<>();
            for (class_2073.class_2074 predicate : predicates) {
                built.add(predicate.build());
            }
            return class_174.INVENTORY_CHANGED.method_53699(new class_2068(List.copyOf(built)));
        }

        @Override
        public JsonElement toJson() {
            return Json.obj("items", Json.arr(items));
        }
    }
}
