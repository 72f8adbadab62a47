/*
 * Places a roughly circular, one-block-thick patch of fart cloud blocks at the origin's height,
 * keeping only spots where air sits above a floor with a full solid top. The radius is picked on
 * each call and the edge is roughened by a random tolerance per cell.
 */
package com.github.taltanex.clumpyfart.world.feature;

import com.github.taltanex.clumpyfart.init.BlockInit;
import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class FartCloudPatchFeature extends class_3031<class_3111> {
    private static final int MIN_RADIUS = 3;
    private static final int MAX_RADIUS = 4;

    public FartCloudPatchFeature(Codec<class_3111> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();

        // nextInt(2) yields 0 or 1, so the radius is 3 or 4.
        int radius = MIN_RADIUS + random.method_43048(MAX_RADIUS - MIN_RADIUS + 1);
        int radiusSquared = radius * radius;
        boolean placedAny = false;

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                int distanceSquared = x * x + z * z;
                // A cell is kept if its squared distance is at most radius squared plus 0, 1 or 2,
                // drawn per cell; with radius 3, cell (3,1) at 10 survives only on a draw of 1 or
                // 2, while (3,2) at 13 is always skipped.
                if (distanceSquared > radiusSquared + random.method_43048(3)) {
                    continue;
                }

                // The y offset is 0, so the patch never follows the terrain; cells over a drop or
                // inside a wall just fail the check.
                class_2338 pos = origin.method_10069(x, 0, z);

                if (canPlaceCloudAt(world, pos)) {
                    // Flag 2 sends the change to clients without neighbour updates.
                    world.method_8652(pos, BlockInit.FART_CLOUD.method_9564(), 2);
                    placedAny = true;
                }
            }
        }

        // False when no cell passed the check, for example when the origin floats high above the
        // ground.
        return placedAny;
    }

    private static boolean canPlaceCloudAt(class_5281 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_2338 floor = pos.method_10074();
        class_2680 floorState = world.method_8320(floor);

        // The floor must be non-air, must not be the one excluded block, and must report a full
        // solid top face at its position.
        return state.method_26215()
                && !floorState.method_26215()
                && !floorState.method_27852(class_2246.field_9987)
                && floorState.method_26206(world, floor, class_2350.field_11036);
    }
}
