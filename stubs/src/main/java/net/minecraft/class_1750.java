package net.minecraft;

/**
 * Stand-in for Minecraft's ItemPlacementContext (item/ItemPlacementContext): a block placement. The
 * placement position is the clicked block when that block can be replaced by this placement (grass,
 * a one-layer snow, ...), else the block next to the clicked face.
 */
public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    protected boolean canReplaceExisting = true;

    public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this(player.method_37908(), player, hand, stack, hit);
    }

    public class_1750(class_1838 context) {
        this(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.getHitResult());
    }

    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
        this.placementPos = hit.method_17777().method_10093(hit.method_17780());
        this.canReplaceExisting = world.method_8320(hit.method_17777()).canReplace(this);
    }

    @Override
    public class_2338 method_8037() { // getBlockPos
        return canReplaceExisting ? super.method_8037() : placementPos;
    }

    /** Whether the clicked block itself is replaced (rather than the block next to it). */
    public boolean canReplaceExisting() {
        return canReplaceExisting;
    }

    /** Whether the block at the placement position can be replaced by this placement. */
    public boolean canPlace() {
        return canReplaceExisting || method_8045().method_8320(method_8037()).canReplace(this);
    }

    /** The direction the player looks in, most closely. */
    public class_2350 getPlayerLookDirection() {
        class_1657 p = method_8036();
        if (p == null) {
            return class_2350.field_11043;
        }
        if (p.method_36455() < -45.0F) {
            return class_2350.field_11036;
        }
        if (p.method_36455() > 45.0F) {
            return class_2350.field_11033;
        }
        return method_8042();
    }
}
