package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's FenceBlock (block/FenceBlock): a post with NORTH/EAST/SOUTH/WEST arms to
 * neighbouring fences (block tag wooden_fences or another fence), fence gates and full solid faces;
 * the arms follow placement and neighbour changes.
 */
public class class_2354 extends class_2248 {
    public static final class_2746 NORTH = class_2741.NORTH;
    public static final class_2746 EAST = class_2741.EAST;
    public static final class_2746 SOUTH = class_2741.SOUTH;
    public static final class_2746 WEST = class_2741.WEST;
    public static final class_2746 WATERLOGGED = class_2741.WATERLOGGED;

    public class_2354(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(NORTH, false).method_11657(EAST, false)
                .method_11657(SOUTH, false).method_11657(WEST, false).method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends class_2354> method_53969() {
        return method_54094(class_2354::new);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(NORTH, EAST, WEST, SOUTH, WATERLOGGED);
    }

    static class_2746 propertyFor(class_2350 d) {
        return switch (d) {
            case field_11043 -> NORTH;
            case field_11034 -> EAST;
            case field_11035 -> SOUTH;
            case field_11039 -> WEST;
            default -> null;
        };
    }

    /**
     * Any block of this class counts as a fence, so every fence joins every other; Minecraft joins
     * two fences only if both or neither are in the wooden fences tag, and it keeps a list of
     * full-faced blocks (leaves, pumpkins, melons, shulker boxes and more) that never get an arm,
     * where this checks one class.
     */
    public boolean canConnect(class_2680 state, boolean solidSide, class_2350 dir) {
        class_2248 block = state.method_26204();
        boolean fence = block instanceof class_2354;
        boolean gate = block instanceof class_2349 && ((class_2349) block).canWallConnect(state, dir);
        return fence || gate || solidSide && !(block instanceof class_2397);
    }

    private class_2680 connect(class_2680 state, class_1922 world, class_2338 pos) {
        for (class_2350 d : new class_2350[] {class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039}) {
            class_2338 p = pos.method_10093(d);
            class_2680 n = world.method_8320(p);
            state = state.method_11657(propertyFor(d), canConnect(n, n.method_26206(world, p, d.method_10153()), d.method_10153()));
        }
        return state;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        return connect(method_9564(), context.method_8045(), pos)
                .method_11657(WATERLOGGED, context.method_8045().method_8316(pos).method_15772() == class_3612.field_15910);
    }

    /**
     * A waterlogged fence schedules no water tick here; Minecraft schedules one so the water keeps
     * flowing.
     */
    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2746 p = propertyFor(direction);
        if (p == null) {
            return state;
        }
        return state.method_11657(p, canConnect(neighborState, neighborState.method_26206(world, neighborPos, direction.method_10153()), direction.method_10153()));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_265 shape = class_2248.method_9541(6, 0, 6, 10, 16, 10);
        if (state.method_11654(NORTH)) shape = class_259.method_1084(shape, class_2248.method_9541(7, 0, 0, 9, 16, 9));
        if (state.method_11654(SOUTH)) shape = class_259.method_1084(shape, class_2248.method_9541(7, 0, 7, 9, 16, 16));
        if (state.method_11654(WEST)) shape = class_259.method_1084(shape, class_2248.method_9541(0, 0, 7, 9, 16, 9));
        if (state.method_11654(EAST)) shape = class_259.method_1084(shape, class_2248.method_9541(7, 0, 7, 16, 16, 9));
        return shape;
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_265 shape = class_2248.method_9541(6, 0, 6, 10, 24, 10);
        if (state.method_11654(NORTH)) shape = class_259.method_1084(shape, class_2248.method_9541(7, 0, 0, 9, 24, 9));
        if (state.method_11654(SOUTH)) shape = class_259.method_1084(shape, class_2248.method_9541(7, 0, 7, 9, 24, 16));
        if (state.method_11654(WEST)) shape = class_259.method_1084(shape, class_2248.method_9541(0, 0, 7, 9, 24, 9));
        if (state.method_11654(EAST)) shape = class_259.method_1084(shape, class_2248.method_9541(7, 0, 7, 16, 24, 9));
        return shape;
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.getStill(false) : super.method_9545(state);
    }
}
