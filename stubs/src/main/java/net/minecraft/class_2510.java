package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's StairsBlock (block/StairsBlock): FACING, HALF, SHAPE (straight as placed), WATERLOGGED; built on a base block state. */
public class class_2510 extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2754<class_2741.BlockHalf> HALF = class_2741.BLOCK_HALF;
    public static final class_2754<class_2741.StairShape> SHAPE = class_2741.STAIR_SHAPE;
    public static final class_2746 WATERLOGGED = class_2741.WATERLOGGED;
    protected final class_2680 baseBlockState;
    private final class_2248 baseBlock;

    public class_2510(class_2680 baseBlockState, class_4970.class_2251 settings) {
        super(settings);
        this.baseBlockState = baseBlockState;
        this.baseBlock = baseBlockState.method_26204();
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043)
                .method_11657(HALF, class_2741.BlockHalf.BOTTOM).method_11657(SHAPE, class_2741.StairShape.STRAIGHT).method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends class_2510> method_53969() {
        return method_54094(s -> new class_2510(baseBlockState, s));
    }

    public class_2680 getBaseBlockState() {
        return baseBlockState;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, HALF, SHAPE, WATERLOGGED);
    }

    /**
     * Vanilla stairs set SHAPE to an inner or outer corner from neighbouring stairs, at placement
     * and on neighbour updates, and their outline follows it. This stub never changes SHAPE from
     * STRAIGHT, so the outline is always a slab plus one half-width step.
     */
    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        boolean top = state.method_11654(HALF) == class_2741.BlockHalf.TOP;
        class_265 slab = top ? class_2248.method_9541(0, 8, 0, 16, 16, 16) : class_2248.method_9541(0, 0, 0, 16, 8, 16);
        double y1 = top ? 0 : 8;
        double y2 = top ? 8 : 16;
        class_265 step = switch (state.method_11654(FACING)) {
            case field_11035 -> class_2248.method_9541(0, y1, 8, 16, y2, 16);
            case field_11039 -> class_2248.method_9541(0, y1, 0, 8, y2, 16);
            case field_11034 -> class_2248.method_9541(8, y1, 0, 16, y2, 16);
            default -> class_2248.method_9541(0, y1, 0, 16, y2, 8);
        };
        return class_259.method_1084(slab, step);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2350 side = context.method_8038();
        class_2338 pos = context.method_8037();
        boolean top = side == class_2350.field_11033 || side != class_2350.field_11036 && context.getHitPos().field_1351 - pos.method_10264() > 0.5;
        return method_9564().method_11657(FACING, context.method_8042())
                .method_11657(HALF, top ? class_2741.BlockHalf.TOP : class_2741.BlockHalf.BOTTOM)
                .method_11657(WATERLOGGED, context.method_8045().method_8316(pos).method_15772() == class_3612.field_15910);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.getStill(false) : super.method_9545(state);
    }
}
