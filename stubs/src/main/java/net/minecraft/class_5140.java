package net.minecraft;

import java.util.List;
import java.util.function.BiConsumer;

/** Stand-in for Minecraft's StraightTrunkPlacer (world/gen/trunk/StraightTrunkPlacer): a straight column of logs. */
public class class_5140 extends class_5141 {
    public class_5140(int baseHeight, int firstRandomHeight, int secondRandomHeight) {
        super(baseHeight, firstRandomHeight, secondRandomHeight);
    }

    @Override
    protected class_5142<?> method_28903() {
        return class_5142.STRAIGHT_TRUNK_PLACER;
    }

    @Override
    public List<class_4647.class_5208> method_26991(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random,
                                                   int height, class_2338 startPos, class_4643 config) {
        // The game first turns the block under startPos into dirt; this stub only places the logs.
        for (int i = 0; i < height; i++) {
            method_35375(world, replacer, random, startPos.method_10086(i), config);
        }
        return List.of(new class_4647.class_5208(startPos.method_10086(height), 0, false));
    }
}
