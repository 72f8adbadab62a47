/*
 * Fluid block that, on the server, gives a living entity a class_1294.field_5909 effect for 40
 * ticks, but only when the fluid in the block at its eye height is this block's own fluid. An
 * entity whose eyes are above the surface gets nothing, and the parent's handling always runs
 * afterward.
 */
package com.github.taltanex.clumpyfart.block;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4970;

public class PeeHazardFluidBlock extends class_2404 {
	public PeeHazardFluidBlock(class_3609 fluid, class_4970.class_2251 settings) {
		super(fluid, settings);
	}

	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		if (entity instanceof class_1309 living) {
			double eyeY = living.method_23320();
			// The eye point is turned into a block position, so the test samples the block the
			// entity's eyes are in, not the block being touched.
			class_3610 fluidStateAtEyes = world.method_8316(class_2338.method_49637(living.method_23317(), eyeY, living.method_23321()));
			class_3611 fluid = this.method_9545(state).method_15772();
			if (fluidStateAtEyes.method_15772() == fluid && !world.field_9236) {
				living.method_6092(new class_1293(class_1294.field_5909, 40, 0, false, false));
			}
		}
		super.method_9548(state, world, pos, entity);
	}
}
