/*
 * Hooks the server's end-of-tick event so that each player passing the method_5805 check and
 * holding the UNCONTROLLABLE_DIARRHEA effect farts every 10 ticks. On every 20th tick that player
 * also drops poop and may get a poop pile at their feet. Timing comes from the server's shared
 * tick counter, so all affected players act on the same ticks.
 */
package com.github.taltanex.clumpyfart.handler;

import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.EffectInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.sounds.ClumpyFartSounds;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2390;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_5712;

import org.joml.Vector3f;

public class UncontrollableDiarrheaHandler {
	// Fart every half second and poop every second (20 ticks per second)
	private static final int FART_INTERVAL_TICKS = 10;
	private static final int POOP_INTERVAL_TICKS = 20;
	private static final double FART_PARTICLE_HORIZONTAL_OFFSET = 0.0;
	private static final double FART_PARTICLE_Y_OFFSET = 0.35;

	private static final Vector3f DIARRHEA_PARTICLE_COLOR = new Vector3f(0.25f, 0.12f, 0.04f);

	/**
	 * Each call registers another listener, so calling it twice would double every fart and poop.
	 */
	public static void registerTicking() {
		ServerTickEvents.END_SERVER_TICK.register((server) -> {
			long ticks = server.method_3780();
			if (ticks % FART_INTERVAL_TICKS != 0L)
				return;
			// Because 20 is a multiple of 10, every poop tick also passes the fart gate: tick 30
			// farts only, while tick 40 farts and poops.
			boolean shouldPoop = ticks % POOP_INTERVAL_TICKS == 0L;
			for (class_3222 player : server.method_3760().method_14571()) {
				if (!player.method_5805()) {
					continue;
				}

				if (!player.method_6059(EffectInit.UNCONTROLLABLE_DIARRHEA)) {
					continue;
				}

				// The cast is needed because dropPoop and placePoopPileUnderPlayer both take
				// class_3218.
				class_3218 world = (class_3218) player.method_37908();
				FartHandler.executeFart(player, FART_PARTICLE_HORIZONTAL_OFFSET, FART_PARTICLE_Y_OFFSET, false, false);
				if (shouldPoop) {
					dropPoop(player, world);
					placePoopPileUnderPlayer(player, world);
				}
			}
		});
	}

	private static void dropPoop(class_3222 player, class_3218 world) {
		class_1799 poopStack = new class_1799(ItemInit.POOP);
		// A non-null result gets one more item added to its stack instead of a new entity being
		// spawned, so poopStack is only used when nothing mergeable is near.
		class_1542 nearbyPoop = findMergeablePoop(player, world);

		if (nearbyPoop != null) {
			nearbyPoop.method_6983().method_7933(1);
		} else {
			class_1542 poopEntity = new class_1542(world, player.method_23317(), player.method_23318(),
					player.method_23321(), poopStack);
			world.method_8649(poopEntity);
		}

		// The sound, the particles and the game event run on both paths, whether the poop merged
		// or spawned.
		world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
				ClumpyFartSounds.POOP1, class_3419.field_15248, 1.0f, 1.0f);
		world.method_14199(new class_2390(DIARRHEA_PARTICLE_COLOR, 0.7f),
				player.method_23317(), player.method_23318() + 0.15, player.method_23321(),
				12, 0.18, 0.06, 0.18, 0.0);
		world.method_33596(player, class_5712.field_28738, class_2338.method_49638(player.method_19538()));
	}

	private static void placePoopPileUnderPlayer(class_3222 player, class_3218 world) {
		class_2338 pilePos = class_2338.method_49638(player.method_19538());
		class_2338 supportPos = pilePos.method_10074();

		// The pile goes only into the player's own block position, and nothing is placed or
		// emitted unless that spot passes method_22347 and the block below passes the face check
		// toward field_11036.
		if (!world.method_22347(pilePos)) {
			return;
		}
		if (!world.method_8320(supportPos).method_26206(world, supportPos, class_2350.field_11036)) {
			return;
		}

		world.method_8652(pilePos, BlockInit.POOP_PILE.method_9564(), 2);
		world.method_33596(player, class_5712.field_28164, pilePos);
	}

	private static class_1542 findMergeablePoop(class_3222 player, class_3218 world) {
		// Scans live item entities within the player's bounding box grown by 1.5 on each side, and
		// returns the first POOP stack below its max count, or null when none qualifies.
		for (class_1542 itemEntity : world.method_8390(class_1542.class, player.method_5829().method_1014(1.5),
				class_1297::method_5805)) {
			class_1799 stack = itemEntity.method_6983();
			if (stack.method_31574(ItemInit.POOP) && stack.method_7947() < stack.method_7914()) {
				return itemEntity;
			}
		}

		return null;
	}
}
