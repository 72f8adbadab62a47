/*
 * Builds the mod's recipe data for the Fabric data generator: shaped and shapeless crafting,
 * stonecutting and cooking recipes for its items and blocks. The constructor passes the output
 * target and a future of registry lookups up to FabricRecipeProvider, which later calls
 * method_10419 with an exporter. Inside that method each recipe is a fluent builder chain of
 * output and count, letters bound to ingredients, grid rows, unlock criteria, and a final call
 * that receives the exporter. The three wooden sets repeat one shape list over different planks
 * and end by handing a block family to an inherited helper, while hasTag names the criteria for
 * tag-based plank recipes.
 */
package com.github.taltanex.clumpyfart.data.provider;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.list.TagList;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2246;
import net.minecraft.class_2446;
import net.minecraft.class_2447;
import net.minecraft.class_2450;
import net.minecraft.class_2454;
import net.minecraft.class_5794;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7699;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

/**
 * Keeps no fields of its own, so the recipe method depends only on the init classes, TagList and
 * what it inherits, and builds the same recipes each time it runs.
 */
public class ClumpyFartRecipeProvider extends FabricRecipeProvider {

	/**
	 * Nothing else is set up here; the superclass keeps both arguments for when generation runs.
	 */
	public ClumpyFartRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		super(output, registriesFuture);
	}

	/**
	 * Builds every recipe in one pass and sends each to recipeExporter; a chain that never reaches
	 * a call taking the exporter produces no output. Groups run in this order: single items (the
	 * POOP_BUCKET from eight POOP around one class_1802.field_8550, and the two-by-two DP/PD brick
	 * checkerboard), brick shapes, ingots, three gear sets, blocks, trinkets, reverse recipes,
	 * cloud blocks, three wooden sets, stonecutting, then cooking. Each builder type has its own
	 * name for the criterion step: method_10429 for shaped, method_10442 for shapeless,
	 * method_10469 for cooking.
	 */
	@Override
	public void method_10419(class_8790 recipeExporter) {
		// Potty
		class_2447.method_10437(class_7800.field_40642, ItemInit.POOP_BUCKET).method_10434('P', ItemInit.POOP).method_10434('B', class_1802.field_8550).method_10439("PPP").method_10439("PBP").method_10439("PPP").method_10429(method_32807(ItemInit.POOP), method_10426(ItemInit.POOP)).method_10429(method_32807(class_1802.field_8550), method_10426(class_1802.field_8550)).method_10431(recipeExporter);
		// BlockItem
		class_2447.method_10437(class_7800.field_40634, BlockInit.DRIED_POOP_BRICKS).method_10434('D', ItemInit.DRIED_POOP_BRICK).method_10434('P', ItemInit.COOKED_POOP).method_10439("DP").method_10439("PD").method_10429(method_32807(ItemInit.DRIED_POOP_BRICK), method_10426(ItemInit.DRIED_POOP_BRICK)).method_10429(method_32807(ItemInit.COOKED_POOP), method_10426(ItemInit.COOKED_POOP)).method_10431(recipeExporter);
		// method_10436 takes an output count, where the method_10437 chains pass none. One row of
		// three bricks gives 6 slabs, so a slab costs half a brick; the shapeless recipe further
		// down that takes two slabs per brick gives it back, so 3 bricks become 6 slabs and then 3
		// bricks again.
		class_2447.method_10436(class_7800.field_40634, BlockInit.DRIED_POOP_BRICK_SLAB, 6).method_10434('D', BlockInit.DRIED_POOP_BRICKS).method_10439("DDD").method_10429(method_32807(BlockInit.DRIED_POOP_BRICKS), method_10426(BlockInit.DRIED_POOP_BRICKS)).method_10431(recipeExporter);
		// The trailing spaces pad each row to a width of three, and a space stands for an empty
		// cell. Six bricks give 6 stairs, one brick per stair, the same rate as the shapeless and
		// stonecutting recipes that turn a stair back into a brick.
		class_2447.method_10436(class_7800.field_40634, BlockInit.DRIED_POOP_BRICK_STAIRS, 6).method_10434('D', BlockInit.DRIED_POOP_BRICKS).method_10439("D  ").method_10439("DD ").method_10439("DDD").method_10429(method_32807(BlockInit.DRIED_POOP_BRICKS), method_10426(BlockInit.DRIED_POOP_BRICKS)).method_10431(recipeExporter);
		// Two full rows use 6 bricks for 6 walls, so one wall matches the single brick that the
		// shapeless wall recipe below returns.
		class_2447.method_10436(class_7800.field_40634, BlockInit.DRIED_POOP_BRICK_WALL, 6).method_10434('D', BlockInit.DRIED_POOP_BRICKS).method_10439("DDD").method_10439("DDD").method_10429(method_32807(BlockInit.DRIED_POOP_BRICKS), method_10426(BlockInit.DRIED_POOP_BRICKS)).method_10431(recipeExporter);
		// Ingots
		class_2447.method_10436(class_7800.field_40642, ItemInit.POOP_INGOT, 4).method_10434('P', ItemInit.POOP_DUST).method_10439("PP").method_10439("PP").method_10429(method_32807(ItemInit.POOP_DUST), method_10426(ItemInit.POOP_DUST)).method_10431(recipeExporter);
		// Like the POOP_DUST recipe above, four inputs in a two-by-two square give 4 ingots, so
		// each of the three ingot recipes swaps items one for one without gaining or losing any.
		class_2447.method_10436(class_7800.field_40642, ItemInit.KIDNEY_STONE_INGOT, 4).method_10434('I', ItemInit.KIDNEY_STONE).method_10439("II").method_10439("II").method_10429(method_32807(ItemInit.KIDNEY_STONE), method_10426(ItemInit.KIDNEY_STONE)).method_10431(recipeExporter);
		class_2447.method_10436(class_7800.field_40642, ItemInit.FART_CHUNK_INGOT, 4).method_10434('F', ItemInit.FART_CHUNK).method_10439("FF").method_10439("FF").method_10429(method_32807(ItemInit.FART_CHUNK), method_10426(ItemInit.FART_CHUNK)).method_10431(recipeExporter);
		// Armor and tools
		class_2447.method_10437(class_7800.field_40639, ItemInit.POOPTIERMATERIAL_HELMET).method_10434('P', ItemInit.POOP_INGOT).method_10439("PPP").method_10439("P P").method_10429(method_32807(ItemInit.POOP_INGOT), method_10426(ItemInit.POOP_INGOT)).method_10431(recipeExporter);
		// Each letter in a row must be bound by a method_10434 call on the same chain. Ingot costs
		// per piece follow from the rows: helmet 3+2=5, chestplate 2+3+3=8, leggings 3+2+2=7,
		// boots 2+2=4, and a space in "P P" leaves the middle cell empty. The helmet and boots
		// patterns are only two rows tall.
		class_2447.method_10437(class_7800.field_40639, ItemInit.POOPTIERMATERIAL_CHESTPLATE).method_10434('P', ItemInit.POOP_INGOT).method_10439("P P").method_10439("PPP").method_10439("PPP").method_10429(method_32807(ItemInit.POOP_INGOT), method_10426(ItemInit.POOP_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40639, ItemInit.POOPTIERMATERIAL_LEGGINGS).method_10434('P', ItemInit.POOP_INGOT).method_10439("PPP").method_10439("P P").method_10439("P P").method_10429(method_32807(ItemInit.POOP_INGOT), method_10426(ItemInit.POOP_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40639, ItemInit.POOPTIERMATERIAL_BOOTS).method_10434('P', ItemInit.POOP_INGOT).method_10439("P P").method_10439("P P").method_10429(method_32807(ItemInit.POOP_INGOT), method_10426(ItemInit.POOP_INGOT)).method_10431(recipeExporter);
		// A one-column pattern of two ingots over one class_1802.field_8600. The only criterion is
		// on the ingot, so holding class_1802.field_8600 alone does not meet it.
		class_2447.method_10437(class_7800.field_40639, ItemInit.POOPTIER_SWORD).method_10434('P', ItemInit.POOP_INGOT).method_10434('S', class_1802.field_8600).method_10439("P").method_10439("P").method_10439("S").method_10429(method_32807(ItemInit.POOP_INGOT), method_10426(ItemInit.POOP_INGOT)).method_10431(recipeExporter);
		// Three ingots across the top and two class_1802.field_8600 down the middle column. The
		// pickaxe, shovel and hoe use class_7800.field_40638, while the armor, sword and axe in
		// this set use class_7800.field_40639.
		class_2447.method_10437(class_7800.field_40638, ItemInit.POOPTIER_PICKAXE).method_10434('P', ItemInit.POOP_INGOT).method_10434('S', class_1802.field_8600).method_10439("PPP").method_10439(" S ").method_10439(" S ").method_10429(method_32807(ItemInit.POOP_INGOT), method_10426(ItemInit.POOP_INGOT)).method_10431(recipeExporter);
		// Only two columns wide: three ingots and two class_1802.field_8600, with the blank in the
		// lower left.
		class_2447.method_10437(class_7800.field_40639, ItemInit.POOPTIER_AXE).method_10434('P', ItemInit.POOP_INGOT).method_10434('S', class_1802.field_8600).method_10439("PP").method_10439("PS").method_10439(" S").method_10429(method_32807(ItemInit.POOP_INGOT), method_10426(ItemInit.POOP_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40638, ItemInit.POOPTIER_SHOVEL).method_10434('P', ItemInit.POOP_INGOT).method_10434('S', class_1802.field_8600).method_10439("P").method_10439("S").method_10439("S").method_10429(method_32807(ItemInit.POOP_INGOT), method_10426(ItemInit.POOP_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40638, ItemInit.POOPTIER_HOE).method_10434('P', ItemInit.POOP_INGOT).method_10434('S', class_1802.field_8600).method_10439("PP").method_10439(" S").method_10439(" S").method_10429(method_32807(ItemInit.POOP_INGOT), method_10426(ItemInit.POOP_INGOT)).method_10431(recipeExporter);

		class_2447.method_10437(class_7800.field_40639, ItemInit.PEETIERMATERIAL_HELMET).method_10434('I', ItemInit.KIDNEY_STONE_INGOT).method_10439("III").method_10439("I I").method_10429(method_32807(ItemInit.KIDNEY_STONE_INGOT), method_10426(ItemInit.KIDNEY_STONE_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40639, ItemInit.PEETIERMATERIAL_CHESTPLATE).method_10434('I', ItemInit.KIDNEY_STONE_INGOT).method_10439("I I").method_10439("III").method_10439("III").method_10429(method_32807(ItemInit.KIDNEY_STONE_INGOT), method_10426(ItemInit.KIDNEY_STONE_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40639, ItemInit.PEETIERMATERIAL_LEGGINGS).method_10434('I', ItemInit.KIDNEY_STONE_INGOT).method_10439("III").method_10439("I I").method_10439("I I").method_10429(method_32807(ItemInit.KIDNEY_STONE_INGOT), method_10426(ItemInit.KIDNEY_STONE_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40639, ItemInit.PEETIERMATERIAL_BOOTS).method_10434('I', ItemInit.KIDNEY_STONE_INGOT).method_10439("I I").method_10439("I I").method_10429(method_32807(ItemInit.KIDNEY_STONE_INGOT), method_10426(ItemInit.KIDNEY_STONE_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40639, ItemInit.PEETIER_SWORD).method_10434('I', ItemInit.KIDNEY_STONE_INGOT).method_10434('S', class_1802.field_8600).method_10439("I").method_10439("I").method_10439("S").method_10429(method_32807(ItemInit.KIDNEY_STONE_INGOT), method_10426(ItemInit.KIDNEY_STONE_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40638, ItemInit.PEETIER_PICKAXE).method_10434('I', ItemInit.KIDNEY_STONE_INGOT).method_10434('S', class_1802.field_8600).method_10439("III").method_10439(" S ").method_10439(" S ").method_10429(method_32807(ItemInit.KIDNEY_STONE_INGOT), method_10426(ItemInit.KIDNEY_STONE_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40639, ItemInit.PEETIER_AXE).method_10434('I', ItemInit.KIDNEY_STONE_INGOT).method_10434('S', class_1802.field_8600).method_10439("II").method_10439("IS").method_10439(" S").method_10429(method_32807(ItemInit.KIDNEY_STONE_INGOT), method_10426(ItemInit.KIDNEY_STONE_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40638, ItemInit.PEETIER_SHOVEL).method_10434('I', ItemInit.KIDNEY_STONE_INGOT).method_10434('S', class_1802.field_8600).method_10439("I").method_10439("S").method_10439("S").method_10429(method_32807(ItemInit.KIDNEY_STONE_INGOT), method_10426(ItemInit.KIDNEY_STONE_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40638, ItemInit.PEETIER_HOE).method_10434('I', ItemInit.KIDNEY_STONE_INGOT).method_10434('S', class_1802.field_8600).method_10439("II").method_10439(" S").method_10439(" S").method_10429(method_32807(ItemInit.KIDNEY_STONE_INGOT), method_10426(ItemInit.KIDNEY_STONE_INGOT)).method_10431(recipeExporter);

		// The FART_CHUNK_INGOT set is the third copy of the same pattern list, using the letter F.
		// Letters only need to be unique within one chain, so reusing F in other recipes has no
		// effect here.
		class_2447.method_10437(class_7800.field_40639, ItemInit.FARTTIERMATERIAL_HELMET).method_10434('F', ItemInit.FART_CHUNK_INGOT).method_10439("FFF").method_10439("F F").method_10429(method_32807(ItemInit.FART_CHUNK_INGOT), method_10426(ItemInit.FART_CHUNK_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40639, ItemInit.FARTTIERMATERIAL_CHESTPLATE).method_10434('F', ItemInit.FART_CHUNK_INGOT).method_10439("F F").method_10439("FFF").method_10439("FFF").method_10429(method_32807(ItemInit.FART_CHUNK_INGOT), method_10426(ItemInit.FART_CHUNK_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40639, ItemInit.FARTTIERMATERIAL_LEGGINGS).method_10434('F', ItemInit.FART_CHUNK_INGOT).method_10439("FFF").method_10439("F F").method_10439("F F").method_10429(method_32807(ItemInit.FART_CHUNK_INGOT), method_10426(ItemInit.FART_CHUNK_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40639, ItemInit.FARTTIERMATERIAL_BOOTS).method_10434('F', ItemInit.FART_CHUNK_INGOT).method_10439("F F").method_10439("F F").method_10429(method_32807(ItemInit.FART_CHUNK_INGOT), method_10426(ItemInit.FART_CHUNK_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40639, ItemInit.FARTTIER_SWORD).method_10434('F', ItemInit.FART_CHUNK_INGOT).method_10434('S', class_1802.field_8600).method_10439("F").method_10439("F").method_10439("S").method_10429(method_32807(ItemInit.FART_CHUNK_INGOT), method_10426(ItemInit.FART_CHUNK_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40638, ItemInit.FARTTIER_PICKAXE).method_10434('F', ItemInit.FART_CHUNK_INGOT).method_10434('S', class_1802.field_8600).method_10439("FFF").method_10439(" S ").method_10439(" S ").method_10429(method_32807(ItemInit.FART_CHUNK_INGOT), method_10426(ItemInit.FART_CHUNK_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40639, ItemInit.FARTTIER_AXE).method_10434('F', ItemInit.FART_CHUNK_INGOT).method_10434('S', class_1802.field_8600).method_10439("FF").method_10439("FS").method_10439(" S").method_10429(method_32807(ItemInit.FART_CHUNK_INGOT), method_10426(ItemInit.FART_CHUNK_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40638, ItemInit.FARTTIER_SHOVEL).method_10434('F', ItemInit.FART_CHUNK_INGOT).method_10434('S', class_1802.field_8600).method_10439("F").method_10439("S").method_10439("S").method_10429(method_32807(ItemInit.FART_CHUNK_INGOT), method_10426(ItemInit.FART_CHUNK_INGOT)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40638, ItemInit.FARTTIER_HOE).method_10434('F', ItemInit.FART_CHUNK_INGOT).method_10434('S', class_1802.field_8600).method_10439("FF").method_10439(" S").method_10439(" S").method_10429(method_32807(ItemInit.FART_CHUNK_INGOT), method_10426(ItemInit.FART_CHUNK_INGOT)).method_10431(recipeExporter);
		// Blocks
		class_2447.method_10437(class_7800.field_40634, BlockInit.PORTA_POTTY).method_10434('L', class_2246.field_10242).method_10434('W', class_2246.field_10107).method_10434('G', class_2246.field_10172).method_10439("WWW").method_10439("LLG").method_10439("LLL").method_10429(method_32807(class_2246.field_10242), method_10426(class_2246.field_10242)).method_10429(method_32807(class_2246.field_10107), method_10426(class_2246.field_10107)).method_10429(method_32807(class_2246.field_10172), method_10426(class_2246.field_10172)).method_10431(recipeExporter);
		// Eight class_1802.field_8620 surround one POOP. There are two criteria, one for each
		// ingredient, just as the PORTA_POTTY chain above adds one for each of its three blocks.
		class_2447.method_10437(class_7800.field_40634, BlockInit.TRASH_CAN).method_10434('I', class_1802.field_8620).method_10434('P', ItemInit.POOP).method_10439("III").method_10439("IPI").method_10439("III").method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620)).method_10429(method_32807(ItemInit.POOP), method_10426(ItemInit.POOP)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40634, BlockInit.POOP_PILE).method_10434('P', ItemInit.POOP).method_10439("PP").method_10439("PP").method_10429(method_32807(ItemInit.POOP), method_10426(ItemInit.POOP)).method_10431(recipeExporter);
		// The top row of class_1802.field_8620 sits over a cup of class_1802.field_8280, with its
		// centre cell empty. Three plus five inputs give a count of 3 jars.
		class_2447.method_10436(class_7800.field_40642, ItemInit.JAR, 3).method_10434('G', class_1802.field_8280).method_10434('I', class_1802.field_8620).method_10439("III").method_10439("G G").method_10439("GGG").method_10429(method_32807(class_1802.field_8280), method_10426(class_1802.field_8280)).method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620)).method_10431(recipeExporter);
		// Trinkets
		class_2450.method_10447(class_7800.field_40642, ItemInit.LATRINE_ARMOR_CORE).method_10454(ItemInit.POOP_SOCK).method_10454(ItemInit.CATHETER_BAG).method_10454(ItemInit.WHOOPIE_CUSHION).method_10442(method_32807(ItemInit.POOP_SOCK), method_10426(ItemInit.POOP_SOCK)).method_10442(method_32807(ItemInit.CATHETER_BAG), method_10426(ItemInit.CATHETER_BAG)).method_10442(method_32807(ItemInit.WHOOPIE_CUSHION), method_10426(ItemInit.WHOOPIE_CUSHION)).method_10431(recipeExporter);
		// Misc recipes
		class_2450.method_10448(class_7800.field_40634, BlockInit.DRIED_POOP_BRICKS, 1).method_10449(BlockInit.DRIED_POOP_BRICK_SLAB, 2).method_10442(method_32807(BlockInit.DRIED_POOP_BRICK_SLAB), method_10426(BlockInit.DRIED_POOP_BRICK_SLAB)).method_17972(recipeExporter, ClumpyFart.id("dried_poop_bricks_from_slabs"));
		// Here and in the slab recipe above it, method_10449 with a count of 2 needs two slabs for
		// one brick. These three reverse recipes and the DP/PD shaped recipe all output
		// DRIED_POOP_BRICKS. The shaped one exports with the exporter alone, so each of these
		// passes its own ClumpyFart.id to method_17972, which keeps the four recipes from sharing
		// an id.
		class_2450.method_10448(class_7800.field_40634, BlockInit.DRIED_POOP_BRICKS, 1).method_10454(BlockInit.DRIED_POOP_BRICK_STAIRS).method_10442(method_32807(BlockInit.DRIED_POOP_BRICK_STAIRS), method_10426(BlockInit.DRIED_POOP_BRICK_STAIRS)).method_17972(recipeExporter, ClumpyFart.id("dried_poop_bricks_from_stairs"));
		// One wall gives back one brick, the same rate as the six-walls-from-six-bricks recipe.
		class_2450.method_10448(class_7800.field_40634, BlockInit.DRIED_POOP_BRICKS, 1).method_10454(BlockInit.DRIED_POOP_BRICK_WALL).method_10442(method_32807(BlockInit.DRIED_POOP_BRICK_WALL), method_10426(BlockInit.DRIED_POOP_BRICK_WALL)).method_17972(recipeExporter, ClumpyFart.id("dried_poop_bricks_from_wall"));
		// Fart Cloud Block
		class_2447.method_10437(class_7800.field_40634, BlockInit.FART_CLOUD_BLOCK).method_10434('F', ItemInit.FART_CLOUD_CHUNK).method_10439("FF").method_10439("FF").method_10429(method_32807(ItemInit.FART_CLOUD_CHUNK), method_10426(ItemInit.FART_CLOUD_CHUNK)).method_10431(recipeExporter);
		// Four FART_CLOUD_BLOCK make one of these, and each of those takes four FART_CLOUD_CHUNK
		// from the recipe above, so one SOLID_FART_CLOUD_BLOCK costs 16 chunks.
		class_2447.method_10437(class_7800.field_40634, BlockInit.SOLID_FART_CLOUD_BLOCK).method_10434('F', BlockInit.FART_CLOUD_BLOCK).method_10439("FF").method_10439("FF").method_10429(method_32807(BlockInit.FART_CLOUD_BLOCK), method_10426(BlockInit.FART_CLOUD_BLOCK)).method_10431(recipeExporter);
		// A two-by-three pattern of 6 FART_CLOUD_BLOCK gives 3 doors, so each door costs 2 blocks,
		// or 8 chunks.
		class_2447.method_10436(class_7800.field_40634, BlockInit.FART_CLOUD_BLOCK_DOOR, 3).method_10434('F', BlockInit.FART_CLOUD_BLOCK).method_10439("FF").method_10439("FF").method_10439("FF").method_10429(method_32807(BlockInit.FART_CLOUD_BLOCK), method_10426(BlockInit.FART_CLOUD_BLOCK)).method_10431(recipeExporter);

		// Poop wooden set
		class_2450.method_10448(class_7800.field_40634, BlockInit.POOP_PLANKS, 4).method_10451(class_1856.method_8106(TagList.Items.POOP_LOGS)).method_10442(hasTag(TagList.Items.POOP_LOGS), method_10420(TagList.Items.POOP_LOGS)).method_10431(recipeExporter);
		// The planks recipe just above takes its ingredient from class_1856.method_8106 on the
		// POOP_LOGS tag, so any item in that tag works, and one log gives 4 planks. Its criterion
		// name comes from hasTag and its condition from method_10420 on the same tag, because a
		// tag has no single item for method_32807 and method_10426. The slab here gives 6 for 3
		// planks.
		class_2447.method_10436(class_7800.field_40634, BlockInit.POOP_SLAB, 6).method_10434('T', BlockInit.POOP_PLANKS).method_10439("TTT").method_10429(method_32807(BlockInit.POOP_PLANKS), method_10426(BlockInit.POOP_PLANKS)).method_10431(recipeExporter);
		class_2447.method_10436(class_7800.field_40634, BlockInit.POOP_STAIRS, 6).method_10434('T', BlockInit.POOP_PLANKS).method_10439("T  ").method_10439("TT ").method_10439("TTT").method_10429(method_32807(BlockInit.POOP_PLANKS), method_10426(BlockInit.POOP_PLANKS)).method_10431(recipeExporter);
		// Each "TST" row puts class_1802.field_8600 between two planks: 4 planks and 2
		// class_1802.field_8600 give 3 fences.
		class_2447.method_10436(class_7800.field_40634, BlockInit.POOP_FENCE, 3).method_10434('T', BlockInit.POOP_PLANKS).method_10434('S', class_1802.field_8600).method_10439("TST").method_10439("TST").method_10429(method_32807(BlockInit.POOP_PLANKS), method_10426(BlockInit.POOP_PLANKS)).method_10429(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600)).method_10431(recipeExporter);
		// The letters are swapped from the fence rows, so this takes 2 planks and 4
		// class_1802.field_8600 and gives one gate.
		class_2447.method_10437(class_7800.field_40634, BlockInit.POOP_FENCE_GATE).method_10434('T', BlockInit.POOP_PLANKS).method_10434('S', class_1802.field_8600).method_10439("STS").method_10439("STS").method_10429(method_32807(BlockInit.POOP_PLANKS), method_10426(BlockInit.POOP_PLANKS)).method_10429(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600)).method_10431(recipeExporter);
		class_2447.method_10436(class_7800.field_40634, BlockInit.POOP_DOOR, 3).method_10434('T', BlockInit.POOP_PLANKS).method_10439("TT").method_10439("TT").method_10439("TT").method_10429(method_32807(BlockInit.POOP_PLANKS), method_10426(BlockInit.POOP_PLANKS)).method_10431(recipeExporter);
		// Six planks give 2 trapdoors, while the door recipe above gives 3 for the same six
		// planks.
		class_2447.method_10436(class_7800.field_40634, BlockInit.POOP_TRAPDOOR, 2).method_10434('T', BlockInit.POOP_PLANKS).method_10439("TTT").method_10439("TTT").method_10429(method_32807(BlockInit.POOP_PLANKS), method_10426(BlockInit.POOP_PLANKS)).method_10431(recipeExporter);
		// A shapeless recipe with one plank gives one button. The button and pressure plate use
		// class_7800.field_40636, unlike the other blocks of the set.
		class_2450.method_10447(class_7800.field_40636, BlockInit.POOP_BUTTON).method_10454(BlockInit.POOP_PLANKS).method_10442(method_32807(BlockInit.POOP_PLANKS), method_10426(BlockInit.POOP_PLANKS)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40636, BlockInit.POOP_PRESSURE_PLATE).method_10434('T', BlockInit.POOP_PLANKS).method_10439("TT").method_10429(method_32807(BlockInit.POOP_PLANKS), method_10426(BlockInit.POOP_PLANKS)).method_10431(recipeExporter);
		// Six planks over one class_1802.field_8600 centred in the bottom row give 3 signs. The
		// result is the POOP_SIGN item from ItemInit, while the family below takes the BlockInit
		// sign blocks.
		class_2447.method_10436(class_7800.field_40635, ItemInit.POOP_SIGN, 3).method_10434('B', BlockInit.POOP_PLANKS).method_10434('S', class_1802.field_8600).method_10439("BBB").method_10439("BBB").method_10439(" S ").method_10429(method_32807(BlockInit.POOP_PLANKS), method_10426(BlockInit.POOP_PLANKS)).method_10429(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600)).method_10431(recipeExporter);
		// class_1802.field_23983 fills the two top corners over six planks and gives 6 hanging
		// signs. The hanging sign and both boats are not named in the family built below.
		class_2447.method_10436(class_7800.field_40635, ItemInit.POOP_HANGING_SIGN, 6).method_10434('B', BlockInit.POOP_PLANKS).method_10434('C', class_1802.field_23983).method_10439("C C").method_10439("BBB").method_10439("BBB").method_10429(method_32807(BlockInit.POOP_PLANKS), method_10426(BlockInit.POOP_PLANKS)).method_10429(method_32807(class_1802.field_23983), method_10426(class_1802.field_23983)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40637, ItemInit.POOP_BOAT).method_10434('B', BlockInit.POOP_PLANKS).method_10439("B B").method_10439("BBB").method_10429(method_32807(BlockInit.POOP_PLANKS), method_10426(BlockInit.POOP_PLANKS)).method_10431(recipeExporter);
		// Shapeless, so the boat and class_1802.field_8106 can go in any cells. Each ingredient
		// adds its own criterion.
		class_2450.method_10447(class_7800.field_40637, ItemInit.POOP_CHEST_BOAT).method_10454(ItemInit.POOP_BOAT).method_10454(class_1802.field_8106).method_10442(method_32807(ItemInit.POOP_BOAT), method_10426(ItemInit.POOP_BOAT)).method_10442(method_32807(class_1802.field_8106), method_10426(class_1802.field_8106)).method_10431(recipeExporter);

		// Links the planks to each of their variant blocks with one builder call per shape; the
		// sign call takes the standing and wall sign blocks as a pair. The strings "wooden" and
		// "has_planks" go in through method_33484 and method_33487, and method_33481 finishes the
		// family.
		class_5794 POOPFamily = new class_5794.class_5795(BlockInit.POOP_PLANKS).method_33482(BlockInit.POOP_BUTTON).method_33490(BlockInit.POOP_FENCE).method_33491(BlockInit.POOP_FENCE_GATE).method_33494(BlockInit.POOP_PRESSURE_PLATE).method_33483(BlockInit.POOP_SIGN, BlockInit.POOP_WALL_SIGN).method_33492(BlockInit.POOP_SLAB).method_33493(BlockInit.POOP_STAIRS).method_33489(BlockInit.POOP_DOOR).method_33496(BlockInit.POOP_TRAPDOOR).method_33484("wooden").method_33487("has_planks").method_33481();
		// Hands the finished family to the inherited method_33535 together with the exporter and
		// the value of class_7699.method_45397().
		method_33535(recipeExporter, POOPFamily, class_7699.method_45397());

		// Pee wooden set
		class_2450.method_10448(class_7800.field_40634, BlockInit.PEE_PLANKS, 4).method_10451(class_1856.method_8106(TagList.Items.PEE_LOGS)).method_10442(hasTag(TagList.Items.PEE_LOGS), method_10420(TagList.Items.PEE_LOGS)).method_10431(recipeExporter);
		// The PEE set repeats the POOP set line for line, with its own PEE_LOGS tag for the planks
		// and the same counts, letters and categories. Keep the two in step by hand when either
		// changes.
		class_2447.method_10436(class_7800.field_40634, BlockInit.PEE_SLAB, 6).method_10434('T', BlockInit.PEE_PLANKS).method_10439("TTT").method_10429(method_32807(BlockInit.PEE_PLANKS), method_10426(BlockInit.PEE_PLANKS)).method_10431(recipeExporter);
		class_2447.method_10436(class_7800.field_40634, BlockInit.PEE_STAIRS, 6).method_10434('T', BlockInit.PEE_PLANKS).method_10439("T  ").method_10439("TT ").method_10439("TTT").method_10429(method_32807(BlockInit.PEE_PLANKS), method_10426(BlockInit.PEE_PLANKS)).method_10431(recipeExporter);
		class_2447.method_10436(class_7800.field_40634, BlockInit.PEE_FENCE, 3).method_10434('T', BlockInit.PEE_PLANKS).method_10434('S', class_1802.field_8600).method_10439("TST").method_10439("TST").method_10429(method_32807(BlockInit.PEE_PLANKS), method_10426(BlockInit.PEE_PLANKS)).method_10429(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40634, BlockInit.PEE_FENCE_GATE).method_10434('T', BlockInit.PEE_PLANKS).method_10434('S', class_1802.field_8600).method_10439("STS").method_10439("STS").method_10429(method_32807(BlockInit.PEE_PLANKS), method_10426(BlockInit.PEE_PLANKS)).method_10429(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600)).method_10431(recipeExporter);
		class_2447.method_10436(class_7800.field_40634, BlockInit.PEE_DOOR, 3).method_10434('T', BlockInit.PEE_PLANKS).method_10439("TT").method_10439("TT").method_10439("TT").method_10429(method_32807(BlockInit.PEE_PLANKS), method_10426(BlockInit.PEE_PLANKS)).method_10431(recipeExporter);
		class_2447.method_10436(class_7800.field_40634, BlockInit.PEE_TRAPDOOR, 2).method_10434('T', BlockInit.PEE_PLANKS).method_10439("TTT").method_10439("TTT").method_10429(method_32807(BlockInit.PEE_PLANKS), method_10426(BlockInit.PEE_PLANKS)).method_10431(recipeExporter);
		class_2450.method_10447(class_7800.field_40636, BlockInit.PEE_BUTTON).method_10454(BlockInit.PEE_PLANKS).method_10442(method_32807(BlockInit.PEE_PLANKS), method_10426(BlockInit.PEE_PLANKS)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40636, BlockInit.PEE_PRESSURE_PLATE).method_10434('T', BlockInit.PEE_PLANKS).method_10439("TT").method_10429(method_32807(BlockInit.PEE_PLANKS), method_10426(BlockInit.PEE_PLANKS)).method_10431(recipeExporter);
		class_2447.method_10436(class_7800.field_40635, ItemInit.PEE_SIGN, 3).method_10434('B', BlockInit.PEE_PLANKS).method_10434('S', class_1802.field_8600).method_10439("BBB").method_10439("BBB").method_10439(" S ").method_10429(method_32807(BlockInit.PEE_PLANKS), method_10426(BlockInit.PEE_PLANKS)).method_10429(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600)).method_10431(recipeExporter);
		class_2447.method_10436(class_7800.field_40635, ItemInit.PEE_HANGING_SIGN, 6).method_10434('B', BlockInit.PEE_PLANKS).method_10434('C', class_1802.field_23983).method_10439("C C").method_10439("BBB").method_10439("BBB").method_10429(method_32807(BlockInit.PEE_PLANKS), method_10426(BlockInit.PEE_PLANKS)).method_10429(method_32807(class_1802.field_23983), method_10426(class_1802.field_23983)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40637, ItemInit.PEE_BOAT).method_10434('B', BlockInit.PEE_PLANKS).method_10439("B B").method_10439("BBB").method_10429(method_32807(BlockInit.PEE_PLANKS), method_10426(BlockInit.PEE_PLANKS)).method_10431(recipeExporter);
		class_2450.method_10447(class_7800.field_40637, ItemInit.PEE_CHEST_BOAT).method_10454(ItemInit.PEE_BOAT).method_10454(class_1802.field_8106).method_10442(method_32807(ItemInit.PEE_BOAT), method_10426(ItemInit.PEE_BOAT)).method_10442(method_32807(class_1802.field_8106), method_10426(class_1802.field_8106)).method_10431(recipeExporter);

		// The PEE family names the same variants in the same order as the POOP family, so both go
		// through method_33535 in the same way.
		class_5794 PEEFamily = new class_5794.class_5795(BlockInit.PEE_PLANKS).method_33482(BlockInit.PEE_BUTTON).method_33490(BlockInit.PEE_FENCE).method_33491(BlockInit.PEE_FENCE_GATE).method_33494(BlockInit.PEE_PRESSURE_PLATE).method_33483(BlockInit.PEE_SIGN, BlockInit.PEE_WALL_SIGN).method_33492(BlockInit.PEE_SLAB).method_33493(BlockInit.PEE_STAIRS).method_33489(BlockInit.PEE_DOOR).method_33496(BlockInit.PEE_TRAPDOOR).method_33484("wooden").method_33487("has_planks").method_33481();
		method_33535(recipeExporter, PEEFamily, class_7699.method_45397());

		// Fart wooden set
		class_2450.method_10448(class_7800.field_40634, BlockInit.FART_PLANKS, 4).method_10451(class_1856.method_8106(TagList.Items.FART_LOGS)).method_10442(hasTag(TagList.Items.FART_LOGS), method_10420(TagList.Items.FART_LOGS)).method_10431(recipeExporter);
		// The FART set swaps the key letter T for F but keeps every shape and count of the other
		// two sets. The fence and gate rows below use "FSF" and "SFS", the same cell layout as
		// "TST" and "STS".
		class_2447.method_10436(class_7800.field_40634, BlockInit.FART_SLAB, 6).method_10434('F', BlockInit.FART_PLANKS).method_10439("FFF").method_10429(method_32807(BlockInit.FART_PLANKS), method_10426(BlockInit.FART_PLANKS)).method_10431(recipeExporter);
		class_2447.method_10436(class_7800.field_40634, BlockInit.FART_STAIRS, 6).method_10434('F', BlockInit.FART_PLANKS).method_10439("F  ").method_10439("FF ").method_10439("FFF").method_10429(method_32807(BlockInit.FART_PLANKS), method_10426(BlockInit.FART_PLANKS)).method_10431(recipeExporter);
		class_2447.method_10436(class_7800.field_40634, BlockInit.FART_FENCE, 3).method_10434('F', BlockInit.FART_PLANKS).method_10434('S', class_1802.field_8600).method_10439("FSF").method_10439("FSF").method_10429(method_32807(BlockInit.FART_PLANKS), method_10426(BlockInit.FART_PLANKS)).method_10429(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40634, BlockInit.FART_FENCE_GATE).method_10434('F', BlockInit.FART_PLANKS).method_10434('S', class_1802.field_8600).method_10439("SFS").method_10439("SFS").method_10429(method_32807(BlockInit.FART_PLANKS), method_10426(BlockInit.FART_PLANKS)).method_10429(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600)).method_10431(recipeExporter);
		class_2447.method_10436(class_7800.field_40634, BlockInit.FART_DOOR, 3).method_10434('F', BlockInit.FART_PLANKS).method_10439("FF").method_10439("FF").method_10439("FF").method_10429(method_32807(BlockInit.FART_PLANKS), method_10426(BlockInit.FART_PLANKS)).method_10431(recipeExporter);
		class_2447.method_10436(class_7800.field_40634, BlockInit.FART_TRAPDOOR, 2).method_10434('F', BlockInit.FART_PLANKS).method_10439("FFF").method_10439("FFF").method_10429(method_32807(BlockInit.FART_PLANKS), method_10426(BlockInit.FART_PLANKS)).method_10431(recipeExporter);
		class_2450.method_10447(class_7800.field_40636, BlockInit.FART_BUTTON).method_10454(BlockInit.FART_PLANKS).method_10442(method_32807(BlockInit.FART_PLANKS), method_10426(BlockInit.FART_PLANKS)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40636, BlockInit.FART_PRESSURE_PLATE).method_10434('F', BlockInit.FART_PLANKS).method_10439("FF").method_10429(method_32807(BlockInit.FART_PLANKS), method_10426(BlockInit.FART_PLANKS)).method_10431(recipeExporter);
		class_2447.method_10436(class_7800.field_40635, ItemInit.FART_SIGN, 3).method_10434('B', BlockInit.FART_PLANKS).method_10434('S', class_1802.field_8600).method_10439("BBB").method_10439("BBB").method_10439(" S ").method_10429(method_32807(BlockInit.FART_PLANKS), method_10426(BlockInit.FART_PLANKS)).method_10429(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600)).method_10431(recipeExporter);
		class_2447.method_10436(class_7800.field_40635, ItemInit.FART_HANGING_SIGN, 6).method_10434('B', BlockInit.FART_PLANKS).method_10434('C', class_1802.field_23983).method_10439("C C").method_10439("BBB").method_10439("BBB").method_10429(method_32807(BlockInit.FART_PLANKS), method_10426(BlockInit.FART_PLANKS)).method_10429(method_32807(class_1802.field_23983), method_10426(class_1802.field_23983)).method_10431(recipeExporter);
		class_2447.method_10437(class_7800.field_40637, ItemInit.FART_BOAT).method_10434('B', BlockInit.FART_PLANKS).method_10439("B B").method_10439("BBB").method_10429(method_32807(BlockInit.FART_PLANKS), method_10426(BlockInit.FART_PLANKS)).method_10431(recipeExporter);
		class_2450.method_10447(class_7800.field_40637, ItemInit.FART_CHEST_BOAT).method_10454(ItemInit.FART_BOAT).method_10454(class_1802.field_8106).method_10442(method_32807(ItemInit.FART_BOAT), method_10426(ItemInit.FART_BOAT)).method_10442(method_32807(class_1802.field_8106), method_10426(class_1802.field_8106)).method_10431(recipeExporter);

		// This is the third family, with the same builder calls and strings as the first two. Its
		// sign pair is FART_SIGN with FART_WALL_SIGN.
		class_5794 FARTFamily = new class_5794.class_5795(BlockInit.FART_PLANKS).method_33482(BlockInit.FART_BUTTON).method_33490(BlockInit.FART_FENCE).method_33491(BlockInit.FART_FENCE_GATE).method_33494(BlockInit.FART_PRESSURE_PLATE).method_33483(BlockInit.FART_SIGN, BlockInit.FART_WALL_SIGN).method_33492(BlockInit.FART_SLAB).method_33493(BlockInit.FART_STAIRS).method_33489(BlockInit.FART_DOOR).method_33496(BlockInit.FART_TRAPDOOR).method_33484("wooden").method_33487("has_planks").method_33481();
		method_33535(recipeExporter, FARTFamily, class_7699.method_45397());

		// Stonecutting
		class_2446.method_33715(recipeExporter, class_7800.field_40634, BlockInit.DRIED_POOP_BRICK_SLAB, BlockInit.DRIED_POOP_BRICKS, 2);
		// The slab line above uses method_33715 with a count of 2, so one brick gives two slabs.
		// The method_33717 calls pass no count, so each gives one: here, one brick gives one
		// stair.
		class_2446.method_33717(recipeExporter, class_7800.field_40634, BlockInit.DRIED_POOP_BRICK_STAIRS, BlockInit.DRIED_POOP_BRICKS);
		class_2446.method_33717(recipeExporter, class_7800.field_40634, BlockInit.DRIED_POOP_BRICK_WALL, BlockInit.DRIED_POOP_BRICKS);
		// The stair-to-brick and wall-to-brick calls reverse the one-for-one cuts, so going round
		// that loop neither gains nor loses blocks. The slabs have no stonecutting way back and
		// rely on the two-slab shapeless recipe.
		class_2446.method_33717(recipeExporter, class_7800.field_40634, BlockInit.DRIED_POOP_BRICKS, BlockInit.DRIED_POOP_BRICK_STAIRS);
		class_2446.method_33717(recipeExporter, class_7800.field_40634, BlockInit.DRIED_POOP_BRICKS, BlockInit.DRIED_POOP_BRICK_WALL);
		// Cooking
		class_2454.method_17802(class_1856.method_8091(ItemInit.POOP), class_7800.field_40642, ItemInit.DRIED_POOP_BRICK, 0.2f, 200).method_10469(method_32807(ItemInit.POOP), method_10426(ItemInit.POOP)).method_36443(recipeExporter, method_33716(ItemInit.DRIED_POOP_BRICK) + "_from_furnace");
		// Each cooking chain takes an ingredient, a category, an output, an experience value of
		// 0.2f and a cook time. Its id is method_33716 of the output plus a suffix, passed to
		// method_36443. Raw POOP gives DRIED_POOP_BRICK in the "_from_furnace" chain but
		// COOKED_POOP in the "_from_smoker" and "_from_campfire" chains, with cook times of 200,
		// 100 and 150.
		class_2454.method_35918(class_1856.method_8091(ItemInit.POOP), class_7800.field_40642, ItemInit.COOKED_POOP, 0.2f, 100).method_10469(method_32807(ItemInit.POOP), method_10426(ItemInit.POOP)).method_36443(recipeExporter, method_33716(ItemInit.COOKED_POOP) + "_from_smoker");
		class_2454.method_35916(class_1856.method_8091(ItemInit.POOP), class_7800.field_40642, ItemInit.COOKED_POOP, 0.2f, 150).method_10469(method_32807(ItemInit.POOP), method_10426(ItemInit.POOP)).method_36443(recipeExporter, method_33716(ItemInit.COOKED_POOP) + "_from_campfire");
		// Two ore blocks give the same POOP_DUST, so the "_crunchy" and "_solid" endings are what
		// keep these two ids apart. Without them both would resolve to the same "..._from_furnace"
		// id.
		class_2454.method_17802(class_1856.method_8091(BlockInit.CRUNCHY_POOP_DUST_ORE), class_7800.field_40642, ItemInit.POOP_DUST, 0.2f, 200).method_10469(method_32807(BlockInit.CRUNCHY_POOP_DUST_ORE), method_10426(BlockInit.CRUNCHY_POOP_DUST_ORE)).method_36443(recipeExporter, method_33716(ItemInit.POOP_DUST) + "_from_furnace_crunchy");
		class_2454.method_17802(class_1856.method_8091(BlockInit.SOLID_POOP_DUST_ORE), class_7800.field_40642, ItemInit.POOP_DUST, 0.2f, 200).method_10469(method_32807(BlockInit.SOLID_POOP_DUST_ORE), method_10426(BlockInit.SOLID_POOP_DUST_ORE)).method_36443(recipeExporter, method_33716(ItemInit.POOP_DUST) + "_from_furnace_solid");
		// The method_10473 chains use a cook time of 100 against 200 for the method_17802 chains
		// on the same ores, so these take half as long. Their ids end in "_from_blast_furnace_"
		// plus the ore's suffix.
		class_2454.method_10473(class_1856.method_8091(BlockInit.CRUNCHY_POOP_DUST_ORE), class_7800.field_40642, ItemInit.POOP_DUST, 0.2f, 100).method_10469(method_32807(BlockInit.CRUNCHY_POOP_DUST_ORE), method_10426(BlockInit.CRUNCHY_POOP_DUST_ORE)).method_36443(recipeExporter, method_33716(ItemInit.POOP_DUST) + "_from_blast_furnace_crunchy");
		class_2454.method_10473(class_1856.method_8091(BlockInit.SOLID_POOP_DUST_ORE), class_7800.field_40642, ItemInit.POOP_DUST, 0.2f, 100).method_10469(method_32807(BlockInit.SOLID_POOP_DUST_ORE), method_10426(BlockInit.SOLID_POOP_DUST_ORE)).method_36443(recipeExporter, method_33716(ItemInit.POOP_DUST) + "_from_blast_furnace_solid");
		class_2454.method_17802(class_1856.method_8091(BlockInit.CONDENSED_KIDNEY_STONE_ORE), class_7800.field_40642, ItemInit.KIDNEY_STONE, 0.2f, 200).method_10469(method_32807(BlockInit.CONDENSED_KIDNEY_STONE_ORE), method_10426(BlockInit.CONDENSED_KIDNEY_STONE_ORE)).method_36443(recipeExporter, method_33716(ItemInit.KIDNEY_STONE) + "_from_furnace_condensed");
		// Four recipes give KIDNEY_STONE, one for each pairing of the two ores with the two cook
		// methods. Each pairing needs its own suffix pair for its id, and the STIFF ore uses the
		// "_solid" suffix as written.
		class_2454.method_17802(class_1856.method_8091(BlockInit.STIFF_KIDNEY_STONE_ORE), class_7800.field_40642, ItemInit.KIDNEY_STONE, 0.2f, 200).method_10469(method_32807(BlockInit.STIFF_KIDNEY_STONE_ORE), method_10426(BlockInit.STIFF_KIDNEY_STONE_ORE)).method_36443(recipeExporter, method_33716(ItemInit.KIDNEY_STONE) + "_from_furnace_solid");
		class_2454.method_10473(class_1856.method_8091(BlockInit.CONDENSED_KIDNEY_STONE_ORE), class_7800.field_40642, ItemInit.KIDNEY_STONE, 0.2f, 100).method_10469(method_32807(BlockInit.CONDENSED_KIDNEY_STONE_ORE), method_10426(BlockInit.CONDENSED_KIDNEY_STONE_ORE)).method_36443(recipeExporter, method_33716(ItemInit.KIDNEY_STONE) + "_from_blast_furnace_condensed");
		class_2454.method_10473(class_1856.method_8091(BlockInit.STIFF_KIDNEY_STONE_ORE), class_7800.field_40642, ItemInit.KIDNEY_STONE, 0.2f, 100).method_10469(method_32807(BlockInit.STIFF_KIDNEY_STONE_ORE), method_10426(BlockInit.STIFF_KIDNEY_STONE_ORE)).method_36443(recipeExporter, method_33716(ItemInit.KIDNEY_STONE) + "_from_blast_furnace_solid");
		// The FART_CHUNK chains follow the same four-way scheme, with the suffixes "_wet" and
		// "_crusty" and times of 200 and 100.
		class_2454.method_17802(class_1856.method_8091(BlockInit.WET_FART_CHUNK_ORE), class_7800.field_40642, ItemInit.FART_CHUNK, 0.2f, 200).method_10469(method_32807(BlockInit.WET_FART_CHUNK_ORE), method_10426(BlockInit.WET_FART_CHUNK_ORE)).method_36443(recipeExporter, method_33716(ItemInit.FART_CHUNK) + "_from_furnace_wet");
		class_2454.method_17802(class_1856.method_8091(BlockInit.CRUSTY_FART_CHUNK_ORE), class_7800.field_40642, ItemInit.FART_CHUNK, 0.2f, 200).method_10469(method_32807(BlockInit.CRUSTY_FART_CHUNK_ORE), method_10426(BlockInit.CRUSTY_FART_CHUNK_ORE)).method_36443(recipeExporter, method_33716(ItemInit.FART_CHUNK) + "_from_furnace_crusty");
		class_2454.method_10473(class_1856.method_8091(BlockInit.WET_FART_CHUNK_ORE), class_7800.field_40642, ItemInit.FART_CHUNK, 0.2f, 100).method_10469(method_32807(BlockInit.WET_FART_CHUNK_ORE), method_10426(BlockInit.WET_FART_CHUNK_ORE)).method_36443(recipeExporter, method_33716(ItemInit.FART_CHUNK) + "_from_blast_furnace_wet");
		class_2454.method_10473(class_1856.method_8091(BlockInit.CRUSTY_FART_CHUNK_ORE), class_7800.field_40642, ItemInit.FART_CHUNK, 0.2f, 100).method_10469(method_32807(BlockInit.CRUSTY_FART_CHUNK_ORE), method_10426(BlockInit.CRUSTY_FART_CHUNK_ORE)).method_36443(recipeExporter, method_33716(ItemInit.FART_CHUNK) + "_from_blast_furnace_crusty");
	}

	/**
	 * Builds a criterion name for the tag-based plank recipes, where there is no single item to
	 * name the criterion after. It puts "has_" in front of the text form of the tag's comp_327()
	 * value, so a tag whose value prints as "ns:path" gives "has_ns:path".
	 */
	private static String hasTag(class_6862<class_1792> tag) {
		return "has_" + tag.comp_327().toString();
	}
}
