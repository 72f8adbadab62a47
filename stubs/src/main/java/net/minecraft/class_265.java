package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Minecraft's VoxelShape (util/shape/VoxelShape): a union of boxes in block-local coordinates (0..1 for a full block). */
public class class_265 {
    private final List<class_238> boxes;

    public class_265(List<class_238> boxes) {
        List<class_238> list = new ArrayList<>();
        for (class_238 box : boxes) {
            if (box.field_1320 > box.field_1323 && box.field_1325 > box.field_1322 && box.field_1324 > box.field_1321) {
                list.add(box);
            }
        }
        this.boxes = Collections.unmodifiableList(list);
    }

    /**
     * The game rebuilds this list from its voxel grid, so boxes may come back merged or split;
     * this stub returns the constructor's boxes as given, minus the empty ones, in their original
     * order.
     */
    public List<class_238> method_1090() { // getBoundingBoxes
        return boxes;
    }

    /** Drops boxes wholly inside another box of the shape. */
    public class_265 method_1097() { // simplify
        // The game's simplify joins all boxes into a merged set, combining boxes that touch; this
        // stub only drops boxes that lie wholly inside another one, and it keeps the first of any
        // identical boxes.
        List<class_238> kept = new ArrayList<>();
        for (int i = 0; i < boxes.size(); i++) {
            class_238 a = boxes.get(i);
            boolean inside = false;
            for (int j = 0; j < boxes.size() && !inside; j++) {
                if (i != j) {
                    class_238 b = boxes.get(j);
                    boolean contained = a.field_1323 >= b.field_1323 && a.field_1320 <= b.field_1320 && a.field_1322 >= b.field_1322
                            && a.field_1325 <= b.field_1325 && a.field_1321 >= b.field_1321 && a.field_1324 <= b.field_1324;
                    inside = contained && (!sameBox(a, b) || j < i);
                }
            }
            if (!inside) {
                kept.add(a);
            }
        }
        return new class_265(kept);
    }

    private static boolean sameBox(class_238 a, class_238 b) {
        return a.field_1323 == b.field_1323 && a.field_1322 == b.field_1322 && a.field_1321 == b.field_1321
                && a.field_1320 == b.field_1320 && a.field_1325 == b.field_1325 && a.field_1324 == b.field_1324;
    }

    public boolean method_1110() { // isEmpty
        return boxes.isEmpty();
    }

    /** The smallest box holding the whole shape; throws for an empty shape as the game does. */
    public class_238 getBoundingBox() {
        if (boxes.isEmpty()) {
            throw new UnsupportedOperationException("No bounds for empty shape.");
        }
        double x1 = Double.MAX_VALUE, y1 = Double.MAX_VALUE, z1 = Double.MAX_VALUE;
        double x2 = -Double.MAX_VALUE, y2 = -Double.MAX_VALUE, z2 = -Double.MAX_VALUE;
        for (class_238 b : boxes) {
            x1 = Math.min(x1, b.field_1323);
            y1 = Math.min(y1, b.field_1322);
            z1 = Math.min(z1, b.field_1321);
            x2 = Math.max(x2, b.field_1320);
            y2 = Math.max(y2, b.field_1325);
            z2 = Math.max(z2, b.field_1324);
        }
        return new class_238(x1, y1, z1, x2, y2, z2);
    }

    public double getMaxY() {
        return boxes.isEmpty() ? Double.NEGATIVE_INFINITY : getBoundingBox().field_1325;
    }

    public double getMinY() {
        return boxes.isEmpty() ? Double.POSITIVE_INFINITY : getBoundingBox().field_1322;
    }

    public class_265 offset(double x, double y, double z) {
        List<class_238> moved = new ArrayList<>();
        for (class_238 b : boxes) {
            moved.add(b.offset(x, y, z));
        }
        return new class_265(moved);
    }

    /** Whether the point (block-local) lies in the shape. */
    public boolean contains(double x, double y, double z) {
        for (class_238 b : boxes) {
            if (b.contains(x, y, z)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the shape covers the whole face of the unit cube on the given side: sampled on a 16x16
     * grid of points just inside that face.
     */
    public boolean coversFace(class_2350 side) {
        double eps = 1.0E-4;
        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                double a = (i + 0.5) / 16.0;
                double b = (j + 0.5) / 16.0;
                double x, y, z;
                switch (side) {
                    case field_11033 -> { x = a; y = eps; z = b; }
                    case field_11036 -> { x = a; y = 1 - eps; z = b; }
                    case field_11043 -> { x = a; y = b; z = eps; }
                    case field_11035 -> { x = a; y = b; z = 1 - eps; }
                    case field_11039 -> { x = eps; y = a; z = b; }
                    default -> { x = 1 - eps; y = a; z = b; }
                }
                if (!contains(x, y, z)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}
