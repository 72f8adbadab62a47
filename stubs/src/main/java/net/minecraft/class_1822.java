package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's SignItem (item/SignItem): places the standing sign on top of a block, the wall sign on its side. */
public class class_1822 extends class_1747 {
    protected final class_2248 wallBlock;

    public class_1822(class_1792.class_1793 settings, class_2248 standingBlock, class_2248 wallBlock) {
        super(standingBlock, settings);
        this.wallBlock = wallBlock;
        class_1792.BLOCK_ITEMS.put(wallBlock, this);
    }

    @Override
    public void appendBlocks(Map<class_2248, class_1792> map, class_1792 item) {
        super.appendBlocks(map, item);
        if (wallBlock != null) {
            map.put(wallBlock, item);
        }
    }

    /** Which of the two blocks to place: the wall form on a side face, else the standing form. */
    protected class_2248 pick(class_1750 context, class_2350 attachmentSide) {
        return context.method_8038().isHorizontal() ? wallBlock : method_7711();
    }

    @Override
    protected class_2680 getPlacementState(class_1750 context) {
        class_2248 chosen = pick(context, class_2350.field_11033);
        class_2680 state = chosen.method_9605(context);
        if (state == null || !canPlace(context, state)) {
            class_2248 other = chosen == wallBlock ? method_7711() : wallBlock;
            state = other.method_9605(context);
            if (state == null || !canPlace(context, state)) {
                return null;
            }
        }
        return state;
    }
}
