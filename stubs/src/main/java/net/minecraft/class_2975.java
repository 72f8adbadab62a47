package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;

/**
 * Stand-in for Minecraft's ConfiguredFeature (world/gen/feature/ConfiguredFeature): a feature with its
 * config. Written as {"type": feature id, "config": {...}}; {@link #place} runs it in a world.
 */
public record class_2975<FC extends class_3037, F extends class_3031<FC>>(F feature, FC config) implements JsonEncodable {
    /** The stand-in's ConfiguredFeature.generate: runs the feature at pos; true if it placed anything. */
    public boolean place(class_5281 world, class_5819 random, class_2338 pos) {
        return feature.method_13151(new class_5821<>(world, random, pos, config));
    }

    /** Places the configured feature with this key from the built registries (e.g. a sapling's tree). */
    public static boolean placeByKey(class_7225.class_7874 registries, class_5321<class_2975<?, ?>> key, class_5281 world,
                                     class_5819 random, class_2338 pos) {
        class_7225.class_7226<class_2975<?, ?>> features = registries.method_46762(class_7924.field_41239);
        return features.method_46747(key).comp_349().place(world, random, pos);
    }

    @Override
    public JsonElement toJson() {
        return Json.obj("type", feature.id().toString(), "config", config.toJson());
    }
}
