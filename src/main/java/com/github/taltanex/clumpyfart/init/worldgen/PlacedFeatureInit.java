/*
 * Creates keys in the placed-feature registry field_41245, and bootstrap pairs each one with a
 * configured feature, looked up by its ConfiguredFeatureInit key, plus a list of placement
 * modifiers. Ore entries get their list from the nested Modifiers helpers, single flowers get one
 * modifier, patches get four and trees get a list built from a sapling block.
 * BiomeModificationInit adds the patch and tree keys to biomes, and ConfiguredFeatureInit's
 * patches refer back to the single-flower keys here.
 */
package com.github.taltanex.clumpyfart.init.worldgen;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.init.BlockInit;

import java.util.List;

import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5450;
import net.minecraft.class_5843;
import net.minecraft.class_6646;
import net.minecraft.class_6658;
import net.minecraft.class_6792;
import net.minecraft.class_6793;
import net.minecraft.class_6795;
import net.minecraft.class_6796;
import net.minecraft.class_6797;
import net.minecraft.class_6799;
import net.minecraft.class_6817;
import net.minecraft.class_6819;
import net.minecraft.class_6880;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class PlacedFeatureInit {

    /**
     * The ore ids end in _key and the tree ids say poopdim where the configured ids say
     * latrinedim; this is harmless, since entries are linked by key objects and not by id text.
     */
    public static final class_5321<class_6796> POOP_DUST_KEY = registerKey("poop_dust_key");
    public static final class_5321<class_6796> KIDNEY_STONE_KEY = registerKey("kidney_stone_key");
    public static final class_5321<class_6796> FART_CHUNK_KEY = registerKey("fart_chunk_key");

    public static final class_5321<class_6796> POOP_ROSE_KEY = registerKey("poop_rose");
    public static final class_5321<class_6796> POOP_ROSE_PATCH_KEY = registerKey("poop_rose_patch");

    public static final class_5321<class_6796> PEE_FLOWER_KEY = registerKey("pee_flower");
    public static final class_5321<class_6796> PEE_FLOWER_PATCH_KEY = registerKey("pee_flower_patch");

    public static final class_5321<class_6796> FART_FLOWER_KEY = registerKey("fart_flower");
    public static final class_5321<class_6796> FART_FLOWER_PATCH_KEY = registerKey("fart_flower_patch");

    public static final class_5321<class_6796> FART_CLOUD_PATCH_KEY = registerKey("fart_cloud_patch");

    public static final class_5321<class_6796> POOP_TREE_LATRINEDIM_KEY = registerKey("poop_tree_poopdim");
    public static final class_5321<class_6796> PEE_TREE_LATRINEDIM_KEY = registerKey("pee_tree_poopdim");
    public static final class_5321<class_6796> FART_TREE_LATRINEDIM_KEY = registerKey("fart_tree_poopdim");

    public static void bootstrap(class_7891<class_6796> context) {
        // Lookup into field_41239, the registry that ConfiguredFeatureInit's keys are made in.
        class_7871<class_2975<?, ?>> registryLookup = context.method_46799(class_7924.field_41239);

        // The three ore entries share count 6 and a height modifier built from -64 and 16, so they
        // differ only in the configured feature they place.
        register(context, POOP_DUST_KEY, registryLookup.method_46747(ConfiguredFeatureInit.POOP_DUST_KEY),
                Modifiers.modifiersCount(6, class_6795.method_39634(
                        class_5843.method_33841(-64), class_5843.method_33841(16))));

        register(context, KIDNEY_STONE_KEY, registryLookup.method_46747(ConfiguredFeatureInit.KIDNEY_STONE_KEY),
                Modifiers.modifiersCount(6, class_6795.method_39634(
                        class_5843.method_33841(-64), class_5843.method_33841(16))));

        register(context, FART_CHUNK_KEY, registryLookup.method_46747(ConfiguredFeatureInit.FART_CHUNK_KEY),
                Modifiers.modifiersCount(6, class_6795.method_39634(
                        class_5843.method_33841(-64), class_5843.method_33841(16))));

        // Single-flower entries carry one modifier each. In the shown code they reach biomes only
        // through the patch features, never directly.
        register(context, POOP_ROSE_KEY, registryLookup.method_46747(ConfiguredFeatureInit.POOP_ROSE_KEY),
                List.of(class_6658.method_39618(class_6646.field_35696)));

        // Patch modifiers, in list order: method_39659 with 64, then method_39639, field_36078 and
        // method_39614. The fart cloud patch is the same except that it uses 32 in place of 64.
        register(context, POOP_ROSE_PATCH_KEY, registryLookup.method_46747(ConfiguredFeatureInit.POOP_ROSE_PATCH_KEY),
                List.of(class_6799.method_39659(64), class_5450.method_39639(), class_6817.field_36078,
                        class_6792.method_39614()));

        register(context, PEE_FLOWER_KEY, registryLookup.method_46747(ConfiguredFeatureInit.PEE_FLOWER_KEY),
                List.of(class_6658.method_39618(class_6646.field_35696)));

        register(context, PEE_FLOWER_PATCH_KEY, registryLookup.method_46747(ConfiguredFeatureInit.PEE_FLOWER_PATCH_KEY),
                List.of(class_6799.method_39659(64), class_5450.method_39639(), class_6817.field_36078,
                        class_6792.method_39614()));

        register(context, FART_FLOWER_KEY, registryLookup.method_46747(ConfiguredFeatureInit.FART_FLOWER_KEY),
                List.of(class_6658.method_39618(class_6646.field_35696)));

        register(context, FART_FLOWER_PATCH_KEY, registryLookup.method_46747(ConfiguredFeatureInit.FART_FLOWER_PATCH_KEY),
                List.of(class_6799.method_39659(64), class_5450.method_39639(), class_6817.field_36078,
                        class_6792.method_39614()));

        register(context, FART_CLOUD_PATCH_KEY, registryLookup.method_46747(ConfiguredFeatureInit.FART_CLOUD_PATCH_KEY),
                List.of(class_6799.method_39659(32), class_5450.method_39639(), class_6817.field_36078,
                        class_6792.method_39614()));

        // class_6819.method_39741 returns the whole modifier list from the method_39736 arguments
        // 1, 0.1f and 2 plus the sapling block, which is why no List.of wraps it.
        register(context, POOP_TREE_LATRINEDIM_KEY, registryLookup.method_46747(ConfiguredFeatureInit.POOP_TREE_LATRINEDIM_KEY),
                class_6819.method_39741(class_6817.method_39736(1, 0.1f, 2), BlockInit.POOP_SAPLING));

        register(context, PEE_TREE_LATRINEDIM_KEY, registryLookup.method_46747(ConfiguredFeatureInit.PEE_TREE_LATRINEDIM_KEY),
                class_6819.method_39741(class_6817.method_39736(1, 0.1f, 2), BlockInit.PEE_SAPLING));

        register(context, FART_TREE_LATRINEDIM_KEY, registryLookup.method_46747(ConfiguredFeatureInit.FART_TREE_LATRINEDIM_KEY),
                class_6819.method_39741(class_6817.method_39736(1, 0.1f, 2), BlockInit.FART_SAPLING));
    }

    private static class_5321<class_6796> registerKey(String name) {
        return class_5321.method_29179(class_7924.field_41245, ClumpyFart.id(name));
    }

    private static void register(class_7891<class_6796> context,
                                 class_5321<class_6796> key,
                                 class_6880<class_2975<?, ?>> configuration,
                                 List<class_6797> modifiers) {
        // List.copyOf stores an unmodifiable list and throws NullPointerException if any modifier
        // is null.
        context.method_46838(key, new class_6796(configuration, List.copyOf(modifiers)));
    }

    public static class Modifiers{
        /**
         * Fixes the order as count, method_39639, height, then method_39614. List.of keeps that
         * order and rejects null arguments.
         */
        public static List<class_6797> modifiers(class_6797 countModifier, class_6797 heightModifier)
        {
            return List.of(countModifier, class_5450.method_39639(), heightModifier, class_6792.method_39614());
        }

        /**
         * Wraps a plain count in class_6793.method_39623, so modifiersCount(6, h) yields the same
         * four entries as modifiers(class_6793.method_39623(6), h).
         */
        public static List<class_6797> modifiersCount(int count, class_6797 heightModifier)
        {
            return modifiers(class_6793.method_39623(count), heightModifier);
        }
    }
}
