package net.minecraft;

import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;

/** Stand-in for Minecraft's AdvancementEntry (advancement/AdvancementEntry): an advancement and its id. */
public record class_8779(class_2960 id, class_161 value) implements JsonEncodable {
    @Override
    public JsonElement toJson() {
        return value.toJson();
    }
}
