package net.minecraft;

/** Stand-in for Minecraft's Properties (state/property/Properties): the shared block and fluid state properties. */
public class class_2741 {
    /**
     * This stub holds only a few of Minecraft's shared state properties, so a property absent here
     * does not exist in this stub at all.
     */
    public static final class_2746 field_12537 = class_2746.method_11825("open"); // OPEN
    public static final class_2746 field_12548 = class_2746.method_11825("lit"); // LIT
    public static final class_2746 POWERED = class_2746.method_11825("powered");
    public static final class_2746 WATERLOGGED = class_2746.method_11825("waterlogged");
    public static final class_2746 FALLING = class_2746.method_11825("falling");
    public static final class_2746 IN_WALL = class_2746.method_11825("in_wall");
    public static final class_2746 UP = class_2746.method_11825("up");
    public static final class_2746 NORTH = class_2746.method_11825("north");
    public static final class_2746 EAST = class_2746.method_11825("east");
    public static final class_2746 SOUTH = class_2746.method_11825("south");
    public static final class_2746 WEST = class_2746.method_11825("west");
    public static final class_2746 PERSISTENT = class_2746.method_11825("persistent");
    public static final class_2746 SIGNAL_FIRE = class_2746.method_11825("signal_fire");
    public static final class_2753 field_12481 = class_2753.of("facing", class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034); // HORIZONTAL_FACING
    public static final class_2753 FACING = class_2753.of("facing", class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039, class_2350.field_11036, class_2350.field_11033);
    public static final class_2754<class_2756> field_12533 = class_2754.of("half", class_2756.class); // DOUBLE_BLOCK_HALF
    public static final class_2754<BlockHalf> BLOCK_HALF = class_2754.of("half", BlockHalf.class);
    public static final class_2754<Axis> AXIS = class_2754.of("axis", Axis.class);
    public static final class_2754<DoorHinge> DOOR_HINGE = class_2754.of("hinge", DoorHinge.class);
    public static final class_2754<SlabType> SLAB_TYPE = class_2754.of("type", SlabType.class);
    public static final class_2754<StairShape> STAIR_SHAPE = class_2754.of("shape", StairShape.class);
    public static final class_2754<BlockFace> BLOCK_FACE = class_2754.of("face", BlockFace.class);
    public static final class_2754<WallShape> NORTH_WALL_SHAPE = class_2754.of("north", WallShape.class);
    public static final class_2754<WallShape> EAST_WALL_SHAPE = class_2754.of("east", WallShape.class);
    public static final class_2754<WallShape> SOUTH_WALL_SHAPE = class_2754.of("south", WallShape.class);
    public static final class_2754<WallShape> WEST_WALL_SHAPE = class_2754.of("west", WallShape.class);
    public static final class_2758 field_12536 = class_2758.method_11867("layers", 1, 8); // LAYERS
    public static final class_2758 field_12538 = class_2758.method_11867("level", 0, 15); // LEVEL_15
    public static final class_2758 LEVEL_3 = class_2758.method_11867("level", 1, 3);
    public static final class_2758 LEVEL_1_8 = class_2758.method_11867("level", 1, 8);
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);
    public static final class_2758 DISTANCE_1_7 = class_2758.method_11867("distance", 1, 7);
    public static final class_2758 MOISTURE = class_2758.method_11867("moisture", 0, 7);
    public static final class_2758 AGE_7 = class_2758.method_11867("age", 0, 7);

    /** Stand-in for Direction$Axis. */
    public enum Axis implements class_3542 {
        /**
         * Unlike Minecraft's Direction.Axis, this stub's Axis is not a predicate on directions and
         * has no per-axis coordinate methods; only its three names match.
         */
        X, Y, Z;

        public static Axis of(class_2350 direction) {
            return switch (direction) {
                case field_11039, field_11034 -> X;
                case field_11036, field_11033 -> Y;
                default -> Z;
            };
        }

        @Override
        public String method_15434() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    /** Stand-in for block/enums/BlockHalf (stairs, trapdoors). */
    public enum BlockHalf implements class_3542 {
        TOP, BOTTOM;

        @Override
        public String method_15434() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    /** Stand-in for block/enums/DoorHinge. */
    public enum DoorHinge implements class_3542 {
        LEFT, RIGHT;

        @Override
        public String method_15434() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    /** Stand-in for block/enums/SlabType. */
    public enum SlabType implements class_3542 {
        TOP, BOTTOM, DOUBLE;

        @Override
        public String method_15434() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    /** Stand-in for block/enums/StairShape. */
    public enum StairShape implements class_3542 {
        STRAIGHT, INNER_LEFT, INNER_RIGHT, OUTER_LEFT, OUTER_RIGHT;

        @Override
        public String method_15434() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    /** Stand-in for block/enums/BlockFace (buttons). */
    public enum BlockFace implements class_3542 {
        FLOOR, WALL, CEILING;

        @Override
        public String method_15434() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    /** Stand-in for block/enums/WallShape. */
    public enum WallShape implements class_3542 {
        NONE, LOW, TALL;

        @Override
        public String method_15434() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }
}
