/*
 * Holds the keys for the mod's dimension, its level and its dimension type, and registers one
 * dimension type value during bootstrap.
 */
package com.github.taltanex.clumpyfart.world.dimension;

import com.github.taltanex.clumpyfart.ClumpyFart;

import java.util.OptionalLong;

import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_6019;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ClumpyFartDimensions {
    /**
     * The dimension entry and the level key share the id "thelatrinedimension" but live in
     * different registries; BossOreUnlockHandler compares a world's key against the level key to
     * recognise this dimension.
     */
    public static final class_5321<class_5363> THE_LATRINE_DIMENSION_KEY = class_5321.method_29179(class_7924.field_41224, ClumpyFart.id("thelatrinedimension"));
    public static final class_5321<class_1937> THE_LATRINE_LEVEL_KEY = class_5321.method_29179(class_7924.field_41223, ClumpyFart.id("thelatrinedimension"));
    public static final class_5321<class_2874> THE_LATRINE_DIMENSION_TYPE = class_5321.method_29179(class_7924.field_41241, ClumpyFart.id("the_latrine_dimension_type"));

    // Setup DimensionType values
    public static void bootstrapType(class_7891<class_2874> context) {
        // OptionalLong.of(6000) gives the type a fixed time of day, and the effects id is separate
        // from the type key; the remaining arguments are positional, so their order must match the
        // constructor.
        context.method_46838(THE_LATRINE_DIMENSION_TYPE, new class_2874(OptionalLong.of(6000), true, false, false,
                true, 0.125, true, false, -64,384,384,
                class_3481.field_25588, ClumpyFart.id("the_latrine_dim_effects"), 1f,
                new class_2874.class_7512(false, false, class_6019.method_35017(0,0), 0)));
    }
}
