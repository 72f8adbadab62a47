package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's WallBlock (block/WallBlock): a post (UP) with low sides to neighbouring
 * walls, fence gates and full solid faces. Plain: sides are low (never tall), and the post shows
 * unless exactly two opposite sides connect.
 */
public class class_2544 extends class_2248 {
    public static final class_2746 UP = class_2741.UP;
    public static final class_2754<class_2741.WallShape> NORTH_SHAPE = class_2741.NORTH_WALL_SHAPE;
    public static final class_2754<class_2741.WallShape> EAST_SHAPE = class_2741.EAST_WALL_SHAPE;
    public static final class_2754<class_2741.WallShape> SOUTH_SHAPE = class_2741.SOUTH_WALL_SHAPE;
    public static final class_2754<class_2741.WallShape> WEST_SHAPE = class_2741.WEST_WALL_SHAPE;
    public static final class_2746 WATERLOGGED = class_2741.WATERLOGGED;

    public class_2544(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(UP, true)
                .method_11657(NORTH_SHAPE, class_2741.WallShape.NONE).method_11657(EAST_SHAPE, class_2741.WallShape.NONE)
                .method_11657(SOUTH_SHAPE, class_2741.WallShape.NONE).method_11657(WEST_SHAPE, class_2741.WallShape.NONE)
                .method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends class_2544> method_53969() {
        return method_54094(class_2544::new);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(UP, NORTH_SHAPE, EAST_SHAPE, WEST_SHAPE, SOUTH_SHAPE, WATERLOGGED);
    }

    private static class_2754<class_2741.WallShape> propertyFor(class_2350 d) {
        return switch (d) {
            case field_11043 -> NORTH_SHAPE;
            case field_11034 -> EAST_SHAPE;
            case field_11035 -> SOUTH_SHAPE;
            case field_11039 -> WEST_SHAPE;
            default -> null;
        };
    }

    private static boolean connects(class_2680 state, boolean solidSide, class_2350 side) {
        class_2248 block = state.method_26204();
        // Vanilla also connects to panes and iron bars, matches walls by the walls tag, and
        // excludes more than leaves from solid-face joins (barriers, for one). This stub checks
        // only wall instances, fence gates and leaves.
        return block instanceof class_2544 || block instanceof class_2349 && ((class_2349) block).canWallConnect(state, side)
                || solidSide && !(block instanceof class_2397);
    }

    private static class_2680 withPost(class_2680 state) {
        boolean n = state.method_11654(NORTH_SHAPE) != class_2741.WallShape.NONE;
        boolean s = state.method_11654(SOUTH_SHAPE) != class_2741.WallShape.NONE;
        boolean e = state.method_11654(EAST_SHAPE) != class_2741.WallShape.NONE;
        boolean w = state.method_11654(WEST_SHAPE) != class_2741.WallShape.NONE;
        // Vanilla also keeps the post when the block above requires one, such as a wall with a
        // post or a block in the wall post override tag, and raises sides to TALL under blocks
        // above. Here the straight check alone decides, and sides are only LOW.
        boolean straight = n && s && !e && !w || e && w && !n && !s;
        return state.method_11657(UP, !straight);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = method_9564();
        for (class_2350 d : new class_2350[] {class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039}) {
            class_2338 p = pos.method_10093(d);
            class_2680 n = world.method_8320(p);
            state = state.method_11657(propertyFor(d), connects(n, n.method_26206(world, p, d.method_10153()), d.method_10153()) ? class_2741.WallShape.LOW : class_2741.WallShape.NONE);
        }
        return withPost(state).method_11657(WATERLOGGED, world.method_8316(pos).method_15772() == class_3612.field_15910);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2754<class_2741.WallShape> p = propertyFor(direction);
        // An update from above or below leaves the state as it is, whereas vanilla recomputes the
        // post and tall sides when the block above changes.
        if (p == null) {
            return state;
        }
        boolean c = connects(neighborState, neighborState.method_26206(world, neighborPos, direction.method_10153()), direction.method_10153());
        return withPost(state.method_11657(p, c ? class_2741.WallShape.LOW : class_2741.WallShape.NONE));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_265 shape = state.method_11654(UP) ? class_2248.method_9541(4, 0, 4, 12, 16, 12) : class_259.method_1073();
        if (state.method_11654(NORTH_SHAPE) != class_2741.WallShape.NONE) shape = class_259.method_1084(shape, class_2248.method_9541(5, 0, 0, 11, 14, 11));
        if (state.method_11654(SOUTH_SHAPE) != class_2741.WallShape.NONE) shape = class_259.method_1084(shape, class_2248.method_9541(5, 0, 5, 11, 14, 16));
        if (state.method_11654(WEST_SHAPE) != class_2741.WallShape.NONE) shape = class_259.method_1084(shape, class_2248.method_9541(0, 0, 5, 11, 14, 11));
        if (state.method_11654(EAST_SHAPE) != class_2741.WallShape.NONE) shape = class_259.method_1084(shape, class_2248.method_9541(5, 0, 5, 16, 14, 11));
        return shape.method_1110() ? class_2248.method_9541(4, 0, 4, 12, 16, 12) : shape;
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.getStill(false) : super.method_9545(state);
    }
}
