/*
 * Runs a mob that keeps a pee stream going through PeeHandler, either for a random number of calls
 * or aimed at a nearby cauldron it can fill. Each method_5773 call made while the world's
 * field_9236 is false runs tickPeeing. That method counts down the random cooldown, scans now and
 * then for a cauldron, and then either aims at and walks toward the chosen cauldron or spends the
 * remaining peeTicks facing forward. A cauldron target comes before random peeing until it stops
 * being fillable or the approach fails, and both modes share peeTicks. canSpawn is a separate
 * check on spawn positions.
 */
package com.github.taltanex.clumpyfart.entity.entities;

import com.github.taltanex.clumpyfart.handler.PeeHandler;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.world.biome.TheLatrineDimensionBiomes;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5556;
import net.minecraft.class_5819;
import net.minecraft.class_7094;

public class PeeFishEntity extends class_1314 {
	private static final int RANDOM_PEE_MIN_COOLDOWN = 200;
	private static final int RANDOM_PEE_RANDOM_COOLDOWN = 300;
	private static final int RANDOM_PEE_MIN_DURATION = 30;
	private static final int RANDOM_PEE_RANDOM_DURATION = 40;
	private static final int CAULDRON_PEE_DURATION = 90;
	private static final int CAULDRON_CHECK_INTERVAL = 10;
	private static final int CAULDRON_SEARCH_RADIUS = 4;
	private static final int CAULDRON_SEARCH_Y_RADIUS = 2;
	private static final int CAULDRON_APPROACH_TIMEOUT = 40;
	/**
	 * This is 2.5 squared; canPeeIntoCauldron compares it against the squared horizontal distance
	 * so no square root is needed.
	 */
	private static final double CAULDRON_REACH_DISTANCE_SQUARED = 6.25D;
	private static final double CAULDRON_APPROACH_SPEED = 1.0D;
	private static final double MOUTH_FORWARD_OFFSET = 0.35D;

	public final class_7094 idleAnimationState = new class_7094();

	/**
	 * The bound is RANDOM_PEE_MIN_COOLDOWN rather than a call to nextRandomPeeCooldown, so the
	 * first wait is drawn from a different, shorter range than later waits.
	 */
	private int randomPeeCooldown = this.field_5974.method_43048(RANDOM_PEE_MIN_COOLDOWN);
	/**
	 * A positive value means a stream is running, in either random or cauldron mode, and each call
	 * spends one.
	 */
	private int peeTicks;
	/**
	 * Throttles the block scan in findPeeTargetCauldron; it only changes when that method runs,
	 * which is only while the mob is idle.
	 */
	private int cauldronCheckCooldown;
	/**
	 * Counts calls spent out of reach of the target; it is reset to 0 once in reach and when the
	 * target is cleared.
	 */
	private int cauldronApproachTicks;
	private class_2338 peeTargetCauldron;
	/**
	 * This is chosen once, when the target is set. It stays null if no standable neighbour exists,
	 * and then approachPeeTargetCauldron fails at once and the target is dropped.
	 */
	private class_2338 peeApproachPos;

