package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's FenceGateBlock (block/FenceGateBlock): FACING (the placer's), OPEN (toggled
 * by use, turning to face away from the user when opened from behind), POWERED, IN_WALL. Open gates
 * have no collision; sounds come from the wood type.
 */
public class class_2349 extends class_2383 {
    public static final class_2746 OPEN = class_2741.field_12537;
    public static final class_2746 POWERED = class_2741.POWERED;
    public static final class_2746 IN_WALL = class_2741.IN_WALL;
    private final class_4719 type;

    public class_2349(class_4719 type, class_4970.class_2251 settings) {
        super(settings.method_9626(type.soundType()));
        this.type = type;
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(OPEN, false)
                .method_11657(POWERED, false).method_11657(IN_WALL, false));
    }

    @Override
    protected MapCodec<? extends class_2349> method_53969() {
        return method_54094(s -> new class_2349(type, s));
    }

    public class_4719 getWoodType() {
        return type;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, OPEN, POWERED, IN_WALL);
    }

    /** A wall or fence may join this gate on its sides (not its front or back). */
    public boolean canWallConnect(class_2680 state, class_2350 side) {
        class_2350 facing = state.method_11654(FACING);
        return side != facing && side != facing.method_10153();
    }

    /**
     * Only FACING is set; Minecraft also opens and powers a gate placed next to redstone power and
     * sets IN_WALL from walls at its sides, which here stays false until a side neighbour changes.
     */
    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(FACING, context.method_8042());
    }

    /**
     * No game event is emitted here, unlike Minecraft.
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        class_2680 newState;
        if (state.method_11654(OPEN)) {
            newState = state.method_11657(OPEN, false);
        } else {
            class_2350 playerFacing = class_2350.fromRotation(player.method_36454());
            newState = state.method_11657(OPEN, true);
            if (state.method_11654(FACING) == playerFacing.method_10153()) {
                newState = newState.method_11657(FACING, playerFacing);
            }
        }
        world.method_8652(pos, newState, 10);
        boolean open = newState.method_11654(OPEN);
        world.method_8396(player, pos, open ? type.fenceGateOpen() : type.fenceGateClose(), class_3419.field_15245, 1.0F, world.method_8409().method_43057() * 0.1F + 0.9F);
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 f = state.method_11654(FACING);
        double y = state.method_11654(IN_WALL) ? 13 : 16;
        double y0 = state.method_11654(IN_WALL) ? -3 : 0;
        return f == class_2350.field_11043 || f == class_2350.field_11035
                ? class_2248.method_9541(0, Math.max(0, y0), 6, 16, y, 10)
                : class_2248.method_9541(6, Math.max(0, y0), 0, 10, y, 16);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        if (state.method_11654(OPEN)) {
            return class_259.method_1073();
        }
        class_2350 f = state.method_11654(FACING);
        return f == class_2350.field_11043 || f == class_2350.field_11035
                ? class_2248.method_9541(0, 0, 6, 16, 24, 10)
                : class_2248.method_9541(6, 0, 0, 10, 24, 16);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2350 f = state.method_11654(FACING);
        if (direction == f.method_10170() || direction == f.method_10160()) {
            boolean inWall = world.method_8320(pos.method_10093(f.method_10170())).method_26204() instanceof class_2544
                    || world.method_8320(pos.method_10093(f.method_10160())).method_26204() instanceof class_2544;
            return state.method_11657(IN_WALL, inWall);
        }
        return state;
    }
}
