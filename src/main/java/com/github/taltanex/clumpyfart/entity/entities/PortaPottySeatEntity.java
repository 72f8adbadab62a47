/*
 * A seat entity that holds one player inside a two-block porta potty and, after enough seated
 * ticks, passes the player to PortaPottyBlock.flushToLinkedPortaPotty and removes itself. Callers
 * set the block position and facing with configure and then call requestMount. The server tick
 * mounts that player a few ticks later, keeps the rider turned opposite the block's facing, and
 * counts seated ticks. Each server tick first checks that both block halves are still in place,
 * face the same way and are open. If not, it ejects the rider and removes the seat.
 */
package com.github.taltanex.clumpyfart.entity.entities;

import com.github.taltanex.clumpyfart.block.PortaPottyBlock;
import com.github.taltanex.clumpyfart.init.BlockInit;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class PortaPottySeatEntity extends class_1297 {
    /**
     * Synced copies of the position and facing, so the getters also work on clients; server logic
     * reads the plain fields.
     */
    private static final class_2940<class_2338> PORTA_POTTY_POS = class_2945.method_12791(PortaPottySeatEntity.class, class_2943.field_13324);
    private static final class_2940<class_2350> FACING = class_2945.method_12791(PortaPottySeatEntity.class, class_2943.field_13321);

    /**
     * About three seconds at the usual 20 ticks per second.
     */
    private static final int FLUSH_DELAY_TICKS = 60;
    private static final int MOUNT_DELAY_TICKS = 2;

    private static final double RIDING_Y_OFFSET = -0.20D;

    private class_2338 portaPottyPos = class_2338.field_10980;
    private class_2350 facing = class_2350.field_11043;
    private UUID pendingPassengerUuid;
    private int mountDelayTicks;
    private int occupiedTicks;

    public PortaPottySeatEntity(class_1299<?> type, class_1937 world) {
        super(type, world);

        // No block collision, no gravity and no damage; tick sets the first two again every tick.
        this.field_5960 = true;
        this.method_5875(true);
        this.method_5648(true);
    }

    public void configure(class_2338 portaPottyPos, class_2350 facing) {
        // An immutable copy, so a mutable position passed in cannot move the seat later.
        this.portaPottyPos = portaPottyPos.method_10062();
        this.facing = facing;

        this.field_6011.method_12778(PORTA_POTTY_POS, this.portaPottyPos);
        this.field_6011.method_12778(FACING, this.facing);

        this.method_36456(getRiderYaw(facing));
        this.occupiedTicks = 0;
    }

    public class_2350 method_58149() {
        return this.field_6011.method_12789(FACING);
    }

    public void requestMount(class_3222 player) {
        // Only records the player, and tick does the mounting; a second call replaces the first
        // and restarts the delay.
        this.pendingPassengerUuid = player.method_5667();
        this.mountDelayTicks = MOUNT_DELAY_TICKS;
    }

    public class_2338 getPortaPottyPos() {
        return this.field_6011.method_12789(PORTA_POTTY_POS);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(PORTA_POTTY_POS, class_2338.field_10980);
        builder.method_56912(FACING, class_2350.field_11043);
    }

    @Override
    public class_243 method_52538(class_1297 passenger) {
        return this.method_19538().method_1031(0.0D, RIDING_Y_OFFSET, 0.0D);
    }

    @Override
    public class_243 method_24829(class_1309 passenger) {
        class_2338 frontPos = this.portaPottyPos.method_10093(this.facing);
        class_2350 left = this.facing.method_10160();
        class_2350 right = this.facing.method_10170();

        // Tried in order; for a north-facing block at (0,64,0) these are (0,64,-1), (-1,64,-1),
        // (1,64,-1), (0,64,-2), (-1,64,0) and (1,64,0).
        class_2338[] candidates = new class_2338[] {
                frontPos,
                frontPos.method_10093(left),
                frontPos.method_10093(right),
                frontPos.method_10093(this.facing),
                this.portaPottyPos.method_10093(left),
                this.portaPottyPos.method_10093(right)
        };

        for (class_2338 candidate : candidates) {
            if (this.isSafeDismountPos(candidate)) {
                return class_243.method_24955(candidate);
            }
        }

        // Otherwise search outward, up to 3 blocks sideways and 2 vertically.
        for (class_2338 candidate : class_2338.method_25996(this.portaPottyPos, 3, 2, 3)) {
            if (this.isSafeDismountPos(candidate)) {
                return class_243.method_24955(candidate);
            }
        }

        // With no safe spot, the rider still goes to the front cell, unchecked.
        return class_243.method_24955(frontPos);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        this.field_5960 = true;
        this.method_5875(true);
        this.method_18799(class_243.field_1353);
        this.method_5784(class_1313.field_6308, class_243.field_1353);

        // Mounting, validation and flushing run only on the server.
        if (this.method_37908().field_9236) {
            return;
        }

        // Breaking, turning or closing either half ejects the rider and removes the seat.
        if (!this.isPortaPottyStillValid()) {
            this.method_5772();
            this.method_31472();
            return;
        }

        this.tryMountPendingPassenger();

        if (!this.method_5782()) {
            this.occupiedTicks = 0;

            // An empty seat with no pending mount is removed once it is older than 20 ticks.
            if (this.pendingPassengerUuid == null && this.field_6012 > 20) {
                this.method_31472();
            }

            return;
        }

        this.occupiedTicks++;

        class_1297 passenger = this.method_31483();
        if (passenger instanceof class_1309 livingPassenger) {
            float riderYaw = getRiderYaw(this.facing);
            livingPassenger.method_36456(riderYaw);
            livingPassenger.method_5636(riderYaw);
            livingPassenger.method_5847(riderYaw);
        }

        // Non-player riders keep counting but are never flushed.
        if (this.occupiedTicks >= FLUSH_DELAY_TICKS && passenger instanceof class_3222 player) {
            PortaPottyBlock.flushToLinkedPortaPotty(player, this.portaPottyPos, this.facing);
            this.method_31472();
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        // Missing keys read as 0, and an unknown facing name falls back to north; the pending
        // mount is not saved, so it is lost on reload.
        this.portaPottyPos = new class_2338(nbt.method_10550("PortaPottyX"), nbt.method_10550("PortaPottyY"), nbt.method_10550("PortaPottyZ"));
        class_2350 savedFacing = class_2350.method_10168(nbt.method_10558("Facing"));
        this.facing = savedFacing == null ? class_2350.field_11043 : savedFacing;
        this.field_6011.method_12778(PORTA_POTTY_POS, this.portaPottyPos);
        this.field_6011.method_12778(FACING, this.facing);
        this.occupiedTicks = nbt.method_10550("OccupiedTicks");
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("PortaPottyX", this.portaPottyPos.method_10263());
        nbt.method_10569("PortaPottyY", this.portaPottyPos.method_10264());
        nbt.method_10569("PortaPottyZ", this.portaPottyPos.method_10260());
        nbt.method_10582("Facing", this.facing.method_15434());
        nbt.method_10569("OccupiedTicks", this.occupiedTicks);
    }

    // Mounts the requested player after a short delay, unless they are already riding or the seat is taken.
    private void tryMountPendingPassenger() {
        if (this.pendingPassengerUuid == null || !(this.method_37908() instanceof class_3218 serverWorld)) {
            return;
        }

        // Post-decrement: with a delay of 2, the checks see 2 and 1 and return, and the third
        // server tick sees 0 and goes on.
        if (this.mountDelayTicks-- > 0) {
            return;
        }

        class_1297 entity = serverWorld.method_14190(this.pendingPassengerUuid);
        // Cleared before the checks, so each request gets one attempt; a rider already on
        // something else, or a taken seat, is not retried.
        this.pendingPassengerUuid = null;

        if (entity instanceof class_3222 player && !player.method_5765() && !this.method_5782()) {
            player.method_5873(this, true);
        }
    }

    private boolean isPortaPottyStillValid() {
        class_2680 lowerState = this.method_37908().method_8320(this.portaPottyPos);
        class_2680 upperState = this.method_37908().method_8320(this.portaPottyPos.method_10084());

        // Needs a lower and an upper half, both with this seat's facing and both open.
        return lowerState.method_27852(BlockInit.PORTA_POTTY)
                && upperState.method_27852(BlockInit.PORTA_POTTY)
                && lowerState.method_11654(PortaPottyBlock.HALF) == class_2756.field_12607
                && upperState.method_11654(PortaPottyBlock.HALF) == class_2756.field_12609
                && lowerState.method_11654(PortaPottyBlock.FACING) == this.facing
                && upperState.method_11654(PortaPottyBlock.FACING) == this.facing
                && lowerState.method_11654(PortaPottyBlock.OPEN)
                && upperState.method_11654(PortaPottyBlock.OPEN);
    }

    private boolean isSafeDismountPos(class_2338 pos) {
        // A full solid top face below, and air in the spot and the block above it.
        return this.method_37908().method_8320(pos.method_10074()).method_26206(this.method_37908(), pos.method_10074(), class_2350.field_11036)
                && this.method_37908().method_8320(pos).method_26215()
                && this.method_37908().method_8320(pos.method_10084()).method_26215();
    }

    // The rider looks the opposite way of the block's facing.
    private static float getRiderYaw(class_2350 facing) {
        // For a north-facing block the rider gets the south yaw, 0 degrees.
        return facing.method_10153().method_10144();
    }
}
