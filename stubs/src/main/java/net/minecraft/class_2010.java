package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;

/** Stand-in for Minecraft's ConsumeItemCriterion (advancement/criterion/ConsumeItemCriterion): the player ate or drank a matching item. */
public class class_2010 implements class_179<class_2010.class_2012> {
    /** Stand-in for ConsumeItemCriterion$Conditions. */
    public static record class_2012(class_2073 item) implements class_184 {
        public static class_175<class_2012> method_8828(class_1935 item) { // item
            return class_174.CONSUME_ITEM.method_53699(new class_2012(class_2073.class_2074.method_8973().method_8977(item).build()));
        }

        @Override
        public JsonElement toJson() {
            return Json.obj("item", item.toJson());
        }
    }
}
