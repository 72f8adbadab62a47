/*
 * Unlike the game's provider, min and max here are plain floats, not nested number providers.
 */
package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;

/** Stand-in for Minecraft's UniformLootNumberProvider (loot/provider/number/UniformLootNumberProvider): a float in [min, max]. */
public record class_5662(float min, float max) implements class_5658 {
    public static class_5662 method_32462(float min, float max) { // create
        return new class_5662(min, max);
    }

    @Override
    public float nextFloat(class_5819 random) {
        return min + random.method_43057() * (max - min);
    }

    @Override
    public JsonElement toJson() {
        return Json.obj("type", "minecraft:uniform", "max", max, "min", min);
    }
}
