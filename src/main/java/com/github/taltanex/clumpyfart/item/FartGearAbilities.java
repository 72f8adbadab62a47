/*
 * Static helpers behind the fart-tier gear: a shockwave that pushes nearby living entities away, a
 * hoe effect that fertilizes blocks around a clicked position, a sword hit that adds a class_1293
 * and knockback to the target, and an airborne double jump that needs a full armor set. The
 * shockwave and fertilize paths run only when the world's field_9236 flag is false, and both put
 * the item on cooldown and take durability through the same getHeldSlot callback. Per-player state
 * lives in three static concurrent collections keyed by UUID: executeDoubleJump fills the two
 * double-jump sets, and the handler installed by registerTicking drains them. registerTicking has
 * to be called, or the sets are never drained and each player can double jump only once.
 */
package com.github.taltanex.clumpyfart.item;

import com.github.taltanex.clumpyfart.init.ArmorMaterialInit;
import com.github.taltanex.clumpyfart.sounds.ClumpyFartSounds;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

import org.joml.Vector3f;

public final class FartGearAbilities {
	/**
	 * Used twice per shockwave: for this class's own per-player tick check and for the item
	 * cooldown set on the stack's item.
	 */
	public static final int SHOCKWAVE_COOLDOWN_TICKS = 12;
	public static final int SHOCKWAVE_DURABILITY_COST = 2;
	/**
	 * Only sizes the particle ring: 2.75 × 1.15 gives a radius of about 3.16, inside the 4.25
	 * knockback radius.
	 */
	public static final float SHOCKWAVE_POWER = 2.75F;
	/**
	 * Horizontal reach of the push, tested as a cylinder: the query box is built from twice this
	 * value, then entities farther than this in X/Z are skipped.
	 */
	private static final double SHOCKWAVE_RADIUS = 4.25D;
	private static final double SHOCKWAVE_VERTICAL_RADIUS = 2.25D;
	private static final double SHOCKWAVE_KNOCKBACK_STRENGTH = 1.65D;
	private static final double SHOCKWAVE_UPWARD_STRENGTH = 0.45D;
	/**
	 * Scan corners are offset by ±2 in X and Z and ±1 in Y from the clicked position.
	 */
	public static final int HOE_RADIUS = 2;
	/**
	 * Stops the scan after this many successful growths, so a dense field is only partly grown per
	 * use.
	 */
	public static final int HOE_MAX_PLANTS = 8;
	public static final int HOE_COOLDOWN_TICKS = 20;
	public static final int HOE_DURABILITY_COST = 1;
	public static final int DOUBLE_JUMP_COOLDOWN_TICKS = 12;
	private static final double DOUBLE_JUMP_BASE_VELOCITY = 0.42D;
	private static final double DOUBLE_JUMP_FORWARD_BOOST = 0.25D;

	private static final class_2390 GAS_PARTICLE = new class_2390(new Vector3f(0.25F, 0.95F, 0.08F), 1.6F);
	/**
	 * Players who have double jumped and not yet been cleared by the tick handler; being in this
	 * set blocks another double jump.
	 */
	private static final Set<UUID> USED_DOUBLE_JUMP = ConcurrentHashMap.newKeySet();
	/**
	 * Filled together with USED_DOUBLE_JUMP and emptied only when that entry is cleared; while
	 * present, the tick handler keeps zeroing the player's field_6017.
	 */
	private static final Set<UUID> DOUBLE_JUMP_FALL_PROTECTED = ConcurrentHashMap.newKeySet();
	/**
	 * Last shockwave world tick per player, checked against SHOCKWAVE_COOLDOWN_TICKS and pruned
	 * once entries are more than 1200 ticks old.
	 */
	private static final Map<UUID, Long> LAST_SHOCKWAVE_TICK = new ConcurrentHashMap<>();

	private FartGearAbilities() {
	}

	/**
	 * Accepts either a full latrine set or four slots that each hold a non-empty class_1738 whose
	 * material equals FARTTIERMATERIAL; the first slot that fails returns false.
	 */
	public static boolean hasFullFartArmor(class_1657 player) {
		if (LatrineArmorItem.hasFullLatrineArmor(player)) {
			return true;
		}
		for (int i = 0; i < 4; i++) {
			class_1799 armorStack = player.method_31548().method_7372(i);
			if (armorStack.method_7960() || !(armorStack.method_7909() instanceof class_1738 item) || !item.method_7686().equals(ArmorMaterialInit.FARTTIERMATERIAL)) {
				return false;
			}
		}
		return true;
	}

