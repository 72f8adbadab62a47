package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/** Stand-in for Minecraft's ConstantLootNumberProvider (loot/provider/number/ConstantLootNumberProvider): always one value (written as a bare number). */
public record class_44(float value) implements class_5658 {
    public static class_44 method_32448(float value) { // create
        return new class_44(value);
    }

    @Override
    public float nextFloat(class_5819 random) {
        return value;
    }

    @Override
    public JsonElement toJson() {
        return new JsonPrimitive(value);
    }
}
