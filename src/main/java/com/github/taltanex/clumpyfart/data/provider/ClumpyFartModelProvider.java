/*
 * Supplies block-state and item model definitions for the mod's blocks and items to a Fabric
 * data-generation run, which calls the two overridden generate methods with its own generator
 * objects. The block method walks BlockInit entries in groups: pairs of a block and its _POT
 * counterpart, single blocks, log and wood pairs, hanging signs, three wooden families, a cloud
 * family, a brick set and a layered block whose per-layer models are built inline. The item method
 * gives most ItemInit entries one of two shared templates, and gives spawn eggs a shared template
 * through registerSpawnEgg. The layered block's item takes a custom parent. That parent names a
 * model id the block method produces, so the two methods are tied by naming rather than by shared
 * state.
 */
package com.github.taltanex.clumpyfart.data.provider;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.ItemInit;

import java.util.Optional;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_4926;
import net.minecraft.class_4935;
import net.minecraft.class_4936;
import net.minecraft.class_4942;
import net.minecraft.class_4943;
import net.minecraft.class_4944;
import net.minecraft.class_4945;
import net.minecraft.class_5794;

public class ClumpyFartModelProvider extends FabricModelProvider {

	/**
	 * Only forwards the output to FabricModelProvider; the class keeps no instance state, so all
	 * work happens in the two generate methods.
	 */
	public ClumpyFartModelProvider(FabricDataOutput output) {
		super(output);
	}

	/**
	 * Shared template for every spawn egg: its parent is "item/template_spawn_egg" in the
	 * minecraft namespace and its second Optional is empty. It is static, so the one instance is
	 * built at class load and reused by each registerSpawnEgg call.
	 */
	private static final class_4942 SPAWN_EGG_MODEL = new class_4942(Optional.of(class_2960.method_60655("minecraft", "item/template_spawn_egg")), Optional.empty());
	
