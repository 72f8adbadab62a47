package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.stream.Stream;

/** Stand-in for Minecraft's PlacedFeatures (world/gen/feature/PlacedFeatures): shared placement modifiers. */
public class class_6817 {
    public static final class_6797 field_36078 = new HeightmapModifier("MOTION_BLOCKING"); // MOTION_BLOCKING_HEIGHTMAP
    /** OCEAN_FLOOR_HEIGHTMAP */
    public static final class_6797 OCEAN_FLOOR_HEIGHTMAP = new HeightmapModifier("OCEAN_FLOOR");

    /** A count of base, or base + extra with the given chance (chance must be 1/n). */
    public static class_6797 method_39736(int count, float extraChance, int extraCount) { // createCountExtraModifier
        float weight = 1.0f / extraChance;
        if (Math.abs(weight - (int) weight) > 1.0E-5f) {
            throw new IllegalStateException("Chance data cannot be represented as list weight");
        }
        return class_6793.of(new WeightedIntProvider(count, (int) weight - 1, count + extraCount, 1));
    }

    /** Stand-in for HeightmapPlacementModifier: moves the position to the surface of its column. */
    public static final class HeightmapModifier extends class_6797 {
        private final String heightmap;

        HeightmapModifier(String heightmap) {
            this.heightmap = heightmap;
        }

        @Override
        public Stream<class_2338> getPositions(class_5281 world, class_5819 random, class_2338 pos) {
            // Any non-air block sets the surface here, so plants and other blocks that don't block
            // motion count, unlike the game's heightmaps. An empty column still gives a position
            // at the bottom, where the game drops it.
            return Stream.of(surface(world, pos.method_10263(), pos.method_10260(), heightmap.equals("OCEAN_FLOOR")));
        }

        @Override
        public JsonElement toJson() {
            return Json.obj("type", "minecraft:heightmap", "heightmap", heightmap);
        }
    }

    /** Stand-in for SurfaceWaterDepthFilterPlacementModifier: keeps a surface position with at most that much water above it. */
    public static final class SurfaceWaterDepthFilter extends class_6797 {
        private final int maxWaterDepth;

        public SurfaceWaterDepthFilter(int maxWaterDepth) {
            this.maxWaterDepth = maxWaterDepth;
        }

        @Override
        public Stream<class_2338> getPositions(class_5281 world, class_5819 random, class_2338 pos) {
            int floor = surface(world, pos.method_10263(), pos.method_10260(), true).method_10264();
            int surface = surface(world, pos.method_10263(), pos.method_10260(), false).method_10264();
            return surface - floor <= maxWaterDepth ? Stream.of(pos) : Stream.empty();
        }

        @Override
        public JsonElement toJson() {
            return Json.obj("type", "minecraft:surface_water_depth_filter", "max_water_depth", maxWaterDepth);
        }
    }

    /** Stand-in for WeightedListIntProvider with two entries. */
    static final class WeightedIntProvider extends class_6017 {
        private final int first;
        private final int firstWeight;
        private final int second;
        private final int secondWeight;

        WeightedIntProvider(int first, int firstWeight, int second, int secondWeight) {
            this.first = first;
            this.firstWeight = firstWeight;
            this.second = second;
            this.secondWeight = secondWeight;
        }

        @Override
        public int get(class_5819 random) {
            return random.method_43048(firstWeight + secondWeight) < firstWeight ? first : second;
        }

        @Override
        public int getMin() {
            return Math.min(first, second);
        }

        @Override
        public int getMax() {
            return Math.max(first, second);
        }

        @Override
        public JsonElement toJson() {
            JsonArray distribution = new JsonArray();
            distribution.add(Json.obj("data", first, "weight", firstWeight));
            distribution.add(Json.obj("data", second, "weight", secondWeight));
            return Json.obj("type", "minecraft:weighted_list", "distribution", distribution);
        }
    }
}
