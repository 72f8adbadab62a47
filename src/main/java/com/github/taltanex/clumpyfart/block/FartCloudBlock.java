/*
 * Cloud block with empty shapes from class_259.method_1073 for both shape methods. It can only be
 * placed on a non-air floor whose top face passes method_26206. Living entities inside are slowed,
 * except PoopGolemEntity. When world.field_9236 is false, those that PoopBlock.canWalkOnPoopBlock
 * rejects get a 100-tick field_5916 effect and a periodic sound. method_9496 emits three rising
 * particles per call.
 */
package com.github.taltanex.clumpyfart.block;

import com.github.taltanex.clumpyfart.entity.entities.PoopGolemEntity;
import com.github.taltanex.clumpyfart.sounds.ClumpyFartSounds;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.joml.Vector3f;

public class FartCloudBlock extends class_2248 {
	private static final class_2390 FART_CLOUD_PARTICLE = new class_2390(new Vector3f(0.25f, 0.95f, 0.18f), 0.9f);

	public FartCloudBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected class_2464 method_9604(class_2680 state) {
		return class_2464.field_11455;
	}

	@Override
	protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	@Override
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		class_2338 floorPos = pos.method_10074();
		class_2680 floorState = world.method_8320(floorPos);
		return !floorState.method_26215() && floorState.method_26206(world, floorPos, class_2350.field_11036);
	}

	@Override
	protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		if (entity instanceof class_1309 livingEntity) {
			if (!(entity instanceof PoopGolemEntity)) {
				// Applies the per-axis factors 0.9, 1.5 and 0.9 through method_5844, and poop
				// golems are exempt.
				entity.method_5844(state, new class_243(0.9, 1.5, 0.9));
			}

			if (!world.field_9236 && !PoopBlock.canWalkOnPoopBlock(entity)) {
				// The effect is renewed on every contact call, so it lasts 100 ticks past the last
				// one.
				livingEntity.method_6092(new class_1293(class_1294.field_5916, 100, 0, true, false));

				// The sound is gated on world.method_8510 modulo 20 rather than on the entity, so
				// it plays only on values such as 0, 20 and 40, whichever entity is inside.
				if (world.method_8510() % 20L == 0L) {
					world.method_8396(
							null,
							pos,
							ClumpyFartSounds.PLAYER_FALL_IN_POOP,
							class_3419.field_15245,
							1.0f,
							1.0f
					);
				}
			}
		}
	}

	@Override
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
		for (int i = 0; i < 3; i++) {
			double x = pos.method_10263() + random.method_43058();
			// Height is the block base plus 0.05 plus up to 0.75 times the random value.
			double y = pos.method_10264() + 0.05 + random.method_43058() * 0.75;
			double z = pos.method_10260() + random.method_43058();

			double velocityX = 0.0;
			// Particles drift only vertically, at 0.01 plus 0.015 times the random value.
			double velocityY = 0.01 + random.method_43058() * 0.015;
			double velocityZ = 0.0;

			world.method_8406(FART_CLOUD_PARTICLE, x, y, z, velocityX, velocityY, velocityZ);
		}
	}

	@Override
	public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
		// Returns a constant 1.0 regardless of state or position.
		return 1.0f;
	}
}
