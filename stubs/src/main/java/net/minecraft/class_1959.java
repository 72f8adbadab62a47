/*
 * Holds a biome's climate, effects, generation and spawn settings, which the nested builder sets
 * and toJson writes out as JSON, and adds a static lookup of the biome at a position from a
 * dimension's biome source.
 */
package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's Biome (world/biome/Biome): climate, effects, features and spawns, written as a
 * worldgen/biome file. {@link #biomeAt} answers which biome a dimension's biome source puts at a position.
 */
public class class_1959 implements JsonEncodable {
    private final boolean precipitation;
    private final float temperature;
    private final float downfall;
    private final class_4763 effects;
    private final class_5485 generationSettings;
    private final class_5483 spawnSettings;

    private class_1959(boolean precipitation, float temperature, float downfall, class_4763 effects, class_5485 generationSettings,
                       class_5483 spawnSettings) {
        this.precipitation = precipitation;
        this.temperature = temperature;
        this.downfall = downfall;
        this.effects = effects;
        this.generationSettings = generationSettings;
        this.spawnSettings = spawnSettings;
    }

    /** hasPrecipitation */
    public boolean hasPrecipitation() {
        return precipitation;
    }

    /** getTemperature */
    public float getTemperature() {
        return temperature;
    }

    public float getDownfall() {
        return downfall;
    }

    /** getEffects */
    public class_4763 getEffects() {
        return effects;
    }

    /** getGenerationSettings */
    public class_5485 getGenerationSettings() {
        return generationSettings;
    }

    /** getSpawnSettings */
    public class_5483 getSpawnSettings() {
        return spawnSettings;
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = generationSettings.toJson().getAsJsonObject();
        json.addProperty("downfall", downfall);
        json.add("effects", effects.toJson());
        json.addProperty("has_precipitation", precipitation);
        // This stub always writes spawn_costs as an empty object, whereas Minecraft's biome codec
        // encodes the spawn costs held in the spawn settings.
        json.add("spawn_costs", new JsonObject());
        json.add("spawners", spawnSettings.toJson());
        json.addProperty("temperature", temperature);
        return json;
    }

    /**
     * The key of the biome at a block position of a dimension, from its dimension file (data/&lt;ns&gt;/dimension/&lt;id&gt;.json,
     * or just its generator's "biome_source" object). Sources: "minecraft:fixed" ({"biome": id}) and "minecraft:checkerboard"
     * ({"biomes": [ids], "scale": s}: squares of 2^(s+4) blocks, the biome index (x-square + z-square) mod count). A null
     * dimension (e.g. the overworld, which the stand-in does not generate) answers minecraft:plains.
     */
    public static class_5321<class_1959> biomeAt(JsonObject dimension, int x, int y, int z) {
        if (dimension == null) {
            return key("minecraft:plains");
        }
        JsonObject source = dimension;
        if (dimension.has("generator")) {
            source = dimension.getAsJsonObject("generator").getAsJsonObject("biome_source");
        } else if (dimension.has("biome_source")) {
            source = dimension.getAsJsonObject("biome_source");
        }
        String type = source.get("type").getAsString();
        switch (type) {
            case "minecraft:fixed":
                return key(source.get("biome").getAsString());
            case "minecraft:checkerboard": {
                List<String> biomes = new ArrayList<>();
                JsonElement list = source.get("biomes");
                if (list.isJsonArray()) {
                    for (JsonElement biome : list.getAsJsonArray()) {
                        biomes.add(biome.getAsString());
                    }
                } else {
                    biomes.add(list.getAsString());
                }
                // A "#" entry is a biome tag, and this stub rejects it, unlike Minecraft's
                // checkerboard source, whose biome list also accepts a tag.
                if (biomes.isEmpty() || biomes.stream().anyMatch(b -> b.startsWith("#"))) {
                    throw new IllegalArgumentException("Checkerboard biome source needs a list of biome ids: " + list);
                }
                int scale = source.has("scale") ? source.get("scale").getAsInt() : 2;
                int shift = scale + 4;
                // A shift of scale+4 on block coordinates matches Minecraft's shift of scale+2 on
                // quarter coordinates. For example, scale 2 gives 64-block squares, so x=70, z=10
                // picks index (1+0) mod count.
                return key(biomes.get(Math.floorMod((x >> shift) + (z >> shift), biomes.size())));
            }
            default:
                throw new IllegalArgumentException("Biome source type the stand-in does not generate: " + type);
        }
    }

    /** The registry entry of the biome at that position (bound to its value when the registries hold the biome). */
    public static class_6880<class_1959> biomeAt(class_7225.class_7874 registries, JsonObject dimension, int x, int y, int z) {
        class_5321<class_1959> key = biomeAt(dimension, x, y, z);
        return registries.<class_1959>method_46762(class_7924.field_41236).getOptional(key)
                .orElseThrow(() -> new IllegalStateException("Unknown biome " + key.method_29177()));
    }

    private static class_5321<class_1959> key(String id) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.parse(id));
    }

    /** Stand-in for Biome$Builder: every part must be set before build. */
    public static class class_1960 {
        private Boolean precipitation;
        private Float temperature;
        private Float downfall;
        private class_4763 effects;
        private class_5485 generationSettings;
        private class_5483 spawnSettings;

        public class_1959.class_1960 method_48164(boolean precipitation) { // precipitation
            this.precipitation = precipitation;
            return this;
        }

        public class_1959.class_1960 method_8747(float temperature) { // temperature
            this.temperature = temperature;
            return this;
        }

        public class_1959.class_1960 method_8727(float downfall) { // downfall
            this.downfall = downfall;
            return this;
        }

        public class_1959.class_1960 method_24379(class_4763 effects) { // effects
            this.effects = effects;
            return this;
        }

        public class_1959.class_1960 method_30973(class_5485 generationSettings) { // generationSettings
            this.generationSettings = generationSettings;
            return this;
        }

        public class_1959.class_1960 method_30974(class_5483 spawnSettings) { // spawnSettings
            this.spawnSettings = spawnSettings;
            return this;
        }

        public class_1959 method_30972() { // build
            if (precipitation == null || temperature == null || downfall == null || effects == null || generationSettings == null
                    || spawnSettings == null) {
                throw new IllegalStateException("You are missing parameters to build a proper biome\n" + this);
            }
            return new class_1959(precipitation, temperature, downfall, effects, generationSettings, spawnSettings);
        }

        @Override
        public String toString() {
            return "BiomeBuilder{\nhasPrecipitation=" + precipitation + ",\ntemperature=" + temperature + ",\ndownfall=" + downfall
                    + ",\nspecialEffects=" + effects + ",\nmobSpawnSettings=" + spawnSettings + ",\ngenerationSettings=" + generationSettings
                    + ",\n}";
        }
    }

    /** Stand-in for Biome$Precipitation. */
    public static enum class_1963 implements class_3542 {
        NONE("none"), field_9384("rain"), SNOW("snow"); // field_9384: RAIN (what a water-like cauldron fills from)

        private final String name;

        class_1963(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }
}
