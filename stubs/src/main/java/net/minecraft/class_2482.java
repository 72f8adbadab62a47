package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's SlabBlock (block/SlabBlock): a half block, TYPE bottom/top, or double when a second slab is added. */
public class class_2482 extends class_2248 {
    public static final class_2754<class_2741.SlabType> TYPE = class_2741.SLAB_TYPE;
    /**
     * Minecraft's SlabBlock also implements the Waterloggable interface alongside this property;
     * this stub only extends class_2248.
     */
    public static final class_2746 WATERLOGGED = class_2741.WATERLOGGED;
    protected static final class_265 BOTTOM_SHAPE = class_2248.method_9541(0, 0, 0, 16, 8, 16);
    protected static final class_265 TOP_SHAPE = class_2248.method_9541(0, 8, 0, 16, 16, 16);

    public class_2482(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(TYPE, class_2741.SlabType.BOTTOM).method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends class_2482> method_53969() {
        return method_54094(class_2482::new);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(TYPE, WATERLOGGED);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(TYPE)) {
            case DOUBLE -> class_259.method_1077();
            case TOP -> TOP_SHAPE;
            default -> BOTTOM_SHAPE;
        };
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_2680 existing = context.method_8045().method_8320(pos);
        if (existing.method_27852(this)) {
            return existing.method_11657(TYPE, class_2741.SlabType.DOUBLE).method_11657(WATERLOGGED, false);
        }
        boolean water = context.method_8045().method_8316(pos).method_15772() == class_3612.field_15910;
        class_2680 state = method_9564().method_11657(TYPE, class_2741.SlabType.BOTTOM).method_11657(WATERLOGGED, water);
        class_2350 side = context.method_8038();
        boolean top = side == class_2350.field_11033 || side != class_2350.field_11036 && context.getHitPos().field_1351 - pos.method_10264() > 0.5;
        return top ? state.method_11657(TYPE, class_2741.SlabType.TOP) : state;
    }

    @Override
    protected boolean method_9616(class_2680 state, class_1750 context) {
        class_2741.SlabType type = state.method_11654(TYPE);
        if (type == class_2741.SlabType.DOUBLE || !context.method_8041().method_31574(method_8389())) {
            return false;
        }
        if (!context.canReplaceExisting()) {
            return true;
        }
        boolean upperHalf = context.getHitPos().field_1351 - context.method_8037().method_10264() > 0.5;
        class_2350 side = context.method_8038();
        return type == class_2741.SlabType.BOTTOM ? side == class_2350.field_11036 || upperHalf && side.isHorizontal()
                : side == class_2350.field_11033 || !upperHalf && side.isHorizontal();
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.getStill(false) : super.method_9545(state);
    }
}
