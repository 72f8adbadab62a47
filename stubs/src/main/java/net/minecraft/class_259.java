package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's VoxelShapes (util/shape/VoxelShapes): makes and combines shapes. */
public class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL_CUBE = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));

    public static class_265 method_1073() { // empty
        return EMPTY;
    }

    public static class_265 method_1077() { // fullCube
        return FULL_CUBE;
    }

    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { // cuboid
        if (minX > maxX || minY > maxY || minZ > maxZ) {
            throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
        }
        return new class_265(List.of(new class_238(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    public static class_265 method_1084(class_265 first, class_265 second) { // union
        // Vanilla union merges both shapes into one voxel set. This stub only concatenates the box
        // lists, so overlapping boxes stay separate.
        List<class_238> boxes = new ArrayList<>(first.method_1090());
        boxes.addAll(second.method_1090());
        return new class_265(boxes);
    }

    public static class_265 method_17786(class_265 first, class_265... others) { // union
        class_265 shape = first;
        for (class_265 other : others) {
            shape = method_1084(shape, other);
        }
        return shape;
    }

    /** Whether the two shapes overlap anywhere. */
    public static boolean intersects(class_265 a, class_265 b) {
        for (class_238 x : a.method_1090()) {
            for (class_238 y : b.method_1090()) {
                if (x.method_994(y)) {
                    return true;
                }
            }
        }
        return false;
    }
}
