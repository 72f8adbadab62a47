package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Stand-in for Minecraft's FluidBlock (block/FluidBlock): the block a fluid occupies. Its LEVEL (0 a
 * source, 1-7 flowing, 8+ falling) picks the fluid state; adding it or a neighbour change schedules
 * the fluid's tick, which the scheduled block tick runs.
 */
public class class_2404 extends class_2248 implements class_2263 {
    public static final class_2758 field_11278 = class_2741.field_12538; // LEVEL
    protected final class_3609 fluid;
    private List<class_3610> statesByLevel;

    public class_2404(class_3609 fluid, class_4970.class_2251 settings) {
        super(settings);
        this.fluid = fluid;
        this.method_9590(this.field_10647.method_11664().method_11657(field_11278, 0));
    }

    @Override
    protected MapCodec<? extends class_2404> method_53969() {
        return method_54094(s -> new class_2404(fluid, s));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11278);
    }

    public class_3609 getFluid() {
        return fluid;
    }

    private List<class_3610> statesByLevel() {
        if (statesByLevel == null) {
            List<class_3610> list = new ArrayList<>();
            list.add(fluid.getStill(false));
            for (int i = 1; i < 8; i++) {
                list.add(fluid.getFlowing(8 - i, false));
            }
            list.add(fluid.getFlowing(8, true));
            statesByLevel = list;
        }
        return statesByLevel;
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        int level = state.method_11654(field_11278);
        return statesByLevel().get(Math.min(level, 8));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Always empty: unlike the game, a source gives no solid top to entities that can walk on
        // fluids.
        return class_259.method_1073();
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        return !fluid.isIn(class_3486.LAVA);
    }

    @Override
    protected boolean hasRandomTicks(class_2680 state) {
        return state.getFluidState().hasRandomTicks();
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        state.getFluidState().onRandomTick(world, pos, random);
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Schedules the tick with no lava-water check first, so lava meeting water never turns
        // into stone or obsidian here as it does in the game.
        fluid.scheduleTick(world, pos, state.getFluidState());
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        fluid.scheduleTick(world, pos, state.getFluidState());
        return state;
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        state.getFluidState().onScheduledTick(world, pos);
    }

    /** A source (level 0) is taken: the block turns to air and the fluid's bucket comes back. */
    @Override
    public class_1799 method_9700(class_1657 player, class_1936 world, class_2338 pos, class_2680 state) { // tryDrainFluid
        if (state.method_11654(field_11278) == 0) {
            world.method_8652(pos, class_2246.field_10124.method_9564(), 11);
            return new class_1799(fluid.method_15774());
        }
        return class_1799.field_8037;
    }

    @Override
    public Optional<class_3414> method_32351() { // getBucketFillSound
        return fluid.getBucketFillSound();
    }
}
