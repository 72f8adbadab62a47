/*
 * Passes BlockInit.AEROGEL_FART as the soil block to SingleSoilSaplingBlock, so that field must be
 * set before construction.
 */
package com.github.taltanex.clumpyfart.block;

import com.github.taltanex.clumpyfart.init.BlockInit;

import net.minecraft.class_4970;
import net.minecraft.class_8813;

public class FartSaplingBlock extends SingleSoilSaplingBlock {
    public FartSaplingBlock(class_8813 generator, class_4970.class_2251 settings) {
        super(BlockInit.AEROGEL_FART, generator, settings);
    }
}
