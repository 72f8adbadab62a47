package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.github.taltanex.standin.datagen.States;
import com.google.gson.JsonElement;

/** Stand-in for Minecraft's BlockPredicate (world/gen/blockpredicate/BlockPredicate): a test of the block at a position. */
public interface class_6646 extends JsonEncodable {
    class_6646 field_35696 = new class_6646() { // IS_AIR (matching_blocks: minecraft:air)
        @Override
        public boolean test(class_5281 world, class_2338 pos) {
            class_2680 state = world.method_8320(pos);
            // Any air block (cave and void air too) and a null state pass here, unlike the game's
            // IS_AIR, which matches only minecraft:air, as the JSON says.
            return state == null || state.method_26215();
        }

        @Override
        public JsonElement toJson() {
            return Json.obj("type", "minecraft:matching_blocks", "blocks", "minecraft:air");
        }
    };

    /** test */
    boolean test(class_5281 world, class_2338 pos);

    /** wouldSurvive: the state could stay at the position (its block's canPlaceAt). */
    static class_6646 wouldSurvive(class_2680 state, class_2382 offset) {
        return new class_6646() {
            @Override
            public boolean test(class_5281 world, class_2338 pos) {
                class_2338 at = pos.method_10069(offset.method_10263(), offset.method_10264(), offset.method_10260());
                return state.method_26204().method_9558(state, world, at);
            }

            @Override
            public JsonElement toJson() {
                return Json.obj("type", "minecraft:would_survive", "state", States.json(state));
            }
        };
    }
}
