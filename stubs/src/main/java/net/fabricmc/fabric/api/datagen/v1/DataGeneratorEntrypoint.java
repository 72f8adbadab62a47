package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.class_7877;

/** Stand-in for Fabric API's DataGeneratorEntrypoint: the "fabric-datagen" entrypoint. */
public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);

    /** Adds the bootstraps of dynamic registries (worldgen, dimension types...) the providers can see. */
    default void buildRegistry(class_7877 registryBuilder) {
    }

    /** The mod id the generated files belong to (null: the entrypoint's own mod). */
    default String getEffectiveModId() {
        return null;
    }
}
