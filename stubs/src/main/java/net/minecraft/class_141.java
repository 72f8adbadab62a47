package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonObject;
import java.util.List;

/** Stand-in for Minecraft's SetCountLootFunction (loot/function/SetCountLootFunction): sets the stack's count. */
public class class_141 extends class_120 {
    private final class_5658 count;

    private class_141(List<class_5341> conditions, class_5658 count) {
        super("minecraft:set_count", conditions);
        this.count = count;
    }

    public static class_120.class_121<?> method_621(class_5658 count) { // builder
        return class_120.builder(conditions -> new class_141(conditions, count));
    }

    @Override
    protected JsonObject fields() {
        return Json.obj("add", false, "count", count.toJson());
    }
}
