package net.minecraft;

import java.util.Optional;

/**
 * Stand-in for Minecraft's SaplingGenerator (block/SaplingGenerator): names the configured features a
 * sapling grows into. generate picks the regular tree (or the rare one, rareChance of the time, when
 * given), clears the sapling and places that configured feature from the server's registries; if
 * nothing could be placed the sapling is put back. Plain: two-by-two mega trees and the bee-nest
 * variants (near flowers) are not looked for; the regular variant is used.
 */
public class class_8813 {
    private final String id;
    private final float rareChance;
    private final Optional<class_5321<class_2975<?, ?>>> megaVariant;
    private final Optional<class_5321<class_2975<?, ?>>> rareMegaVariant;
    private final Optional<class_5321<class_2975<?, ?>>> regularVariant;
    private final Optional<class_5321<class_2975<?, ?>>> rareRegularVariant;
    private final Optional<class_5321<class_2975<?, ?>>> beesVariant;
    private final Optional<class_5321<class_2975<?, ?>>> rareBeesVariant;

    public class_8813(String id, float rareChance,
            Optional<class_5321<class_2975<?, ?>>> megaVariant, Optional<class_5321<class_2975<?, ?>>> rareMegaVariant,
            Optional<class_5321<class_2975<?, ?>>> regularVariant, Optional<class_5321<class_2975<?, ?>>> rareRegularVariant,
            Optional<class_5321<class_2975<?, ?>>> beesVariant, Optional<class_5321<class_2975<?, ?>>> rareBeesVariant) {
        this.id = id;
        this.rareChance = rareChance;
        this.megaVariant = megaVariant;
        this.rareMegaVariant = rareMegaVariant;
        this.regularVariant = regularVariant;
        this.rareRegularVariant = rareRegularVariant;
        this.beesVariant = beesVariant;
        this.rareBeesVariant = rareBeesVariant;
    }

    public String getId() {
        return id;
    }

    /** The configured feature this sapling grows into this time, if any. */
    public Optional<class_5321<class_2975<?, ?>>> pickFeature(class_5819 random) {
        boolean rare = random.method_43057() < rareChance;
        if (rare && rareRegularVariant.isPresent()) {
            return rareRegularVariant;
        }
        if (regularVariant.isPresent()) {
            return regularVariant;
        }
        if (rare && rareBeesVariant.isPresent()) {
            return rareBeesVariant;
        }
        if (beesVariant.isPresent()) {
            return beesVariant;
        }
        return rare && rareMegaVariant.isPresent() ? rareMegaVariant : megaVariant;
    }

    public boolean generate(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
        Optional<class_5321<class_2975<?, ?>>> key = pickFeature(random);
        if (key.isEmpty() || world.method_8503() == null) {
            return false;
        }
        world.method_8652(pos, state.getFluidState().getBlockState(), 4);
        boolean placed;
        try {
            placed = class_2975.placeByKey(world.method_8503().getRegistryManager(), key.get(), world, random, pos);
        } catch (RuntimeException e) {
            placed = false;
        }
        if (!placed && world.method_8320(pos).method_26204() != state.method_26204()) {
            world.method_8652(pos, state, 4);
        }
        return placed;
    }
}
