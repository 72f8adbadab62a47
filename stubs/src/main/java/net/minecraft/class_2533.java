package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's TrapdoorBlock (block/TrapdoorBlock): FACING, OPEN, HALF (top/bottom),
 * POWERED, WATERLOGGED; placed against a side it hinges there (upper or lower half by the hit), on
 * a top or bottom face it faces away from the placer; use toggles it if the set opens by hand.
 */
public class class_2533 extends class_2383 {
    public static final class_2746 OPEN = class_2741.field_12537;
    public static final class_2754<class_2741.BlockHalf> HALF = class_2741.BLOCK_HALF;
    public static final class_2746 POWERED = class_2741.POWERED;
    public static final class_2746 WATERLOGGED = class_2741.WATERLOGGED;
    private final class_8177 blockSetType;

    public class_2533(class_8177 type, class_4970.class_2251 settings) {
        super(settings.method_9626(type.soundType()));
        this.blockSetType = type;
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(OPEN, false)
                .method_11657(HALF, class_2741.BlockHalf.BOTTOM).method_11657(POWERED, false).method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends class_2533> method_53969() {
        return method_54094(s -> new class_2533(blockSetType, s));
    }

    public class_8177 getBlockSetType() {
        return blockSetType;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, OPEN, HALF, POWERED, WATERLOGGED);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        if (!state.method_11654(OPEN)) {
            return state.method_11654(HALF) == class_2741.BlockHalf.TOP ? class_2248.method_9541(0, 13, 0, 16, 16, 16) : class_2248.method_9541(0, 0, 0, 16, 3, 16);
        }
        return switch (state.method_11654(FACING)) {
            case field_11035 -> class_2248.method_9541(0, 0, 0, 16, 16, 3);
            case field_11039 -> class_2248.method_9541(13, 0, 0, 16, 16, 16);
            case field_11034 -> class_2248.method_9541(0, 0, 0, 3, 16, 16);
            default -> class_2248.method_9541(0, 0, 13, 16, 16, 16);
        };
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 state = method_9564();
        class_2350 side = context.method_8038();
        class_2338 pos = context.method_8037();
        if (side.isHorizontal()) {
            boolean top = context.getHitPos().field_1351 - pos.method_10264() > 0.5;
            state = state.method_11657(FACING, side).method_11657(HALF, top ? class_2741.BlockHalf.TOP : class_2741.BlockHalf.BOTTOM);
        } else {
            state = state.method_11657(FACING, context.method_8042().method_10153())
                    .method_11657(HALF, side == class_2350.field_11036 ? class_2741.BlockHalf.BOTTOM : class_2741.BlockHalf.TOP);
        }
        // Vanilla trapdoors also place open and POWERED when the position receives redstone power,
        // and toggle on later power changes. This stub has no redstone handling, so POWERED stays
        // false and only use opens it.
        return state.method_11657(WATERLOGGED, context.method_8045().method_8316(pos).method_15772() == class_3612.field_15910);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!blockSetType.canOpenByHand()) {
            return class_1269.field_5811;
        }
        class_2680 newState = state.cycle(OPEN);
        world.method_8652(pos, newState, 2);
        boolean open = newState.method_11654(OPEN);
        // Vanilla also emits a block open or close game event along with this sound. This stub
        // only plays the sound.
        world.method_8396(player, pos, open ? blockSetType.trapdoorOpen() : blockSetType.trapdoorClose(), class_3419.field_15245, 1.0F, world.method_8409().method_43057() * 0.1F + 0.9F);
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.getStill(false) : super.method_9545(state);
    }
}
