package net.minecraft;

/**
 * Stand-in for Minecraft's BucketItem (item/BucketItem): an empty bucket takes a fluid source it is
 * used on (FluidDrainable.tryDrainFluid gives the filled bucket); a full bucket places its fluid's
 * block (still, level 0) on the clicked face, breaking a replaceable block there, and gives back an
 * empty bucket (creative players keep theirs).
 */
public class class_1755 extends class_1792 {
    protected final class_3611 fluid;

    public class_1755(class_3611 fluid, class_1792.class_1793 settings) {
        super(settings);
        this.fluid = fluid;
    }

    public class_3611 getFluid() {
        return fluid;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_3965 hit = method_7872(world, user, fluid == class_3612.EMPTY ? class_3959.class_242.SOURCE_ONLY : class_3959.class_242.field_1348);
        if (hit.method_17783() != class_239.class_240.field_1332) {
            return class_1271.method_22430(stack);
        }
        // Unlike Minecraft's BucketItem, this makes no canPlayerModifyAt or canPlaceOn check, so
        // spawn protection and adventure-mode limits do not stop the bucket.
        class_2338 pos = hit.method_17777();
        class_2350 side = hit.method_17780();
        class_2338 next = pos.method_10093(side);
        if (fluid == class_3612.EMPTY) {
            class_2680 state = world.method_8320(pos);
            if (state.method_26204() instanceof class_2263 drainable) {
                class_1799 filled = drainable.method_9700(user, world, pos, state);
                if (!filled.method_7960()) {
                    drainable.method_32351().ifPresent(sound -> user.method_5783(sound, 1.0F, 1.0F));
                    user.method_7259(class_3468.field_15372.method_14956(this));
                    return class_1271.method_29237(class_5620.exchangeStack(stack, user, filled), world.field_9236);
                }
            }
            return class_1271.method_22431(stack);
        }
        class_2680 state = world.method_8320(pos);
        class_2338 target = canPlaceInto(world, pos, state) && !state.method_27852(fluidBlock()) && state.method_45474() ? pos : next;
        if (placeFluid(user, world, target, hit)) {
            user.method_7259(class_3468.field_15372.method_14956(this));
            return class_1271.method_29237(getEmptiedStack(stack, user), world.field_9236);
        }
        return class_1271.method_22431(stack);
    }

    private class_2248 fluidBlock() {
        return fluid.getDefaultState().getBlockState().method_26204();
    }

    public static class_1799 getEmptiedStack(class_1799 stack, class_1657 player) {
        return !player.method_7337() ? new class_1799(class_1802.field_8550) : stack;
    }

    private boolean canPlaceInto(class_1937 world, class_2338 pos, class_2680 state) {
        return state.method_26215() || state.method_45474() || !state.blocksMovement() && !(state.method_26204() instanceof class_2404 && state.getFluidState().isStill());
    }

    /** Puts the fluid's block at pos (or next to the hit, if pos cannot take it); true if placed. */
    public boolean placeFluid(class_1657 player, class_1937 world, class_2338 pos, class_3965 hit) {
        // Unlike Minecraft, this has no evaporation of water in ultrawarm dimensions and does not
        // fill waterloggable blocks.
        if (!(fluid instanceof class_3609)) {
            return false;
        }
        class_2680 state = world.method_8320(pos);
        if (!canPlaceInto(world, pos, state)) {
            return hit != null && placeFluid(player, world, hit.method_17777().method_10093(hit.method_17780()), null);
        }
        if (!world.field_9236 && !state.method_26215() && !state.isLiquid()) {
            world.method_22352(pos, true);
        }
        if (!world.method_8652(pos, fluid.getDefaultState().getBlockState(), 11) && !world.method_8320(pos).getFluidState().isStill()) {
            return false;
        }
        playEmptyingSound(player, world, pos);
        return true;
    }

    /**
     * Only the sound plays here; Minecraft's BucketItem also emits a fluid-place game event at
     * pos.
     */
    protected void playEmptyingSound(class_1657 player, class_1937 world, class_2338 pos) {
        class_3414 sound = fluid == class_3612.field_15908 ? class_2498.sound("item.bucket.empty_lava") : class_3417.field_14834;
        world.method_8396(player, pos, sound, class_3419.field_15245, 1.0F, 1.0F);
    }
}
