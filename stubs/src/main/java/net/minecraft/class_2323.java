package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's DoorBlock (block/DoorBlock): two blocks (HALF lower/upper) with FACING,
 * OPEN, HINGE, POWERED. Placing sets the upper half; using it toggles OPEN on both halves (if the
 * block set type opens by hand) with the set's door sound; either half disappears with the other.
 */
public class class_2323 extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 OPEN = class_2741.field_12537;
    public static final class_2754<class_2741.DoorHinge> HINGE = class_2741.DOOR_HINGE;
    public static final class_2746 POWERED = class_2741.POWERED;
    public static final class_2754<class_2756> HALF = class_2741.field_12533;
    private final class_8177 blockSetType;

    public class_2323(class_8177 type, class_4970.class_2251 settings) {
        super(settings.method_9626(type.soundType()));
        this.blockSetType = type;
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(OPEN, false)
                .method_11657(HINGE, class_2741.DoorHinge.LEFT).method_11657(POWERED, false).method_11657(HALF, class_2756.field_12607));
    }

    @Override
    protected MapCodec<? extends class_2323> method_53969() {
        return method_54094(s -> new class_2323(blockSetType, s));
    }

    public class_8177 getBlockSetType() {
        return blockSetType;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HALF, FACING, OPEN, HINGE, POWERED);
    }

    public boolean isOpen(class_2680 state) {
        return state.method_11654(OPEN);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 facing = state.method_11654(FACING);
        boolean open = state.method_11654(OPEN);
        class_2350 side = open ? (state.method_11654(HINGE) == class_2741.DoorHinge.RIGHT ? facing.method_10160() : facing.method_10170()) : facing;
        return switch (side) {
            case field_11035 -> class_2248.method_9541(0, 0, 0, 16, 16, 3);
            case field_11039 -> class_2248.method_9541(13, 0, 0, 16, 16, 16);
            case field_11034 -> class_2248.method_9541(0, 0, 0, 3, 16, 16);
            default -> class_2248.method_9541(0, 0, 13, 16, 16, 16);
        };
    }

    /**
     * Only the space above is checked; Minecraft also refuses the top build row, chooses the hinge
     * from nearby blocks and doors, and sets OPEN and POWERED from redstone, so here doors always
     * start closed, unpowered and hinged LEFT.
     */
    @Override
    public class_2680 method_9605(class_1750 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        if (!world.method_8320(pos.method_10084()).canReplace(context)) {
            return null;
        }
        return method_9564().method_11657(FACING, context.method_8042()).method_11657(HALF, class_2756.field_12607);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        world.method_8652(pos.method_10084(), state.method_11657(HALF, class_2756.field_12609), 3);
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 down = pos.method_10074();
        class_2680 below = world.method_8320(down);
        return state.method_11654(HALF) == class_2756.field_12607 ? below.method_26206(world, down, class_2350.field_11036) : below.method_27852(this);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2756 half = state.method_11654(HALF);
        if (direction == half.getOtherHalfDirection()) {
            if (neighborState.method_27852(this) && neighborState.method_11654(HALF) != half) {
                return neighborState.method_11657(HALF, half);
            }
            return class_2246.field_10124.method_9564();
        }
        if (half == class_2756.field_12607 && direction == class_2350.field_11033 && !state.canPlaceAt(world, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return state;
    }

    /**
     * Here either half clears the other for every player, on client and server alike; Minecraft
     * does so only on the server, when the upper half is broken by a creative player or one unable
     * to harvest the door.
     */
    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        class_2338 other = pos.method_10093(state.method_11654(HALF).getOtherHalfDirection());
        if (world.method_8320(other).method_27852(this)) {
            world.method_8652(other, class_2246.field_10124.method_9564(), 35);
        }
        return super.method_9576(world, pos, state, player);
    }

    /**
     * No game event is emitted here, unlike Minecraft.
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!blockSetType.canOpenByHand()) {
            return class_1269.field_5811;
        }
        class_2680 newState = state.cycle(OPEN);
        world.method_8652(pos, newState, 10);
        class_2338 other = pos.method_10093(state.method_11654(HALF).getOtherHalfDirection());
        class_2680 otherState = world.method_8320(other);
        if (otherState.method_27852(this)) {
            world.method_8652(other, otherState.method_11657(OPEN, newState.method_11654(OPEN)), 10);
        }
        boolean open = newState.method_11654(OPEN);
        world.method_8396(player, pos, open ? blockSetType.doorOpen() : blockSetType.doorClose(), class_3419.field_15245, 1.0F, world.method_8409().method_43057() * 0.1F + 0.9F);
        return class_1269.method_29236(world.field_9236);
    }
}
