/*
 * Hoe whose use action first tries FartGearAbilities.tryFartFertilize and reports field_5812 if
 * plants grew, otherwise doing the parent's normal use.
 */
package com.github.taltanex.clumpyfart.item;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_2561;

public class FartTierHoe extends class_1794 {
	public FartTierHoe(class_1832 toolMaterial, class_1792.class_1793 settings) {
		super(toolMaterial, settings);
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		// A null method_8036 skips fertilizing entirely, and a false result (nothing grown, item
		// on cooldown, or world field_9236 set) also falls through to the parent.
		if (context.method_8036() != null && FartGearAbilities.tryFartFertilize(context.method_8036(), context.method_8041(), context.method_8037())) {
			return class_1269.field_5812;
		}
		return super.method_7884(context);
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		ToolItemAbilities.addTooltip(this, tooltip, ".tooltipHoe");
		super.method_7851(stack, context, tooltip, type);
	}
}
