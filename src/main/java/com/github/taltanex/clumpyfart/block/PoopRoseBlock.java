/*
 * Defines a flower that passes BlockInit.SQUISHY_POOP to EffectFlowerBlock and adds its own
 * class_2390 particle to the parent's random display ticks.
 */
package com.github.taltanex.clumpyfart.block;

import com.github.taltanex.clumpyfart.init.BlockInit;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9298;

import org.joml.Vector3f;

public class PoopRoseBlock extends EffectFlowerBlock {
	private static final class_2390 POOP_PARTICLE = new class_2390(new Vector3f(0.34F, 0.2F, 0.1F), 0.45F);

	public PoopRoseBlock(class_9298 stewEffects, class_4970.class_2251 settings) {
		super(BlockInit.SQUISHY_POOP, stewEffects, settings);
	}

	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(state, world, pos, random);
		// When method_43048(14) returns 0, a particle appears at 0.3 + 0.4 × method_43058() on x
		// and z and 0.45 + 0.35 × method_43058() on y, moving at -0.015 on y.
		if (random.method_43048(14) == 0) {
			double x = pos.method_10263() + 0.3 + random.method_43058() * 0.4;
			double y = pos.method_10264() + 0.45 + random.method_43058() * 0.35;
			double z = pos.method_10260() + 0.3 + random.method_43058() * 0.4;
			world.method_8406(POOP_PARTICLE, x, y, z, 0.0, -0.015, 0.0);
		}
	}
}