	/**
	 * Every call goes through the one generator argument. The layered block at the end reads the
	 * generator's field_22830 and field_22831 members directly instead of using a single-call
	 * helper like the other entries.
	 */
	@Override
	public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
		// Each of these calls pairs a block with its _POT counterpart and passes the same
		// class_4913 constant field_22840; the three sapling calls further down repeat this exact
		// form.
		blockStateModelGenerator.method_25545(BlockInit.POOP_ROSE, BlockInit.POOP_ROSE_POT, class_4910.class_4913.field_22840);
		blockStateModelGenerator.method_25545(BlockInit.PEE_FLOWER, BlockInit.PEE_FLOWER_POT, class_4910.class_4913.field_22840);
		blockStateModelGenerator.method_25545(BlockInit.FART_FLOWER, BlockInit.FART_FLOWER_POT, class_4910.class_4913.field_22840);
		// Blocks given to method_25641 get one call each and nothing more; the leaves of all three
		// woods are later handled with this same single call.
		blockStateModelGenerator.method_25641(BlockInit.SQUISHY_POOP);
		blockStateModelGenerator.method_25641(BlockInit.SMOOSHED_POOP);
		blockStateModelGenerator.method_25641(BlockInit.GREEN_POOP);
		blockStateModelGenerator.method_25641(BlockInit.CRUNCHY_POOP);
		blockStateModelGenerator.method_25641(BlockInit.SOLID_POOP);
		blockStateModelGenerator.method_25641(BlockInit.CRUNCHY_POOP_DUST_ORE);
		blockStateModelGenerator.method_25641(BlockInit.SOLID_POOP_DUST_ORE);
		blockStateModelGenerator.method_25641(BlockInit.SOLIDIFYING_PEE);
		blockStateModelGenerator.method_25641(BlockInit.POROUS_PEE);
		blockStateModelGenerator.method_25641(BlockInit.CONGEALED_PEE);
		blockStateModelGenerator.method_25641(BlockInit.CONDENSED_PEE);
		blockStateModelGenerator.method_25641(BlockInit.STIFF_PEE);
		blockStateModelGenerator.method_25641(BlockInit.CONDENSED_KIDNEY_STONE_ORE);
		blockStateModelGenerator.method_25641(BlockInit.STIFF_KIDNEY_STONE_ORE);
		blockStateModelGenerator.method_25641(BlockInit.AEROGEL_FART);
		blockStateModelGenerator.method_25641(BlockInit.THICK_FART);
		blockStateModelGenerator.method_25641(BlockInit.SOGGY_FART);
		blockStateModelGenerator.method_25641(BlockInit.WET_FART);
		blockStateModelGenerator.method_25641(BlockInit.CRUSTY_FART);
		blockStateModelGenerator.method_25641(BlockInit.WET_FART_CHUNK_ORE);
		blockStateModelGenerator.method_25641(BlockInit.CRUSTY_FART_CHUNK_ORE);
		blockStateModelGenerator.method_25641(BlockInit.SOLID_FART_CLOUD_BLOCK);
		// FART_CLOUD is paired with the vanilla constant class_2246.field_10124 rather than with a
		// block of its own; no other entry in this method uses method_25543.
		blockStateModelGenerator.method_25543(BlockInit.FART_CLOUD, class_2246.field_10124);
		// This family names only a door variant and the unlock key "has_fartcloud", and unlike the
		// three wood families it sets no "wooden" group. The family handed on in the next line
		// therefore carries only the base block and its door.
		class_5794 FARTCLOUDFamily = new class_5794.class_5795(BlockInit.FART_CLOUD_BLOCK).method_33489(BlockInit.FART_CLOUD_BLOCK_DOOR).method_33487("has_fartcloud").method_33481();
        // The family is used in two steps on one chain. The base block, read back from the built
        // family with method_33469, starts the call, and the whole family is then passed to the
        // object that call returns. The three wood families below repeat this pattern.
        blockStateModelGenerator.method_25650(FARTCLOUDFamily.method_33469()).method_33522(FARTCLOUDFamily);
		// Every wood set is chained the same way: the log goes to method_25676, the same log goes
		// again to method_25730, and the matching wood block goes to method_25728. The stripped
		// pair on the next line follows the same shape.
		blockStateModelGenerator.method_25676(BlockInit.POOP_LOG).method_25730(BlockInit.POOP_LOG).method_25728(BlockInit.POOP_WOOD);
		blockStateModelGenerator.method_25676(BlockInit.STRIPPED_POOP_LOG).method_25730(BlockInit.STRIPPED_POOP_LOG).method_25728(BlockInit.STRIPPED_POOP_WOOD);
		blockStateModelGenerator.method_25641(BlockInit.POOP_LEAVES);
		blockStateModelGenerator.method_25545(BlockInit.POOP_SAPLING, BlockInit.POOP_SAPLING_POT, class_4910.class_4913.field_22840);
        // The hanging-sign call takes the stripped log, not the plain log, as its first argument,
        // followed by the hanging sign and the wall hanging sign. The other two woods do the same.
        blockStateModelGenerator.method_46190(BlockInit.STRIPPED_POOP_LOG, BlockInit.POOP_HANGING_SIGN, BlockInit.POOP_WALL_HANGING_SIGN);
		// This is the full wood family: planks as the base, then button, fence, gate, pressure
		// plate, the sign and wall sign pair, slab, stairs, door and trapdoor, grouped under
		// "wooden" with unlock key "has_planks". The PEE and FART families differ only in block
		// prefix, so a variant added here needs the same addition in both to keep the three sets
		// alike.
		class_5794 POOPFamily = new class_5794.class_5795(BlockInit.POOP_PLANKS).method_33482(BlockInit.POOP_BUTTON).method_33490(BlockInit.POOP_FENCE).method_33491(BlockInit.POOP_FENCE_GATE).method_33494(BlockInit.POOP_PRESSURE_PLATE).method_33483(BlockInit.POOP_SIGN, BlockInit.POOP_WALL_SIGN).method_33492(BlockInit.POOP_SLAB).method_33493(BlockInit.POOP_STAIRS).method_33489(BlockInit.POOP_DOOR).method_33496(BlockInit.POOP_TRAPDOOR).method_33484("wooden").method_33487("has_planks").method_33481();
        blockStateModelGenerator.method_25650(POOPFamily.method_33469()).method_33522(POOPFamily);
		blockStateModelGenerator.method_25676(BlockInit.PEE_LOG).method_25730(BlockInit.PEE_LOG).method_25728(BlockInit.PEE_WOOD);
		blockStateModelGenerator.method_25676(BlockInit.STRIPPED_PEE_LOG).method_25730(BlockInit.STRIPPED_PEE_LOG).method_25728(BlockInit.STRIPPED_PEE_WOOD);
		blockStateModelGenerator.method_25641(BlockInit.PEE_LEAVES);
		blockStateModelGenerator.method_25545(BlockInit.PEE_SAPLING, BlockInit.PEE_SAPLING_POT, class_4910.class_4913.field_22840);
        blockStateModelGenerator.method_46190(BlockInit.STRIPPED_PEE_LOG, BlockInit.PEE_HANGING_SIGN, BlockInit.PEE_WALL_HANGING_SIGN);
		class_5794 PEEFamily = new class_5794.class_5795(BlockInit.PEE_PLANKS).method_33482(BlockInit.PEE_BUTTON).method_33490(BlockInit.PEE_FENCE).method_33491(BlockInit.PEE_FENCE_GATE).method_33494(BlockInit.PEE_PRESSURE_PLATE).method_33483(BlockInit.PEE_SIGN, BlockInit.PEE_WALL_SIGN).method_33492(BlockInit.PEE_SLAB).method_33493(BlockInit.PEE_STAIRS).method_33489(BlockInit.PEE_DOOR).method_33496(BlockInit.PEE_TRAPDOOR).method_33484("wooden").method_33487("has_planks").method_33481();
        blockStateModelGenerator.method_25650(PEEFamily.method_33469()).method_33522(PEEFamily);
		blockStateModelGenerator.method_25676(BlockInit.FART_LOG).method_25730(BlockInit.FART_LOG).method_25728(BlockInit.FART_WOOD);
		blockStateModelGenerator.method_25676(BlockInit.STRIPPED_FART_LOG).method_25730(BlockInit.STRIPPED_FART_LOG).method_25728(BlockInit.STRIPPED_FART_WOOD);
		blockStateModelGenerator.method_25641(BlockInit.FART_LEAVES);
		blockStateModelGenerator.method_25545(BlockInit.FART_SAPLING, BlockInit.FART_SAPLING_POT, class_4910.class_4913.field_22840);
        blockStateModelGenerator.method_46190(BlockInit.STRIPPED_FART_LOG, BlockInit.FART_HANGING_SIGN, BlockInit.FART_WALL_HANGING_SIGN);
		class_5794 FARTFamily = new class_5794.class_5795(BlockInit.FART_PLANKS).method_33482(BlockInit.FART_BUTTON).method_33490(BlockInit.FART_FENCE).method_33491(BlockInit.FART_FENCE_GATE).method_33494(BlockInit.FART_PRESSURE_PLATE).method_33483(BlockInit.FART_SIGN, BlockInit.FART_WALL_SIGN).method_33492(BlockInit.FART_SLAB).method_33493(BlockInit.FART_STAIRS).method_33489(BlockInit.FART_DOOR).method_33496(BlockInit.FART_TRAPDOOR).method_33484("wooden").method_33487("has_planks").method_33481();
        blockStateModelGenerator.method_25650(FARTFamily.method_33469()).method_33522(FARTFamily);
		// The brick set builds no family. The base bricks start the chain, and the slab, stairs
		// and wall are attached to the returned object directly, so no door, sign or unlock key is
		// involved.
		blockStateModelGenerator.method_25650(BlockInit.DRIED_POOP_BRICKS).method_25724(BlockInit.DRIED_POOP_BRICK_SLAB).method_25725(BlockInit.DRIED_POOP_BRICK_STAIRS).method_25720(BlockInit.DRIED_POOP_BRICK_WALL);
		// Layered poop block: one model per layer count, built on the snow height parents (cube_all when full)
		blockStateModelGenerator.field_22830.accept(class_4925.method_25769(BlockInit.POOP_BLOCK).method_25775(class_4926.method_25783(class_2741.field_12536).method_25795(layers -> {
            // The property value from class_2741.field_12536 is doubled to give a height in the
            // 16-unit block scale. For example, a value of 3 gives height 6, the parent
            // "block/snow_height6" and the model suffix "_height6".
            int height = layers * 2;
            // Only a value of 8 reaches 16. That single case switches to the cube_all parent and
            // its texture key, and each other value takes the snow_height branch.
            boolean isFullBlock = height == 16;

            // Both parents are built from a bare path with method_60656, unlike the textures
            // below, which go through ClumpyFart.id.
            class_2960 parentId = isFullBlock
                    ? class_2960.method_60656("block/cube_all")
                    : class_2960.method_60656("block/snow_height" + height);

            // The template lists the texture keys its model uses: field_23010 with field_23012 for
            // the full block, and field_23011 with field_23012 otherwise. The texture map below
            // fills exactly the pair chosen here, so the two ternaries must change together.
            class_4942 template = new class_4942(
                    Optional.of(parentId),
                    Optional.empty(),
                    isFullBlock
                            ? new class_4945[]{class_4945.field_23010, class_4945.field_23012}
                            : new class_4945[]{class_4945.field_23011, class_4945.field_23012}
            );

            // field_23012 is set for every height. The branch below adds the second key, and every
            // key points at the same "block/poop_block" texture.
            class_4944 textures = new class_4944()
                    .method_25868(class_4945.field_23012, ClumpyFart.id("block/poop_block"));

            // This branch uses the same isFullBlock test as the template above, which keeps the
            // texture key set in step with the key list the template declared.
            if (isFullBlock) {
                textures.method_25868(class_4945.field_23010, ClumpyFart.id("block/poop_block"));
            } else {
                textures.method_25868(class_4945.field_23011, ClumpyFart.id("block/poop_block"));
            }

            // The block, the "_height" suffix, the texture map and the generator's field_22831 go
            // in, and the returned id names the generated model. One model comes out per property
            // value, and the suffix alone keeps their names apart.
            class_2960 modelId = template.method_25847(
                    BlockInit.POOP_BLOCK,
                    "_height" + height,
                    textures,
                    blockStateModelGenerator.field_22831
            );

            // Each property value maps to a variant whose class_4936.field_22887 entry is set to
            // that model id; nothing else is set on the variant.
            return class_4935.method_25824().method_25828(class_4936.field_22887, modelId);
		})));
	}

	/**
	 * Items are listed one call per item. Plain items, armour and boats use
	 * class_4943.field_22938, the four tiers of tools use field_22939, spawn eggs go through the
	 * helper, and the layered block's item gets its own parent.
	 */
	@Override
	public void generateItemModels(class_4915 itemModelGenerator) {
		itemModelGenerator.method_25733(ItemInit.POOP, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.COOKED_POOP, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.POOP_BUCKET, class_4943.field_22938);
		// POOP_BLOCK_ITEM takes as its parent the block model generated for height 2, which is
		// property value 1. This path string must keep matching the "_height" suffix built in the
		// block-state lambda, or the item's parent and the generated model will no longer share a
		// name.
		itemModelGenerator.method_25733(ItemInit.POOP_BLOCK_ITEM, new class_4942(Optional.of(ClumpyFart.id("block/poop_block_height2")), Optional.empty()));
		itemModelGenerator.method_25733(ItemInit.DRIED_POOP_BRICK, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.POOP_DUST, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.POOP_INGOT, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.KIDNEY_STONE, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.KIDNEY_STONE_INGOT, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.FART_CHUNK, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.FART_CHUNK_INGOT, class_4943.field_22938);
		// Twelve spawn eggs share SPAWN_EGG_MODEL through the helper, so adding an egg needs one
		// more call here.
		registerSpawnEgg(itemModelGenerator, ItemInit.POOP_GOLEM_SPAWN_EGG);
		registerSpawnEgg(itemModelGenerator, ItemInit.POOPSTER_SPAWN_EGG);
		registerSpawnEgg(itemModelGenerator, ItemInit.POOP_DEALER_SPAWN_EGG);
		registerSpawnEgg(itemModelGenerator, ItemInit.PEE_GOBLIN_SPAWN_EGG);
		registerSpawnEgg(itemModelGenerator, ItemInit.PEE_STREAM_SPAWN_EGG);
		registerSpawnEgg(itemModelGenerator, ItemInit.PEE_FISH_SPAWN_EGG);
		registerSpawnEgg(itemModelGenerator, ItemInit.FART_SMELLER_SPAWN_EGG);
		registerSpawnEgg(itemModelGenerator, ItemInit.POOP_VILLAGER_SPAWN_EGG);
		registerSpawnEgg(itemModelGenerator, ItemInit.PEE_VILLAGER_SPAWN_EGG);
		registerSpawnEgg(itemModelGenerator, ItemInit.FART_VILLAGER_SPAWN_EGG);
		registerSpawnEgg(itemModelGenerator, ItemInit.FART_CLOUD_SPAWN_EGG);
		registerSpawnEgg(itemModelGenerator, ItemInit.KING_TOOT_SPAWN_EGG);
		itemModelGenerator.method_25733(ItemInit.PEE_BUCKET, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.BOTTLE_OF_PEE, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.POOP_SOCK, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.CATHETER_BAG, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.WHOOPIE_CUSHION, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.LAXATIVE, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.PEE_FISH_FOOD, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.JAR, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.FART_JAR, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.KING_TOOTS_CROWN, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.FART_CLOUD_IN_A_BOTTLE, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.FART_CLOUD_CHUNK, class_4943.field_22938);
		// The sword, pickaxe, axe, shovel and hoe of all four tiers use field_22939. They are the
		// only items in this method that do.
		itemModelGenerator.method_25733(ItemInit.POOPTIER_SWORD, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.POOPTIER_PICKAXE, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.POOPTIER_AXE, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.POOPTIER_SHOVEL, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.POOPTIER_HOE, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.PEETIER_SWORD, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.PEETIER_PICKAXE, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.PEETIER_AXE, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.PEETIER_SHOVEL, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.PEETIER_HOE, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.FARTTIER_SWORD, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.FARTTIER_PICKAXE, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.FARTTIER_AXE, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.FARTTIER_SHOVEL, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.FARTTIER_HOE, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.LATRINETIER_SWORD, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.LATRINETIER_PICKAXE, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.LATRINETIER_AXE, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.LATRINETIER_SHOVEL, class_4943.field_22939);
		itemModelGenerator.method_25733(ItemInit.LATRINETIER_HOE, class_4943.field_22939);
		// Armour pieces of all four tiers, and the armour core after them, go back to field_22938,
		// the same template as plain items such as POOP and the ingots.
		itemModelGenerator.method_25733(ItemInit.POOPTIERMATERIAL_HELMET, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.POOPTIERMATERIAL_CHESTPLATE, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.POOPTIERMATERIAL_LEGGINGS, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.POOPTIERMATERIAL_BOOTS, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.PEETIERMATERIAL_HELMET, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.PEETIERMATERIAL_CHESTPLATE, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.PEETIERMATERIAL_LEGGINGS, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.PEETIERMATERIAL_BOOTS, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.FARTTIERMATERIAL_HELMET, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.FARTTIERMATERIAL_CHESTPLATE, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.FARTTIERMATERIAL_LEGGINGS, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.FARTTIERMATERIAL_BOOTS, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.LATRINETIERMATERIAL_HELMET, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.LATRINETIERMATERIAL_CHESTPLATE, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.LATRINETIERMATERIAL_LEGGINGS, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.LATRINETIERMATERIAL_BOOTS, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.LATRINE_ARMOR_CORE, class_4943.field_22938);
		// The boats and chest boats of all three woods also use field_22938, each with its own
		// call.
		itemModelGenerator.method_25733(ItemInit.POOP_BOAT, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.POOP_CHEST_BOAT, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.PEE_BOAT, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.PEE_CHEST_BOAT, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.FART_BOAT, class_4943.field_22938);
		itemModelGenerator.method_25733(ItemInit.FART_CHEST_BOAT, class_4943.field_22938);
	}

	/**
	 * Applies the static SPAWN_EGG_MODEL to one item, so every egg shares a single template
	 * instance.
	 */
	private void registerSpawnEgg(class_4915 generator, class_1792 item) {
		generator.method_25733(item, SPAWN_EGG_MODEL);
	}
}
