package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's AbstractCauldronBlock (block/AbstractCauldronBlock): a cauldron whose
 * reaction to a held item comes from its behaviour map (see CauldronBehavior).
 */
public abstract class class_2275 extends class_2248 {
    /**
     * The walls here run full height all round, while Minecraft carves its outline from a full
     * cube, leaving gaps under the walls between four corner legs.
     */
    private static final class_265 OUTLINE = class_259.method_17786(
            class_2248.method_9541(0, 3, 0, 16, 4, 16),
            class_2248.method_9541(0, 0, 0, 2, 16, 16),
            class_2248.method_9541(14, 0, 0, 16, 16, 16),
            class_2248.method_9541(2, 0, 0, 14, 16, 2),
            class_2248.method_9541(2, 0, 14, 14, 16, 16));
    protected final class_5620.class_8821 behaviorMap;

    protected class_2275(class_4970.class_2251 settings, class_5620.class_8821 behaviorMap) {
        super(settings);
        this.behaviorMap = behaviorMap;
    }

    @Override
    protected abstract MapCodec<? extends class_2275> method_53969();

    public class_5620.class_8821 getBehaviorMap() {
        return behaviorMap;
    }

    public abstract boolean isFull(class_2680 state);

    protected double getFluidHeight(class_2680 state) {
        return 0.0;
    }

    @Override
    protected class_1269 onUseWithItem(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return behaviorMap.get(stack.method_7909()).interact(state, world, pos, player, hand, stack);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return OUTLINE;
    }

    protected boolean method_32765(class_3611 fluid) { // canBeFilledByDripstone
        return false;
    }

    protected void fillFromDripstone(class_2680 state, class_1937 world, class_2338 pos, class_3611 fluid) {
    }
}
