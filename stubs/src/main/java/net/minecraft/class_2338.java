package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Stand-in for Minecraft's BlockPos (util/math/BlockPos): an immutable block position. */
public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0); // ORIGIN

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338 method_10062() { // toImmutable
        return this;
    }

    public class_2338 method_10069(int dx, int dy, int dz) { // add
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10074() { // down
        return method_10069(0, -1, 0);
    }

    public class_2338 method_10084() { // up
        return method_10069(0, 1, 0);
    }

    public class_2338 method_10086(int n) { // up
        return method_10069(0, n, 0);
    }

    public class_2338 method_10093(class_2350 d) { // offset
        return method_10079(d, 1);
    }

    public class_2338 method_10079(class_2350 d, int n) { // offset
        return method_10069(d.method_10148() * n, d.getOffsetY() * n, d.method_10165() * n);
    }

    public class_243 method_46558() { // toCenterPos
        return class_243.method_24953(this);
    }

    public static class_2338 method_49637(double x, double y, double z) { // ofFloored
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public static class_2338 method_49638(class_2374 pos) { // ofFloored
        return method_49637(pos.method_10216(), pos.method_10214(), pos.method_10215());
    }

    /**
     * Builds every position up front as its own object, with x changing fastest, then z, then y;
     * Minecraft's iterate goes x, then y, then z, and hands out one mutable position it keeps
     * moving, so callers there must copy it.
     */
    public static Iterable<class_2338> method_10094(int x1, int y1, int z1, int x2, int y2, int z2) { // iterate
        List<class_2338> out = new ArrayList<>();
        for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++) {
            for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++) {
                for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++) {
                    out.add(new class_2338(x, y, z));
                }
            }
        }
        return out;
    }

    /** The blocks a box covers (a face that only touches a block does not count). */
    public static Iterable<class_2338> iterate(class_238 box) {
        return method_10094(class_3532.method_15357(box.field_1323), class_3532.method_15357(box.field_1322), class_3532.method_15357(box.field_1321),
                class_3532.method_15384(box.field_1320) - 1, class_3532.method_15384(box.field_1325) - 1, class_3532.method_15384(box.field_1324) - 1);
    }

    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) { // iterate
        return method_10094(a.x, a.y, a.z, b.x, b.y, b.z);
    }

    /** Positions within the box around center, nearest (by block distance) first. */
    public static Iterable<class_2338> method_25996(class_2338 center, int rx, int ry, int rz) { // iterateOutwards
        // Each position is a new object; Minecraft's iterateOutwards also yields one reused
        // mutable position.
        List<class_2338> out = new ArrayList<>();
        for (class_2338 p : method_10094(center.x - rx, center.y - ry, center.z - rz, center.x + rx, center.y + ry, center.z + rz)) {
            out.add(p);
        }
        out.sort(Comparator.comparingInt(p -> Math.abs(p.x - center.x) + Math.abs(p.y - center.y) + Math.abs(p.z - center.z)));
        return out;
    }

    /** Stand-in for BlockPos$Mutable. */
    public static class class_2339 extends class_2338 {
        public class_2339() {
            super(0, 0, 0);
        }

        public class_2338.class_2339 method_10103(int x, int y, int z) { // set
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        @Override
        public class_2338 method_10062() {
            return new class_2338(x, y, z);
        }
    }
}
