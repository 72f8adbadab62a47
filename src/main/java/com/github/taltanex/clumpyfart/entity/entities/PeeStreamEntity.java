/*
 * Runs a boss mob that charges the nearest valid player and shows a class_3213 bar whose progress
 * follows its health. On each method_5773 call made while field_9236 is false, it checks whether
 * the block at its body or at half its height holds STILL_PEE or FLOWING_PEE. Outside pee it turns
 * on method_5875 and setEnraged doubles its speed and attack damage; inside pee, method_5855 is
 * set to method_5748(). PeeStreamChargeGoal picks a target, strikes when isInMeleeRange passes,
 * and otherwise sets the velocity toward the target directly. Its death unlocks the PEE_STREAM ore
 * in a class_3218.
 */
package com.github.taltanex.clumpyfart.entity.entities;

import com.github.taltanex.clumpyfart.fluid.ClumpyFartFluids;
import com.github.taltanex.clumpyfart.world.ore.BossOreUnlockHandler;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.class_1259;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_1352;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7094;

import org.jetbrains.annotations.Nullable;

public class PeeStreamEntity extends class_1588 {
	private static final double NORMAL_SPEED = 0.42D;
	/**
	 * The enraged values work out to 0.84 speed and 10 damage.
	 */
	private static final double ENRAGED_SPEED = NORMAL_SPEED * 2.0D;
	private static final double NORMAL_ATTACK_DAMAGE = 5.0D;
	private static final double ENRAGED_ATTACK_DAMAGE = NORMAL_ATTACK_DAMAGE * 2.0D;
	/**
	 * isInMeleeRange grows the hitbox by this amount in every direction before the overlap test.
	 */
	private static final double MELEE_REACH = 1.15D;

	public final class_7094 idleAnimationState = new class_7094();

	private final class_3213 bossBar = new class_3213(
			class_2561.method_43471("entity.clumpyfart.pee_stream"),
			class_1259.class_1260.field_5782,
			class_1259.class_1261.field_5795
	);
	/**
	 * Holds the value last written to the attributes, so setEnraged writes only when the state
	 * flips.
	 */
	private boolean enraged;

