package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Stand-in for Minecraft's PlayerPredicate (predicate/entity/PlayerPredicate): player checks, here stat values. */
public class class_4553 implements class_7376 {
    /**
     * Only stats are kept, whereas the game's PlayerPredicate also covers game mode, level,
     * recipes, advancements and the looked-at entity, none of which can be set here.
     */
    private final JsonArray stats;

    private class_4553(JsonArray stats) {
        this.stats = stats;
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = Json.obj("type", "minecraft:player");
        if (!stats.isEmpty()) {
            json.add("stats", stats.deepCopy());
        }
        return json;
    }

    /** Stand-in for PlayerPredicate$Builder. */
    public static class class_4557 {
        private final JsonArray stats = new JsonArray();

        public static class_4553.class_4557 method_35310() { // create
            return new class_4557();
        }

        public <T> class_4553.class_4557 method_35311(class_3448<T> type, class_6880.class_6883<T> value, class_2096.class_2100 range) { // stat
            stats.add(Json.obj("type", Ids.of(class_7923.STAT_TYPE, type, "stat type").toString(),
                    "stat", value.method_40237().method_29177().toString(), "value", range.toJson()));
            return this;
        }

        public class_4553 method_22507() { // build
            return new class_4553(stats.deepCopy());
        }
    }
}
