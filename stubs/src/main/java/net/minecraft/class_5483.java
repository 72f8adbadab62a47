package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's SpawnSettings (world/biome/SpawnSettings): a biome's mob spawn entries by spawn group. */
public class class_5483 implements JsonEncodable {
    /** The spawn group names a biome file lists, every one of them (empty lists included). */
    private static final List<String> GROUPS = List.of("monster", "creature", "ambient", "axolotls", "underground_water_creature",
            "water_creature", "water_ambient", "misc");

    private final Map<String, List<class_1964>> spawners;

    private class_5483(Map<String, List<class_1964>> spawners) {
        this.spawners = spawners;
    }

    /** getSpawnEntries: the entries of that group. */
    public List<class_1964> getSpawnEntries(class_1311 group) {
        return spawners.getOrDefault(groupName(group), List.of());
    }

    /** The name a spawn group has in data files ("monster", "creature", ...). */
    public static String groupName(class_1311 group) {
        String name = group.method_15434();
        if (name != null) {
            return name;
        }
        return switch (group.name()) {
            case "field_6302" -> "monster";
            case "field_6294" -> "creature";
            case "field_6303" -> "ambient";
            case "field_34447" -> "axolotls";
            case "field_30092" -> "underground_water_creature";
            case "field_6300" -> "water_creature";
            case "field_24460" -> "water_ambient";
            case "field_17715" -> "misc";
            default -> group.name().toLowerCase(java.util.Locale.ROOT);
        };
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        for (String group : GROUPS) {
            json.add(group, Json.arr(spawners.getOrDefault(group, List.of())));
        }
        for (Map.Entry<String, List<class_1964>> entry : spawners.entrySet()) {
            if (!json.has(entry.getKey())) {
                json.add(entry.getKey(), Json.arr(entry.getValue()));
            }
        }
        return json;
    }

    /** Stand-in for SpawnSettings$SpawnEntry: an entity type, its weight and group size. */
    public static class class_1964 implements JsonEncodable {
        public final class_1299<?> type;
        public final int weight;
        public final int minGroupSize;
        public final int maxGroupSize;

        public class_1964(class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
            // The game checks min against max only when decoding a spawn entry; this stub throws
            // at construction.
            if (minGroupSize > maxGroupSize) {
                throw new IllegalArgumentException("minCount needs to be smaller or equal to maxCount");
            }
            // Unlike the game, which stores the pig for any entity type of the misc spawn group,
            // this stub keeps the type it is given.
            this.type = type;
            this.weight = weight;
            this.minGroupSize = minGroupSize;
            this.maxGroupSize = maxGroupSize;
        }

        @Override
        public JsonElement toJson() {
            return Json.obj("type", Ids.entityType(type).toString(), "maxCount", maxGroupSize, "minCount", minGroupSize, "weight", weight);
        }
    }

    /** Stand-in for SpawnSettings$Builder. */
    public static class class_5496 {
        private final Map<String, List<class_1964>> spawners = new LinkedHashMap<>();

        public class_5483.class_5496 method_31011(class_1311 group, class_5483.class_1964 entry) { // spawn
            spawners.computeIfAbsent(groupName(group), g -> new ArrayList<>()).add(entry);
            return this;
        }

        public class_5483 method_31007() { // build
            Map<String, List<class_1964>> copy = new LinkedHashMap<>();
            spawners.forEach((group, entries) -> copy.put(group, List.copyOf(entries)));
            return new class_5483(copy);
        }
    }
}
