package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import java.util.stream.Stream;

/**
 * Stand-in for Minecraft's BiomePlacementModifier (world/gen/placementmodifier/BiomePlacementModifier):
 * in the game it keeps a position only when its biome lists the feature; the stand-in generates no
 * chunks, so whoever places a feature has already chosen it for the biome, and every position passes.
 */
public class class_6792 extends class_6797 {
    private static final class_6792 INSTANCE = new class_6792();

    public static class_6792 method_39614() { // of
        return INSTANCE;
    }

    @Override
    public Stream<class_2338> getPositions(class_5281 world, class_5819 random, class_2338 pos) {
        return Stream.of(pos);
    }

    @Override
    public JsonElement toJson() {
        return Json.obj("type", "minecraft:biome");
    }
}
