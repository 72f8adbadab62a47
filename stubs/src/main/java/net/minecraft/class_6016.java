package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/** Stand-in for Minecraft's ConstantIntProvider (util/math/intprovider/ConstantIntProvider): always the same value. */
public class class_6016 extends class_6017 {
    private final int value;

    private class_6016(int value) {
        this.value = value;
    }

    public static class_6016 method_34998(int value) { // create
        return new class_6016(value);
    }

    @Override
    public int get(class_5819 random) {
        return value;
    }

    @Override
    public int getMin() {
        return value;
    }

    @Override
    public int getMax() {
        return value;
    }

    @Override
    public JsonElement toJson() {
        return new JsonPrimitive(value);
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
