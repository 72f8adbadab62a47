package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's LootPool (loot/LootPool): rolls over entries, with pool-wide conditions and functions. */
public class class_55 implements JsonEncodable {
    private final List<class_79> entries;
    private final List<class_5341> conditions;
    private final List<class_117> functions;
    private final class_5658 rolls;
    private final class_5658 bonusRolls;

    private class_55(List<class_79> entries, List<class_5341> conditions, List<class_117> functions, class_5658 rolls, class_5658 bonusRolls) {
        this.entries = List.copyOf(entries);
        this.conditions = List.copyOf(conditions);
        this.functions = List.copyOf(functions);
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
    }

    public static class_55.class_56 method_347() { // builder
        return new class_56();
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = Json.obj("bonus_rolls", bonusRolls.toJson(), "entries", Json.arr(entries), "rolls", rolls.toJson());
        if (!conditions.isEmpty()) {
            json.add("conditions", Json.arr(conditions));
        }
        if (!functions.isEmpty()) {
            json.add("functions", Json.arr(functions));
        }
        return json;
    }

    /** Stand-in for LootPool$Builder. */
    public static class class_56 implements class_116<class_56> {
        private final List<class_79> entries = new ArrayList<>();
        private final List<class_5341> conditions = new ArrayList<>();
        private final List<class_117> functions = new ArrayList<>();
        private class_5658 rolls = class_44.method_32448(1.0f);
        /**
         * The game's builder has a bonusRolls setter; none exists here, so pools built through
         * this builder keep zero bonus rolls.
         */
        private class_5658 bonusRolls = class_44.method_32448(0.0f);

        public class_55.class_56 method_352(class_5658 rolls) { // rolls
            // The game's build throws on null rolls; this stub stores null, and toJson then fails
            // on it.
            this.rolls = rolls;
            return this;
        }

        public class_55.class_56 method_351(class_79.class_80<?> entry) { // with
            entries.add(entry.build());
            return this;
        }

        /** conditionally */
        public class_55.class_56 conditionally(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_55.class_56 method_353(class_117.class_118 function) { // apply
            functions.add(function.build());
            return this;
        }

        @Override
        public class_56 apply(class_117.class_118 function) {
            return method_353(function);
        }

        /** build */
        public class_55 build() {
            // The game's builder builds a pool with no entries; this stub throws instead.
            if (entries.isEmpty()) {
                throw new IllegalStateException("A loot pool needs at least one entry");
            }
            return new class_55(entries, conditions, functions, rolls, bonusRolls);
        }
    }
}
