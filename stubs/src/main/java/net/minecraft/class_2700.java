package net.minecraft;

import java.util.function.Predicate;

/**
 * Stand-in for Minecraft's BlockPattern (block/pattern/BlockPattern): a 3D pattern of block
 * predicates, found in the world in any orientation. searchAround tries every position of the cube
 * from pos to pos + (size - 1) as the pattern's front-top-left corner, with every forwards direction
 * and every up direction across it; the first match is the result.
 */
public class class_2700 {
    private final Predicate<class_2694>[][][] pattern;
    private final int depth;
    private final int height;
    private final int width;

    public class_2700(Predicate<class_2694>[][][] pattern) {
        this.pattern = pattern;
        this.depth = pattern.length;
        this.height = depth > 0 ? pattern[0].length : 0;
        this.width = height > 0 ? pattern[0][0].length : 0;
    }

    public int getDepth() {
        return depth;
    }

    public int method_11713() { // getHeight
        return height;
    }

    public int getWidth() {
        return width;
    }

    /** The position (left, down, forwards) steps from a corner, for the given facing. */
    protected static class_2338 translate(class_2338 pos, class_2350 forwards, class_2350 up, int offsetLeft, int offsetDown, int offsetForwards) {
        if (forwards == up || forwards == up.method_10153()) {
            throw new IllegalArgumentException("Invalid forwards & up combination");
        }
        int fx = forwards.method_10148(), fy = forwards.getOffsetY(), fz = forwards.method_10165();
        int ux = up.method_10148(), uy = up.getOffsetY(), uz = up.method_10165();
        int rx = fy * uz - fz * uy;
        int ry = fz * ux - fx * uz;
        int rz = fx * uy - fy * ux;
        return pos.method_10069(ux * -offsetDown + rx * offsetLeft + fx * offsetForwards,
                uy * -offsetDown + ry * offsetLeft + fy * offsetForwards,
                uz * -offsetDown + rz * offsetLeft + fz * offsetForwards);
    }

    private class_2700.class_2702 testTransform(class_4538 world, class_2338 frontTopLeft, class_2350 forwards, class_2350 up, java.util.Map<class_2338, class_2694> cache) {
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                for (int k = 0; k < depth; k++) {
                    class_2694 cached = cache.computeIfAbsent(translate(frontTopLeft, forwards, up, i, j, k), p -> new class_2694(world, p, false));
                    if (!pattern[k][j][i].test(cached)) {
                        return null;
                    }
                }
            }
        }
        return new class_2702(world, frontTopLeft, forwards, up, width, height, depth, cache);
    }

    public class_2700.class_2702 method_11708(class_4538 world, class_2338 pos) { // searchAround
        int size = Math.max(Math.max(width, height), depth);
        java.util.Map<class_2338, class_2694> cache = new java.util.HashMap<>();
        for (class_2338 corner : class_2338.method_10097(pos, pos.method_10069(size - 1, size - 1, size - 1))) {
            for (class_2350 forwards : class_2350.values()) {
                for (class_2350 up : class_2350.values()) {
                    if (up != forwards && up != forwards.method_10153()) {
                        class_2702 result = testTransform(world, corner.method_10062(), forwards, up, cache);
                        if (result != null) {
                            return result;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Stand-in for BlockPattern$Result: where and how the pattern matched. */
    public static class class_2702 {
        private final class_4538 world;
        private final class_2338 frontTopLeft;
        private final class_2350 forwards;
        private final class_2350 up;
        private final int width;
        private final int height;
        private final int depth;
        private final java.util.Map<class_2338, class_2694> cache;

        public class_2702(class_4538 world, class_2338 frontTopLeft, class_2350 forwards, class_2350 up, int width, int height, int depth) {
            this(world, frontTopLeft, forwards, up, width, height, depth, new java.util.HashMap<>());
        }

        /** With the positions the search read, so a matched block's state is the one it had then. */
        public class_2702(class_4538 world, class_2338 frontTopLeft, class_2350 forwards, class_2350 up, int width, int height, int depth, java.util.Map<class_2338, class_2694> cache) {
            this.cache = cache;
            this.world = world;
            this.frontTopLeft = frontTopLeft;
            this.forwards = forwards;
            this.up = up;
            this.width = width;
            this.height = height;
            this.depth = depth;
        }

        public class_2338 getFrontTopLeft() {
            return frontTopLeft;
        }

        public class_2350 getForwards() {
            return forwards;
        }

        public class_2350 getUp() {
            return up;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getDepth() {
            return depth;
        }

        /** The matched position that many steps left, down and forwards from the front-top-left corner. */
        public class_2694 method_11717(int offsetLeft, int offsetDown, int offsetForwards) { // translate
            return cache.computeIfAbsent(class_2700.translate(frontTopLeft, forwards, up, offsetLeft, offsetDown, offsetForwards), p -> new class_2694(world, p, false));
        }
    }
}
