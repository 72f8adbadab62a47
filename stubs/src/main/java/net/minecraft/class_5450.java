package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import java.util.stream.Stream;

/** Stand-in for Minecraft's SquarePlacementModifier (world/gen/placementmodifier/SquarePlacementModifier): a random spot in the 16x16 square east and south of the position. */
public class class_5450 extends class_6797 {
    private static final class_5450 INSTANCE = new class_5450();

    public static class_5450 method_39639() { // of
        return INSTANCE;
    }

    @Override
    public Stream<class_2338> getPositions(class_5281 world, class_5819 random, class_2338 pos) {
        return Stream.of(pos.method_10069(random.method_43048(16), 0, random.method_43048(16)));
    }

    @Override
    public JsonElement toJson() {
        return Json.obj("type", "minecraft:in_square");
    }
}
