/*
 * Creates the mod's configured-feature keys up front, then bootstrap fills each one with a feature
 * and config through register: ore-style features, single flowers, patches, a cloud patch and
 * three trees. The flower patches look up placed features from PlacedFeatureInit, whose bootstrap
 * in turn looks up the single-flower entries here. Data therefore runs from configured flower to
 * placed flower, then to configured patch, placed patch and biome.
 */
package com.github.taltanex.clumpyfart.init.worldgen;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.FeatureInit;
import com.github.taltanex.clumpyfart.world.placer.FartTrunkPlacer;
import com.github.taltanex.clumpyfart.world.placer.PeeTrunkPlacer;
import com.github.taltanex.clumpyfart.world.placer.PoopTrunkPlacer;

import java.util.List;

import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_3111;
import net.minecraft.class_3124;
import net.minecraft.class_3175;
import net.minecraft.class_3819;
import net.minecraft.class_3825;
import net.minecraft.class_4638;
import net.minecraft.class_4643;
import net.minecraft.class_4646;
import net.minecraft.class_4651;
import net.minecraft.class_4656;
import net.minecraft.class_5204;
import net.minecraft.class_5321;
import net.minecraft.class_6016;
import net.minecraft.class_6796;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ConfiguredFeatureInit {

    /**
     * These keys only name entries in the field_41239 registry; nothing exists under them until
     * bootstrap registers a value.
     */
    public static final class_5321<class_2975<?, ?>> POOP_DUST_KEY = registerKey("poop_dust");
    public static final class_5321<class_2975<?, ?>> KIDNEY_STONE_KEY = registerKey("kidney_stone");
    public static final class_5321<class_2975<?, ?>> FART_CHUNK_KEY = registerKey("fart_chunk");

    /**
     * PlacedFeatureInit looks up these tree and patch keys. Its own ids may differ, because
     * entries are linked by key objects rather than by matching id text.
     */
    public static final class_5321<class_2975<?, ?>> POOP_TREE_LATRINEDIM_KEY = registerKey("poop_tree_latrinedim");
    public static final class_5321<class_2975<?, ?>> PEE_TREE_LATRINEDIM_KEY = registerKey("pee_tree_latrinedim");
    public static final class_5321<class_2975<?, ?>> FART_TREE_LATRINEDIM_KEY = registerKey("fart_tree_latrinedim");

    public static final class_5321<class_2975<?, ?>> POOP_ROSE_KEY = registerKey("poop_rose");
    public static final class_5321<class_2975<?, ?>> POOP_ROSE_PATCH_KEY = registerKey("poop_rose_patch");

    public static final class_5321<class_2975<?, ?>> PEE_FLOWER_KEY = registerKey("pee_flower");
    public static final class_5321<class_2975<?, ?>> PEE_FLOWER_PATCH_KEY = registerKey("pee_flower_patch");

    public static final class_5321<class_2975<?, ?>> FART_FLOWER_KEY = registerKey("fart_flower");
    public static final class_5321<class_2975<?, ?>> FART_FLOWER_PATCH_KEY = registerKey("fart_flower_patch");

    public static final class_5321<class_2975<?, ?>> FART_CLOUD_PATCH_KEY = registerKey("fart_cloud_patch");

    public static void bootstrap(class_7891<class_2975<?, ?>> context) {

        // Each test is built from one base block, and each target below pairs one test with the
        // ore block of the same material, for example CRUNCHY_POOP with CRUNCHY_POOP_DUST_ORE.
        class_3825 poopCrunchyDustReplaceables = new class_3819(BlockInit.CRUNCHY_POOP);
        class_3825 poopSolidDustReplaceables = new class_3819(BlockInit.SOLID_POOP);
        class_3825 peeCondensedKidneyReplaceables = new class_3819(BlockInit.CONDENSED_PEE);
        class_3825 peeStiffKidneyReplaceables = new class_3819(BlockInit.STIFF_PEE);
        class_3825 fartWetChunkReplaceables = new class_3819(BlockInit.WET_FART);
        class_3825 fartCrustyChunkReplaceables = new class_3819(BlockInit.CRUSTY_FART);

        // Each list holds both ore blocks of one material, so one configured feature below covers
        // both base blocks of that material.
        List<class_3124.class_5876> thelatrinedimensionPoopDustTargets = List.of(
                class_3124.method_33994(poopCrunchyDustReplaceables, BlockInit.CRUNCHY_POOP_DUST_ORE.method_9564()),
                class_3124.method_33994(poopSolidDustReplaceables, BlockInit.SOLID_POOP_DUST_ORE.method_9564())
        );

        List<class_3124.class_5876> thelatrinedimensionKidneyStoneTargets = List.of(
                class_3124.method_33994(peeCondensedKidneyReplaceables, BlockInit.CONDENSED_KIDNEY_STONE_ORE.method_9564()),
                class_3124.method_33994(peeStiffKidneyReplaceables, BlockInit.STIFF_KIDNEY_STONE_ORE.method_9564())
        );

        List<class_3124.class_5876> thelatrinedimensionFartChunkTargets = List.of(
                class_3124.method_33994(fartWetChunkReplaceables, BlockInit.WET_FART_CHUNK_ORE.method_9564()),
                class_3124.method_33994(fartCrustyChunkReplaceables, BlockInit.CRUSTY_FART_CHUNK_ORE.method_9564())
        );

        // All three ore-style entries use class_3031.field_13517 with the same second argument, 4,
        // and differ only in their target list.
        register(context, POOP_DUST_KEY, class_3031.field_13517, new class_3124(thelatrinedimensionPoopDustTargets,4));
        register(context, KIDNEY_STONE_KEY, class_3031.field_13517, new class_3124(thelatrinedimensionKidneyStoneTargets,4));
        register(context, FART_CHUNK_KEY, class_3031.field_13517, new class_3124(thelatrinedimensionFartChunkTargets,4));

        // Lookup into field_41245, the registry that PlacedFeatureInit's keys live in. The patches
        // below need it to refer to the single-flower placed features.
        class_7871<class_6796> registryLookup = context.method_46799(class_7924.field_41245);

        // Each single flower places one fixed block through class_4651.method_38432. Its patch
        // wraps the placed form, and all three patches share 64, 10 and 4.
        register(context, POOP_ROSE_KEY, class_3031.field_13518, new class_3175(class_4651.method_38432(BlockInit.POOP_ROSE)));
        register(context, POOP_ROSE_PATCH_KEY, class_3031.field_21219, new class_4638(64, 10,  4, registryLookup.method_46747(PlacedFeatureInit.POOP_ROSE_KEY)));

        register(context, PEE_FLOWER_KEY, class_3031.field_13518, new class_3175(class_4651.method_38432(BlockInit.PEE_FLOWER)));
        register(context, PEE_FLOWER_PATCH_KEY, class_3031.field_21219, new class_4638(64, 10, 4, registryLookup.method_46747(PlacedFeatureInit.PEE_FLOWER_KEY)));

        register(context, FART_FLOWER_KEY, class_3031.field_13518, new class_3175(class_4651.method_38432(BlockInit.FART_FLOWER)));
        register(context, FART_FLOWER_PATCH_KEY, class_3031.field_21219, new class_4638(64, 10, 4, registryLookup.method_46747(PlacedFeatureInit.FART_FLOWER_KEY)));

        // Unlike the other entries, this one uses the mod's own FeatureInit.FART_CLOUD_PATCH with
        // the shared constant config class_3111.field_24894 instead of a config built here.
        register(context, FART_CLOUD_PATCH_KEY, FeatureInit.FART_CLOUD_PATCH, class_3111.field_24894);

        // The three trees differ only in log, leaves and trunk placer. Each uses trunk arguments
        // 4, 4, 6, class_4646 with 2, 0, 2 and class_5204 with 3, 0, 3, and method_23445 turns the
        // builder into the config that register receives.
        register(context, POOP_TREE_LATRINEDIM_KEY, class_3031.field_24134, new class_4643.class_4644(
                class_4656.method_38432(BlockInit.POOP_LOG),
                new PoopTrunkPlacer(4, 4, 6),
                class_4656.method_38432(BlockInit.POOP_LEAVES),
                new class_4646(class_6016.method_34998(2), class_6016.method_34998(0), 2),
                new class_5204(3, 0, 3)).method_23445());

        register(context, PEE_TREE_LATRINEDIM_KEY, class_3031.field_24134, new class_4643.class_4644(
                class_4656.method_38432(BlockInit.PEE_LOG),
                new PeeTrunkPlacer(4, 4, 6),
                class_4656.method_38432(BlockInit.PEE_LEAVES),
                new class_4646(class_6016.method_34998(2), class_6016.method_34998(0), 2),
                new class_5204(3, 0, 3)).method_23445());

        register(context, FART_TREE_LATRINEDIM_KEY, class_3031.field_24134, new class_4643.class_4644(
                class_4656.method_38432(BlockInit.FART_LOG),
                new FartTrunkPlacer(4, 4, 6),
                class_4656.method_38432(BlockInit.FART_LEAVES),
                new class_4646(class_6016.method_34998(2), class_6016.method_34998(0), 2),
                new class_5204(3, 0, 3)).method_23445());

    }

    /**
     * Builds a key in the configured-feature registry field_41239 from ClumpyFart.id(name). It
     * only creates the key; register does the registering.
     */
    private static class_5321<class_2975<?, ?>> registerKey(String name) {
        return class_5321.method_29179(class_7924.field_41239, ClumpyFart.id(name));
    }

    /**
     * The type parameters tie the config type FC to feature F, so pairing a feature with a config
     * of another type fails to compile. The pair is wrapped in a class_2975 and registered in
     * context under key.
     */
    private static <FC extends class_3037, F extends class_3031<FC>> void register(class_7891<class_2975<?, ?>> context,
                                                                                   class_5321<class_2975<?, ?>> key, F feature, FC featureConfig) {
        context.method_46838(key, new class_2975<>(feature, featureConfig));
    }

}
