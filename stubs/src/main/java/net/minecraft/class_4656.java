package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.States;
import com.google.gson.JsonElement;

/** Stand-in for Minecraft's SimpleBlockStateProvider (world/gen/stateprovider/SimpleBlockStateProvider): always one state. */
public class class_4656 extends class_4651 {
    private final class_2680 state;

    protected class_4656(class_2680 state) {
        // The game's provider stores a null state without complaint, but this one throws here.
        if (state == null) {
            throw new NullPointerException("block state");
        }
        this.state = state;
    }

    @Override
    public class_2680 get(class_5819 random, class_2338 pos) {
        return state;
    }

    @Override
    public JsonElement toJson() {
        return Json.obj("type", "minecraft:simple_state_provider", "state", States.json(state));
    }
}
