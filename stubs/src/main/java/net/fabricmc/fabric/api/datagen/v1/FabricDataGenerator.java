package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_2405;
import net.minecraft.class_7225;

/**
 * Stand-in for Fabric API's FabricDataGenerator: the packs a mod's data generator entrypoint creates and
 * the providers added to them; {@link #run()} runs every provider in the order added.
 */
public final class FabricDataGenerator {
    private final Path outputDir;
    private final String modId;
    private final CompletableFuture<class_7225.class_7874> registries;
    private final List<Pack> packs = new ArrayList<>();
    private final Set<Path> written = new HashSet<>();

    public FabricDataGenerator(Path outputDir, String modId, CompletableFuture<class_7225.class_7874> registries) {
        this.outputDir = outputDir;
        this.modId = modId;
        this.registries = registries;
    }

    public String getModId() {
        return modId;
    }

    /** createPack: a pack writing into the output folder. */
    public Pack createPack() {
        Pack pack = new Pack(new FabricDataOutput(modId, outputDir, written));
        packs.add(pack);
        return pack;
    }

    /** Runs every pack's providers, in the order they were added; returns the providers' names. */
    public List<String> run() {
        List<String> names = new ArrayList<>();
        for (Pack pack : packs) {
            for (class_2405 provider : pack.providers) {
                provider.run();
                names.add(provider.method_10321());
            }
        }
        return names;
    }

    /** Stand-in for FabricDataGenerator$Pack. */
    public final class Pack {
        private final FabricDataOutput output;
        private final List<class_2405> providers = new ArrayList<>();

        private Pack(FabricDataOutput output) {
            this.output = output;
        }

        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, registries);
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
