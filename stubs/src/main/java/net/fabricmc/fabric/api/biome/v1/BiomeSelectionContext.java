package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1959;
import net.minecraft.class_5321;

/** Stand-in for Fabric API's BiomeSelectionContext: the biome a selector is asked about. */
public record BiomeSelectionContext(class_5321<class_1959> biomeKey, class_1959 biome) {
    // By key, and the biome itself when the asker has it (else null).

    public BiomeSelectionContext(class_5321<class_1959> biomeKey) {
        this(biomeKey, null);
    }

    public class_5321<class_1959> getBiomeKey() {
        return biomeKey;
    }

    public class_1959 getBiome() {
        return biome;
    }
}
