package net.minecraft;

import com.github.taltanex.standin.datagen.JsonEncodable;
import java.util.stream.Stream;

/** Stand-in for Minecraft's PlacementModifier (world/gen/placementmodifier/PlacementModifier): turns one position into the positions a feature is tried at. */
public abstract class class_6797 implements JsonEncodable {
    /** getPositions */
    public abstract Stream<class_2338> getPositions(class_5281 world, class_5819 random, class_2338 pos);

    /** The highest position in that column whose block is not air (with oceanFloor, not a fluid either), one above it. */
    static class_2338 surface(class_5281 world, int x, int z, boolean oceanFloor) {
        int bottom = world.method_31607();
        int top = world.method_31600();
        if (top <= bottom) {
            bottom = -64;
            top = 320;
        }
        for (int y = top - 1; y >= bottom; y--) {
            class_2338 pos = new class_2338(x, y, z);
            class_2680 state = world.method_8320(pos);
            if (state == null || state.method_26215()) {
                continue;
            }
            if (oceanFloor) {
                class_3610 fluid = world.method_8316(pos);
                if (fluid != null && !fluid.isEmpty()) {
                    continue;
                }
            }
            return pos.method_10084();
        }
        return new class_2338(x, bottom, z);
    }
}
