package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;

/** Stand-in for Minecraft's UniformIntProvider (util/math/intprovider/UniformIntProvider): an int in [min, max]. */
public class class_6019 extends class_6017 {
    private final int min;
    private final int max;

    private class_6019(int min, int max) {
        // Rejects max below min on construction; in Minecraft create does not check, and only the
        // codec refuses such a pair while decoding.
        if (max < min) {
            throw new IllegalArgumentException("Max must be at least min, min_inclusive: " + min + ", max_inclusive: " + max);
        }
        this.min = min;
        this.max = max;
    }

    public static class_6019 method_35017(int min, int max) { // create
        return new class_6019(min, max);
    }

    @Override
    public int get(class_5819 random) {
        return random.method_39332(min, max);
    }

    @Override
    public int getMin() {
        return min;
    }

    @Override
    public int getMax() {
        return max;
    }

    @Override
    public JsonElement toJson() {
        return Json.obj("type", "minecraft:uniform", "max_inclusive", max, "min_inclusive", min);
    }
}
