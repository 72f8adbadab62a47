/*
 * Supplies data generation. onInitializeDataGenerator creates one pack and adds model, language,
 * recipe, loot table, advancement, tag and world generation providers to it, each by constructor
 * reference. buildRegistry hands class_7877 four bootstrap methods, one per registry key:
 * configured features, placed features, the latrine dimension's biomes and the dimension type.
 */
package com.github.taltanex.clumpyfart;

import com.github.taltanex.clumpyfart.data.generator.ClumpyFartWorldGenerator;
import com.github.taltanex.clumpyfart.data.provider.ClumpyFartAdvancementProvider;
import com.github.taltanex.clumpyfart.data.provider.ClumpyFartBiomeTagProvider;
import com.github.taltanex.clumpyfart.data.provider.ClumpyFartBlockLootTableProvider;
import com.github.taltanex.clumpyfart.data.provider.ClumpyFartBlockTagProvider;
import com.github.taltanex.clumpyfart.data.provider.ClumpyFartEnglishLanguageProvider;
import com.github.taltanex.clumpyfart.data.provider.ClumpyFartEntityLootTableProvider;
import com.github.taltanex.clumpyfart.data.provider.ClumpyFartFluidTagProvider;
import com.github.taltanex.clumpyfart.data.provider.ClumpyFartItemTagProvider;
import com.github.taltanex.clumpyfart.data.provider.ClumpyFartModelProvider;
import com.github.taltanex.clumpyfart.data.provider.ClumpyFartRecipeProvider;
import com.github.taltanex.clumpyfart.init.worldgen.ConfiguredFeatureInit;
import com.github.taltanex.clumpyfart.init.worldgen.PlacedFeatureInit;
import com.github.taltanex.clumpyfart.world.biome.TheLatrineDimensionBiomes;
import com.github.taltanex.clumpyfart.world.dimension.ClumpyFartDimensions;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

@Environment(EnvType.CLIENT)
public class ClumpyFartDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// Every provider below goes into this single pack, so their output is generated together.
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		// Providers are passed as constructor references, and the pack creates each instance
		// itself.
		pack.addProvider(ClumpyFartModelProvider::new);
		pack.addProvider(ClumpyFartEnglishLanguageProvider::new);
		pack.addProvider(ClumpyFartRecipeProvider::new);
		pack.addProvider(ClumpyFartBlockLootTableProvider::new);
		pack.addProvider(ClumpyFartEntityLootTableProvider::new);
		pack.addProvider(ClumpyFartAdvancementProvider::new);
		pack.addProvider(ClumpyFartBlockTagProvider::new);
		pack.addProvider(ClumpyFartFluidTagProvider::new);
		pack.addProvider(ClumpyFartItemTagProvider::new);
		pack.addProvider(ClumpyFartWorldGenerator::new);
		pack.addProvider(ClumpyFartBiomeTagProvider::new);
	}

	@Override
	public void buildRegistry(class_7877 registryBuilder) {
		// Each call pairs a class_7924 registry key with the bootstrap method that fills it.
		registryBuilder.method_46777(class_7924.field_41239, ConfiguredFeatureInit::bootstrap);
		registryBuilder.method_46777(class_7924.field_41245, PlacedFeatureInit::bootstrap);
		registryBuilder.method_46777(class_7924.field_41236, TheLatrineDimensionBiomes::bootstrap);
		registryBuilder.method_46777(class_7924.field_41241, ClumpyFartDimensions::bootstrapType);
	}
}
