package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.OptionalInt;

/** Stand-in for Minecraft's BiomeEffects (world/biome/BiomeEffects): a biome's colours and mood sound. */
public class class_4763 implements JsonEncodable {
    private final int fogColor;
    private final int waterColor;
    private final int waterFogColor;
    private final int skyColor;
    private final OptionalInt foliageColor;
    private final OptionalInt grassColor;
    /**
     * Only colours and the mood sound are held, whereas the game's effects also carry particles,
     * ambient and additions sounds, music and a grass colour modifier, none of which can be set
     * here.
     */
    private final class_4968 moodSound;

    private class_4763(int fogColor, int waterColor, int waterFogColor, int skyColor, OptionalInt foliageColor, OptionalInt grassColor,
                       class_4968 moodSound) {
        this.fogColor = fogColor;
        this.waterColor = waterColor;
        this.waterFogColor = waterFogColor;
        this.skyColor = skyColor;
        this.foliageColor = foliageColor;
        this.grassColor = grassColor;
        this.moodSound = moodSound;
    }

    public int getFogColor() {
        return fogColor;
    }

    public int getWaterColor() {
        return waterColor;
    }

    public int getWaterFogColor() {
        return waterFogColor;
    }

    public int getSkyColor() {
        return skyColor;
    }

    public OptionalInt getFoliageColor() {
        return foliageColor;
    }

    public OptionalInt getGrassColor() {
        return grassColor;
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = Json.obj("fog_color", fogColor, "sky_color", skyColor, "water_color", waterColor, "water_fog_color", waterFogColor);
        foliageColor.ifPresent(c -> json.addProperty("foliage_color", c));
        grassColor.ifPresent(c -> json.addProperty("grass_color", c));
        if (moodSound != null) {
            json.add("mood_sound", moodSound.toJson());
        }
        return json;
    }

    /** Stand-in for BiomeEffects$Builder: fog, water, water fog and sky colours are required. */
    public static class class_4764 {
        private OptionalInt fogColor = OptionalInt.empty();
        private OptionalInt waterColor = OptionalInt.empty();
        private OptionalInt waterFogColor = OptionalInt.empty();
        private OptionalInt skyColor = OptionalInt.empty();
        private OptionalInt foliageColor = OptionalInt.empty();
        private OptionalInt grassColor = OptionalInt.empty();
        /**
         * Null stands for no mood sound, where the game's builder keeps an empty Optional.
         */
        private class_4968 moodSound;

        public class_4763.class_4764 method_24392(int color) { // fogColor
            fogColor = OptionalInt.of(color);
            return this;
        }

        public class_4763.class_4764 method_24395(int color) { // waterColor
            waterColor = OptionalInt.of(color);
            return this;
        }

        public class_4763.class_4764 method_24397(int color) { // waterFogColor
            waterFogColor = OptionalInt.of(color);
            return this;
        }

        public class_4763.class_4764 method_30820(int color) { // skyColor
            skyColor = OptionalInt.of(color);
            return this;
        }

        public class_4763.class_4764 method_30821(int color) { // foliageColor
            foliageColor = OptionalInt.of(color);
            return this;
        }

        public class_4763.class_4764 method_30822(int color) { // grassColor
            grassColor = OptionalInt.of(color);
            return this;
        }

        public class_4763.class_4764 method_24943(class_4968 sound) { // moodSound
            moodSound = sound;
            return this;
        }

        public class_4763 method_24391() { // build
            return new class_4763(
                    fogColor.orElseThrow(() -> new IllegalStateException("Missing 'fog' color.")),
                    waterColor.orElseThrow(() -> new IllegalStateException("Missing 'water' color.")),
                    waterFogColor.orElseThrow(() -> new IllegalStateException("Missing 'water fog' color.")),
                    skyColor.orElseThrow(() -> new IllegalStateException("Missing 'sky' color.")),
                    foliageColor, grassColor, moodSound);
        }
    }
}
