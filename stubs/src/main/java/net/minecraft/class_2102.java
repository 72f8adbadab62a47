/*
 * Every effect maps to an empty object, so the amplifier, duration, ambient and visibility checks
 * Minecraft allows per effect cannot be given here.
 */
package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Stand-in for Minecraft's EntityEffectPredicate (predicate/entity/EntityEffectPredicate): status effects an entity has ({effect id: {}}). */
public class class_2102 implements JsonEncodable {
    private final JsonObject json;

    private class_2102(JsonObject json) {
        this.json = json;
    }

    @Override
    public JsonElement toJson() {
        return json.deepCopy();
    }

    /** Stand-in for EntityEffectPredicate$Builder. */
    public static class class_8748 {
        private final JsonObject json = new JsonObject();

        public static class_2102.class_8748 method_53200() { // create
            return new class_8748();
        }

        public class_2102.class_8748 method_53201(class_6880<class_1291> effect) { // addEffect
            json.add(Ids.entry(effect).toString(), new JsonObject());
            return this;
        }

        /** build */
        public class_2102 build() {
            return new class_2102(json.deepCopy());
        }
    }
}
