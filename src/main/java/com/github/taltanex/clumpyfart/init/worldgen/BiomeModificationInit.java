/*
 * Adds the mod's placed features and one mob spawn to the three latrine dimension biomes through
 * Fabric's BiomeModifications, selecting each biome by its key. The feature keys are
 * PlacedFeatureInit's placed-feature keys, so an entry defined there appears in a biome only once
 * it is listed here.
 */
package com.github.taltanex.clumpyfart.init.worldgen;

import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;
import com.github.taltanex.clumpyfart.world.biome.TheLatrineDimensionBiomes;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1311;
import net.minecraft.class_2893;

public class BiomeModificationInit {
    public static void load(){
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(TheLatrineDimensionBiomes.POOP_BIOME), class_2893.class_2895.field_13178, PlacedFeatureInit.POOP_ROSE_PATCH_KEY);
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(TheLatrineDimensionBiomes.PEE_BIOME), class_2893.class_2895.field_13178, PlacedFeatureInit.PEE_FLOWER_PATCH_KEY);
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(TheLatrineDimensionBiomes.FART_BIOME), class_2893.class_2895.field_13178, PlacedFeatureInit.FART_FLOWER_PATCH_KEY);
        // FART_BIOME gets two patch features, its flower patch and the cloud patch, where the
        // other two biomes get one each.
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(TheLatrineDimensionBiomes.FART_BIOME), class_2893.class_2895.field_13178, PlacedFeatureInit.FART_CLOUD_PATCH_KEY);

        // All seven additions use the same step, field_13178, so patches and trees are added at
        // one generation step.
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(TheLatrineDimensionBiomes.POOP_BIOME), class_2893.class_2895.field_13178, PlacedFeatureInit.POOP_TREE_LATRINEDIM_KEY);
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(TheLatrineDimensionBiomes.PEE_BIOME), class_2893.class_2895.field_13178, PlacedFeatureInit.PEE_TREE_LATRINEDIM_KEY);
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(TheLatrineDimensionBiomes.FART_BIOME), class_2893.class_2895.field_13178, PlacedFeatureInit.FART_TREE_LATRINEDIM_KEY);

        // Weight 3 with minimum and maximum group size 1, so FART_CLOUD comes in groups of exactly
        // one; the weight counts only relative to other entries in the same group.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(TheLatrineDimensionBiomes.FART_BIOME), class_1311.field_6294, ClumpyFartMobEntities.FART_CLOUD, 3, 1, 1);
    }
}
