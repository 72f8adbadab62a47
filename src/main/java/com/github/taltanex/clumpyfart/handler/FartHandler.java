/*
 * Runs the effects of one fart for a server player: it bumps the FART_COUNT stat, may swap a held
 * JAR for a FART_JAR, picks and plays a sound, applies stench, spawns particles behind the player
 * and emits a game event. Sneaking matters twice, enabling jar capture and lowering the particles.
 * Drawing the POOP1 sound is what triggers a poop, which drops a POOP item and applies the
 * stronger stench. applyStench merges each new effect with the current one so its level only
 * rises. registerStats registers FART_COUNT once and sets its formatter.
 */
package com.github.taltanex.clumpyfart.handler;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.init.EffectInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.network.ClumpyFartCriteria;
import com.github.taltanex.clumpyfart.sounds.ClumpyFartSounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2390;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3446;
import net.minecraft.class_3468;
import net.minecraft.class_5712;
import net.minecraft.class_7923;

import org.joml.Vector3f;

public class FartHandler {
	public static final class_2960 FART_COUNT = ClumpyFart.id("fart_count");

	/**
	 * Durations in ticks at 20 per second: 100 for the plain stench and 600 after a poop.
	 */
	private static final int STENCH_ONE_TICKS = 5 * 20;
	private static final int STENCH_TWO_TICKS = 30 * 20;

	private static final int STENCH_ONE_AMPLIFIER = 0;
	private static final int STENCH_TWO_AMPLIFIER = 1;
	/**
	 * Used only as the ceiling in applyStench; no call in this class applies amplifier 2.
	 */
	private static final int STENCH_THREE_AMPLIFIER = 2;

	public static void executeFart(class_3222 player, double particleHorizontalOffset, double yOffset) {
		// Short form that both checks for sculk and allows a poop.
		executeFart(player, particleHorizontalOffset, yOffset, true, true);
	}

	public static void executeFart(class_3222 player, double particleHorizontalOffset, double yOffset, boolean checkForSculk, boolean canPoop) {
		// Copied into an ArrayList so POOP1 can be appended; List.of alone would reject add.
		List<class_3414> fartSounds = new ArrayList<>(List.of(
				ClumpyFartSounds.FART1,
				ClumpyFartSounds.FART2,
				ClumpyFartSounds.FART3
		));

		player.method_7281(FART_COUNT);

		captureFartInJar(player);

		if (canPoop) {
			// 5% chance of pooping each time the player farts
			if (Math.random() < 0.05) {
				fartSounds.add(ClumpyFartSounds.POOP1);
			}
		}

		// Randomly choose a fart sound
		class_3414 randomFart = fartSounds.get((int) (Math.random() * fartSounds.size()));

		// Play a random fart sound
		class_3218 world = (class_3218) player.method_37908();
		// The sound was drawn above with index (int)(Math.random() × size), which stays in 0 to
		// size−1; e.g. 0.7 × 3 = 2.1 gives index 2.
		world.method_43128(
				null,
				player.method_23317(),
				player.method_23318(),
				player.method_23321(),
				randomFart,
				class_3419.field_15248,
				1.0F,
				1.0F
		);

		applyStench(player, STENCH_ONE_AMPLIFIER, STENCH_ONE_TICKS);

		// forward direction from the player's yaw
		double yawRad = Math.toRadians(player.method_36454());
		// At yaw 0 the forward vector is (0, 1) in X and Z; at yaw 90 it is (−1, 0).
		double forwardX = -Math.sin(yawRad);
		double forwardZ = Math.cos(yawRad);

		// position of parent fart particle(s). back from butt, forward from there.
		double backOffset = 0.45;
		// The point starts 0.45 behind the player and moves particleHorizontalOffset forward from
		// there, e.g. offset 0.2 at yaw 0 gives z − 0.25.
		double fartX = player.method_23317() - forwardX * backOffset + forwardX * particleHorizontalOffset;
		double fartZ = player.method_23321() - forwardZ * backOffset + forwardZ * particleHorizontalOffset;
		// yOffset scales method_5751, e.g. 0.5 of a value of 1.62 puts the particles 0.81 above
		// the player's y.
		double fartY = player.method_23318() + player.method_5751() * yOffset;

		if (player.method_5715()) { // if sneaking, slightly shift the visuals down
			fartY -= 0.05;
		}

		// Determine the color based on the chosen sound
		Vector3f color;

		// Identity comparison works because the list holds the shared ClumpyFartSounds constants.
		if (randomFart == ClumpyFartSounds.POOP1) {
			color = new Vector3f(0.2f, 0.1f, 0.05f);

			class_1799 poopStack = new class_1799(ItemInit.POOP);
			// The poop item spawns at the player's own position, not at the particle point.
			class_1542 poopEntity = new class_1542(world, player.method_23317(), player.method_23318(), player.method_23321(), poopStack);
			world.method_8649(poopEntity);
			applyStench(player, STENCH_TWO_AMPLIFIER, STENCH_TWO_TICKS);
		} else {
			color = new Vector3f(0.4f, 0.26f, 0.13f);
		}

		float scale = 0.6f;
		int particleCount = 20;

		for (int i = 0; i < particleCount; i++) {
			// Each of the 20 particles gets its own height jitter within ±0.025.
			double y = fartY + (Math.random() - 0.5) * 0.05;
			class_2390 fartParticle = new class_2390(color, scale);
			world.method_14199(fartParticle, fartX, y, fartZ, 1,
					0, 0.01, 0, 0.0);
		}

		// emit a game event at the particle location
		world.method_33596(
				player,
				class_5712.field_28162,
				class_2338.method_49637(fartX, fartY, fartZ)
		);

		// if check for sculk is false then skip.
		if (!checkForSculk) {
			return;
		}

		// check for nearby sculk sensors within 8 blocks in each direction, then update advancement.
		class_2338 fartPos = class_2338.method_49637(fartX, fartY, fartZ);
		boolean nearSculk = false;
		// Scans a 17 × 17 × 17 box, 4913 positions, stopping at the first of the two blocks, so
		// the criterion fires at most once per call.
		for (class_2338 pos : class_2338.method_10097(fartPos.method_10069(-8, -8, -8), fartPos.method_10069(8, 8, 8))) {
			class_2680 state = world.method_8320(pos);
			if (state.method_27852(class_2246.field_28108) || state.method_27852(class_2246.field_43231)) {
				nearSculk = true;
				break;
			}
		}
		if (nearSculk) {
			ClumpyFartCriteria.FART_SCULK.method_9141(player);
		}
	}

