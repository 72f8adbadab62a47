/*
 * Defines a sapling that hands BlockInit.SQUISHY_POOP, the given generator and the settings to
 * SingleSoilSaplingBlock, adding nothing of its own.
 */
package com.github.taltanex.clumpyfart.block;

import com.github.taltanex.clumpyfart.init.BlockInit;

import net.minecraft.class_4970;
import net.minecraft.class_8813;

public class PoopSaplingBlock extends SingleSoilSaplingBlock {
	public PoopSaplingBlock(class_8813 generator, class_4970.class_2251 settings) {
		super(BlockInit.SQUISHY_POOP, generator, settings);
	}
}
