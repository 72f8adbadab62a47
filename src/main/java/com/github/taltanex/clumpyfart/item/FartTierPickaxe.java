/*
 * Pickaxe that adds ToolItemAbilities' mining effect after the parent's method_7879 handling, plus
 * a pickaxe tooltip line.
 */
package com.github.taltanex.clumpyfart.item;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public class FartTierPickaxe extends class_1810 {
	public FartTierPickaxe(class_1832 material, class_1792.class_1793 settings) {
		super(material, settings);
	}

	@Override
	public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
		// The parent call runs first and its result is what gets returned; the mining effect
		// cannot change it.
		boolean result = super.method_7879(stack, world, state, pos, miner);
		ToolItemAbilities.tryFartMineEffect(stack, state, pos, miner);
		return result;
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		// The custom line is added before super, so it shows above the parent's lines.
		ToolItemAbilities.addTooltip(this, tooltip, ".tooltipPickaxe");
		super.method_7851(stack, context, tooltip, type);
	}
}
