/*
 * Makes a sapling whose only valid ground is the single block passed as plantBlock, instead of the
 * floor the parent class accepts. Growth uses the given generator.
 */
package com.github.taltanex.clumpyfart.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_8813;

public class SingleSoilSaplingBlock extends class_2473 {
    private final class_2248 plantBlock;

    public SingleSoilSaplingBlock(class_2248 plantBlock, class_8813 generator, class_4970.class_2251 settings) {
        super(generator, settings);
        this.plantBlock = plantBlock;
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // A floor counts only when it is exactly plantBlock, so any other block state is rejected.
        return floor.method_27852(plantBlock);
    }
}
