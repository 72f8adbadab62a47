/*
 * A class_5556 subclass that passes class_5620.field_27775 as its behavior map and returns false
 * from method_32765 for every fluid. On the server, each living entity handled by method_9548 gets
 * a class_1294.field_5916 effect for 60 ticks at amplifier 0, with both boolean flags false, and
 * then the parent's entity handling runs.
 */
package com.github.taltanex.clumpyfart.block;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3611;
import net.minecraft.class_4970;
import net.minecraft.class_5556;
import net.minecraft.class_5620;

public class PeeCauldronBlock extends class_5556 {
	public PeeCauldronBlock(class_4970.class_2251 settings) {
		super(class_1959.class_1963.field_9384, class_5620.field_27775, settings);
	}

	@Override
	protected boolean method_32765(class_3611 fluid) {
		return false;
	}

	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		// Skipped on the client, so only the server applies the effect. Entities that are not
		// class_1309 still reach the parent call.
		if (entity instanceof class_1309 living && !world.field_9236) {
			living.method_6092(new class_1293(class_1294.field_5916, 60, 0, false, false));
		}
		super.method_9548(state, world, pos, entity);
	}
}
