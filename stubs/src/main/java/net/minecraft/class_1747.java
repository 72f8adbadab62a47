package net.minecraft;

import java.util.Map;

/**
 * Stand-in for Minecraft's BlockItem (item/BlockItem): places its block. On a block use it builds an
 * ItemPlacementContext, asks the block for its placement state (null refuses), checks canPlaceAt,
 * sets the block (flags 11), calls the block's onPlaced, plays the block's place sound and takes one
 * item (not in creative).
 */
public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        appendBlocks(class_1792.BLOCK_ITEMS, this);
    }

    public class_2248 method_7711() { // getBlock
        return block;
    }

    /** Records which blocks give this item (Block.asItem). */
    public void appendBlocks(Map<class_2248, class_1792> map, class_1792 item) {
        map.put(block, item);
    }

    @Override
    public String method_7876() {
        return block.getTranslationKey();
    }

    @Override
    public class_1269 method_7884(class_1838 context) { // useOnBlock
        return place(new class_1750(context));
    }

    public class_1269 place(class_1750 context) {
        if (!context.canPlace()) {
            return class_1269.field_5814;
        }
        class_2680 state = getPlacementState(context);
        if (state == null) {
            return class_1269.field_5814;
        }
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        if (!place(context, state)) {
            return class_1269.field_5814;
        }
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();
        class_2680 placed = world.method_8320(pos);
        if (placed.method_27852(state.method_26204())) {
            placed.method_26204().method_9567(world, pos, placed, player, stack);
        }
        class_2498 sounds = placed.method_26231();
        world.method_8396(player, pos, getPlaceSound(placed), class_3419.field_15245, (sounds.getVolume() + 1.0F) / 2.0F, sounds.getPitch() * 0.8F);
        stack.method_57008(1, player);
        return class_1269.method_29236(world.field_9236);
    }

    protected class_3414 getPlaceSound(class_2680 state) {
        return state.method_26231().method_10598();
    }

    protected class_2680 getPlacementState(class_1750 context) {
        class_2680 state = method_7711().method_9605(context);
        return state != null && canPlace(context, state) ? state : null;
    }

    /** The block may stand there (canPlaceAt) and its collision shape holds no living entity (a player placing at their own feet fails). */
    protected boolean canPlace(class_1750 context, class_2680 state) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        if (!state.canPlaceAt(world, pos)) {
            return false;
        }
        class_1657 player = context.method_8036();
        class_265 shape = state.getCollisionShape(world, pos, player == null ? class_3726.absent() : class_3726.of(player));
        for (class_238 box : shape.method_1090()) {
            class_238 placed = box.offset(pos.method_10263(), pos.method_10264(), pos.method_10260());
            if (!world.method_8333(null, placed, e -> e instanceof class_1309 && e.method_5805()).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    protected boolean place(class_1750 context, class_2680 state) {
        return context.method_8045().method_8652(context.method_8037(), state, 11);
    }
}