	public static void registerTicking() {
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Does its work on one server tick in five, so a protected player's field_6017 can
			// build up for up to four ticks between resets.
			if (server.method_3780() % 5 != 0) {
				return;
			}

			// An entry is dropped, and its fall protection with it, when the lookup gives null or
			// any of the four flags holds; otherwise a protected player's field_6017 is set back
			// to zero.
			USED_DOUBLE_JUMP.removeIf(uuid -> {
				class_3222 player = server.method_3760().method_14602(uuid);
				boolean clear = player == null || player.method_31481() || player.method_24828() || player.method_31549().field_7479 || player.method_6128();
				if (clear) {
					DOUBLE_JUMP_FALL_PROTECTED.remove(uuid);
				} else if (DOUBLE_JUMP_FALL_PROTECTED.contains(uuid)) {
					player.field_6017 = 0.0F;
				}
				return clear;
			});

			// 1200 is a multiple of 5, so this runs despite the early return. An entry stamped
			// 1000 survives at time 2200 (difference 1200) and is removed at any later check.
			if (server.method_3780() % 1200 == 0) {
				long time = server.method_30002().method_8510();
				LAST_SHOCKWAVE_TICK.entrySet().removeIf(entry -> time - entry.getValue() > 1200L);
			}
		});
	}

	/**
	 * Knockback uses the negated X and Z of target minus attacker with 3.2 as strength; the height
	 * difference is ignored, and equal positions give a zero direction.
	 */
	public static void applySwordHit(class_1309 target, class_1309 attacker) {
		target.method_37222(new class_1293(class_1294.field_5899, 160, 1), attacker);
		class_243 direction = target.method_19538().method_1020(attacker.method_19538());
		target.method_6005(3.2D, -direction.field_1352, -direction.field_1350);
	}

	/**
	 * The tick is recorded before any effect, so a second call in the same tick returns early.
	 * After the check come the item cooldown and durability cost, then the push, the particles and
	 * the FART2 sound, which plays at the player's block position rather than at origin.
	 */
	public static void releaseFartShockwave(class_1657 player, class_1799 stack, class_243 origin) {
		class_1937 world = player.method_37908();
		if (world.field_9236) {
			return;
		}

		class_3218 serverWorld = (class_3218) world;
		long time = world.method_8510();
		// Prunes only when time is a multiple of 1200, so most calls leave the map as it is.
		cleanupOldShockwaveEntries(time);
		// Long.MIN_VALUE means never used. The check below skips it so the time subtraction cannot
		// overflow. For a use at tick 100, a call at 111 is refused (11 < 12) and one at 112
		// passes. A use later than now was left by another save, and blocks nothing.
		long lastUseTime = LAST_SHOCKWAVE_TICK.getOrDefault(player.method_5667(), Long.MIN_VALUE);
		if (lastUseTime != Long.MIN_VALUE && lastUseTime <= time && time - lastUseTime < SHOCKWAVE_COOLDOWN_TICKS) {
			return;
		}
		LAST_SHOCKWAVE_TICK.put(player.method_5667(), time);

		player.method_7357().method_7906(stack.method_7909(), SHOCKWAVE_COOLDOWN_TICKS);
		// Durability is taken only when the player is a class_3222; the callback asks getHeldSlot
		// which hand held this exact stack.
		if (player instanceof class_3222 serverPlayer) {
			stack.method_7956(SHOCKWAVE_DURABILITY_COST, serverWorld, serverPlayer,
					item -> serverPlayer.method_20235(item, getHeldSlot(serverPlayer, stack)));
		}

		knockBackNearbyEntities(serverWorld, player, origin);
		spawnShockwaveParticles(serverWorld, origin);
		serverWorld.method_8396(null, player.method_24515(), ClumpyFartSounds.FART2, class_3419.field_15248, 0.85F, 0.75F);
	}

	/**
	 * Cooldown, durability and effects are applied only after at least one plant grew, so a use
	 * that grows nothing costs nothing and returns false, letting the caller fall back to its
	 * normal behavior.
	 */
	public static boolean tryFartFertilize(class_1657 player, class_1799 stack, class_2338 pos) {
		class_1937 world = player.method_37908();
		if (world.field_9236 || player.method_7357().method_7904(stack.method_7909())) {
			return false;
		}

		class_3218 serverWorld = (class_3218) world;
		int grown = growNearbyPlants(serverWorld, pos);
		if (grown == 0) {
			return false;
		}

		player.method_7357().method_7906(stack.method_7909(), HOE_COOLDOWN_TICKS);
		if (player instanceof class_3222 serverPlayer) {
			stack.method_7956(HOE_DURABILITY_COST, serverWorld, serverPlayer,
					item -> serverPlayer.method_20235(item, getHeldSlot(serverPlayer, stack)));
		}
		spawnGasCloud(serverWorld, pos, 54, 1.8D, 0.65D);
		serverWorld.method_8396(null, pos, ClumpyFartSounds.FART1, class_3419.field_15245, 0.7F, 1.35F);
		return true;
	}

	/**
	 * The player is passed as the entity to exclude from the query, and only class_1309 entities
	 * without method_7325 are pushed. Strength falls linearly with horizontal distance: at 2.125
	 * the scale is 0.5, giving 0.825 outward and 0.225 up; at 4.0 the scale 0.059 is raised to the
	 * floors, giving 0.4125 outward and 0.1575 up.
	 */
	private static void knockBackNearbyEntities(class_3218 world, class_1657 player, class_243 origin) {
		class_238 area = class_238.method_30048(origin, SHOCKWAVE_RADIUS * 2.0D, SHOCKWAVE_VERTICAL_RADIUS * 2.0D, SHOCKWAVE_RADIUS * 2.0D);
		for (class_1297 entity : world.method_8333(player, area, entity -> entity instanceof class_1309 && !entity.method_7325())) {
			class_243 offset = entity.method_19538().method_1020(origin);
			double horizontalDistance = Math.sqrt((offset.field_1352 * offset.field_1352) + (offset.field_1350 * offset.field_1350));
			if (horizontalDistance > SHOCKWAVE_RADIUS) {
				continue;
			}

			double distanceScale = 1.0D - (horizontalDistance / SHOCKWAVE_RADIUS);
			double strength = SHOCKWAVE_KNOCKBACK_STRENGTH * Math.max(0.25D, distanceScale);
			// Entities at the center are pushed along the player's horizontal look direction
			class_243 direction = horizontalDistance < 0.0001D
					? player.method_5828(1.0F).method_18805(1.0D, 0.0D, 1.0D).method_1029()
					: new class_243(offset.field_1352 / horizontalDistance, 0.0D, offset.field_1350 / horizontalDistance);
			// A look vector pointing straight up or down flattens to near zero length, so +Z is
			// used to give the push a direction.
			if (direction.method_1027() < 0.0001D) {
				direction = new class_243(0.0D, 0.0D, 1.0D);
			}
			entity.method_5762(direction.field_1352 * strength, SHOCKWAVE_UPWARD_STRENGTH * Math.max(0.35D, distanceScale), direction.field_1350 * strength);
			// Set after changing the entity's velocity, in the same way executeDoubleJump sets it
			// for the player.
			entity.field_6037 = true;
		}
	}

	private static void spawnShockwaveParticles(class_3218 world, class_243 origin) {
		// Forty points, 9 degrees apart, form a ring at radius 3.1625, 0.2 above origin; a burst
		// of twenty then fills the center.
		for (int i = 0; i < 40; i++) {
			double angle = Math.PI * 2.0D * i / 40.0D;
			double radius = SHOCKWAVE_POWER * 1.15D;
			double x = origin.field_1352 + Math.cos(angle) * radius;
			double z = origin.field_1350 + Math.sin(angle) * radius;
			world.method_14199(GAS_PARTICLE, x, origin.field_1351 + 0.2D, z, 1, 0.04D, 0.04D, 0.04D, 0.02D);
		}
		world.method_14199(GAS_PARTICLE, origin.field_1352, origin.field_1351 + 0.25D, origin.field_1350, 20, 0.45D, 0.15D, 0.45D, 0.035D);
	}

	/**
	 * Refused without full armor, when any of the state flags holds, when this player already used
	 * the double jump, or when the item in slot field_6166 is on cooldown. Vertical speed becomes
	 * the larger of the jump speed and the current speed plus the jump speed: falling at -0.5 with
	 * jump 0.42 gives 0.42, while rising at 0.2 gives 0.62.
	 */
	public static void executeDoubleJump(class_3222 player) {
		if (!hasFullFartArmor(player) || player.method_24828() || player.method_31549().field_7479
				|| player.method_6128() || player.method_5799() || player.method_5771()
				|| USED_DOUBLE_JUMP.contains(player.method_5667())
				|| player.method_7357().method_7904(player.method_6118(class_1304.field_6166).method_7909())) {
			return;
		}

		class_243 look = player.method_5828(1.0F);
		class_243 velocity = player.method_18798();
		double jumpVelocity = DOUBLE_JUMP_BASE_VELOCITY + player.method_37416();
		player.method_18800(velocity.field_1352 + look.field_1352 * DOUBLE_JUMP_FORWARD_BOOST,
				Math.max(jumpVelocity, velocity.field_1351 + jumpVelocity),
				velocity.field_1350 + look.field_1350 * DOUBLE_JUMP_FORWARD_BOOST);
		player.field_6017 = 0.0F;
		player.field_6037 = true;
		USED_DOUBLE_JUMP.add(player.method_5667());
		DOUBLE_JUMP_FALL_PROTECTED.add(player.method_5667());
		player.method_7357().method_7906(player.method_6118(class_1304.field_6166).method_7909(), DOUBLE_JUMP_COOLDOWN_TICKS);

		class_3218 world = player.method_51469();
		world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), ClumpyFartSounds.FART3, class_3419.field_15248, 1.0F, 1.25F);
		world.method_14199(GAS_PARTICLE, player.method_23317(), player.method_23318() + 0.15D, player.method_23321(), 24, 0.35D, 0.12D, 0.35D, 0.02D);
	}

	/**
	 * Positions are visited in the iteration order of method_10097, which decides which eight grow
	 * when more are eligible; the count returned ranges from 0 to HOE_MAX_PLANTS.
	 */
	private static int growNearbyPlants(class_3218 world, class_2338 origin) {
		int grown = 0;
		for (class_2338 pos : class_2338.method_10097(origin.method_10069(-HOE_RADIUS, -1, -HOE_RADIUS), origin.method_10069(HOE_RADIUS, 1, HOE_RADIUS))) {
			if (!tryGrowPlant(world, pos.method_10062())) {
				continue;
			}
			grown++;
			// 1505: bone meal use world event
			world.method_20290(1505, pos, 0);
			if (grown >= HOE_MAX_PLANTS) {
				break;
			}
		}
		return grown;
	}

	private static boolean tryGrowPlant(class_3218 world, class_2338 pos) {
		class_2680 state = world.method_8320(pos);
		class_2248 block = state.method_26204();
		// Growth needs a class_2256 block for which both checks pass, and each check is given the
		// world's field_9229 random source.
		if (block instanceof class_2256 fertilizable && fertilizable.method_9651(world, pos, state)
				&& fertilizable.method_9650(world, world.field_9229, pos, state)) {
			fertilizable.method_9652(world, world.field_9229, pos, state);
			return true;
		}
		return false;
	}

	private static void spawnGasCloud(class_3218 world, class_2338 origin, int count, double horizontalSpread, double verticalSpread) {
		// The cloud is centered in the block horizontally and slightly above its bottom.
		world.method_14199(GAS_PARTICLE, origin.method_10263() + 0.5D, origin.method_10264() + 0.55D, origin.method_10260() + 0.5D, count,
				horizontalSpread, verticalSpread, horizontalSpread, 0.045D);
	}

	private static class_1304 getHeldSlot(class_1309 user, class_1799 stack) {
		// Compares by reference: only the exact object from method_6079 maps to field_6171, and
		// any other stack, even an equal copy, maps to field_6173.
		return user.method_6079() == stack ? class_1304.field_6171 : class_1304.field_6173;
	}

	private static void cleanupOldShockwaveEntries(long time) {
		// Uses the same 1200-tick age rule as the tick handler, applied to the world time passed
		// in from releaseFartShockwave.
		if (time % 1200L != 0L) {
			return;
		}
		LAST_SHOCKWAVE_TICK.entrySet().removeIf(entry -> time - entry.getValue() > 1200L);
	}
}