	private static void captureFartInJar(class_3222 player) {
		// Only while sneaking; the off hand is tried only when the main hand holds no JAR.
		if (!player.method_5715()) {
			return;
		}

		if (!tryCaptureFartInJar(player, class_1268.field_5808)) {
			tryCaptureFartInJar(player, class_1268.field_5810);
		}
	}

	private static boolean tryCaptureFartInJar(class_3222 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		if (!stack.method_31574(ItemInit.JAR)) {
			return false;
		}

		class_1799 fartJar = new class_1799(ItemInit.FART_JAR);
		// A single jar is swapped in place; from a larger stack one is removed and the FART_JAR
		// goes to the inventory, or to method_7328 when method_7394 returns false.
		if (stack.method_7947() == 1) {
			player.method_6122(hand, fartJar);
			return true;
		}

		stack.method_7934(1);
		if (!player.method_31548().method_7394(fartJar)) {
			player.method_7328(fartJar, false);
		}
		return true;
	}

	private static void applyStench(class_3222 player, int amplifier, int durationTicks) {
		// With an existing effect: at amplifier 2 or above nothing changes, a higher amplifier is
		// kept, and the same amplifier is replaced only by a longer duration. E.g. amplifier 0
		// with 40 ticks left is replaced by a 0/100 call, but amplifier 1 with 10 ticks left
		// blocks it.
		class_1293 current = player.method_6112(EffectInit.STENCH);
		if (current != null) {
			// cap at amplifier 2
			if (current.method_5578() >= STENCH_THREE_AMPLIFIER) {
				return;
			}

			// keep a stronger existing effect
			if (current.method_5578() > amplifier) {
				return;
			}
			// same level - only refresh if it lasts longer
			if (current.method_5578() == amplifier && current.method_5584() >= durationTicks) {
				return;
			}
		}

		player.method_6092(new class_1293(EffectInit.STENCH, durationTicks, amplifier, false, false, false));
	}

	public static void registerStats() {
		// The guard keeps a repeat call from registering FART_COUNT twice, while the formatter
		// line runs on every call.
		if (!class_7923.field_41183.method_10250(FART_COUNT)) {
			class_2378.method_10230(class_7923.field_41183, FART_COUNT, FART_COUNT);
		}
		class_3468.field_15419.method_14955(FART_COUNT, class_3446.field_16975);
	}
}
