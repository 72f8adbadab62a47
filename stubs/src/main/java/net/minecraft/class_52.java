package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's LootTable (loot/LootTable): its context type, pools and random sequence, written as a loot_table file. */
public class class_52 implements JsonEncodable {
    /** The loot table registry's key (minecraft:loot_table); loot table keys live under it. */
    public static final class_5321<class_2378<class_52>> REGISTRY_KEY = class_5321.ofRegistry(class_2960.method_60656("loot_table"));

    private final String type;
    private final List<class_55> pools;
    private final class_2960 randomSequence;

    private class_52(String type, List<class_55> pools, class_2960 randomSequence) {
        this.type = type;
        this.pools = List.copyOf(pools);
        this.randomSequence = randomSequence;
    }

    public static class_52.class_53 method_324() { // builder
        return new class_53();
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = Json.obj("type", type, "pools", Json.arr(pools));
        if (randomSequence != null) {
            json.addProperty("random_sequence", randomSequence.toString());
        }
        return json;
    }

    /** Stand-in for LootTable$Builder. */
    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();
        private String type = "minecraft:generic";
        private class_2960 randomSequence;

        public class_52.class_53 method_336(class_55.class_56 pool) { // pool
            pools.add(pool.build());
            return this;
        }

        /** type: the loot context type's id (minecraft:block, minecraft:entity...). */
        public class_52.class_53 type(String contextType) {
            this.type = contextType;
            return this;
        }

        /** randomSequenceId */
        public class_52.class_53 randomSequenceId(class_2960 id) {
            this.randomSequence = id;
            return this;
        }

        /** build */
        public class_52 build() {
            return new class_52(type, pools, randomSequence);
        }
    }
}
