/*
 * Flower block that can stand on a given plant block or on a block in a class_3481 tag. It gives
 * its class_9298 stew effects to living entities that touch it. The same class_9298 is passed to
 * the superclass and kept here so its entries can be reapplied.
 */
package com.github.taltanex.clumpyfart.block;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2356;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_4970;
import net.minecraft.class_9298;

public class EffectFlowerBlock extends class_2356 {
	private final class_2248 plantBlock;
	private final class_9298 stewEffects;

	public EffectFlowerBlock(
			class_2248 plantBlock,
			class_9298 stewEffects,
			class_4970.class_2251 settings
	) {
		super(stewEffects, settings);
		this.plantBlock = plantBlock;
		this.stewEffects = stewEffects;
	}

	@Override
	protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		return floor.method_27852(this.plantBlock) || floor.method_26164(class_3481.field_38694);
	}

	@Override
	protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		// Effects apply only when world.field_9236 is false and the entity's field_6012 is a
		// multiple of 20 (0, 20, 40 and so on), so contact does not reapply them every call.
		if (!world.field_9236 && entity instanceof class_1309 livingEntity && entity.field_6012 % 20 == 0) {
			for (class_9298.class_8751 effect : this.stewEffects.comp_2416()) {
				// Each entry gets a new class_1293 built from its comp_1838 and comp_1839 values.
				livingEntity.method_6092(new class_1293(effect.comp_1838(), effect.comp_1839()));
			}
		}

		// The superclass hook still runs for every entity, including non-living ones and those
		// that fail the guard above.
		super.method_9548(state, world, pos, entity);
	}
}
