package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;

/** Stand-in for Minecraft's SimpleBlockFeatureConfig (world/gen/feature/SimpleBlockFeatureConfig): the state to place. */
public record class_3175(class_4651 toPlace) implements class_3037 {
    @Override
    public JsonElement toJson() {
        return Json.obj("to_place", toPlace.toJson());
    }
}
