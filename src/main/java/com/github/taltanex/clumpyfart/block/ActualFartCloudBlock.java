/*
 * Plain block that overrides only the hook taking a fallDistance, setting the entity's field_6017
 * to 0.
 */
package com.github.taltanex.clumpyfart.block;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class ActualFartCloudBlock extends class_2248 {
	public ActualFartCloudBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
		// The superclass method is not called, so its handling of fallDistance does not run.
		entity.field_6017 = 0.0F;
	}
}
