/*
 * Places the same single-column trunk as the other placers in this package, differing only in the
 * registered type it reports. Height settings pass from the codec through the constructor to the
 * superclass unchanged.
 */
package com.github.taltanex.clumpyfart.world.placer;

import com.github.taltanex.clumpyfart.init.ClumpyFartTrunkPlacerTypeInit;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3746;
import net.minecraft.class_4643;
import net.minecraft.class_4647;
import net.minecraft.class_5140;
import net.minecraft.class_5142;
import net.minecraft.class_5819;

public class PeeTrunkPlacer extends class_5140 {
    /**
     * The superclass helper supplies the base height and two random height fields, which this
     * codec maps onto the constructor.
     */
    public static final MapCodec<PeeTrunkPlacer> CODEC = RecordCodecBuilder.mapCodec(
            instance -> method_28904(instance).apply(instance, PeeTrunkPlacer::new));

    public PeeTrunkPlacer(int baseHeight, int firstRandomHeight, int secondRandomHeight) {
        super(baseHeight, firstRandomHeight, secondRandomHeight);
    }


    // Places a straight column of logs; foliage attaches directly above the top log.
    public List<class_4647.class_5208> method_26991(class_3746 testableWorld, BiConsumer<class_2338, class_2680> replacer, class_5819 random, int height, class_2338 pos, class_4643 config) {
        // Each iteration hands one position, offset i from pos, to the superclass log-placing
        // method. With height 3 that is offsets 0, 1 and 2.
        for (int i = 0; i < height; i++) {
            method_35375(testableWorld, replacer, random, pos.method_10086(i), config);
        }
        return List.of(new class_4647.class_5208(pos.method_10086(height), 0, false));
    }

    @Override
    protected class_5142<?> method_28903() {
        // The PEE_TRUNK type is what separates this placer from the otherwise matching ones here.
        return ClumpyFartTrunkPlacerTypeInit.PEE_TRUNK;
    }
}
