package net.minecraft;

/**
 * Stand-in for Minecraft's FlowableFluid (fluid/FlowableFluid): a fluid with still and flowing forms
 * that spreads on scheduled ticks. Each tick a flowing state is recomputed from its neighbours (the
 * highest neighbouring level less getLevelDecreasePerBlock, falling when the same fluid is above, a
 * new source between two sources when isInfinite), then the fluid flows down if it can, else to the
 * four sides with its level lowered: to the open sides that lead soonest to a drop within
 * getMaxFlowDistance, or to every open side when none does. Ticks are scheduled as block ticks on the
 * fluid's block (FluidBlock.scheduledTick runs them), getTickRate apart.
 */
public abstract class class_3609 extends class_3611 {
    public static final class_2746 FALLING = class_2741.FALLING;
    public static final class_2758 field_15900 = class_2741.LEVEL_1_8; // LEVEL

    @Override
    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) { // appendProperties
        builder.method_11667(FALLING);
    }

    public abstract class_3611 method_15750(); // getFlowing

    public abstract class_3611 method_15751(); // getStill

    protected abstract boolean method_15737(class_1937 world); // isInfinite

    protected abstract void method_15730(class_1936 world, class_2338 pos, class_2680 state); // beforeBreakingBlock

    protected abstract int method_15733(class_4538 world); // getMaxFlowDistance

    protected abstract int method_15739(class_4538 world); // getLevelDecreasePerBlock

    public class_3610 getFlowing(int level, boolean falling) {
        return method_15750().getDefaultState().method_11657(field_15900, level).method_11657(FALLING, falling);
    }

    public class_3610 getStill(boolean falling) {
        return method_15751().getDefaultState().method_11657(FALLING, falling);
    }

    /** The level a fluid block shows for this fluid state: 0 for a source, 8 - level for flowing, +8 when falling. */
    protected static int method_15741(class_3610 state) { // getBlockStateLevel
        if (state.isStill()) {
            return 0;
        }
        return 8 - Math.min(state.getLevel(), 8) + (state.getOrEmpty(FALLING).orElse(false) ? 8 : 0);
    }

    @Override
    public float getHeight(class_3610 state) {
        return state.getLevel() / 9.0F;
    }

    @Override
    protected void onScheduledTick(class_1937 world, class_2338 pos, class_3610 state) {
        if (!state.isStill()) {
            class_3610 updated = getUpdatedState(world, pos, world.method_8320(pos));
            if (updated.isEmpty()) {
                world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                return;
            }
            if (updated != state) {
                state = updated;
                world.method_8652(pos, updated.getBlockState(), 3);
                scheduleTick(world, pos, updated);
            }
        }
        tryFlow(world, pos, state);
    }

    /** The fluid state pos should hold given its neighbours (see the class comment). */
    protected class_3610 getUpdatedState(class_1937 world, class_2338 pos, class_2680 state) {
        int maxLevel = 0;
        int sources = 0;
        for (class_2350 dir : HORIZONTAL) {
            class_3610 neighbour = world.method_8320(pos.method_10093(dir)).getFluidState();
            if (neighbour.method_15772().method_15780(this)) {
                if (neighbour.isStill()) {
                    sources++;
                }
                maxLevel = Math.max(maxLevel, neighbour.getLevel());
            }
        }
        if (method_15737(world) && sources >= 2) {
            class_2680 below = world.method_8320(pos.method_10074());
            class_3610 belowFluid = below.getFluidState();
            if (below.isSolid() || belowFluid.method_15772().method_15780(this) && belowFluid.isStill()) {
                return getStill(false);
            }
        }
        class_3610 above = world.method_8320(pos.method_10084()).getFluidState();
        if (!above.isEmpty() && above.method_15772().method_15780(this)) {
            return getFlowing(8, true);
        }
        int level = maxLevel - method_15739(world);
        return level <= 0 ? class_3612.EMPTY.getDefaultState() : getFlowing(level, false);
    }

    protected void tryFlow(class_1937 world, class_2338 pos, class_3610 state) {
        if (state.isEmpty()) {
            return;
        }
        class_2338 down = pos.method_10074();
        class_2680 downState = world.method_8320(down);
        if (canFlowInto(world, down, downState, class_2350.field_11033)) {
            flow(world, down, downState, getFlowing(8, true));
            return;
        }
        int level = state.getOrEmpty(FALLING).orElse(false) ? 7 : state.getLevel() - method_15739(world);
        if (state.isStill()) {
            level = 8 - method_15739(world);
        }
        if (level <= 0) {
            return;
        }
        class_3610 spread = getFlowing(level, false);
        java.util.Map<class_2350, Integer> drops = new java.util.EnumMap<>(class_2350.class);
        for (class_2350 dir : HORIZONTAL) {
            drops.put(dir, distanceToDrop(world, pos, dir));
        }
        int nearest = java.util.Collections.min(drops.values());
        for (class_2350 dir : HORIZONTAL) {
            if (drops.get(dir) != nearest) {
                continue;
            }
            class_2338 side = pos.method_10093(dir);
            class_2680 sideState = world.method_8320(side);
            class_3610 sideFluid = sideState.getFluidState();
            if (canFlowInto(world, side, sideState, dir) && (!sideFluid.method_15772().method_15780(this) || !sideFluid.isStill() && sideFluid.getLevel() < level)) {
                flow(world, side, sideState, spread);
            }
        }
    }

    /** Steps from pos toward dir, through blocks the fluid may enter, to the nearest one it could fall from (MAX_VALUE past getMaxFlowDistance). */
    private int distanceToDrop(class_1937 world, class_2338 pos, class_2350 dir) {
        java.util.Set<class_2338> seen = new java.util.HashSet<>(java.util.List.of(pos));
        java.util.List<class_2338> ring = java.util.List.of(pos.method_10093(dir));
        for (int distance = 1; distance <= method_15733(world) && !ring.isEmpty(); distance++) {
            java.util.List<class_2338> next = new java.util.ArrayList<>();
            for (class_2338 at : ring) {
                if (!seen.add(at) || !canFlowInto(world, at, world.method_8320(at), dir)) {
                    continue;
                }
                if (canFlowInto(world, at.method_10074(), world.method_8320(at.method_10074()), class_2350.field_11033)) {
                    return distance;
                }
                for (class_2350 d : HORIZONTAL) {
                    next.add(at.method_10093(d));
                }
            }
            ring = next;
        }
        return Integer.MAX_VALUE;
    }

    /** Whether the fluid may move into the block at pos: air, a replaceable block, or a weaker state of itself. */
    protected boolean canFlowInto(class_1937 world, class_2338 pos, class_2680 state, class_2350 direction) {
        class_3610 there = state.getFluidState();
        if (!there.isEmpty()) {
            if (there.method_15772().method_15780(this)) {
                return !there.isStill();
            }
            return there.canBeReplacedWith(world, pos, this, direction);
        }
        if (state.method_26215()) {
            return true;
        }
        if (state.method_26204() instanceof class_2404 || state.method_26204() instanceof class_2323) {
            return false;
        }
        return state.method_45474() || !state.blocksMovement();
    }

    protected void flow(class_1937 world, class_2338 pos, class_2680 state, class_3610 fluidState) {
        if (state.getFluidState() == fluidState) {
            return;
        }
        if (!state.method_26215() && state.getFluidState().isEmpty()) {
            method_15730(world, pos, state);
        }
        world.method_8652(pos, fluidState.getBlockState(), 3);
        scheduleTick(world, pos, fluidState);
    }

    /** Schedules the next fluid tick at pos as a block tick of the fluid's block. */
    public void scheduleTick(class_1936 world, class_2338 pos, class_3610 state) {
        class_2248 block = state.getBlockState().method_26204();
        if (!state.isEmpty() && block != class_2246.field_10124) {
            world.method_39279(pos, block, method_15789(world));
        }
    }

    private static final class_2350[] HORIZONTAL = {class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039};
}
