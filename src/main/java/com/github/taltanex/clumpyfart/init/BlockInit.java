/*
 * Builds the mod's block objects as static final fields, and each one is registered under a
 * mod-scoped id as the class initializes. Every field initializer runs in textual order through
 * register or registerWithItem. These put the object into the class_7923.field_41175 registry and
 * record its ClumpyFartCategories in BLOCK_CATEGORY_MAP. registerWithItem also wraps the block in
 * a class_1747, registers that under the same id in class_7923.field_41178, and files it in
 * ItemInit.ITEM_CATEGORY_MAP. Later fields read earlier ones, such as planks, base bricks and sign
 * texture ids, so declaration order is load-bearing. registerBlockBehavior then links each log and
 * wood field to its stripped form with Fabric's StrippableBlockRegistry.
 */
package com.github.taltanex.clumpyfart.init;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.block.ActualFartCloudBlock;
import com.github.taltanex.clumpyfart.block.FartCloudBlock;
import com.github.taltanex.clumpyfart.block.FartFlowerBlock;
import com.github.taltanex.clumpyfart.block.FartSaplingBlock;
import com.github.taltanex.clumpyfart.block.KingTootSarcophagusBlock;
import com.github.taltanex.clumpyfart.block.PeeCauldronBlock;
import com.github.taltanex.clumpyfart.block.PeeFlowerBlock;
import com.github.taltanex.clumpyfart.block.PeeHazardFluidBlock;
import com.github.taltanex.clumpyfart.block.PeeSaplingBlock;
import com.github.taltanex.clumpyfart.block.PoopBlock;
import com.github.taltanex.clumpyfart.block.PoopPileBlock;
import com.github.taltanex.clumpyfart.block.PoopRoseBlock;
import com.github.taltanex.clumpyfart.block.PoopSaplingBlock;
import com.github.taltanex.clumpyfart.block.PortaPottyBlock;
import com.github.taltanex.clumpyfart.block.TrashCanBlock;
import com.github.taltanex.clumpyfart.fluid.ClumpyFartFluids;
import com.github.taltanex.clumpyfart.init.worldgen.ConfiguredFeatureInit;
import com.github.taltanex.clumpyfart.list.BlockSetTypeList;
import com.github.taltanex.clumpyfart.list.ClumpyFartSoundGroups;
import com.github.taltanex.clumpyfart.list.WoodTypeList;
import com.github.taltanex.clumpyfart.list.enums.ClumpyFartCategories;
import com.terraformersmc.terraform.sign.api.block.TerraformHangingSignBlock;
import com.terraformersmc.terraform.sign.api.block.TerraformSignBlock;
import com.terraformersmc.terraform.sign.api.block.TerraformWallHangingSignBlock;
import com.terraformersmc.terraform.sign.api.block.TerraformWallSignBlock;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.class_1294;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2378;
import net.minecraft.class_2397;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2473;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2544;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_8813;
import net.minecraft.class_9298;

public class BlockInit {
	/**
	 * Records the categories passed to register for each registered object, keyed by the
	 * registered instance. It must stay the first static field: the register calls in later
	 * initializers write into it, and if it were declared below them it would still be null and
	 * the first put would throw. A LinkedHashMap keeps keys in declaration order, so readers
	 * iterating it see POOP_BLOCK first and FART_WALL_HANGING_SIGN last. Objects registered with
	 * no categories still get an entry whose value is an empty array.
	 */
	public static final Map<class_2248, ClumpyFartCategories[]> BLOCK_CATEGORY_MAP = new LinkedHashMap<>();

	/**
	 * Pairs each unstripped log and wood with its stripped counterpart through Fabric's
	 * StrippableBlockRegistry, so an axe used on, say, POOP_LOG turns it into STRIPPED_POOP_LOG.
	 * The method reads static fields of this class, and calling it starts class initialization if
	 * that has not happened yet. That means all six pairs are non-null by the time the body runs.
	 * Adding a new wood family needs a matching pair of lines here.
	 */
	public static void registerBlockBehavior() {
		StrippableBlockRegistry.register(POOP_LOG, STRIPPED_POOP_LOG);
		StrippableBlockRegistry.register(POOP_WOOD, STRIPPED_POOP_WOOD);
		StrippableBlockRegistry.register(PEE_LOG, STRIPPED_PEE_LOG);
		StrippableBlockRegistry.register(PEE_WOOD, STRIPPED_PEE_WOOD);
		StrippableBlockRegistry.register(FART_LOG, STRIPPED_FART_LOG);
		StrippableBlockRegistry.register(FART_WOOD, STRIPPED_FART_WOOD);
	}

