package com.github.taltanex.clumpyfart.data.generator;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

/**
 * Writes the mod's entries of the dynamic registries that ClumpyFartDataGenerator.buildRegistry
 * bootstraps: configured features, placed features, the three Latrine biomes and the Latrine
 * dimension type. Only entries under the mod's namespace are written, so the vanilla entries the
 * bootstraps refer to stay out of the output.
 */
public class ClumpyFartWorldGenerator extends FabricDynamicRegistryProvider {
    public ClumpyFartWorldGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * One addAll per registry that buildRegistry fills. A registry bootstrapped there but missing
     * here is built and then never written.
     */
    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
        entries.addAll(registries.method_46762(class_7924.field_41239));
        entries.addAll(registries.method_46762(class_7924.field_41245));
        entries.addAll(registries.method_46762(class_7924.field_41236));
        entries.addAll(registries.method_46762(class_7924.field_41241));
    }

    @Override
    public String method_10321() {
        return "World Gen";
    }
}
