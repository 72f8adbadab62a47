package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's SnowBlock (block/SnowBlock): LAYERS 1-8, each two pixels high. Collision
 * is one layer lower than the outline (as snow lets entities sink in); using the block's own item on
 * it adds a layer.
 */
public class class_2488 extends class_2248 {
    public static final class_2758 field_11518 = class_2741.field_12536; // LAYERS
    protected static final class_265[] field_11517 = new class_265[] { // LAYERS_TO_SHAPE
            class_259.method_1073(),
            class_2248.method_9541(0, 0, 0, 16, 2, 16),
            class_2248.method_9541(0, 0, 0, 16, 4, 16),
            class_2248.method_9541(0, 0, 0, 16, 6, 16),
            class_2248.method_9541(0, 0, 0, 16, 8, 16),
            class_2248.method_9541(0, 0, 0, 16, 10, 16),
            class_2248.method_9541(0, 0, 0, 16, 12, 16),
            class_2248.method_9541(0, 0, 0, 16, 14, 16),
            class_2248.method_9541(0, 0, 0, 16, 16, 16)
    };

    public class_2488(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11518, 1));
    }

    @Override
    protected MapCodec<? extends class_2488> method_53969() {
        return method_54094(class_2488::new);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11518);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return field_11517[state.method_11654(field_11518)];
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return field_11517[state.method_11654(field_11518) - 1];
    }

    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        // Minecraft gives this answer only for land navigation and returns false for other
        // navigation types; this stub ignores the type and answers layers below 5 for all of them.
        return state.method_11654(field_11518) < 5;
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2680 below = world.method_8320(pos.method_10074());
        // Minecraft first checks two block tags here, one for blocks snow cannot stay on and one
        // for blocks it always stays on, and only then does the face test; this stub tests one
        // block and has no always-allowed case.
        if (below.method_27852(class_2246.field_10295)) {
            return false;
        }
        return below.method_26206(world, pos.method_10074(), class_2350.field_11036)
                || below.method_27852(this) && below.method_11654(field_11518) == 8;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return !state.canPlaceAt(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    protected boolean method_9616(class_2680 state, class_1750 context) {
        int layers = state.method_11654(field_11518);
        if (context.method_8041().method_31574(method_8389()) && layers < 8) {
            return !context.canReplaceExisting() || context.method_8038() == class_2350.field_11036;
        }
        return layers == 1;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 existing = context.method_8045().method_8320(context.method_8037());
        if (existing.method_27852(this)) {
            return existing.method_11657(field_11518, Math.min(8, existing.method_11654(field_11518) + 1));
        }
        return super.method_9605(context);
    }
}
