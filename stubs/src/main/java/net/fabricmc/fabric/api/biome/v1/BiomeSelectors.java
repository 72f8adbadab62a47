package net.fabricmc.fabric.api.biome.v1;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1959;
import net.minecraft.class_5321;

/** Stand-in for Fabric API's BiomeSelectors: only includeByKey. */
public final class BiomeSelectors {
    private BiomeSelectors() {
    }

    /** Selects exactly the biomes with one of these keys. */
    @SafeVarargs
    public static Predicate<BiomeSelectionContext> includeByKey(class_5321<class_1959>... keys) {
        List<class_5321<class_1959>> selected = List.of(keys);
        return context -> selected.contains(context.getBiomeKey());
    }
}