	/**
	 * These texture ids are declared above the sign fields on purpose. Static initializers run top
	 * to bottom, so moving them below the signs would pass null into the sign constructors. The
	 * plain sign id is shared by the standing and wall variants of a wood. The hanging pair is
	 * shared by the hanging and wall-hanging variants.
	 */
	private static final class_2960 POOP_SIGN_TEXTURE = ClumpyFart.id("entity/signs/poop");
	private static final class_2960 POOP_HANGING_SIGN_TEXTURE = ClumpyFart.id("entity/signs/hanging/poop");
	private static final class_2960 POOP_HANGING_SIGN_GUI_TEXTURE = ClumpyFart.id("textures/gui/hanging_signs/poop");
	private static final class_2960 PEE_SIGN_TEXTURE = ClumpyFart.id("entity/signs/pee");
	private static final class_2960 PEE_HANGING_SIGN_TEXTURE = ClumpyFart.id("entity/signs/hanging/pee");
	private static final class_2960 PEE_HANGING_SIGN_GUI_TEXTURE = ClumpyFart.id("textures/gui/hanging_signs/pee");
	private static final class_2960 FART_SIGN_TEXTURE = ClumpyFart.id("entity/signs/fart");
	private static final class_2960 FART_HANGING_SIGN_TEXTURE = ClumpyFart.id("entity/signs/hanging/fart");
	private static final class_2960 FART_HANGING_SIGN_GUI_TEXTURE = ClumpyFart.id("textures/gui/hanging_signs/fart");
	/**
	 * Registered with register rather than registerWithItem, so no class_1747 is created for it
	 * here. It still gets a BUILDING entry in BLOCK_CATEGORY_MAP. The settings chain is built
	 * fluently, and each call returns the same builder before it is handed to the PoopBlock
	 * constructor.
	 */
	public static final class_2248 POOP_BLOCK = register("poop_block", new PoopBlock(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_9632(0.2F).method_9628(0.8F).method_9626(ClumpyFartSoundGroups.POOP_BLOCK_SOUNDS).method_22488()),
			ClumpyFartCategories.BUILDING);
	/**
	 * registerWithItem without explicit item settings falls through to the overload that supplies
	 * a fresh default class_1792.class_1793. The class_2248 instance then gets both a block
	 * registration and a block-item registration under "squishy_poop".
	 */
	public static final class_2248 SQUISHY_POOP = registerWithItem("squishy_poop", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_9626(ClumpyFartSoundGroups.POOP_BLOCK_SOUNDS).method_9632(0.6F)),
			ClumpyFartCategories.BUILDING);
	public static final class_2248 SOLIDIFYING_PEE = registerWithItem("solidifying_pee", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_9628(0.989F).method_9632(0.6F)),
			ClumpyFartCategories.BUILDING);
	public static final class_2248 AEROGEL_FART = registerWithItem("aerogel_fart", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16000).method_22488().method_9632(0.6F)),
			ClumpyFartCategories.BUILDING);

	//natural generation blocks
	public static final class_2248 SMOOSHED_POOP = registerWithItem("smooshed_poop", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_9632(0.5F)),
			ClumpyFartCategories.BUILDING);
	/**
	 * CONGEALED_PEE adds method_9628 with 0.8F to the plain three-setting chain used by
	 * SMOOSHED_POOP and THICK_FART. This mirrors SOLIDIFYING_PEE and POOP_BLOCK above, which pass
	 * 0.989F and 0.8F to the same setter.
	 */
	public static final class_2248 CONGEALED_PEE = registerWithItem("congealed_pee", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_9628(0.8F).method_9632(0.5F)),
			ClumpyFartCategories.BUILDING);
	public static final class_2248 THICK_FART = registerWithItem("thick_fart", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16000).method_9632(0.5F)),
			ClumpyFartCategories.BUILDING);
	public static final class_2248 GREEN_POOP = registerWithItem("green_poop", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15999).method_9632(0.6F)),
			ClumpyFartCategories.BUILDING);
	public static final class_2248 POROUS_PEE = registerWithItem("porous_pee", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_9632(0.6F)),
			ClumpyFartCategories.BUILDING);
	public static final class_2248 SOGGY_FART = registerWithItem("soggy_fart", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16000).method_9632(0.6F)),
			ClumpyFartCategories.BUILDING);
	/**
	 * From here the natural blocks come in poop, pee and fart triples that differ only in their
	 * class_3620 argument. This first triple passes 1.5F to method_9632, and the
	 * SOLID/STIFF/CRUSTY triple below passes 3.0F. All six also add
	 * method_51368(class_2766.field_12653) and method_29292().
	 */
	public static final class_2248 CRUNCHY_POOP = registerWithItem("crunchy_poop", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_51368(class_2766.field_12653).method_29292().method_9632(1.5F)),
			ClumpyFartCategories.BUILDING);
	public static final class_2248 CONDENSED_PEE = registerWithItem("condensed_pee", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_51368(class_2766.field_12653).method_29292().method_9632(1.5F)),
			ClumpyFartCategories.BUILDING);
	public static final class_2248 WET_FART = registerWithItem("wet_fart", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16000).method_51368(class_2766.field_12653).method_29292().method_9632(1.5F)),
			ClumpyFartCategories.BUILDING);
	/**
	 * Same chain as the 1.5F triple, with only the method_9632 argument raised to 3.0F. Keep the
	 * three members in step when changing one.
	 */
	public static final class_2248 SOLID_POOP = registerWithItem("solid_poop", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_51368(class_2766.field_12653).method_29292().method_9632(3.0F)),
			ClumpyFartCategories.BUILDING);
	public static final class_2248 STIFF_PEE = registerWithItem("stiff_pee", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_51368(class_2766.field_12653).method_29292().method_9632(3.0F)),
			ClumpyFartCategories.BUILDING);
	public static final class_2248 CRUSTY_FART = registerWithItem("crusty_fart", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16000).method_51368(class_2766.field_12653).method_29292().method_9632(3.0F)),
			ClumpyFartCategories.BUILDING);
	/**
	 * The ore fields use method_9629 with two floats instead of the single-argument method_9632.
	 * This first ore triple passes (3.0F, 3.0F) and the next triple passes (4.5F, 3.0F), so only
	 * the first argument differs between tiers.
	 */
	public static final class_2248 CRUNCHY_POOP_DUST_ORE = registerWithItem("crunchy_poop_dust_ore", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_51368(class_2766.field_12653).method_29292().method_9629(3.0F, 3.0F)),
			ClumpyFartCategories.BUILDING);
	public static final class_2248 CONDENSED_KIDNEY_STONE_ORE = registerWithItem("condensed_kidney_stone_ore", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_51368(class_2766.field_12653).method_29292().method_9629(3.0F, 3.0F)),
			ClumpyFartCategories.BUILDING);
	public static final class_2248 WET_FART_CHUNK_ORE = registerWithItem("wet_fart_chunk_ore", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16000).method_51368(class_2766.field_12653).method_29292().method_9629(3.0F, 3.0F)),
			ClumpyFartCategories.BUILDING);
	/**
	 * Second ore tier: same chain as the first, with the first method_9629 argument raised from
	 * 3.0F to 4.5F.
	 */
	public static final class_2248 SOLID_POOP_DUST_ORE = registerWithItem("solid_poop_dust_ore", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_51368(class_2766.field_12653).method_29292().method_9629(4.5F, 3.0F)),
			ClumpyFartCategories.BUILDING);
	public static final class_2248 STIFF_KIDNEY_STONE_ORE = registerWithItem("stiff_kidney_stone_ore", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_51368(class_2766.field_12653).method_29292().method_9629(4.5F, 3.0F)),
			ClumpyFartCategories.BUILDING);
	public static final class_2248 CRUSTY_FART_CHUNK_ORE = registerWithItem("crusty_fart_chunk_ore", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16000).method_51368(class_2766.field_12653).method_29292().method_9629(4.5F, 3.0F)),
			ClumpyFartCategories.BUILDING);

	//crafting materials
	public static final class_2248 DRIED_POOP_BRICKS = registerWithItem("dried_poop_bricks", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_51368(class_2766.field_12653).method_29292().method_9629(2.0F, 6.0F)),
			ClumpyFartCategories.BUILDING);
	/**
	 * method_9630 starts the settings from DRIED_POOP_BRICKS, so the slab, stairs and wall inherit
	 * whatever that block was built with. This only works because DRIED_POOP_BRICKS is declared
	 * and initialized just above.
	 */
	public static final class_2248 DRIED_POOP_BRICK_SLAB = registerWithItem("dried_poop_brick_slab", new class_2482(class_4970.class_2251.method_9630(DRIED_POOP_BRICKS)), ClumpyFartCategories.BUILDING);
	/**
	 * The stairs constructor also takes DRIED_POOP_BRICKS.method_9564() as its first argument, in
	 * addition to the copied settings. Reordering these fields above the bricks would hand it a
	 * null field.
	 */
	public static final class_2248 DRIED_POOP_BRICK_STAIRS = registerWithItem("dried_poop_brick_stairs", new class_2510(DRIED_POOP_BRICKS.method_9564(), class_4970.class_2251.method_9630(DRIED_POOP_BRICKS)), ClumpyFartCategories.BUILDING);
	public static final class_2248 DRIED_POOP_BRICK_WALL = registerWithItem("dried_poop_brick_wall", new class_2544(class_4970.class_2251.method_9630(DRIED_POOP_BRICKS)), ClumpyFartCategories.BUILDING);

	//Fart block
	public static final class_2248 FART_CLOUD_BLOCK = registerWithItem("fart_cloud_block", new ActualFartCloudBlock(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15999).method_22488().method_9626(class_2498.field_21214).method_9618()),
			ClumpyFartCategories.BUILDING);
	/**
	 * Unlike FART_CLOUD_BLOCK above, this one is a plain class_2248 with only method_31710 and
	 * method_9618 in its chain. It also gets no sound-group or method_22488 call.
	 */
	public static final class_2248 SOLID_FART_CLOUD_BLOCK = registerWithItem("solid_fart_cloud_block", new class_2248(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15999).method_9618()),
			ClumpyFartCategories.BUILDING);
	/**
	 * Reads FART_CLOUD_BLOCK.method_26403() for its method_31710 setting, so it must stay below
	 * FART_CLOUD_BLOCK. It is filed under both BUILDING and REDSTONE. Both the block map and the
	 * item map receive that same two-element array.
	 */
	public static final class_2323 FART_CLOUD_BLOCK_DOOR = registerWithItem("fart_cloud_block_door", new class_2323(
					BlockSetTypeList.FARTCLOUDBLOCKTYPE, class_4970.class_2251.method_9637().method_31710(FART_CLOUD_BLOCK.method_26403()).method_51368(class_2766.field_12651).method_9632(3.0F).method_22488().method_50013().method_50012(class_3619.field_15971)),
			ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);


	/**
	 * createStewEffects bundles three class_9298.class_8751 entries, each pairing a class_1294
	 * field with 100, into one class_9298 that is passed to the PoopRoseBlock constructor ahead of
	 * the settings. The flower family below repeats this shape with two entries for PEE_FLOWER and
	 * one for FART_FLOWER.
	 */
	public static final class_2248 POOP_ROSE = registerWithItem("poop_rose", new PoopRoseBlock(createStewEffects(
					new class_9298.class_8751(class_1294.field_5916, 100), new class_9298.class_8751(class_1294.field_5919, 100), new class_9298.class_8751(class_1294.field_5909, 100)),
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_9634().method_9618().method_22488().method_9626(class_2498.field_11535).method_49229(class_4970.class_2250.field_10657).method_50012(class_3619.field_15971)),
			ClumpyFartCategories.NATURAL);
	/**
	 * Built by the class_2246.method_50000 factory from POOP_ROSE, so the rose must already be
	 * initialized. The result is registered without an item but under FUNCTIONAL. The same pattern
	 * applies to every *_POT field that follows its source block.
	 */
	public static final class_2248 POOP_ROSE_POT = register("poop_rose_pot", class_2246.method_50000(BlockInit.POOP_ROSE), ClumpyFartCategories.FUNCTIONAL);
	/**
	 * POOP_PILE reuses the POOP_BLOCK_SOUNDS group and the 0.2F method_9632 value of POOP_BLOCK.
	 * It is filed under NATURAL rather than BUILDING.
	 */
	public static final class_2248 POOP_PILE = registerWithItem("poop_pile", new PoopPileBlock(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_9626(ClumpyFartSoundGroups.POOP_BLOCK_SOUNDS).method_9632(0.2F).method_22488()),
			ClumpyFartCategories.NATURAL);
	/**
	 * The three FUNCTIONAL custom blocks here each take a hand-built settings chain with their own
	 * class_3620 and class_2498 fields. KING_TOOTS_SARCOPHAGUS alone uses the two-argument
	 * method_9629.
	 */
	public static final class_2248 PORTA_POTTY = registerWithItem("porta_potty", new PortaPottyBlock(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15984).method_9632(2.0F).method_22488().method_9626(class_2498.field_11531)),
			ClumpyFartCategories.FUNCTIONAL);
	public static final class_2248 TRASH_CAN = registerWithItem("trash_can", new TrashCanBlock(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15978).method_9632(1.5F).method_22488().method_9626(class_2498.field_11533)),
			ClumpyFartCategories.FUNCTIONAL);
	public static final class_2248 KING_TOOTS_SARCOPHAGUS = registerWithItem("king_toots_sarcophagus", new KingTootSarcophagusBlock(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15997).method_9629(2.5F, 6.0F).method_22488().method_9626(class_2498.field_11544)),
			ClumpyFartCategories.FUNCTIONAL);

	/**
	 * The fluid block is constructed with ClumpyFartFluids.STILL_PEE, so referencing it triggers
	 * initialization of ClumpyFartFluids if needed. No categories are passed, so its
	 * BLOCK_CATEGORY_MAP value is an empty varargs array. No item is registered for it.
	 */
	public static final class_2248 PEE_BLOCK = register("pee_block", new PeeHazardFluidBlock(ClumpyFartFluids.STILL_PEE, class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_51371().method_9634().method_9632(100.0F).method_50012(class_3619.field_15971).method_42327().method_51177().method_9626(class_2498.field_44608)));
	/**
	 * Settings are copied from class_2246.field_27097 and then extended with method_22488. Like
	 * PEE_BLOCK, it has no item and an empty category array.
	 */
	public static final class_2248 PEE_CAULDRON = register("pee_cauldron", new PeeCauldronBlock(class_4970.class_2251.method_9630(class_2246.field_27097).method_22488()));


	/**
	 * The class_8813 gets a mod-scoped id string, 0.1F, and eight Optionals of which only the
	 * fifth is filled, with ConfiguredFeatureInit.POOP_TREE_LATRINEDIM_KEY. The pee and fart
	 * saplings use the identical shape with their own id and key. The settings chain passes
	 * class_2246::method_26126 and class_2246::method_26122 as function references to four
	 * setters.
	 */
	public static final class_2473 POOP_SAPLING = registerWithItem("poop_sapling", new PoopSaplingBlock(new class_8813(ClumpyFart.id("pooptree").toString(), 0.1F, Optional.empty(), Optional.empty(), Optional.of(ConfiguredFeatureInit.POOP_TREE_LATRINEDIM_KEY), Optional.empty(), Optional.empty(), Optional.empty()),
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_9640().method_9632(0.0F).method_9626(class_2498.field_11535).method_22488().method_26235(class_2246::method_26126).method_26243(class_2246::method_26122).method_26245(class_2246::method_26122).method_50013().method_50012(class_3619.field_15971).method_26236(class_2246::method_26122).method_9634()),
			ClumpyFartCategories.NATURAL);
	/**
	 * Derived from POOP_SAPLING via the same method_50000 factory as the rose pot, so it has to
	 * follow the sapling.
	 */
	public static final class_2248 POOP_SAPLING_POT = register("poop_sapling_pot", class_2246.method_50000(BlockInit.POOP_SAPLING), ClumpyFartCategories.FUNCTIONAL);
	/**
	 * The leaves chain matches the sapling chain except that it passes 0.2F instead of 0.0F to
	 * method_9632 and omits the trailing method_9634 call.
	 */
	public static final class_2397 POOP_LEAVES = registerWithItem("poop_leaves", new class_2397(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_9632(0.2F).method_9640().method_9626(class_2498.field_11535).method_22488().method_26235(class_2246::method_26126).method_26243(class_2246::method_26122).method_26245(class_2246::method_26122).method_50013().method_50012(class_3619.field_15971).method_26236(class_2246::method_26122)),
			ClumpyFartCategories.NATURAL);

	// wood blocks
	public static final class_2248 POOP_LOG = registerWithItem("poop_log", class_2246.method_26117(class_3620.field_15992, class_3620.field_15977), ClumpyFartCategories.BUILDING, ClumpyFartCategories.NATURAL);
	/**
	 * Created by the same class_2246.method_26117 factory as POOP_LOG, but with the same
	 * class_3620 field passed twice instead of two different ones. registerBlockBehavior maps
	 * POOP_LOG onto this block.
	 */
	public static final class_2248 STRIPPED_POOP_LOG = registerWithItem("stripped_poop_log", class_2246.method_26117(class_3620.field_15992, class_3620.field_15992), ClumpyFartCategories.BUILDING, ClumpyFartCategories.NATURAL);
	/**
	 * The wood and stripped wood are plain class_2465 instances registered without an item or
	 * categories. Their BLOCK_CATEGORY_MAP values are empty arrays, yet both still take part in
	 * the strip pairs in registerBlockBehavior.
	 */
	public static final class_2248 POOP_WOOD = register("poop_wood", new class_2465(class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_51368(class_2766.field_12651).method_9632(2.0F).method_9626(class_2498.field_11547).method_50013()));
	public static final class_2248 STRIPPED_POOP_WOOD = register("stripped_poop_wood", new class_2465(class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_51368(class_2766.field_12651).method_9632(2.0F).method_9626(class_2498.field_11547).method_50013()));

	/**
	 * The planks are the anchor for the rest of the poop wood set. The door, fence, gate, stairs,
	 * slab, plate, trapdoor and signs all read POOP_PLANKS.method_26403() or method_9564(), so
	 * this field must stay above them.
	 */
	public static final class_2248 POOP_PLANKS = registerWithItem("poop_planks", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013()),
			ClumpyFartCategories.BUILDING);
	/**
	 * BlockSetTypeList.POOPBLOCKTYPE is shared by the door, pressure plate, button and trapdoor of
	 * this family. Each of these is filed under both BUILDING and REDSTONE.
	 */
	public static final class_2323 POOP_DOOR = registerWithItem("poop_door", new class_2323(BlockSetTypeList.POOPBLOCKTYPE, class_4970.class_2251.method_9637().method_31710(POOP_PLANKS.method_26403()).method_51368(class_2766.field_12651).method_9632(3.0F).method_22488().method_50013().method_50012(class_3619.field_15971)),
			ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);
	/**
	 * The fence takes only settings, while the gate below additionally takes
	 * WoodTypeList.POOPWOODTYPE as its first constructor argument.
	 */
	public static final class_2354 POOP_FENCE = registerWithItem("poop_fence", new class_2354(class_4970.class_2251.method_9637().method_31710(POOP_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013()),
			ClumpyFartCategories.BUILDING);
	public static final class_2349 POOP_FENCE_GATE = registerWithItem("poop_fence_gate", new class_2349(WoodTypeList.POOPWOODTYPE, class_4970.class_2251.method_9637().method_31710(POOP_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_50013()),
			ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);
	/**
	 * Settings start as a copy of class_2246.field_10563, and then method_31710 is applied with
	 * the planks' method_26403() result. Because the builder applies calls in order, this later
	 * call replaces whatever method_31710 value the copy carried.
	 */
	public static final class_2510 POOP_STAIRS = registerWithItem("poop_stairs", new class_2510(POOP_PLANKS.method_9564(), class_4970.class_2251.method_9630(class_2246.field_10563).method_31710(POOP_PLANKS.method_26403())),
			ClumpyFartCategories.BUILDING);
	public static final class_2482 POOP_SLAB = registerWithItem("poop_slab", new class_2482(class_4970.class_2251.method_9637().method_31710(POOP_PLANKS.method_26403()).method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013()),
			ClumpyFartCategories.BUILDING);
	public static final class_2440 POOP_PRESSURE_PLATE = registerWithItem("poop_pressure_plate", new class_2440(BlockSetTypeList.POOPBLOCKTYPE, class_4970.class_2251.method_9637().method_31710(POOP_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(0.5F).method_50013().method_50012(class_3619.field_15971)),
			ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);
	/**
	 * The button comes from the class_2246.method_45451 factory given only the block set type, so
	 * none of the planks settings are passed here.
	 */
	public static final class_2248 POOP_BUTTON = registerWithItem("poop_button", class_2246.method_45451(BlockSetTypeList.POOPBLOCKTYPE), ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);
	/**
	 * The trapdoor passes class_2246::method_26114 to method_26235, a different function reference
	 * from the method_26126 used by saplings and leaves.
	 */
	public static final class_2533 POOP_TRAPDOOR = registerWithItem("poop_trapdoor", new class_2533(BlockSetTypeList.POOPBLOCKTYPE, class_4970.class_2251.method_9637().method_31710(POOP_PLANKS.method_26403()).method_51368(class_2766.field_12651).method_9632(3.0F).method_22488().method_26235(class_2246::method_26114).method_50013()),
			ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);
	/**
	 * All four sign variants are registered with register, so they get FUNCTIONAL entries in
	 * BLOCK_CATEGORY_MAP but no class_1747 from this class. The standing and wall signs share
	 * POOP_SIGN_TEXTURE. The two hanging variants share both hanging textures.
	 */
	public static final TerraformSignBlock POOP_SIGN = register("poop_sign", new TerraformSignBlock(POOP_SIGN_TEXTURE, class_4970.class_2251.method_9637().method_31710(POOP_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(1.0F).method_50013()), ClumpyFartCategories.FUNCTIONAL);
	public static final TerraformWallSignBlock POOP_WALL_SIGN = register("poop_wall_sign", new TerraformWallSignBlock(POOP_SIGN_TEXTURE, class_4970.class_2251.method_9637().method_31710(POOP_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(1.0F).method_50013()), ClumpyFartCategories.FUNCTIONAL);
	public static final TerraformHangingSignBlock POOP_HANGING_SIGN = register("poop_hanging_sign", new TerraformHangingSignBlock(POOP_HANGING_SIGN_TEXTURE, POOP_HANGING_SIGN_GUI_TEXTURE, class_4970.class_2251.method_9637().method_31710(POOP_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(1.0F).method_50013()), ClumpyFartCategories.FUNCTIONAL);
	public static final TerraformWallHangingSignBlock POOP_WALL_HANGING_SIGN = register("poop_wall_hanging_sign", new TerraformWallHangingSignBlock(POOP_HANGING_SIGN_TEXTURE, POOP_HANGING_SIGN_GUI_TEXTURE, class_4970.class_2251.method_9637().method_31710(POOP_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(1.0F).method_50013()), ClumpyFartCategories.FUNCTIONAL);

	/**
	 * Two stew-effect entries, each with 100, are passed ahead of the settings. The rest of the
	 * chain matches POOP_ROSE apart from its class_3620 field.
	 */
	public static final class_2248 PEE_FLOWER = registerWithItem("pee_flower", new PeeFlowerBlock(
					createStewEffects(new class_9298.class_8751(class_1294.field_5904, 100), new class_9298.class_8751(class_1294.field_5917, 100)),
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_9634().method_9618().method_22488().method_9626(class_2498.field_11535).method_49229(class_4970.class_2250.field_10657).method_50012(class_3619.field_15971)),
			ClumpyFartCategories.NATURAL);
	public static final class_2248 PEE_FLOWER_POT = register("pee_flower_pot", class_2246.method_50000(BlockInit.PEE_FLOWER), ClumpyFartCategories.FUNCTIONAL);
	/**
	 * Same class_8813 shape as POOP_SAPLING, with "peetree" as the id and PEE_TREE_LATRINEDIM_KEY
	 * in the fifth slot.
	 */
	public static final class_2473 PEE_SAPLING = registerWithItem("pee_sapling", new PeeSaplingBlock(new class_8813(ClumpyFart.id("peetree").toString(), 0.1F, Optional.empty(), Optional.empty(), Optional.of(ConfiguredFeatureInit.PEE_TREE_LATRINEDIM_KEY), Optional.empty(), Optional.empty(), Optional.empty()),
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_9640().method_9632(0.0F).method_9626(class_2498.field_11535).method_22488().method_26235(class_2246::method_26126).method_26243(class_2246::method_26122).method_26245(class_2246::method_26122).method_50013().method_50012(class_3619.field_15971).method_26236(class_2246::method_26122).method_9634()),
			ClumpyFartCategories.NATURAL);
	public static final class_2248 PEE_SAPLING_POT = register("pee_sapling_pot", class_2246.method_50000(BlockInit.PEE_SAPLING), ClumpyFartCategories.FUNCTIONAL);
	public static final class_2397 PEE_LEAVES = registerWithItem("pee_leaves", new class_2397(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_9632(0.2F).method_9640().method_9626(class_2498.field_11535).method_22488().method_26235(class_2246::method_26126).method_26243(class_2246::method_26122).method_26245(class_2246::method_26122).method_50013().method_50012(class_3619.field_15971).method_26236(class_2246::method_26122)),
			ClumpyFartCategories.NATURAL);

	/**
	 * Uses exactly the same method_26117 arguments as POOP_LOG, unlike PEE_WOOD below, which
	 * passes class_3620.field_16010 to method_31710.
	 */
	public static final class_2248 PEE_LOG = registerWithItem("pee_log", class_2246.method_26117(class_3620.field_15992, class_3620.field_15977), ClumpyFartCategories.BUILDING, ClumpyFartCategories.NATURAL);
	public static final class_2248 STRIPPED_PEE_LOG = registerWithItem("stripped_pee_log", class_2246.method_26117(class_3620.field_15992, class_3620.field_15992), ClumpyFartCategories.BUILDING, ClumpyFartCategories.NATURAL);
	/**
	 * As with the poop wood, these are registered with no item and no categories, but are wired
	 * into the strip pairs in registerBlockBehavior.
	 */
	public static final class_2248 PEE_WOOD = register("pee_wood", new class_2465(class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_51368(class_2766.field_12651).method_9632(2.0F).method_9626(class_2498.field_11547).method_50013()));
	public static final class_2248 STRIPPED_PEE_WOOD = register("stripped_pee_wood", new class_2465(class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_51368(class_2766.field_12651).method_9632(2.0F).method_9626(class_2498.field_11547).method_50013()));

	/**
	 * The pee wood set below mirrors the poop set line for line. It swaps in PEE_PLANKS,
	 * BlockSetTypeList.PEEBLOCKTYPE, WoodTypeList.PEEWOODTYPE and the PEE_* texture ids, so
	 * changes to one family usually need repeating in the other two.
	 */
	public static final class_2248 PEE_PLANKS = registerWithItem("pee_planks", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013()),
			ClumpyFartCategories.BUILDING);
	public static final class_2323 PEE_DOOR = registerWithItem("pee_door", new class_2323(BlockSetTypeList.PEEBLOCKTYPE, class_4970.class_2251.method_9637().method_31710(PEE_PLANKS.method_26403()).method_51368(class_2766.field_12651).method_9632(3.0F).method_22488().method_50013().method_50012(class_3619.field_15971)),
			ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);
	public static final class_2354 PEE_FENCE = registerWithItem("pee_fence", new class_2354(class_4970.class_2251.method_9637().method_31710(PEE_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013()),
			ClumpyFartCategories.BUILDING);
	public static final class_2349 PEE_FENCE_GATE = registerWithItem("pee_fence_gate", new class_2349(WoodTypeList.PEEWOODTYPE, class_4970.class_2251.method_9637().method_31710(PEE_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_50013()),
			ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);
	public static final class_2510 PEE_STAIRS = registerWithItem("pee_stairs", new class_2510(PEE_PLANKS.method_9564(), class_4970.class_2251.method_9630(class_2246.field_10563).method_31710(PEE_PLANKS.method_26403())),
			ClumpyFartCategories.BUILDING);
	public static final class_2482 PEE_SLAB = registerWithItem("pee_slab", new class_2482(class_4970.class_2251.method_9637().method_31710(PEE_PLANKS.method_26403()).method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013()),
			ClumpyFartCategories.BUILDING);
	public static final class_2440 PEE_PRESSURE_PLATE = registerWithItem("pee_pressure_plate", new class_2440(BlockSetTypeList.PEEBLOCKTYPE, class_4970.class_2251.method_9637().method_31710(PEE_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(0.5F).method_50013().method_50012(class_3619.field_15971)),
			ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);
	public static final class_2248 PEE_BUTTON = registerWithItem("pee_button", class_2246.method_45451(BlockSetTypeList.PEEBLOCKTYPE), ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);
	public static final class_2533 PEE_TRAPDOOR = registerWithItem("pee_trapdoor", new class_2533(BlockSetTypeList.PEEBLOCKTYPE, class_4970.class_2251.method_9637().method_31710(PEE_PLANKS.method_26403()).method_51368(class_2766.field_12651).method_9632(3.0F).method_22488().method_26235(class_2246::method_26114).method_50013()),
			ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);
	public static final TerraformSignBlock PEE_SIGN = register("pee_sign", new TerraformSignBlock(PEE_SIGN_TEXTURE, class_4970.class_2251.method_9637().method_31710(PEE_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(1.0F).method_50013()), ClumpyFartCategories.FUNCTIONAL);
	public static final TerraformWallSignBlock PEE_WALL_SIGN = register("pee_wall_sign", new TerraformWallSignBlock(PEE_SIGN_TEXTURE, class_4970.class_2251.method_9637().method_31710(PEE_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(1.0F).method_50013()), ClumpyFartCategories.FUNCTIONAL);
	public static final TerraformHangingSignBlock PEE_HANGING_SIGN = register("pee_hanging_sign", new TerraformHangingSignBlock(PEE_HANGING_SIGN_TEXTURE, PEE_HANGING_SIGN_GUI_TEXTURE, class_4970.class_2251.method_9637().method_31710(PEE_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(1.0F).method_50013()), ClumpyFartCategories.FUNCTIONAL);
	public static final TerraformWallHangingSignBlock PEE_WALL_HANGING_SIGN = register("pee_wall_hanging_sign", new TerraformWallHangingSignBlock(PEE_HANGING_SIGN_TEXTURE, PEE_HANGING_SIGN_GUI_TEXTURE, class_4970.class_2251.method_9637().method_31710(PEE_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(1.0F).method_50013()), ClumpyFartCategories.FUNCTIONAL);

	/**
	 * A single stew-effect entry is passed. This shows createStewEffects accepts any count, since
	 * List.of copies the varargs array into an unmodifiable list.
	 */
	public static final class_2248 FART_FLOWER = registerWithItem("fart_flower", new FartFlowerBlock(
					createStewEffects(new class_9298.class_8751(class_1294.field_5913, 100)),
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15995).method_9634().method_9618().method_22488().method_9626(class_2498.field_11535).method_49229(class_4970.class_2250.field_10657).method_50012(class_3619.field_15971)),
			ClumpyFartCategories.NATURAL);
	/**
	 * Registered with register and no categories, so it has no item and an empty category array.
	 * Its chain shares method_51371, method_42327 and the class_2498.field_44608 sound group with
	 * PEE_BLOCK.
	 */
	public static final class_2248 FART_CLOUD = register("fart_cloud", new FartCloudBlock(
			class_4970.class_2251.method_9637().method_31710(class_3620.field_15995).method_51371().method_9634().method_9618().method_42327().method_22488().method_9626(class_2498.field_44608).method_50012(class_3619.field_15971)));
	public static final class_2248 FART_FLOWER_POT = register("fart_flower_pot", class_2246.method_50000(BlockInit.FART_FLOWER), ClumpyFartCategories.FUNCTIONAL);
	/**
	 * Same construction as the other saplings, using "farttree" and FART_TREE_LATRINEDIM_KEY.
	 * FART_SAPLING_POT below depends on this field being initialized first.
	 */
	public static final class_2473 FART_SAPLING = registerWithItem("fart_sapling", new FartSaplingBlock(new class_8813(ClumpyFart.id("farttree").toString(), 0.1F, Optional.empty(), Optional.empty(), Optional.of(ConfiguredFeatureInit.FART_TREE_LATRINEDIM_KEY), Optional.empty(), Optional.empty(), Optional.empty()),
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15995).method_9640().method_9632(0.0F).method_9626(class_2498.field_11535).method_22488().method_26235(class_2246::method_26126).method_26243(class_2246::method_26122).method_26245(class_2246::method_26122).method_50013().method_50012(class_3619.field_15971).method_26236(class_2246::method_26122).method_9634()),
			ClumpyFartCategories.NATURAL);
	public static final class_2248 FART_SAPLING_POT = register("fart_sapling_pot", class_2246.method_50000(BlockInit.FART_SAPLING), ClumpyFartCategories.FUNCTIONAL);
	public static final class_2397 FART_LEAVES = registerWithItem("fart_leaves", new class_2397(
					class_4970.class_2251.method_9637().method_31710(class_3620.field_15995).method_9632(0.2F).method_9640().method_9626(class_2498.field_11535).method_22488().method_26235(class_2246::method_26126).method_26243(class_2246::method_26122).method_26245(class_2246::method_26122).method_50013().method_50012(class_3619.field_15971).method_26236(class_2246::method_26122)),
			ClumpyFartCategories.NATURAL);

	/**
	 * Again built with the same method_26117 arguments as POOP_LOG. The fart wood blocks below use
	 * class_3620.field_15995 for method_31710.
	 */
	public static final class_2248 FART_LOG = registerWithItem("fart_log", class_2246.method_26117(class_3620.field_15992, class_3620.field_15977), ClumpyFartCategories.BUILDING, ClumpyFartCategories.NATURAL);
	public static final class_2248 STRIPPED_FART_LOG = registerWithItem("stripped_fart_log", class_2246.method_26117(class_3620.field_15992, class_3620.field_15992), ClumpyFartCategories.BUILDING, ClumpyFartCategories.NATURAL);
	public static final class_2248 FART_WOOD = register("fart_wood", new class_2465(class_4970.class_2251.method_9637().method_31710(class_3620.field_15995).method_51368(class_2766.field_12651).method_9632(2.0F).method_9626(class_2498.field_11547).method_50013()));
	public static final class_2248 STRIPPED_FART_WOOD = register("stripped_fart_wood", new class_2465(class_4970.class_2251.method_9637().method_31710(class_3620.field_15995).method_51368(class_2766.field_12651).method_9632(2.0F).method_9626(class_2498.field_11547).method_50013()));

	/**
	 * The last wood family repeats the poop and pee pattern with FART_PLANKS, FARTBLOCKTYPE,
	 * FARTWOODTYPE and the FART_* texture ids.
	 */
	public static final class_2248 FART_PLANKS = registerWithItem("fart_planks", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_15995).method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013()),
			ClumpyFartCategories.BUILDING);
	public static final class_2323 FART_DOOR = registerWithItem("fart_door", new class_2323(BlockSetTypeList.FARTBLOCKTYPE, class_4970.class_2251.method_9637().method_31710(FART_PLANKS.method_26403()).method_51368(class_2766.field_12651).method_9632(3.0F).method_22488().method_50013().method_50012(class_3619.field_15971)),
			ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);
	public static final class_2354 FART_FENCE = registerWithItem("fart_fence", new class_2354(class_4970.class_2251.method_9637().method_31710(FART_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013()),
			ClumpyFartCategories.BUILDING);
	public static final class_2349 FART_FENCE_GATE = registerWithItem("fart_fence_gate", new class_2349(WoodTypeList.FARTWOODTYPE, class_4970.class_2251.method_9637().method_31710(FART_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_50013()),
			ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);
	public static final class_2510 FART_STAIRS = registerWithItem("fart_stairs", new class_2510(FART_PLANKS.method_9564(), class_4970.class_2251.method_9630(class_2246.field_10563).method_31710(FART_PLANKS.method_26403())),
			ClumpyFartCategories.BUILDING);
	public static final class_2482 FART_SLAB = registerWithItem("fart_slab", new class_2482(class_4970.class_2251.method_9637().method_31710(FART_PLANKS.method_26403()).method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013()),
			ClumpyFartCategories.BUILDING);
	public static final class_2440 FART_PRESSURE_PLATE = registerWithItem("fart_pressure_plate", new class_2440(BlockSetTypeList.FARTBLOCKTYPE, class_4970.class_2251.method_9637().method_31710(FART_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(0.5F).method_50013().method_50012(class_3619.field_15971)),
			ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);
	public static final class_2248 FART_BUTTON = registerWithItem("fart_button", class_2246.method_45451(BlockSetTypeList.FARTBLOCKTYPE), ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);
	public static final class_2533 FART_TRAPDOOR = registerWithItem("fart_trapdoor", new class_2533(BlockSetTypeList.FARTBLOCKTYPE, class_4970.class_2251.method_9637().method_31710(FART_PLANKS.method_26403()).method_51368(class_2766.field_12651).method_9632(3.0F).method_22488().method_26235(class_2246::method_26114).method_50013()),
			ClumpyFartCategories.BUILDING, ClumpyFartCategories.REDSTONE);
	/**
	 * These are the final registrations. By the time they run, every earlier field and both maps
	 * hold entries for everything declared above them.
	 */
	public static final TerraformSignBlock FART_SIGN = register("fart_sign", new TerraformSignBlock(FART_SIGN_TEXTURE, class_4970.class_2251.method_9637().method_31710(FART_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(1.0F).method_50013()), ClumpyFartCategories.FUNCTIONAL);
	public static final TerraformWallSignBlock FART_WALL_SIGN = register("fart_wall_sign", new TerraformWallSignBlock(FART_SIGN_TEXTURE, class_4970.class_2251.method_9637().method_31710(FART_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(1.0F).method_50013()), ClumpyFartCategories.FUNCTIONAL);
	public static final TerraformHangingSignBlock FART_HANGING_SIGN = register("fart_hanging_sign", new TerraformHangingSignBlock(FART_HANGING_SIGN_TEXTURE, FART_HANGING_SIGN_GUI_TEXTURE, class_4970.class_2251.method_9637().method_31710(FART_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(1.0F).method_50013()), ClumpyFartCategories.FUNCTIONAL);
	public static final TerraformWallHangingSignBlock FART_WALL_HANGING_SIGN = register("fart_wall_hanging_sign", new TerraformWallHangingSignBlock(FART_HANGING_SIGN_TEXTURE, FART_HANGING_SIGN_GUI_TEXTURE, class_4970.class_2251.method_9637().method_31710(FART_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(1.0F).method_50013()), ClumpyFartCategories.FUNCTIONAL);

	/**
	 * Registers blockType in class_7923.field_41175 under ClumpyFart.id(id), records categories
	 * for it, and returns the object the registry call hands back, typed as T so fields can keep
	 * their concrete class. With no categories given, Java passes an empty array, so the map
	 * always gets a non-null value.
	 */
	public static <T extends class_2248> T register(String id, T blockType, ClumpyFartCategories... categories) {
		T registeredBlock = class_2378.method_10230(class_7923.field_41175, ClumpyFart.id(id), blockType);
		// A put for an instance already present would replace its categories while keeping its
		// original map position. Every field here registers a new instance, so that does not arise
		// in this class.
		BLOCK_CATEGORY_MAP.put(registeredBlock, categories);
		return registeredBlock;
	}

	/**
	 * Registers the block first, so registeredBlock is the instance the block-item wraps. It then
	 * creates one class_1747 from it with the given item settings. That item is registered under
	 * the same id in class_7923.field_41178 and added to ItemInit.ITEM_CATEGORY_MAP. The block map
	 * and the item map store the same categories array object, not copies.
	 */
	public static <T extends class_2248> T registerWithItem(String id, T blockType, class_1792.class_1793 itemSetting, ClumpyFartCategories... categories) {
		T registeredBlock = register(id, blockType, categories);
		class_1747 blockItem = new class_1747(registeredBlock, itemSetting);
		class_2378.method_10230(class_7923.field_41178, ClumpyFart.id(id), blockItem);
		ItemInit.ITEM_CATEGORY_MAP.put(blockItem, categories);
		return registeredBlock;
	}

	/**
	 * Convenience overload that supplies a new default class_1792.class_1793 for each call. A
	 * settings instance is therefore never shared between two block items.
	 */
	public static <T extends class_2248> T registerWithItem(String id, T blockType, ClumpyFartCategories... categories) {
		return registerWithItem(id, blockType, new class_1792.class_1793(), categories);
	}

	/**
	 * Wraps the class_8751 arguments in a class_9298. List.of makes the list unmodifiable and
	 * throws a NullPointerException if any entry is null.
	 */
	private static class_9298 createStewEffects(class_9298.class_8751... effects) {
		return new class_9298(List.of(effects));
	}

	/**
	 * The empty body is enough to have an effect: invoking any static method triggers class
	 * initialization. The first call runs every static field initializer above in order and so
	 * performs all the registrations. Later calls do nothing.
	 */
	public static void load() {
	}
}
