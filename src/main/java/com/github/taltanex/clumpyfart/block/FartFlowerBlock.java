/*
 * Fixes EffectFlowerBlock's plant block to BlockInit.AEROGEL_FART, which must already be set when
 * this constructor runs.
 */
package com.github.taltanex.clumpyfart.block;

import com.github.taltanex.clumpyfart.init.BlockInit;

import net.minecraft.class_4970;
import net.minecraft.class_9298;

public class FartFlowerBlock extends EffectFlowerBlock {
    public FartFlowerBlock(class_9298 stewEffects, class_4970.class_2251 settings) {
        super(BlockInit.AEROGEL_FART, stewEffects, settings);
    }
}
