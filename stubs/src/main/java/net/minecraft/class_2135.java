package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Optional;

/**
 * Stand-in for Minecraft's TickCriterion (advancement/criterion/TickCriterion): a criterion the game (or the
 * mod) triggers for a player. Triggering records "criterion &lt;id&gt; -&gt; &lt;player name&gt;" in the player's world.
 */
public class class_2135 implements class_179<class_2135.class_2137> {
    public void method_9141(class_3222 player) { // trigger
        recordTrigger(player);
    }

    /** Stand-in for TickCriterion$Conditions: an optional player predicate. */
    public static record class_2137(Optional<class_5258> player) implements class_184 {
        public static class_175<class_2137> method_49195() { // createTick
            return class_174.field_1187.method_53699(new class_2137(Optional.empty()));
        }

        @Override
        public JsonElement toJson() {
            JsonObject json = Json.obj();
            player.ifPresent(p -> json.add("player", p.toJson()));
            return json;
        }
    }
}
