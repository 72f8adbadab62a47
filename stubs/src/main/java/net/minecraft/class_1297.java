/*
 * Keeps the custom name, air, no-gravity and silence in plain fields where the game uses tracked
 * data, and runs cut-down movement, fire, damage and riding logic compared with the game's Entity.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/** Stand-in for Minecraft's Entity (entity/Entity): position, motion, rotation, riding, fire, NBT and tracked data. */
public abstract class class_1297 implements class_5568, class_1275 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    protected static final class_2940<Byte> FLAGS = class_2945.method_12791(class_1297.class, class_2943.BYTE);
    protected static final class_2940<class_4050> POSE = class_2945.method_12791(class_1297.class, class_2943.ENTITY_POSE);
    private static final int SNEAKING_FLAG = 1;
    private static final int SPRINTING_FLAG = 3;
    private static final int INVISIBLE_FLAG = 5;

    private final class_1299<?> type;
    private final int id = NEXT_ID.incrementAndGet();
    protected UUID uuid;
    private class_1937 world;
    public boolean field_5960; // noClip
    public final class_5819 field_5974; // random
    public float field_5982; // prevYaw
    public float prevPitch;
    public double prevX;
    public double prevY;
    public double prevZ;
    public final class_2945 field_6011; // dataTracker
    public int field_6012; // age
    public float field_6017; // fallDistance
    public boolean field_6037; // velocityModified
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    private float headYaw;
    private float bodyYaw;
    private boolean onGround;
    private class_5529 removalReason;
    private int fireTicks;
    private boolean onFireFlag;
    private int air = 300;
    private boolean noGravity;
    private boolean invulnerable;
    private class_2561 customName;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_4048 dimensions;
    protected class_243 movementMultiplier = class_243.field_1353;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        // The game gives each entity a random UUID; here it is a name-based UUID made from the
        // entity number and one draw of the world's random, or from 0 when there is no world.
        this.uuid = UUID.nameUUIDFromBytes(("entity-" + id + "-" + (world == null ? 0 : world.field_9229.nextLong())).getBytes());
        this.field_5974 = class_5819.create(id * 31L + 17);
        this.dimensions = type.getDimensions();
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        builder.method_56912(FLAGS, (byte) 0);
        builder.method_56912(POSE, class_4050.field_18076);
        this.method_5693(builder);
        this.field_6011 = builder.build();
    }

    // --- identity -------------------------------------------------------------------------------

    public int getId() {
        return id;
    }

    public UUID method_5667() { // getUuid
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public class_1299<?> method_5864() { // getType
        return type;
    }

    public class_1937 method_37908() { // getWorld
        return world;
    }

    public void setWorld(class_1937 world) {
        this.world = world;
    }

    public class_5819 method_59922() { // getRandom
        return field_5974;
    }

    public net.minecraft.server.MinecraftServer method_5682() { // getServer
        return world == null ? null : world.method_8503();
    }

    public class_8109 method_48923() { // getDamageSources
        return world.method_48963();
    }

    protected abstract void method_5693(class_2945.class_9222 builder); // initDataTracker

    /** Called when a tracked value changes. */
    public void onTrackedDataSet(class_2940<?> data) {
    }

    @Override
    public class_2561 method_5476() { // getDisplayName
        return getName();
    }

    public class_2561 getName() {
        return customName != null ? customName : class_2561.method_43471(type.getTranslationKey());
    }

    public void method_5665(class_2561 name) { // setCustomName
        this.customName = name;
    }

    public class_2561 getCustomName() {
        return customName;
    }

    public boolean hasCustomName() {
        return customName != null;
    }

    // --- position and rotation ------------------------------------------------------------------

    public double method_23317() { // getX
        return x;
    }

    public double method_23318() { // getY
        return y;
    }

    public double method_23321() { // getZ
        return z;
    }

    public class_243 method_19538() { // getPos
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() { // getBlockPos
        return class_2338.method_49637(x, y, z);
    }

    public class_1923 method_31476() { // getChunkPos
        return new class_1923(method_24515());
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setPosition(class_243 pos) {
        setPosition(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public float method_36454() { // getYaw
        return yaw;
    }

    public float method_36455() { // getPitch
        return pitch;
    }

    public void method_36456(float yaw) { // setYaw
        this.yaw = yaw;
    }

    public void method_36457(float pitch) { // setPitch
        this.pitch = Math.max(-90.0F, Math.min(90.0F, pitch));
    }

    public float method_5695(float tickDelta) { // getPitch
        return tickDelta == 1.0F ? pitch : class_3532.method_16439(tickDelta, prevPitch, pitch);
    }

    public float getHeadYaw() {
        return headYaw;
    }

    public void method_5847(float headYaw) { // setHeadYaw
        this.headYaw = headYaw;
    }

    public float getBodyYaw() {
        return bodyYaw;
    }

    public void method_5636(float bodyYaw) { // setBodyYaw
        this.bodyYaw = bodyYaw;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) { // refreshPositionAndAngles
        setPosition(x, y, z);
        this.prevX = x;
        this.prevY = y;
        this.prevZ = z;
        method_36456(yaw);
        method_36457(pitch);
        this.field_5982 = yaw;
        this.prevPitch = pitch;
    }

    public void method_5641(double x, double y, double z, float yaw, float pitch) { // updatePositionAndAngles
        setPosition(x, y, z);
        method_36456(yaw % 360.0F);
        method_36457(pitch % 360.0F);
    }

    public void refreshPositionAfterTeleport(double x, double y, double z) {
        method_5808(x, y, z, yaw, pitch);
    }

    public class_2350 method_5735() { // getHorizontalFacing
        return class_2350.fromRotation(yaw);
    }

    public class_2350 method_58149() { // getFacing
        return method_5735();
    }

    public class_243 method_5828(float tickDelta) { // getRotationVec
        return class_243.method_1030(method_5695(tickDelta), yaw);
    }

    public class_243 getRotationVector() {
        return method_5828(1.0F);
    }

    // --- size, pose and eyes --------------------------------------------------------------------

    public class_4048 method_18377(class_4050 pose) { // getDimensions
        return type.getDimensions();
    }

    public float method_17681() { // getWidth
        return dimensions.width();
    }

    public float method_17682() { // getHeight
        return dimensions.height();
    }

    public void calculateDimensions() {
        this.dimensions = method_18377(method_18376());
    }

    public class_238 method_5829() { // getBoundingBox
        return dimensions.method_30757(method_19538());
    }

    public class_4050 method_18376() { // getPose
        return field_6011.method_12789(POSE);
    }

    public void setPose(class_4050 pose) {
        field_6011.method_12778(POSE, pose);
        calculateDimensions();
    }

    public boolean method_41328(class_4050 pose) { // isInPose
        return method_18376() == pose;
    }

    public float method_18381(class_4050 pose) { // getEyeHeight
        return method_18377(pose).eyeHeight();
    }

    public float method_5751() { // getStandingEyeHeight
        return method_18381(method_18376());
    }

    public double method_23320() { // getEyeY
        return y + method_5751();
    }

    public class_243 method_33571() { // getEyePos
        return new class_243(x, method_23320(), z);
    }

    public double method_23323(double heightScale) { // getBodyY
        return y + method_17682() * heightScale;
    }

    // --- distances ------------------------------------------------------------------------------

    public double method_5649(double x, double y, double z) { // squaredDistanceTo
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5707(class_243 pos) { // squaredDistanceTo
        return method_5649(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public double method_5858(class_1297 other) { // squaredDistanceTo
        return method_5707(other.method_19538());
    }

    public float distanceTo(class_1297 other) {
        return (float) Math.sqrt(method_5858(other));
    }

    // --- motion ---------------------------------------------------------------------------------

    public class_243 method_18798() { // getVelocity
        return velocity;
    }

    public void method_18799(class_243 velocity) { // setVelocity
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) { // setVelocity
        method_18799(new class_243(x, y, z));
    }

    public void method_5762(double x, double y, double z) { // addVelocity
        method_18799(velocity.method_1031(x, y, z));
        this.field_6037 = true;
    }

    public boolean method_24828() { // isOnGround
        return onGround;
    }

    public void method_24830(boolean onGround) { // setOnGround
        this.onGround = onGround;
    }

    public boolean hasNoGravity() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) { // setNoGravity
        this.noGravity = noGravity;
    }

    public void method_5844(class_2680 state, class_243 multiplier) { // slowMovement
        this.field_6017 = 0.0F;
        this.movementMultiplier = multiplier;
    }

    /** Whether this side moves the entity: a player-ridden vehicle is moved by that player's own client, anything else by the server. */
    public boolean method_5787() { // isLogicalSideForUpdatingMovement
        return method_5642() instanceof class_1657 rider ? rider.isMainPlayer() : !world.method_8608();
    }

    /** Moves by the given offset, stopped by solid blocks, then lands and touches blocks as the game does. */
    public void method_5784(class_1313 type, class_243 movement) { // move
        // Unlike the game's move, there is no step-up onto ledges and no collision with other
        // entities or the world border.
        if (movementMultiplier.method_1027() > 1.0E-7) {
            movement = movement.method_18805(movementMultiplier.field_1352, movementMultiplier.field_1351, movementMultiplier.field_1350);
            movementMultiplier = class_243.field_1353;
            velocity = class_243.field_1353;
        }
        class_243 adjusted = field_5960 ? movement : method_20736(this, movement, method_5829(), world, List.of());
        setPosition(x + adjusted.field_1352, y + adjusted.field_1351, z + adjusted.field_1350);
        boolean hitBelow = movement.field_1351 != adjusted.field_1351 && movement.field_1351 < 0.0;
        this.onGround = hitBelow;
        if (movement.field_1352 != adjusted.field_1352) {
            velocity = new class_243(0.0, velocity.field_1351, velocity.field_1350);
        }
        if (movement.field_1350 != adjusted.field_1350) {
            velocity = new class_243(velocity.field_1352, velocity.field_1351, 0.0);
        }
        // The game lets the landed block's onEntityLand set the vertical velocity (slime blocks
        // bounce); here it is always zeroed on a vertical hit.
        if (movement.field_1351 != adjusted.field_1351) {
            velocity = new class_243(velocity.field_1352, 0.0, velocity.field_1350);
        }
        class_2338 below = class_2338.method_49637(x, y - 0.2, z);
        fall(adjusted.field_1351, onGround, world.method_8320(below), below);
        checkBlockCollision();
    }

    protected void fall(double heightDifference, boolean onGround, class_2680 landedState, class_2338 landedPos) {
        if (onGround) {
            if (field_6017 > 0.0F) {
                landedState.method_26204().method_9554(world, landedState, landedPos, this, field_6017);
            }
            field_6017 = 0.0F;
        } else if (heightDifference < 0.0) {
            field_6017 -= (float) heightDifference;
        }
    }

    /** Lets every block the entity's box touches react (Block.onEntityCollision). */
    protected void checkBlockCollision() {
        class_238 box = method_5829();
        for (class_2338 pos : class_2338.iterate(box.method_1009(-1.0E-7, -1.0E-7, -1.0E-7))) {
            class_2680 state = world.method_8320(pos);
            if (!state.method_26215()) {
                state.method_26204().method_9548(state, world, pos, this);
            }
        }
    }

    /** Clips a movement against the solid blocks around the box, axis by axis (Y first, as the game does). */
    public static class_243 method_20736(class_1297 entity, class_243 movement, class_238 box, class_1937 world, List<?> collisions) { // adjustMovementForCollisions
        // The collisions argument is ignored, and X is always clipped before Z; the game clips the
        // larger of X and Z first.
        if (world == null) {
            return movement;
        }
        double dy = clip(entity, world, box, 1, movement.field_1351);
        box = box.offset(0, dy, 0);
        double dx = clip(entity, world, box, 0, movement.field_1352);
        box = box.offset(dx, 0, 0);
        double dz = clip(entity, world, box, 2, movement.field_1350);
        return new class_243(dx, dy, dz);
    }

    private static double clip(class_1297 entity, class_1937 world, class_238 box, int axis, double move) {
        if (move == 0.0) {
            return 0.0;
        }
        class_238 swept = switch (axis) {
            case 0 -> new class_238(box.field_1323 + Math.min(move, 0), box.field_1322, box.field_1321, box.field_1320 + Math.max(move, 0), box.field_1325, box.field_1324);
            case 1 -> new class_238(box.field_1323, box.field_1322 + Math.min(move, 0), box.field_1321, box.field_1320, box.field_1325 + Math.max(move, 0), box.field_1324);
            default -> new class_238(box.field_1323, box.field_1322, box.field_1321 + Math.min(move, 0), box.field_1320, box.field_1325, box.field_1324 + Math.max(move, 0));
        };
        double result = move;
        for (class_2338 pos : class_2338.iterate(swept)) {
            class_2680 state = world.method_8320(pos);
            if (state.method_26215()) {
                continue;
            }
            class_3726 context = entity == null ? class_3726.absent() : class_3726.of(entity);
            for (class_238 shape : state.method_26204().method_9549(state, world, pos, context).method_1090()) {
                class_238 b = shape.offset(pos.method_10263(), pos.method_10264(), pos.method_10260());
                boolean overlapsOther = switch (axis) {
                    case 0 -> b.field_1322 < box.field_1325 && b.field_1325 > box.field_1322 && b.field_1321 < box.field_1324 && b.field_1324 > box.field_1321;
                    case 1 -> b.field_1323 < box.field_1320 && b.field_1320 > box.field_1323 && b.field_1321 < box.field_1324 && b.field_1324 > box.field_1321;
                    default -> b.field_1323 < box.field_1320 && b.field_1320 > box.field_1323 && b.field_1322 < box.field_1325 && b.field_1325 > box.field_1322;
                };
                if (!overlapsOther) {
                    continue;
                }
                double lo = axis == 0 ? box.field_1323 : axis == 1 ? box.field_1322 : box.field_1321;
                double hi = axis == 0 ? box.field_1320 : axis == 1 ? box.field_1325 : box.field_1324;
                double bLo = axis == 0 ? b.field_1323 : axis == 1 ? b.field_1322 : b.field_1321;
                double bHi = axis == 0 ? b.field_1320 : axis == 1 ? b.field_1325 : b.field_1324;
                if (result > 0 && bLo >= hi - 1.0E-7) {
                    result = Math.min(result, bLo - hi);
                } else if (result < 0 && bHi <= lo + 1.0E-7) {
                    result = Math.max(result, bHi - lo);
                }
            }
        }
        return result;
    }

    // --- ticking --------------------------------------------------------------------------------

    public void method_5773() { // tick
        baseTick();
    }

    public void baseTick() {
        // Unlike the game's baseTick, there is no portal or below-world handling here, and lava
        // does not halve the fall distance.
        this.prevX = x;
        this.prevY = y;
        this.prevZ = z;
        this.field_5982 = yaw;
        this.prevPitch = pitch;
        this.field_6012++;
        if (fireTicks > 0) {
            if (isFireImmune()) {
                fireTicks = Math.max(0, fireTicks - 4);
            } else if (method_5799()) {
                method_5646();
            } else {
                if (fireTicks % 20 == 0 && !world.method_8608() && !method_5771()) {
                    method_5643(method_48923().onFire(), 1.0F);
                }
                fireTicks--;
            }
        }
        if (method_5771() && !isFireImmune()) { // lava: alight for 15 seconds, and it burns
            setOnFireFor(15.0F);
            method_5643(method_48923().lava(), 4.0F);
        }
        if (!world.method_8608()) {
            method_33572(fireTicks > 0);
        }
    }

    // --- state ----------------------------------------------------------------------------------

    public boolean method_5805() { // isAlive
        return !method_31481();
    }

    public boolean method_31481() { // isRemoved
        return removalReason != null;
    }

    public class_5529 getRemovalReason() {
        return removalReason;
    }

    public void method_5650(class_5529 reason) { // remove
        if (removalReason == null) {
            removalReason = reason;
            if (reason.method_31486()) {
                method_5772();
            }
            method_5848();
            if (world != null) {
                world.onEntityRemoved(this);
            }
        }
    }

    public void method_31472() { // discard
        method_5650(class_5529.DISCARDED);
    }

    public void kill() {
        method_5650(class_5529.KILLED);
    }

    /** Lets a removed entity come back (used when it is moved into another world). */
    public void unsetRemoved() {
        removalReason = null;
    }

    private boolean getFlag(int index) {
        return (field_6011.method_12789(FLAGS) & 1 << index) != 0;
    }

    private void setFlag(int index, boolean value) {
        byte b = field_6011.method_12789(FLAGS);
        field_6011.method_12778(FLAGS, (byte) (value ? b | 1 << index : b & ~(1 << index)));
    }

    public boolean method_5715() { // isSneaking
        return getFlag(SNEAKING_FLAG);
    }

    public void setSneaking(boolean sneaking) {
        setFlag(SNEAKING_FLAG, sneaking);
    }

    public boolean method_5624() { // isSprinting
        return getFlag(SPRINTING_FLAG);
    }

    public void setSprinting(boolean sprinting) {
        setFlag(SPRINTING_FLAG, sprinting);
    }

    public boolean method_5767() { // isInvisible
        return getFlag(INVISIBLE_FLAG);
    }

    public void method_5648(boolean invisible) { // setInvisible
        setFlag(INVISIBLE_FLAG, invisible);
    }

    /** A player's right-click on this entity (mobs answer through interactMob). */
    public class_1269 interact(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** A player's box touched this entity this tick (item entities are picked up so). */
    public void onPlayerCollision(class_1657 player) {
    }

    /** Whether other entities bump into this one (boats and the like). */
    public boolean isCollidable() {
        return false;
    }

    public boolean method_7325() { // isSpectator
        return false;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean method_5679(class_1282 source) { // isInvulnerableTo
        // The game also lets through damage types tagged to bypass invulnerability and creative
        // players, and blocks fall damage for fall-immune types; here only out-of-world damage
        // gets past invulnerability.
        return method_31481() || invulnerable && !source.isOutOfWorld() || source.isFire() && isFireImmune();
    }

    public boolean method_5643(class_1282 source, float amount) { // damage
        // Returns true whenever the source is not blocked, unlike the game's base Entity.damage,
        // which returns false in every case.
        return !method_5679(source);
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { // handleFallDamage
        // The game's base version also passes the fall on to each passenger; here nothing happens.
        return false;
    }

    public int method_5748() { // getMaxAir
        return 300;
    }

    public int getAir() {
        return air;
    }

    public void method_5855(int air) { // setAir
        this.air = air;
    }

    // --- fire and fluids ------------------------------------------------------------------------

    /** Burning: its fire ticks on the server; a client also goes by the on-fire flag the server sets. */
    public boolean method_5809() { // isOnFire
        return !isFireImmune() && (fireTicks > 0 || world != null && world.method_8608() && onFireFlag);
    }

    public boolean isFireImmune() {
        return type.isFireImmune();
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public void setFireTicks(int ticks) {
        this.fireTicks = ticks;
    }

    public void setOnFireFor(float seconds) {
        fireTicks = Math.max(fireTicks, (int) (seconds * 20));
    }

    /** The on-fire flag clients see; the server sets it from the fire ticks every tick. */
    public void method_33572(boolean onFire) { // setOnFire
        // In the game this is bit 0 of the tracked flags byte; here it is a plain field, so the
        // data tracker does not carry it.
        onFireFlag = onFire;
    }

    public void method_5646() { // extinguish
        fireTicks = 0;
    }

    private boolean touchesFluid(class_6862<class_3611> tag) {
        for (class_2338 pos : class_2338.iterate(method_5829())) {
            if (world.method_8316(pos).isIn(tag)) {
                return true;
            }
        }
        return false;
    }

    public boolean method_5799() { // isTouchingWater
        return touchesFluid(class_3486.field_15517);
    }

    public boolean method_5771() { // isInLava
        return touchesFluid(class_3486.LAVA);
    }

    /** Whether the block at the eyes holds a fluid of this tag. */
    public boolean isSubmergedIn(class_6862<class_3611> tag) {
        return world.method_8316(class_2338.method_49637(x, method_23320(), z)).isIn(tag);
    }

    // --- riding ---------------------------------------------------------------------------------

    public class_1297 method_5854() { // getVehicle
        return vehicle;
    }

    public boolean method_5765() { // hasVehicle
        return vehicle != null;
    }

    public class_1297 getRootVehicle() {
        class_1297 root = this;
        while (root.vehicle != null) {
            root = root.vehicle;
        }
        return root;
    }

    public List<class_1297> method_5685() { // getPassengerList
        return List.copyOf(passengers);
    }

    public boolean method_5782() { // hasPassengers
        return !passengers.isEmpty();
    }

    public class_1297 method_31483() { // getFirstPassenger
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public boolean hasPassenger(class_1297 passenger) {
        return passengers.contains(passenger);
    }

    public class_1309 method_5642() { // getControllingPassenger
        return null;
    }

    public boolean method_42148() { // hasControllingPassenger
        return method_5642() != null;
    }

    public boolean method_48155() { // canSprintAsVehicle
        return false;
    }

    protected boolean method_5818(class_1297 passenger) { // canAddPassenger
        return passengers.isEmpty();
    }

    public boolean canStartRiding(class_1297 vehicle) {
        return true;
    }

    public boolean method_5873(class_1297 vehicle, boolean force) { // startRiding
        if (vehicle == this.vehicle || vehicle.getRootVehicle() == this) {
            return false;
        }
        if (!force && (!canStartRiding(vehicle) || !vehicle.method_5818(this))) {
            return false;
        }
        if (method_5765()) {
            method_5848();
        }
        setPose(class_4050.field_18076);
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.onPassengerAdded(this);
        world.record("mount " + describe() + " on " + vehicle.describe());
        return true;
    }

    protected void onPassengerAdded(class_1297 passenger) {
        passenger.setPosition(method_52538(passenger));
    }

    public void method_5848() { // stopRiding
        if (vehicle != null) {
            class_1297 old = vehicle;
            vehicle = null;
            old.passengers.remove(this);
            if (old.method_5642() == null && this instanceof class_1309 living) {
                setPosition(old.method_24829(living));
            }
            world.record("dismount " + describe() + " from " + old.describe());
        }
    }

    public void method_5772() { // removeAllPassengers
        for (class_1297 passenger : List.copyOf(passengers)) {
            passenger.method_5848();
        }
    }

    public class_243 method_52538(class_1297 passenger) { // getPassengerRidingPos
        return new class_243(x, y + method_17682(), z);
    }

    public class_243 method_24829(class_1309 passenger) { // updatePassengerForDismount
        return new class_243(x, method_5829().field_1325, z);
    }

    /** Keeps a passenger on its vehicle each tick. */
    public void tickRiding() {
        // The game's tickRiding also runs the passenger's own tick; here it only zeroes velocity
        // and moves the passenger onto the vehicle.
        method_18799(class_243.field_1353);
        if (vehicle != null) {
            setPosition(vehicle.method_52538(this));
        }
    }

    // --- tracking -------------------------------------------------------------------------------

    public void method_5837(class_3222 player) { // onStartedTrackingBy
    }

    public void method_5742(class_3222 player) { // onStoppedTrackingBy
    }

    // --- raycast --------------------------------------------------------------------------------

    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) { // raycast
        // Starts at the current eye position; the game also interpolates the start by tickDelta.
        class_243 start = method_33571();
        class_243 end = start.method_1019(method_5828(tickDelta).method_1021(maxDistance));
        return world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559,
                includeFluids ? class_3959.class_242.field_1347 : class_3959.class_242.field_1348, this));
    }

    public boolean method_36971(class_1937 world, class_2338 pos) { // canModifyAt
        return true;
    }

    // --- sound ----------------------------------------------------------------------------------

    public void method_5783(class_3414 sound, float volume, float pitch) { // playSound
        if (!method_5701()) {
            world.method_43128(null, x, y, z, sound, getSoundCategory(), volume, pitch);
        }
    }

    public boolean method_5701() { // isSilent
        // Always false, whereas the game reads a tracked silent flag.
        return false;
    }

    public class_3419 getSoundCategory() {
        return class_3419.field_15254;
    }

    // --- NBT ------------------------------------------------------------------------------------

    public class_2487 method_5647(class_2487 nbt) { // writeNbt
        // The game writes the id in saveNbt rather than here, stores CustomName as JSON text, and
        // also saves keys such as FallDistance and Invulnerable, which are absent here.
        nbt.method_10582("id", String.valueOf(class_7923.field_41177.getId(type)));
        nbt.method_10566("Pos", xyz(x, y, z));
        nbt.method_10566("Motion", xyz(velocity.field_1352, velocity.field_1351, velocity.field_1350));
        class_2487 rotation = new class_2487();
        rotation.putFloat("Yaw", yaw);
        rotation.putFloat("Pitch", pitch);
        nbt.method_10566("Rotation", rotation);
        nbt.method_10569("Fire", fireTicks);
        nbt.method_10569("Air", air);
        nbt.method_10556("OnGround", onGround);
        nbt.method_10556("NoGravity", noGravity);
        nbt.method_25927("UUID", uuid);
        if (customName != null) {
            nbt.method_10582("CustomName", customName.getString());
        }
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) { // readNbt
        class_2487 pos = nbt.method_10562("Pos"), motion = nbt.method_10562("Motion"), rotation = nbt.method_10562("Rotation");
        setPosition(pos.getDouble("X"), pos.getDouble("Y"), pos.getDouble("Z"));
        method_36456(rotation.getFloat("Yaw"));
        method_36457(rotation.getFloat("Pitch"));
        velocity = new class_243(motion.getDouble("X"), motion.getDouble("Y"), motion.getDouble("Z"));
        fireTicks = nbt.method_10550("Fire");
        air = nbt.method_10550("Air");
        onGround = nbt.method_10577("OnGround");
        noGravity = nbt.method_10577("NoGravity");
        if (nbt.method_25928("UUID")) {
            uuid = nbt.method_25926("UUID");
        }
        if (nbt.contains("CustomName")) {
            customName = class_2561.method_43470(nbt.method_10558("CustomName"));
        }
        method_5749(nbt);
    }

    /** Pos and Motion are saved as X/Y/Z compounds, Rotation as Yaw/Pitch (the game keeps lists under these keys). */
    private static class_2487 xyz(double x, double y, double z) {
        class_2487 nbt = new class_2487();
        nbt.putDouble("X", x);
        nbt.putDouble("Y", y);
        nbt.putDouble("Z", z);
        return nbt;
    }

    protected void method_5652(class_2487 nbt) { // writeCustomDataToNbt
    }

    protected void method_5749(class_2487 nbt) { // readCustomDataFromNbt
    }

    // --- helpers for the stand-in ---------------------------------------------------------------

    /** How records name this entity: its type id and number. */
    public String describe() {
        return class_7923.field_41177.getId(type) + "#" + id;
    }

    public <T extends class_1297> List<T> nearby(Class<T> type, double radius, Predicate<? super T> filter) {
        return world.method_8390(type, method_5829().method_1014(radius), filter);
    }

    public Optional<class_1297> self() {
        return Optional.of(this);
    }

    @Override
    public String toString() {
        // Formats with the default locale, while the game uses Locale.ROOT, so decimals may print
        // with a comma.
        return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", l='" + (world == null ? "~NULL~" : world.method_27983().method_29177())
                + "', x=" + String.format("%.2f", x) + ", y=" + String.format("%.2f", y) + ", z=" + String.format("%.2f", z) + "]";
    }

    /** Stand-in for Entity$RemovalReason. */
    public static enum class_5529 {
        /**
         * The game's enum also has UNLOADED_WITH_PLAYER and a second, shouldSave flag for each
         * reason.
         */
        KILLED(true),
        DISCARDED(true),
        UNLOADED_TO_CHUNK(false),
        CHANGED_DIMENSION(false);

        private final boolean destroy;

        class_5529(boolean destroy) {
            this.destroy = destroy;
        }

        public boolean method_31486() { // shouldDestroy
            return destroy;
        }
    }
}
