package net.minecraft;

/**
 * Stand-in for Minecraft's ItemEntity (entity/ItemEntity): a stack lying in the world (minecraft:item). Each tick it
 * falls (0.04), slides and slows; every other tick it merges with equal stacks within half a block (the larger
 * stack takes what fits from the smaller; an emptied one goes); after 6000 ticks it despawns. A player touching it
 * picks it up once the pickup delay is over, recorded as {@code pickup <player> <count> <item>}.
 */
public class class_1542 extends class_1297 {
    public static final class_1299<class_1542> TYPE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60656("item"),
            class_1299.class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_27299(6).method_27300(20).method_5905("item"));
    public static final int NEVER_PICKUP = 32767;
    public static final int DESPAWN_AGE = 6000;
    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay;
    private int itemAge;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    /** A stack thrown out with a small random push, as dropped items are. */
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(world, x, y, z, stack, world.field_9229.method_43058() * 0.2 - 0.1, 0.2, world.field_9229.method_43058() * 0.2 - 0.1);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack, double velocityX, double velocityY, double velocityZ) {
        this(TYPE, world);
        setPosition(x, y, z);
        method_18800(velocityX, velocityY, velocityZ);
        setStack(stack);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_1799 method_6983() { // getStack
        return stack;
    }

    public void setStack(class_1799 stack) {
        this.stack = stack;
    }

    public int getPickupDelay() {
        return pickupDelay;
    }

    public void setPickupDelay(int pickupDelay) {
        this.pickupDelay = pickupDelay;
    }

    public void setToDefaultPickupDelay() {
        this.pickupDelay = 10;
    }

    public void resetPickupDelay() {
        this.pickupDelay = 0;
    }

    public void setPickupDelayInfinite() {
        this.pickupDelay = NEVER_PICKUP;
    }

    public boolean cannotPickup() {
        return pickupDelay > 0;
    }

    public int getItemAge() {
        return itemAge;
    }

    @Override
    public void method_5773() {
        if (stack.method_7960()) {
            method_31472();
            return;
        }
        super.method_5773();
        if (pickupDelay > 0 && pickupDelay != NEVER_PICKUP) {
            pickupDelay--;
        }
        class_243 v = method_18798();
        if (!hasNoGravity()) {
            v = v.method_1031(0.0, -0.04, 0.0);
            method_18799(v);
        }
        method_5784(class_1313.field_6308, v);
        v = method_18798();
        // Ground friction is a fixed 0.6 times 0.98, unlike the game, which uses the slipperiness
        // of the block below; there is no water or lava buoyancy either.
        double friction = method_24828() ? 0.6 * 0.98 : 0.98;
        method_18800(v.field_1352 * friction, v.field_1351 * 0.98, v.field_1350 * friction);
        if (method_24828() && method_18798().field_1351 < 0.0) {
            v = method_18798();
            method_18800(v.field_1352, v.field_1351 * -0.5, v.field_1350);
        }
        // Merging is tried every other tick whatever the motion; the game tries every 2 ticks only
        // after the entity has moved into another block, else every 40.
        if (!method_37908().field_9236 && field_6012 % 2 == 0) {
            tryMerge();
        }
        if (!method_37908().field_9236 && ++itemAge >= DESPAWN_AGE) {
            method_31472();
        }
    }

    /** Merges with the equal stacks nearby. */
    public void tryMerge() {
        if (!canMerge()) {
            return;
        }
        for (class_1542 other : method_37908().method_8390(class_1542.class, method_5829().method_1009(0.5, 0.0, 0.5), e -> e != this && e.canMerge())) {
            if (!class_1799.areItemsAndComponentsEqual(stack, other.stack)) {
                continue;
            }
            if (other.stack.method_7947() > stack.method_7947()) {
                other.takeFrom(this);
            } else {
                takeFrom(other);
            }
            if (method_31481()) {
                return;
            }
        }
    }

    private boolean canMerge() {
        return method_5805() && !stack.method_7960() && pickupDelay != NEVER_PICKUP && stack.method_7947() < stack.method_7914();
    }

    private void takeFrom(class_1542 other) {
        int moved = Math.min(other.stack.method_7947(), stack.method_7914() - stack.method_7947());
        if (moved <= 0) {
            return;
        }
        stack.method_7933(moved);
        other.stack.method_7934(moved);
        pickupDelay = Math.max(pickupDelay, other.pickupDelay);
        itemAge = Math.min(itemAge, other.itemAge);
        if (other.stack.method_7960()) {
            other.method_31472();
        }
    }

    @Override
    public void onPlayerCollision(class_1657 player) {
        if (method_37908().field_9236 || pickupDelay != 0 || stack.method_7960() || !method_5805()) {
            return;
        }
        class_1792 item = stack.method_7909();
        int before = stack.method_7947();
        if (player.method_31548().method_7394(stack) || stack.method_7947() < before) {
            int taken = before - stack.method_7947();
            method_37908().record("pickup " + player.describe() + " " + taken + " " + class_7923.field_41178.getId(item));
            if (stack.method_7960()) {
                method_31472();
            }
        }
    }

    /**
     * Only Age and PickupDelay are written, so the stack itself is not saved, unlike the game,
     * which also stores the item, health and owner.
     */
    @Override
    public void method_5652(class_2487 nbt) {
        nbt.method_10569("Age", itemAge);
        nbt.method_10569("PickupDelay", pickupDelay);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        itemAge = nbt.method_10550("Age");
        pickupDelay = nbt.method_10550("PickupDelay");
    }

    @Override
    public String describe() {
        return super.describe() + "[" + stack.method_7947() + " " + class_7923.field_41178.getId(stack.method_7909()) + "]";
    }
}
