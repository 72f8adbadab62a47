/*
 * Registers the mod's sound events as static fields, each under a mod-namespaced id that is also
 * used as its sound id. Plain fields hold the sound event itself, while the three armor equip
 * fields hold registry references. Registration happens during class initialization, in
 * declaration order.
 */
package com.github.taltanex.clumpyfart.sounds;

import com.github.taltanex.clumpyfart.ClumpyFart;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ClumpyFartSounds {
	public static final class_3414 FART1 = register("fart1");
	public static final class_3414 FART2 = register("fart2");
	public static final class_3414 FART3 = register("fart3");

	public static final class_3414 POOP1 = register("poop1");
	public static final class_3414 POOP_BUCKET_EMPTY = register("poop_bucket_empty");
	public static final class_3414 PLAYER_FALL_IN_POOP = register("player_fall_in_poop");
	public static final class_3414 POOP_BLOCK_BREAK = register("poop_block_break");
	public static final class_3414 POOP_BLOCK_PLACE = register("poop_block_place");
	public static final class_3414 POOP_BLOCK_STEP = register("poop_block_step");
	public static final class_3414 POOP_BLOCK_FALL = register("poop_block_fall");

	public static final class_3414 BAD_DRINK = register("bad_drink");

	// Armor
	public static final class_6880<class_3414> ITEM_ARMOR_EQUIP_POOPTIER = registerReference("item_armor_equip_pooptier");
	public static final class_6880<class_3414> ITEM_ARMOR_EQUIP_PEETIER = registerReference("item_armor_equip_peetier");
	public static final class_6880<class_3414> ITEM_ARMOR_EQUIP_FARTTIER = registerReference("item_armor_equip_farttier");

	/**
	 * Both overload chains expand a bare name to a mod id, then reuse that id as the sound id
	 * before registering.
	 */
	private static class_3414 register(String id) {
		return register(ClumpyFart.id(id));
	}

	private static class_3414 register(class_2960 id) {
		return register(id, id);
	}

	private static class_3414 register(class_2960 id, class_2960 soundId) {
		return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(soundId));
	}

	/**
	 * Same registration, but returns the registry reference rather than the bare sound, for fields
	 * typed class_6880.
	 */
	private static class_6880.class_6883<class_3414> registerReference(String id) {
		return registerReference(ClumpyFart.id(id));
	}

	private static class_6880.class_6883<class_3414> registerReference(class_2960 id) {
		return registerReference(id, id);
	}

	private static class_6880.class_6883<class_3414> registerReference(class_2960 id, class_2960 soundId) {
		return class_2378.method_47985(class_7923.field_41172, id, class_3414.method_47908(soundId));
	}

	/**
	 * Has no body: calling it forces class initialization, which runs every static register call
	 * above.
	 */
	public static void load() {
	}
}
