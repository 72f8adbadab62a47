package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

/** Stand-in for Fabric API's BiomeModifications: addFeature and addSpawn, recorded in MODIFICATIONS. */
public final class BiomeModifications {
    // The world stand-in applies to a biome every modification whose selector accepts it (forBiome
    // gives them, in call order).

    /** One recorded modification: a FeatureAddition or a SpawnAddition. */
    public sealed interface Modification permits FeatureAddition, SpawnAddition {
        Predicate<BiomeSelectionContext> selector();
    }

    /** Adds the placed feature with that key to the biome's features of that generation step. */
    public record FeatureAddition(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step,
                                  class_5321<class_6796> placedFeatureKey) implements Modification {
    }

    /** Adds a spawn entry (weight, group size min..max) for that entity type to the biome's spawn group. */
    public record SpawnAddition(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> entityType,
                                int weight, int minGroupSize, int maxGroupSize) implements Modification {
    }

    public static final List<Modification> MODIFICATIONS = Collections.synchronizedList(new ArrayList<>());

    private BiomeModifications() {
    }

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeatureKey) {
        MODIFICATIONS.add(new FeatureAddition(Objects.requireNonNull(selector), Objects.requireNonNull(step), Objects.requireNonNull(placedFeatureKey)));
    }

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> entityType,
                                int weight, int minGroupSize, int maxGroupSize) {
        MODIFICATIONS.add(new SpawnAddition(Objects.requireNonNull(selector), Objects.requireNonNull(spawnGroup),
                Objects.requireNonNull(entityType), weight, minGroupSize, maxGroupSize));
    }

    /** Stand-in only: the modifications that apply to the biome with this key, in call order. */
    public static List<Modification> forBiome(class_5321<class_1959> biomeKey, class_1959 biome) {
        BiomeSelectionContext context = new BiomeSelectionContext(biomeKey, biome);
        List<Modification> out = new ArrayList<>();
        synchronized (MODIFICATIONS) {
            for (Modification modification : MODIFICATIONS) {
                if (modification.selector().test(context)) {
                    out.add(modification);
                }
            }
        }
        return out;
    }
}
