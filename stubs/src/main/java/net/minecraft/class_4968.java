package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;

/** Stand-in for Minecraft's BiomeMoodSound (sound/BiomeMoodSound): the ambient sound a biome plays in dark places. */
public class class_4968 implements JsonEncodable {
    public static final class_4968 field_23146 = new class_4968(class_2960.method_60656("ambient.cave"), 6000, 8, 2.0); // CAVE

    /**
     * Kept as a plain id here; the game's BiomeMoodSound holds a registry entry of a SoundEvent
     * instead.
     */
    private final class_2960 sound;
    private final int cultivationTicks;
    private final int spawnRange;
    private final double extraDistance;

    public class_4968(class_2960 sound, int cultivationTicks, int spawnRange, double extraDistance) {
        this.sound = sound;
        this.cultivationTicks = cultivationTicks;
        this.spawnRange = spawnRange;
        this.extraDistance = extraDistance;
    }

    /** The sound event's id. */
    public class_2960 getSound() {
        return sound;
    }

    @Override
    public JsonElement toJson() {
        return Json.obj("block_search_extent", spawnRange, "offset", extraDistance, "sound", sound.toString(), "tick_delay", cultivationTicks);
    }
}