	public PeeFishEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Override
	protected void method_5959() {
		this.field_6201.method_6277(1, new class_1347(this));
		// class_1394 gets the same speed that approachPeeTargetCauldron uses for its paths.
		this.field_6201.method_6277(2, new class_1394(this, CAULDRON_APPROACH_SPEED));
		this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 6.0F));
		this.field_6201.method_6277(4, new class_1376(this));
	}

	public static class_5132.class_5133 createAttributes() {
		return class_1308.method_26828()
				.method_26868(class_5134.field_23716, 10.0D)
				.method_26868(class_5134.field_23719, 0.25D)
				.method_26868(class_5134.field_23717, 16.0D);
	}

	/**
	 * For spawn reasons other than the two below, only the position test applies: the block under
	 * pos must pass method_26212, and pos and the block above it must both pass method_26215.
	 */
	public static boolean canSpawn(class_1299<PeeFishEntity> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
		// These spawn reasons are restricted to the pee biome and only succeed half the time
		if (spawnReason == class_3730.field_16459 || spawnReason == class_3730.field_16472) {
			if (!world.method_23753(pos).method_40225(TheLatrineDimensionBiomes.PEE_BIOME)) {
				return false;
			}

			if (random.method_43048(2) != 0) {
				return false;
			}
		}

		class_2338 groundPos = pos.method_10074();
		return world.method_8320(groundPos).method_26212(world, groundPos) && world.method_8320(pos).method_26215() && world.method_8320(pos.method_10084()).method_26215();
	}

	@Override
	public void method_5773() {
		super.method_5773();

		// On this side only the idle animation state is advanced, using field_6012; all pee logic
		// runs on the other side.
		if (this.method_37908().field_9236) {
			this.idleAnimationState.method_41324(this.field_6012);
			return;
		}

		this.tickPeeing();
	}

	private void tickPeeing() {
		// The cooldown only runs while the mob is neither peeing nor holding a target, so waiting
		// never overlaps a session.
		if (this.peeTargetCauldron == null && this.peeTicks <= 0 && this.randomPeeCooldown > 0) {
			this.randomPeeCooldown--;
		}

		if (this.peeTargetCauldron == null && this.peeTicks <= 0) {
			// peeTargetCauldron is null here, so while throttled this returns null. The cooldown
			// is set to 10 and then counts down over 10 calls, so a real scan happens on every
			// 11th idle call.
			class_2338 cauldron = this.findPeeTargetCauldron();

			if (cauldron != null) {
				this.peeTargetCauldron = cauldron;
				this.peeApproachPos = this.findCauldronApproachPos(cauldron);
			}
		}

		if (this.peeTargetCauldron != null) {
			// This is re-checked on every call, so a cauldron that reaches level 3 or is replaced
			// ends the session. Clearing it falls through to the random-pee block below with
			// peeTicks left as it was.
			if (!this.isFillableCauldron(this.peeTargetCauldron)) {
				this.clearPeeTargetCauldron();
			} else {
				float peeYaw = this.lookToward(this.peeTargetCauldron);

				// The count is topped up before each decrement, so it stays at 89 while a target
				// is held. If the target is cleared, the stream then runs for up to 89 more calls
				// in the current facing.
				if (this.peeTicks < CAULDRON_PEE_DURATION) {
					this.peeTicks = CAULDRON_PEE_DURATION;
				}

				this.peeTicks--;
				PeeHandler.executeEntityPee(this, this.getMouthPos(peeYaw), peeYaw, this.peeTicks % 20 == 0);

				// Out of reach: walk towards the cauldron, giving up once the approach times out
				if (!this.canPeeIntoCauldron(this.peeTargetCauldron)) {
					// This fails when there is no approach position, after more than 40 approach
					// calls, or when the path request returns false.
					if (!this.approachPeeTargetCauldron()) {
						this.clearPeeTargetCauldron();
					}

					return;
				}

				this.cauldronApproachTicks = 0;
				// The same method_6340 call as in clearPeeTargetCauldron; here the target is kept
				// and PeeHandler handles the cauldron itself.
				this.method_5942().method_6340();
				PeeHandler.tickEntityPeeCauldron(this, this.peeTargetCauldron);
				return;
			}
		}

		if (this.peeTicks <= 0) {
			this.peeTargetCauldron = null;

			if (this.randomPeeCooldown <= 0) {
				// Assuming a bound of n gives 0 to n-1, a session lasts 30 to 69 calls, and the
				// next wait is 200 to 499 calls.
				this.peeTicks = RANDOM_PEE_MIN_DURATION + this.field_5974.method_43048(RANDOM_PEE_RANDOM_DURATION);
				this.randomPeeCooldown = this.nextRandomPeeCooldown();
			}
		}

		if (this.peeTicks <= 0) {
			return;
		}

		this.peeTicks--;
		// Random mode aims along the mob's current method_36454 instead of turning, and passes
		// true for the last argument whenever peeTicks is a multiple of 20.
		PeeHandler.executeEntityPee(this, this.getMouthPos(this.method_36454()), this.method_36454(), this.peeTicks % 20 == 0);
	}

	private int nextRandomPeeCooldown() {
		return RANDOM_PEE_MIN_COOLDOWN + this.field_5974.method_43048(RANDOM_PEE_RANDOM_COOLDOWN);
	}

	/**
	 * Scans a box of 9 by 5 by 9 positions (405 in all) around method_24515 and returns the
	 * fillable cauldron whose centre is nearest by method_5649. Ties keep the first one found in
	 * x, y, z loop order, and the result is null if none is found.
	 */
	private class_2338 findPeeTargetCauldron() {
		if (this.cauldronCheckCooldown > 0) {
			this.cauldronCheckCooldown--;
			// While throttled, a held target is returned again only if it is still fillable.
			return this.peeTargetCauldron != null && this.isFillableCauldron(this.peeTargetCauldron) ? this.peeTargetCauldron : null;
		}

		this.cauldronCheckCooldown = CAULDRON_CHECK_INTERVAL;
		class_2338 origin = this.method_24515();
		class_2338 nearest = null;
		double nearestDistance = Double.MAX_VALUE;
		class_2338.class_2339 mutable = new class_2338.class_2339();

		for (int x = -CAULDRON_SEARCH_RADIUS; x <= CAULDRON_SEARCH_RADIUS; x++) {
			for (int y = -CAULDRON_SEARCH_Y_RADIUS; y <= CAULDRON_SEARCH_Y_RADIUS; y++) {
				for (int z = -CAULDRON_SEARCH_RADIUS; z <= CAULDRON_SEARCH_RADIUS; z++) {
					mutable.method_10103(origin.method_10263() + x, origin.method_10264() + y, origin.method_10260() + z);

					if (this.isFillableCauldron(mutable)) {
						double distance = this.method_5649(mutable.method_10263() + 0.5D, mutable.method_10264() + 0.5D, mutable.method_10260() + 0.5D);

						if (distance < nearestDistance) {
							nearestDistance = distance;
							// method_10062 is stored because mutable is overwritten on the next
							// loop step.
							nearest = mutable.method_10062();
						}
					}
				}
			}
		}

		return nearest;
	}

	// An empty cauldron, or a pee cauldron that is not yet full
	private boolean isFillableCauldron(class_2338 pos) {
		class_2680 state = this.method_37908().method_8320(pos);
		// && binds tighter than ||, so the level limit applies only to PEE_CAULDRON and
		// field_10593 is accepted in any state. Level 3 counts as full.
		return state.method_27852(class_2246.field_10593) || state.method_27852(BlockInit.PEE_CAULDRON) && state.method_11654(class_5556.field_27206) < 3;
	}

	private boolean canPeeIntoCauldron(class_2338 cauldronPos) {
		double targetX = cauldronPos.method_10263() + 0.5D;
		double targetZ = cauldronPos.method_10260() + 0.5D;
		double deltaX = targetX - this.method_23317();
		double deltaZ = targetZ - this.method_23321();

		// Example: offsets of 1.5 and 2.0 give 2.25 + 4 = 6.25, which is in reach; 1.5 and 2.1
		// give 6.66, which is out of reach. The vertical test uses the cauldron centre and
		// method_23320.
		return deltaX * deltaX + deltaZ * deltaZ <= CAULDRON_REACH_DISTANCE_SQUARED
				&& Math.abs((cauldronPos.method_10264() + 0.5D) - this.method_23320()) <= 2.0D;
	}

	private boolean approachPeeTargetCauldron() {
		if (this.peeApproachPos == null) {
			return false;
		}

		this.cauldronApproachTicks++;

		// The counter goes up before this test, so the 41st call made without reaching the
		// cauldron returns false.
		if (this.cauldronApproachTicks > CAULDRON_APPROACH_TIMEOUT) {
			return false;
		}

		// Only re-path periodically unless navigation has gone idle
		if (this.field_6012 % CAULDRON_CHECK_INTERVAL != 0 && !this.method_5942().method_6357()) {
			return true;
		}

		// x and z aim at the block centre, while y stays at the block's base.
		return this.method_5942().method_6337(
				this.peeApproachPos.method_10263() + 0.5D,
				this.peeApproachPos.method_10264(),
				this.peeApproachPos.method_10260() + 0.5D,
				CAULDRON_APPROACH_SPEED
		);
	}

	/**
	 * peeTicks and cauldronCheckCooldown are left untouched.
	 */
	private void clearPeeTargetCauldron() {
		this.peeTargetCauldron = null;
		this.peeApproachPos = null;
		this.cauldronApproachTicks = 0;
		this.method_5942().method_6340();
	}

	/**
	 * Checks the 26 positions around the cauldron in a 3 by 3 by 3 box and keeps the nearest one
	 * canStandAt accepts, or null.
	 */
	private class_2338 findCauldronApproachPos(class_2338 cauldronPos) {
		class_2338 nearest = null;
		double nearestDistance = Double.MAX_VALUE;

		for (class_2338 checkPos : class_2338.method_10097(cauldronPos.method_10069(-1, -1, -1), cauldronPos.method_10069(1, 1, 1))) {
			if (checkPos.equals(cauldronPos) || !this.canStandAt(checkPos)) {
				continue;
			}

			double distance = this.method_5649(checkPos.method_10263() + 0.5D, checkPos.method_10264(), checkPos.method_10260() + 0.5D);

			if (distance < nearestDistance) {
				nearestDistance = distance;
				// method_10062 is stored because positions from method_10097 cannot be assumed to
				// stay unchanged between iterations.
				nearest = checkPos.method_10062();
			}
		}

		return nearest;
	}

	private boolean canStandAt(class_2338 pos) {
		class_2338 groundPos = pos.method_10074();
		// The ground below must pass method_26212, and both pos and the block above must have an
		// empty collision shape, so the mob fits two blocks tall.
		return this.method_37908().method_8320(groundPos).method_26212(this.method_37908(), groundPos)
				&& this.method_37908().method_8320(pos).method_26220(this.method_37908(), pos).method_1110()
				&& this.method_37908().method_8320(pos.method_10084()).method_26220(this.method_37908(), pos.method_10084()).method_1110();
	}

	private float lookToward(class_2338 pos) {
		double deltaX = pos.method_10263() + 0.5D - this.method_23317();
		double deltaZ = pos.method_10260() + 0.5D - this.method_23321();
		// Example: a target along +Z gives atan2(1, 0) = 90 degrees, so yaw 0; a target along +X
		// gives yaw -90. getMouthPos uses the same yaw convention.
		float yaw = (float) (Math.toDegrees(Math.atan2(deltaZ, deltaX)) - 90.0D);

		this.method_36456(yaw);
		this.method_5636(yaw);
		this.method_5847(yaw);

		return yaw;
	}

	private class_243 getMouthPos(float yaw) {
		double yawRad = Math.toRadians(yaw);
		// This uses the same convention as lookToward: yaw 0 gives (0, 1), which points along +Z.
		double forwardX = -Math.sin(yawRad);
		double forwardZ = Math.cos(yawRad);

		// The point sits 0.35 forward of method_33571 and 0.08 below it.
		return this.method_33571().method_1031(forwardX * MOUTH_FORWARD_OFFSET, -0.08D, forwardZ * MOUTH_FORWARD_OFFSET);
	}
}