	public PeeStreamEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
		super(entityType, world);
		this.field_6194 = 35;
	}

	@Override
	protected void method_5959() {
		this.field_6201.method_6277(1, new PeeStreamChargeGoal(this));
		// The charge goal also finds and sets targets itself, so a target can come from this goal
		// or from findTarget.
		this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
	}

	public static class_5132.class_5133 createAttributes() {
		return class_1308.method_26828()
				.method_26868(class_5134.field_23716, 120.0D)
				.method_26868(class_5134.field_23719, NORMAL_SPEED)
				.method_26868(class_5134.field_23721, NORMAL_ATTACK_DAMAGE)
				.method_26868(class_5134.field_23717, 48.0D)
				.method_26868(class_5134.field_23724, 2.0D)
				.method_26868(class_5134.field_23718, 0.35D);
	}

	@Override
	public void method_5773() {
		super.method_5773();

		if (this.method_37908().field_9236) {
			this.idleAnimationState.method_41324(this.field_6012);
			return;
		}

		// Out of pee liquid the stream floats freely and becomes enraged
		boolean inPee = this.isInPeeLiquid();
		if (inPee) {
			this.method_5855(this.method_5748());
		}
		this.method_5875(!inPee);
		this.setEnraged(!inPee);
		// Example: 60 health out of 120 max gives 0.5. This runs on every call, enraged or not.
		this.bossBar.method_5408(this.method_6032() / this.method_6063());
	}

	private void setEnraged(boolean enraged) {
		if (this.enraged == enraged) {
			return;
		}

		this.enraged = enraged;
		this.setAttributeBaseValue(class_5134.field_23719, enraged ? ENRAGED_SPEED : NORMAL_SPEED);
		this.setAttributeBaseValue(class_5134.field_23721, enraged ? ENRAGED_ATTACK_DAMAGE : NORMAL_ATTACK_DAMAGE);
	}

	private void setAttributeBaseValue(class_6880<class_1320> attribute, double value) {
		class_1324 instance = this.method_5996(attribute);
		// An attribute the mob does not have is skipped without error.
		if (instance != null) {
			instance.method_6192(value);
		}
	}

	private boolean isInPeeLiquid() {
		class_2338 bodyPos = this.method_24515();
		// A second sample at half height means the mob counts as in pee even when only its middle
		// is submerged.
		class_2338 midPos = class_2338.method_49637(this.method_23317(), this.method_23323(0.5D), this.method_23321());
		return isPeeLiquid(this.method_37908(), bodyPos) || isPeeLiquid(this.method_37908(), midPos);
	}

	private static boolean isPeeLiquid(class_1937 world, class_2338 pos) {
		class_3610 state = world.method_8316(pos);
		return state.method_39360(ClumpyFartFluids.STILL_PEE) || state.method_39360(ClumpyFartFluids.FLOWING_PEE);
	}

	// The target must touch the expanded hitbox and be in front of the stream
	private boolean isInMeleeRange(class_1309 target) {
		if (!this.method_5829().method_1014(MELEE_REACH).method_994(target.method_5829())) {
			return false;
		}

		double deltaX = target.method_23317() - this.method_23317();
		double deltaZ = target.method_23321() - this.method_23321();
		double horizontalDistanceSquared = deltaX * deltaX + deltaZ * deltaZ;

		// Under about 0.03 blocks apart horizontally there is no usable direction, so overlap
		// alone decides.
		if (horizontalDistanceSquared < 0.001D) {
			return true;
		}

		double yawRad = Math.toRadians(this.method_36454());
		double forwardX = -Math.sin(yawRad);
		double forwardZ = Math.cos(yawRad);

		// A positive dot product with the facing vector means the target is within 90 degrees of
		// straight ahead, so a target directly behind fails.
		return deltaX * forwardX + deltaZ * forwardZ > 0.0D;
	}

	@Override
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
		// Returns false for every fall, without calling super.
		return false;
	}

	@Override
	public void method_6078(class_1282 source) {
		super.method_6078(source);

		if (this.method_37908() instanceof class_3218 serverWorld) {
			BossOreUnlockHandler.unlock(serverWorld, BossOreUnlockHandler.OreUnlock.PEE_STREAM);
		}
	}

	@Override
	public void method_5837(class_3222 player) {
		super.method_5837(player);
		// Players are added to the bar on method_5837 and removed on method_5742, so only those
		// players see it.
		this.bossBar.method_14088(player);
	}

	@Override
	public void method_5742(class_3222 player) {
		super.method_5742(player);
		this.bossBar.method_14089(player);
	}

	@Override
	public void method_5665(@Nullable class_2561 name) {
		super.method_5665(name);
		// Keeps the bar title matched to method_5476 after a rename.
		this.bossBar.method_5413(this.method_5476());
	}

	@Nullable
	@Override
	protected class_3414 method_6011(class_1282 source) {
		return class_3417.field_15014;
	}

	@Nullable
	@Override
	protected class_3414 method_6002() {
		return class_3417.field_14763;
	}

	private static class PeeStreamChargeGoal extends class_1352 {
		private final PeeStreamEntity peeStream;
		/**
		 * Persists across method_6268 calls and is reset to 0 in method_6269, so the first hit
		 * after the goal starts is immediate.
		 */
		private int attackCooldownTicks;

		private PeeStreamChargeGoal(PeeStreamEntity peeStream) {
			this.peeStream = peeStream;
			this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
		}

		@Override
		public boolean method_6264() {
			class_1309 target = this.peeStream.method_5968();

			// An invalid current target is replaced with the nearest valid player; this may be
			// null, which clears the target.
			if (!isValidTarget(this.peeStream, target)) {
				target = findTarget(this.peeStream);
				this.peeStream.method_5980(target);
			}

			return target != null;
		}

		@Override
		public boolean method_6266() {
			class_1309 target = this.peeStream.method_5968();
			return isValidTarget(this.peeStream, target);
		}

		@Override
		public void method_6269() {
			this.attackCooldownTicks = 0;
		}

		@Override
		public void method_6270() {
			class_243 velocity = this.peeStream.method_18798();
			// Horizontal velocity is zeroed while vertical velocity is kept, so the mob stops
			// sliding when the goal ends.
			this.peeStream.method_18800(0.0D, velocity.field_1351, 0.0D);
		}

		@Override
		public void method_6268() {
			class_1309 target = this.peeStream.method_5968();
			if (!isValidTarget(this.peeStream, target)) {
				target = findTarget(this.peeStream);
				this.peeStream.method_5980(target);
			}

			if (target == null) {
				return;
			}

			this.peeStream.method_5988().method_6226(target, 30.0F, 30.0F);

			// The cooldown also counts down while charging, so a hit can be ready when the mob
			// arrives.
			if (this.attackCooldownTicks > 0) {
				this.attackCooldownTicks--;
			}

			if (this.peeStream.isInMeleeRange(target)) {
				if (this.attackCooldownTicks <= 0) {
					// This gives 16 calls between strikes; being in range also suppresses
					// chargeAt.
					this.attackCooldownTicks = 16;
					this.peeStream.method_6104(class_1268.field_5808);
					this.peeStream.method_6121(target);
				}
				return;
			}

			this.chargeAt(target);
		}

		// Flies straight at the target, turning at most 18 degrees per tick
		private void chargeAt(class_1309 target) {
			// The speed is 0.42 normally and 0.84 when enraged, because setEnraged changes this
			// attribute.
			double speed = this.peeStream.method_45325(class_5134.field_23719);

			double deltaX = target.method_23317() - this.peeStream.method_23317();
			double deltaY = target.method_23323(0.45D) - this.peeStream.method_23323(0.45D);
			double deltaZ = target.method_23321() - this.peeStream.method_23321();
			double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);

			if (horizontalDistance < 0.001D) {
				// With the target straight above or below, only vertical velocity is set.
				this.peeStream.method_18800(0.0D, class_3532.method_15350(deltaY * 0.18D, -speed * 0.45D, speed * 0.45D), 0.0D);
				this.peeStream.field_6037 = true;
				return;
			}

			double velocityX = deltaX / horizontalDistance * speed;
			double velocityZ = deltaZ / horizontalDistance * speed;
			// Example: speed 0.42 and a height gap of 3 give 0.54, which is clamped to 0.189.
			double velocityY = class_3532.method_15350(deltaY * 0.18D, -speed * 0.45D, speed * 0.45D);

			float yaw = (float) (Math.toDegrees(Math.atan2(deltaZ, deltaX)) - 90.0D);
			float yawDelta = class_3532.method_15393(yaw - this.peeStream.method_36454());
			float nextYaw = this.peeStream.method_36454() + class_3532.method_15363(yawDelta, -18.0F, 18.0F);

			this.peeStream.method_36456(nextYaw);
			this.peeStream.method_5636(nextYaw);
			this.peeStream.method_5847(nextYaw);
			// The velocity points straight at the target even while the yaw still lags behind,
			// limited to 18 degrees per call.
			this.peeStream.method_18800(velocityX, velocityY, velocityZ);
			this.peeStream.field_6037 = true;
		}

		private static class_1309 findTarget(PeeStreamEntity peeStream) {
			double followRange = peeStream.method_45325(class_5134.field_23717);

			return peeStream.method_37908()
					.method_8390(class_1657.class, peeStream.method_5829().method_1014(followRange), player -> isValidTarget(peeStream, player))
					.stream()
					.min(Comparator.comparingDouble(peeStream::method_5858))
					.orElse(null);
		}

		private static boolean isValidTarget(PeeStreamEntity peeStream, @Nullable class_1309 target) {
			// Only living players that fail both method_7337 and method_7325 qualify.
			if (!(target instanceof class_1657 player) || !target.method_5805() || player.method_7337() || player.method_7325()) {
				return false;
			}

			double followRange = peeStream.method_45325(class_5134.field_23717);
			// Squared distances are compared; with the follow range of 48, the limit is 2304.
			return peeStream.method_5858(target) <= followRange * followRange;
		}
	}
}
