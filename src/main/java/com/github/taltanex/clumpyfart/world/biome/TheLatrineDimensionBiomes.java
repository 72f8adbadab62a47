/*
 * Defines three keys for biome entries in the mod's namespace and, through bootstrap, builds and
 * registers one biome under each key. Each builder method follows the same path: an entity spawn
 * builder, a generation builder made from two registry lookups taken from the bootstrap context,
 * one feature added at one generation step, and a biome builder that combines both with fixed
 * numeric settings and a block of colour constants. The three biomes differ only in their colour
 * constants, in what they spawn, and in whether the shared global generation step is applied.
 */
package com.github.taltanex.clumpyfart.world.biome;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;

import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_3864;
import net.minecraft.class_4763;
import net.minecraft.class_4968;
import net.minecraft.class_5321;
import net.minecraft.class_5483;
import net.minecraft.class_5485;
import net.minecraft.class_6819;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class TheLatrineDimensionBiomes {

    // Poop Biome
    private static final int POOP_WATER = 0x5B351E;           // rich brown
    /**
     * Like every colour constant here, this is a packed 0xRRGGBB value; each group of six is used
     * only by its own biome method, one constant per setter of the effects builder.
     */
    private static final int POOP_WATER_FOG = 0x2F1C12;       // very dark brown
    private static final int POOP_SKY = 0x8A6A3A;             // warm brownish sky
    private static final int POOP_FOG = 0x6D4A2C;             // dark tan fog
    private static final int POOP_FOLIAGE = 0x5F5525;         // dark olive foliage
    private static final int POOP_GRASS = 0x6B5A28;           // dirty olive grass

    // Pee Biome
    private static final int PEE_WATER = 0xD9C330;            // bright golden yellow
    private static final int PEE_WATER_FOG = 0x8A7A12;        // golden greenish fog
    private static final int PEE_SKY = 0xD6D45A;              // bright yellow sky
    private static final int PEE_FOG = 0xB6A935;              // pale yellow-green fog
    private static final int PEE_FOLIAGE = 0x9FA334;          // olive-yellow leaves
    private static final int PEE_GRASS = 0xB4B23C;            // washed yellow-green grass

    // Fart Biome
    private static final int FART_WATER = 0x6B7D2A;           // dirty green-brown
    private static final int FART_WATER_FOG = 0x2E3D18;       // dark stale green
    private static final int FART_SKY = 0x8FA65A;             // faded stale air
    private static final int FART_FOG = 0x728C3A;             // dusty olive fog
    private static final int FART_FOLIAGE = 0x567A2E;         // rotting fungal green
    private static final int FART_GRASS = 0x6F8D3D;           // dry pale green grass

    /**
     * Each key pairs the same registry with a mod id, and the three paths differ, so bootstrap
     * registers three distinct entries.
     */
    public static final class_5321<class_1959> POOP_BIOME = class_5321.method_29179(class_7924.field_41236, ClumpyFart.id("poop_biome"));
    public static final class_5321<class_1959> PEE_BIOME = class_5321.method_29179(class_7924.field_41236, ClumpyFart.id("pee_biome"));
    public static final class_5321<class_1959> FART_BIOME = class_5321.method_29179(class_7924.field_41236, ClumpyFart.id("fart_biome"));

    /**
     * Registers the three biomes in a fixed order; each builder method reads its registry lookups
     * from this same context before returning a finished biome, so the context must already
     * provide those lookups when this runs.
     */
    public static void bootstrap(class_7891<class_1959> context) {
        context.method_46838(POOP_BIOME, poopBiome(context));
        context.method_46838(PEE_BIOME, peeBiome(context));
        context.method_46838(FART_BIOME, fartBiome(context));
    }
    /**
     * Hands the builder to one library helper that appends its own entries to it; only poopBiome
     * calls this, so the pee and fart builders get none of those entries.
     */
    public static void globalOverworldGeneration(class_5485.class_5495 builder) {
        class_3864.method_16996(builder);
    }

    /**
     * Builds the poop biome from one spawn entry for the poop golem, the global generation step
     * plus the shared feature, and the poop colour set.
     */
    public static class_1959 poopBiome(class_7891<class_1959> context) {
        class_5483.class_5496 spawnBuilder = new class_5483.class_5496();
        // The spawn entry's numbers are weight 20 with a group size from 1 to 1, so each
        // successful spawn places exactly one golem.
        spawnBuilder.method_31011(class_1311.field_6302, new class_5483.class_1964(ClumpyFartMobEntities.POOP_GOLEM, 20, 1, 1));

        // Both lookups come from the bootstrap context, so entries handed to the builder can be
        // resolved by key while the data is built; all three biomes use the same two registries.
        class_5485.class_5495 biomeBuilder = new class_5485.class_5495(context.method_46799(class_7924.field_41245),
                context.method_46799(class_7924.field_41238));

        // Runs before the feature below is added, and the helper appends to this same builder.
        globalOverworldGeneration(biomeBuilder);
        // The same feature at the same step is added in all three biomes.
        biomeBuilder.method_30992(class_2893.class_2895.field_13178, class_6819.field_36135);

        // The precipitation flag and the two floats, 0.4 and 0.8, are identical in all three
        // biomes, so a climate change meant for one biome has to be made in its own method.
        return new class_1959.class_1960()
                .method_48164(true)
                .method_8727(0.4f)
                .method_8747(0.8f)
                .method_30973(biomeBuilder.method_46671())
                .method_30974(spawnBuilder.method_31007())
                .method_24379(new class_4763.class_4764()
                        .method_24395(POOP_WATER)
                        .method_24397(POOP_WATER_FOG)
                        .method_30820(POOP_SKY)
                        .method_24392(POOP_FOG)
                        .method_30821(POOP_FOLIAGE)
                        .method_30822(POOP_GRASS)
                        .method_24943(class_4968.field_23146)
                        .method_24391())
                .method_30972();
    }

    /**
     * Builds the pee biome from one spawn entry for the pee fish, the shared feature without the
     * global generation step, and the pee colour set.
     */
    public static class_1959 peeBiome(class_7891<class_1959> context) {
        class_5483.class_5496 spawnBuilder = new class_5483.class_5496();
        // Same weight and group size as the golem entry, but filed under a different spawn group.
        spawnBuilder.method_31011(class_1311.field_6294, new class_5483.class_1964(ClumpyFartMobEntities.PEE_FISH, 20, 1, 1));

        class_5485.class_5495 biomeBuilder = new class_5485.class_5495(context.method_46799(class_7924.field_41245),
                context.method_46799(class_7924.field_41238));

        // There is no globalOverworldGeneration call here, so this builder holds only this one
        // feature.
        biomeBuilder.method_30992(class_2893.class_2895.field_13178, class_6819.field_36135);

        return new class_1959.class_1960()
                .method_48164(true)
                .method_8727(0.4f)
                .method_8747(0.8f)
                .method_30973(biomeBuilder.method_46671())
                .method_30974(spawnBuilder.method_31007())
                .method_24379(new class_4763.class_4764()
                        .method_24395(PEE_WATER)
                        .method_24397(PEE_WATER_FOG)
                        .method_30820(PEE_SKY)
                        .method_24392(PEE_FOG)
                        .method_30821(PEE_FOLIAGE)
                        .method_30822(PEE_GRASS)
                        .method_24943(class_4968.field_23146)
                        .method_24391())
                .method_30972();
    }

    /**
     * Builds the fart biome with the shared feature and the fart colour set, but with no spawn
     * entries.
     */
    public static class_1959 fartBiome(class_7891<class_1959> context) {
        // Left empty, so the spawn settings built from it below name no entity for any group.
        class_5483.class_5496 spawnBuilder = new class_5483.class_5496();

        class_5485.class_5495 biomeBuilder = new class_5485.class_5495(context.method_46799(class_7924.field_41245),
                context.method_46799(class_7924.field_41238));

        // As in peeBiome, the global generation step is skipped and only this feature is added.
        biomeBuilder.method_30992(class_2893.class_2895.field_13178, class_6819.field_36135);

        return new class_1959.class_1960()
                .method_48164(true)
                .method_8727(0.4f)
                .method_8747(0.8f)
                .method_30973(biomeBuilder.method_46671())
                .method_30974(spawnBuilder.method_31007())
                .method_24379(new class_4763.class_4764()
                        .method_24395(FART_WATER)
                        .method_24397(FART_WATER_FOG)
                        .method_30820(FART_SKY)
                        .method_24392(FART_FOG)
                        .method_30821(FART_FOLIAGE)
                        .method_30822(FART_GRASS)
                        .method_24943(class_4968.field_23146)
                        .method_24391())
                .method_30972();
    }

}
