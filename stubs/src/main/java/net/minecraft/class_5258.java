package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.List;

/** Stand-in for Minecraft's LootContextPredicate (predicate/entity/LootContextPredicate): loot conditions on a criterion's entity (a JSON list). */
public class class_5258 implements JsonEncodable {
    private final List<class_5341> conditions;

    public class_5258(List<class_5341> conditions) {
        this.conditions = List.copyOf(conditions);
    }

    /** The conditions "this entity matches the predicate". */
    public static class_5258 ofEntity(class_2048 predicate) {
        return new class_5258(List.of(class_5341.of("minecraft:entity_properties", Json.obj("entity", "this", "predicate", predicate.toJson()))));
    }

    @Override
    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        conditions.forEach(condition -> array.add(condition.toJson()));
        return array;
    }
}
