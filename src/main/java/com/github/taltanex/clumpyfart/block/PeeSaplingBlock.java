/*
 * SingleSoilSaplingBlock whose first constructor argument is fixed to BlockInit.SOLIDIFYING_PEE,
 * with the tree generator and settings passed through unchanged.
 */
package com.github.taltanex.clumpyfart.block;

import com.github.taltanex.clumpyfart.init.BlockInit;

import net.minecraft.class_4970;
import net.minecraft.class_8813;

public class PeeSaplingBlock extends SingleSoilSaplingBlock {
	public PeeSaplingBlock(class_8813 generator, class_4970.class_2251 settings) {
		super(BlockInit.SOLIDIFYING_PEE, generator, settings);
	}
}
