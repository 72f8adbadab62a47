/*
 * Registers three Terraform boat types, poop, pee and fart, each linking a boat item, a chest boat
 * item and a planks item. The registry keys are built when the class initializes, but the types
 * are only built and registered inside load(). Until load() has run, POOP_TYPE, PEE_TYPE and
 * FART_TYPE stay null.
 */
package com.github.taltanex.clumpyfart.init;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.terraformersmc.terraform.boat.api.TerraformBoatType;
import com.terraformersmc.terraform.boat.api.TerraformBoatTypeRegistry;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class BoatInit {

	public static final class_2960 POOP_BOAT_ID = ClumpyFart.id("poop_boat");
	public static final class_2960 POOP_CHEST_BOAT_ID = ClumpyFart.id("poop_chest_boat");
	public static final class_5321<TerraformBoatType> POOP_BOAT_KEY = TerraformBoatTypeRegistry.createKey(POOP_BOAT_ID);

	public static final class_2960 PEE_BOAT_ID = ClumpyFart.id("pee_boat");
	public static final class_2960 PEE_CHEST_BOAT_ID = ClumpyFart.id("pee_chest_boat");
	public static final class_5321<TerraformBoatType> PEE_BOAT_KEY = TerraformBoatTypeRegistry.createKey(PEE_BOAT_ID);

	public static final class_2960 FART_BOAT_ID = ClumpyFart.id("fart_boat");
	public static final class_2960 FART_CHEST_BOAT_ID = ClumpyFart.id("fart_chest_boat");
	public static final class_5321<TerraformBoatType> FART_BOAT_KEY = TerraformBoatTypeRegistry.createKey(FART_BOAT_ID);

	/**
	 * Registers boatType under key in TerraformBoatTypeRegistry.INSTANCE and returns what
	 * method_39197 returns, which load() stores in the public fields.
	 */
	public static TerraformBoatType register(class_5321<TerraformBoatType> key, TerraformBoatType boatType) {
		return class_2378.method_39197(TerraformBoatTypeRegistry.INSTANCE, key, boatType);
	}

	public static TerraformBoatType POOP_TYPE;
	public static TerraformBoatType PEE_TYPE;
	public static TerraformBoatType FART_TYPE;

	/**
	 * Reads ItemInit and BlockInit fields, so those classes initialize here if they have not
	 * already.
	 */
	public static void load() {

		// Planks are passed in item form, taken from each planks block through method_8389.
		POOP_TYPE = BoatInit.register(BoatInit.POOP_BOAT_KEY,
				new TerraformBoatType.Builder().item(ItemInit.POOP_BOAT).chestItem(ItemInit.POOP_CHEST_BOAT).planks(BlockInit.POOP_PLANKS.method_8389()).build());

		PEE_TYPE = BoatInit.register(BoatInit.PEE_BOAT_KEY,
				new TerraformBoatType.Builder().item(ItemInit.PEE_BOAT).chestItem(ItemInit.PEE_CHEST_BOAT).planks(BlockInit.PEE_PLANKS.method_8389()).build());

		FART_TYPE = BoatInit.register(BoatInit.FART_BOAT_KEY,
				new TerraformBoatType.Builder().item(ItemInit.FART_BOAT).chestItem(ItemInit.FART_CHEST_BOAT).planks(BlockInit.FART_PLANKS.method_8389()).build());
	}
}
