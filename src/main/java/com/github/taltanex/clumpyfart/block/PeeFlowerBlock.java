/*
 * EffectFlowerBlock whose first constructor argument is fixed to BlockInit.SOLIDIFYING_PEE, with
 * the stew effects and settings passed through unchanged.
 */
package com.github.taltanex.clumpyfart.block;

import com.github.taltanex.clumpyfart.init.BlockInit;

import net.minecraft.class_4970;
import net.minecraft.class_9298;

public class PeeFlowerBlock extends EffectFlowerBlock {
	public PeeFlowerBlock(class_9298 stewEffects, class_4970.class_2251 settings) {
		super(BlockInit.SOLIDIFYING_PEE, stewEffects, settings);
	}
}
