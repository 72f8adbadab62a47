package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Stand-in for Minecraft's AdvancementCriterion (advancement/AdvancementCriterion): a trigger and its conditions ({"trigger": id, "conditions": {...}}). */
public record class_175<T extends class_184>(class_179<T> trigger, T conditions) implements JsonEncodable {
    @Override
    public JsonElement toJson() {
        JsonObject json = Json.obj("trigger", class_174.getId(trigger).toString());
        JsonElement conditionsJson = conditions.toJson();
        if (!(conditionsJson.isJsonObject() && conditionsJson.getAsJsonObject().isEmpty())) {
            json.add("conditions", conditionsJson);
        }
        return json;
    }
}
