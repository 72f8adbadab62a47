/*
 * Implements a tameable flying cloud mob that spawns near the ground, can be captured into a
 * bottle item, ridden by its owner, and buffed by a crown item. On the server, each tick may
 * bottle the cloud back to an owner who is far away or in another world, discard a second copy
 * claiming the same owner, register the active copy, apply splash-water damage, and pull wild
 * clouds down. Rider input reaches the entity through the public setters; the client turns it into
 * movement, and the server caps how far the cloud may travel between checks. Lethal damage to an
 * owned cloud stores it in the owner's bottle with a cooldown instead of letting it die. The crown
 * flag is a tracked, saved boolean that scales health, speeds and cooldown.
 */
package com.github.taltanex.clumpyfart.entity.entities;

import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.item.FartCloudBottleItem;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1321;
import net.minecraft.class_1324;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1399;
import net.minecraft.class_1657;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2692;
import net.minecraft.class_2902;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class FartCloudEntity extends class_1321 {
    /**
     * Tracked and saved crown flag; every speed, health and cooldown helper reads it through
     * getKingTootsCrownMultiplier or getFaintCooldownTicks.
     */
    private static final class_2940<Boolean> KING_TOOTS_CROWN_BUFFED = class_2945.method_12791(FartCloudEntity.class, class_2943.field_13323);
    /**
     * Cooldown put on the bottle when an owned cloud faints; with the crown buff it is halved to
     * 3000.
     */
    public static final int FAINT_COOLDOWN_TICKS = 6000;
    private static final String KING_TOOTS_CROWN_BUFFED_KEY = "KingTootsCrownBuffed";
    private static final double BASE_MAX_HEALTH = 24.0D;
    private static final double CROWN_BUFF_MULTIPLIER = 2.0D;
    private static final double NORMAL_RIDDEN_SPEED = 0.35D;
    private static final double SPRINT_RIDDEN_SPEED = 0.70D;
    private static final double RIDDEN_VERTICAL_SPEED = 0.24D;
    private static final double GROUNDED_TAKEOFF_BOOST = 0.12D;
    /**
     * Extra distance allowed on top of the speed limit at each server movement check.
     */
    private static final double SERVER_MOVEMENT_TOLERANCE = 0.125D;
    /**
     * Gap kept between a clipped rider movement and the surface it hit.
     */
    private static final double RIDER_COLLISION_MARGIN = 0.001D;
    private static final double FOLLOW_SPEED = 0.23D;
    private static final double WATER_SPLASH_DAMAGE_RADIUS = 3.0D;
    private static final float WATER_SPLASH_DAMAGE = 10.0F;
    /**
     * Number of ticks a splash potion's UUID stays recorded, so the same potion cannot hit twice
     * in that time.
     */
    private static final int WATER_POTION_MEMORY_TICKS = 100;
    /**
     * Compared as a square, so an owned cloud is bottled once it is more than 256 blocks (65536
     * squared) from its owner.
     */
    private static final double MAX_OWNER_DISTANCE_BEFORE_BOTTLE = 256.0D;
    /**
     * Shared by the spawn rule, the wild height clamp and the wander target height.
     */
    private static final int MAX_WILD_HEIGHT_ABOVE_GROUND = 10;

    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Maps a splash potion's UUID to the value of this entity's tick counter when it dealt damage;
     * entries are pruned by cleanupOldWaterPotionHits.
     */
    private final Map<UUID, Integer> damagingWaterPotions = new HashMap<>();

    /**
     * Rider inputs are written by the clamped setters, read by applyRiderMovement on the client,
     * and zeroed by resetRiderControls on the server when no rider controls the cloud.
     */
    private float riderSidewaysInput;
    private float riderForwardInput;
    private int riderVerticalInput;
    private boolean riderSprinting;
    @Nullable
    private class_243 lastServerRiderPosition;
    private long lastServerRiderValidationNanos;

    public FartCloudEntity(class_1299<? extends class_1321> entityType, class_1937 world) {
        super(entityType, world);
        // Gravity is switched off here and set again each tick and after loading, matching the
        // NoGravity tag forced into saved data.
        this.method_5875(true);
        this.field_6194 = 0;
    }

    @Override
    protected void method_5959() {
        // Lower numbers win; following the owner outranks wandering, and the two custom goals
        // never run together because one needs the cloud owned and the other needs it wild.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new FartCloudFollowOwnerGoal(this));
        this.field_6201.method_6277(3, new WildFartCloudWanderGoal(this));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(4, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Registers the crown flag with a default of false, so isKingTootsCrownBuffed has a value
        // before any save is read.
        builder.method_56912(KING_TOOTS_CROWN_BUFFED, false);
    }

    /**
     * The values for field_23719 and field_23720 equal what applyKingTootsCrownAttributes sets at
     * multiplier 1, so turning the crown off restores them exactly.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, BASE_MAX_HEALTH)
                .method_26868(class_5134.field_23719, RIDDEN_VERTICAL_SPEED)
                .method_26868(class_5134.field_23720, NORMAL_RIDDEN_SPEED)
                .method_26868(class_5134.field_23717, 24.0D)
                .method_26868(class_5134.field_23718, NORMAL_RIDDEN_SPEED);
    }

    /**
     * Allows a spawn only within ten blocks above the heightmap top and only when the block under
     * that top passes the state check; for ground at y 64, positions up to y 74 qualify.
     */
    public static boolean canSpawn(class_1299<FartCloudEntity> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        class_2338 groundPos = world.method_8598(class_2902.class_2903.field_13203, pos);
        return pos.method_10264() <= groundPos.method_10264() + MAX_WILD_HEIGHT_ABOVE_GROUND
                && world.method_8320(groundPos.method_10074()).method_26212(world, groundPos.method_10074());
    }

    @Override
    public boolean method_48155() {
        return true;
    }

    @Override
    public class_243 method_52538(class_1297 passenger) {
        // Seats the passenger 0.75 above the entity's position; hasPassengerObstruction builds the
        // rider's box from this same point.
        return new class_243(this.method_23317(), this.method_23318() + 0.75D, this.method_23321());
    }

    @Override
    public class_243 method_24829(class_1309 passenger) {
        // Tries the block ahead, left, right, the two front diagonals, below and above, then scans
        // a cube of radius 4, and finally falls back to half a block above the cloud.
        class_2350 facing = this.method_5735();
        class_2350 left = facing.method_10160();
        class_2350 right = facing.method_10170();
        class_2338 origin = this.method_24515();

        class_2338[] candidates = new class_2338[] {
                origin.method_10093(facing),
                origin.method_10093(left),
                origin.method_10093(right),
                origin.method_10093(facing).method_10093(left),
                origin.method_10093(facing).method_10093(right),
                origin.method_10074(),
                origin.method_10084()
        };

        for (class_2338 candidate : candidates) {
            if (isSafeDismountPos(candidate)) {
                return class_243.method_24955(candidate);
            }
        }

        for (class_2338 candidate : class_2338.method_25996(origin, 4, 4, 4)) {
            if (isSafeDismountPos(candidate)) {
                return class_243.method_24955(candidate);
            }
        }

        return this.method_19538().method_1031(0.0D, 0.5D, 0.0D);
    }

    /**
     * A spot qualifies when the block beneath has a full upward face and both the feet and head
     * blocks are air.
     */
    private boolean isSafeDismountPos(class_2338 pos) {
        return this.method_37908().method_8320(pos.method_10074()).method_26206(this.method_37908(), pos.method_10074(), class_2350.field_11036)
                && this.method_37908().method_8320(pos).method_26215()
                && this.method_37908().method_8320(pos.method_10084()).method_26215();
    }

    @Override
    protected boolean method_5818(class_1297 passenger) {
        // Only the owning player may board, and only while no one else is riding.
        return !this.method_5782() && passenger instanceof class_1657 player && this.method_6171(player);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Gravity is set again every tick so that nothing else leaves it switched on.
        this.method_5875(true);
        // On the client, movement from rider input runs only when both control checks pass; the
        // server then checks the result in validateServerRiderMovement.
        if (this.method_37908().field_9236) {
            this.idleAnimationState.method_41324(this.field_6012);
            if (this.method_42148() && this.method_5787()) {
                this.applyRiderMovement();
            }
        } else if (!this.tryBottleBecauseTooFarFromOwner()) {
            if (this.shouldDiscardAsDuplicateOwnedCloud()) {
                this.method_31472();
            } else {
                this.rememberActiveBottleCloud();
                this.damageFromNearbyWaterPotions();
                if (!this.method_6181()) {
                    this.keepWildCloudNearGround();
                }
            }
        }
        // Runs after the removals above, so a cloud removed this tick clears its rider validation
        // state instead of checking movement.
        if (!this.method_37908().field_9236) {
            if (!this.method_31481() && this.method_42148()) {
                this.validateServerRiderMovement();
            } else {
                this.lastServerRiderPosition = null;
                this.lastServerRiderValidationNanos = 0L;
                this.resetRiderControls();
            }
        }
    }

    /**
     * Returns true only after the cloud has been saved into the owner's bottle and removed; a wild
     * cloud, a missing owner UUID or an offline owner leaves it in place. A different world
     * bottles regardless of distance; in the same world the squared distance must exceed 65536.
     */
    private boolean tryBottleBecauseTooFarFromOwner() {
        UUID ownerUuid = this.method_6139();
        if (!this.method_6181() || ownerUuid == null || !(this.method_37908() instanceof class_3218 serverWorld)) {
            return false;
        }

        class_3222 owner = serverWorld.method_8503().method_3760().method_14602(ownerUuid);
        if (owner == null) {
            return false;
        }

        boolean differentWorld = owner.method_37908() != this.method_37908();
        boolean tooFar = !differentWorld && this.method_5858(owner) > MAX_OWNER_DISTANCE_BEFORE_BOTTLE * MAX_OWNER_DISTANCE_BEFORE_BOTTLE;
        if (!differentWorld && !tooFar) {
            return false;
        }

        FartCloudBottleItem.saveToOwnerBottle(owner, this);
        this.method_31472();
        return true;
    }

    /**
     * When the bottle registry refuses this entity's claim for the owner, another cloud already
     * holds it, and this one is discarded.
     */
    private boolean shouldDiscardAsDuplicateOwnedCloud() {
        UUID ownerUuid = this.method_6139();
        return this.method_6181()
                && ownerUuid != null
                && !FartCloudBottleItem.claimActiveCloud(ownerUuid, this.method_5667());
    }

    private void rememberActiveBottleCloud() {
        UUID ownerUuid = this.method_6139();
        if (this.method_6181() && ownerUuid != null) {
            FartCloudBottleItem.rememberActiveCloud(ownerUuid, this.method_5667());
        }
    }

    /**
     * Only forces the vertical velocity to at least 0.08 downward while above the cap; faster
     * falls are kept. With ground at 64 the cap is 74, so at y 75 a vertical speed of +0.1 becomes
     * -0.08.
     */
    private void keepWildCloudNearGround() {
        class_2338 groundPos = this.method_37908().method_8598(class_2902.class_2903.field_13203, this.method_24515());
        double maxY = groundPos.method_10264() + MAX_WILD_HEIGHT_ABOVE_GROUND;
        if (this.method_23318() > maxY) {
            class_243 velocity = this.method_18798();
            this.method_18800(velocity.field_1352, Math.min(velocity.field_1351, -0.08D), velocity.field_1350);
        }
    }

    private void damageFromNearbyWaterPotions() {
        // Expired entries are pruned first, so a potion recorded more than 100 ticks ago could
        // count again.
        this.cleanupOldWaterPotionHits();
        this.method_37908().method_8390(class_1686.class, this.method_5829().method_1014(WATER_SPLASH_DAMAGE_RADIUS), this::isDamagingWaterPotion)
                .forEach(potion -> {
                    // The potion is recorded before damage is applied, so a later pass in the same
                    // window skips it.
                    this.damagingWaterPotions.put(potion.method_5667(), this.field_6012);
                    class_1297 owner = potion.method_24921();
                    // The potion is the direct source and its thrower the attacker; each
                    // qualifying potion deals 10 damage.
                    this.method_5643(this.method_37908().method_48963().method_48815(potion, owner), WATER_SPLASH_DAMAGE);
                });
    }

    /**
     * The expanded box only gathers candidates; this filter rejects recorded potions, anything
     * without the water potion in its contents, and anything more than 3 blocks (9 squared) from
     * the cloud.
     */
    private boolean isDamagingWaterPotion(class_1686 potion) {
        if (this.damagingWaterPotions.containsKey(potion.method_5667())) {
            return false;
        }

        class_1844 contents = potion.method_7495().method_57825(class_9334.field_49651, class_1844.field_49274);
        return contents.method_57401(class_1847.field_8991) && potion.method_5858(this) <= WATER_SPLASH_DAMAGE_RADIUS * WATER_SPLASH_DAMAGE_RADIUS;
    }

    private void cleanupOldWaterPotionHits() {
        // Entry age is measured on this entity's own tick counter, so an entry made at tick 200 is
        // removed from tick 301 on.
        this.damagingWaterPotions.entrySet().removeIf(entry -> this.field_6012 - entry.getValue() > WATER_POTION_MEMORY_TICKS);
    }

    /**
     * Branches are tried in order: capture a wild cloud with a jar, toggle the crown, store the
     * cloud into a held bottle while sneaking, or mount while not sneaking; each returns the sided
     * success result on both sides, and the server alone acts.
     */
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!this.method_6181() && stack.method_31574(ItemInit.FART_JAR)) {
            if (!this.method_37908().field_9236) {
                // Creative players keep their jar.
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }

                class_1799 bottleStack = FartCloudBottleItem.createForCloud(this);
                // If the inventory cannot take the new bottle, it is dropped at the player
                // instead.
                if (!player.method_31548().method_7394(bottleStack)) {
                    player.method_7328(bottleStack, false);
                }
                this.method_37908().method_8421(this, (byte) 7);
                this.method_5783(class_3417.field_15095, 1.0F, 0.8F);
                this.method_31472();
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        }

        if (this.method_6181() && this.method_6171(player) && stack.method_31574(ItemInit.KING_TOOTS_CROWN)) {
            if (!this.method_37908().field_9236) {
                // Toggling goes through setKingTootsCrownBuffed, which rescales current health
                // with the new maximum.
                this.setKingTootsCrownBuffed(!this.isKingTootsCrownBuffed());
                this.method_5783(class_3417.field_14761.comp_349(), 1.0F, this.isKingTootsCrownBuffed() ? 1.15F : 0.75F);
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        }

        if (this.method_6181() && this.method_6171(player) && player.method_21823() && stack.method_31574(ItemInit.FART_CLOUD_IN_A_BOTTLE)) {
            if (!this.method_37908().field_9236) {
                // The held bottle receives this cloud's data, and the entity is then removed so
                // only the bottled copy remains.
                FartCloudBottleItem.writeCloudData(stack, this);
                this.method_5783(class_3417.field_14779, 1.0F, 0.75F);
                this.method_31472();
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        }

        if (this.method_6181() && this.method_6171(player) && !player.method_21823()) {
            // Mounting is skipped if the cloud already carries someone or the player is riding
            // something.
            if (!this.method_37908().field_9236 && !this.method_5782() && !player.method_5765()) {
                player.method_5873(this, true);
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        }

        return super.method_5992(player, hand);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Client calls and sources this entity is invulnerable to never deal damage.
        if (this.method_37908().field_9236 || this.method_5679(source)) {
            return false;
        }

        UUID ownerUuid = this.method_6139();
        // An owned cloud whose owner is offline takes no damage, because it could not be saved
        // into their bottle.
        if (this.method_6181() && ownerUuid != null
                && this.method_37908() instanceof class_3218 serverWorld
                && serverWorld.method_8503().method_3760().method_14602(ownerUuid) == null) {
            return false;
        }

        float remainingHealth = this.method_6032() - amount;
        // Only lethal hits on an owned cloud are diverted; with 5 health an 8 damage hit leaves
        // -3, so the cloud faints instead of dying, while a wild cloud dies normally.
        if (remainingHealth <= 0.0F) {
            if (!this.method_6181()) {
                return super.method_5643(source, amount);
            }

            this.faint();
            return true;
        }

        return super.method_5643(source, amount);
    }

    /**
     * Health is restored to full before saving, so the bottle stores a healthy cloud and the
     * cooldown marks the faint. If no online owner is found, the cloud is still removed after the
     * sound, without being saved.
     */
    private void faint() {
        if (this.method_6181()) {
            UUID ownerUuid = this.method_6139();
            if (ownerUuid != null && this.method_37908() instanceof class_3218 serverWorld) {
                class_3222 owner = serverWorld.method_8503().method_3760().method_14602(ownerUuid);
                if (owner != null) {
                    this.method_6033(this.method_6063());
                    class_1799 bottle = FartCloudBottleItem.saveToOwnerBottle(owner, this);
                    FartCloudBottleItem.setCooldown(owner, bottle, this.getFaintCooldownTicks());
                }
            }
        }

        this.method_5783(class_3417.field_14763, 1.0F, 0.7F);
        this.method_31472();
    }

    /**
     * Vertical input is clamped to -1, 0 or 1; applyRiderMovement multiplies it by the vertical
     * speed.
     */
    public void setRiderVerticalInput(int riderVerticalInput) {
        this.riderVerticalInput = class_3532.method_15340(riderVerticalInput, -1, 1);
    }

    /**
     * Both axes are clamped to the range -1 to 1 before applyRiderMovement scales them.
     */
    public void setRiderMovementInput(float sidewaysInput, float forwardInput) {
        this.riderSidewaysInput = class_3532.method_15363(sidewaysInput, -1.0F, 1.0F);
        this.riderForwardInput = class_3532.method_15363(forwardInput, -1.0F, 1.0F);
    }

    public void setRiderSprinting(boolean riderSprinting) {
        this.riderSprinting = riderSprinting;
    }

    /**
     * Ignores players not riding this cloud. The dismount spot is computed before the rider
     * leaves, teleports put them there with their rotation, fall distance is cleared, and
     * validation restarts from a fresh baseline.
     */
    public void dismountRider(class_3222 player) {
        if (player.method_5854() != this) {
            return;
        }

        class_243 dismountPos = this.method_24829(player);
        player.method_5848();
        player.method_14251((class_3218) this.method_37908(), dismountPos.field_1352, dismountPos.field_1351, dismountPos.field_1350, player.method_36454(), player.method_36455());
        player.field_6017 = 0.0F;
        this.lastServerRiderPosition = null;
        this.lastServerRiderValidationNanos = 0L;
        this.resetRiderControls();
    }

    private void resetRiderControls() {
        this.setRiderMovementInput(0.0F, 0.0F);
        this.setRiderVerticalInput(0);
        this.setRiderSprinting(false);
    }

    /**
     * The elapsed time is taken from wall-clock nanoseconds at 50 ms per tick, at least one tick.
     * For 100 ms uncrowned, the horizontal limit is 0.70*2+0.125 = 1.525 and the vertical limit is
     * (0.24+0.12)*2+0.125 = 0.845. The sprint speed is always used as the horizontal ceiling.
     */
    private void validateServerRiderMovement() {
        class_243 currentPosition = this.method_19538();
        long validationNanos = System.nanoTime();
        if (this.lastServerRiderPosition == null) {
            this.lastServerRiderPosition = currentPosition;
            this.lastServerRiderValidationNanos = validationNanos;
            return;
        }

        class_243 movement = currentPosition.method_1020(this.lastServerRiderPosition);
        double multiplier = this.getKingTootsCrownMultiplier();
        double elapsedTicks = Math.max(1.0D, (validationNanos - this.lastServerRiderValidationNanos) / 50_000_000.0D);
        double horizontalLimit = SPRINT_RIDDEN_SPEED * multiplier * elapsedTicks + SERVER_MOVEMENT_TOLERANCE;
        double horizontalLength = movement.method_37267();
        double correctedX = currentPosition.field_1352;
        double correctedZ = currentPosition.field_1350;
        // Too long a horizontal move is scaled down along its own direction; a 3-block move
        // against a 1.525 limit keeps about 51% of each axis.
        if (horizontalLength > horizontalLimit) {
            double scale = horizontalLimit / horizontalLength;
            correctedX = this.lastServerRiderPosition.field_1352 + movement.field_1352 * scale;
            correctedZ = this.lastServerRiderPosition.field_1350 + movement.field_1350 * scale;
        }

        double verticalLimit = (RIDDEN_VERTICAL_SPEED * multiplier + GROUNDED_TAKEOFF_BOOST) * elapsedTicks + SERVER_MOVEMENT_TOLERANCE;
        double correctedY = this.lastServerRiderPosition.field_1351 + class_3532.method_15350(movement.field_1351, -verticalLimit, verticalLimit);
        class_243 correctedPosition = new class_243(correctedX, correctedY, correctedZ);
        // The cloud is moved back only when the corrected position differs, and the rider receives
        // a packet built from this entity so their client matches.
        if (!correctedPosition.equals(currentPosition)) {
            this.method_5641(correctedX, correctedY, correctedZ, this.method_36454(), this.method_36455());
            class_1309 passenger = this.method_5642();
            if (passenger instanceof class_3222 player) {
                player.field_13987.method_14364(new class_2692(this));
            }
        }

        // The corrected position becomes the new baseline, so a clipped move does not widen the
        // next check.
        this.lastServerRiderPosition = correctedPosition;
        this.lastServerRiderValidationNanos = validationNanos;
    }

    /**
     * Sideways input counts half as much as forward. The combined input is normalized to the
     * chosen speed, so diagonals are not faster, then rotated by yaw; at yaw 0, pure forward input
     * gives x 0 and z equal to the speed.
     */
    private void applyRiderMovement() {
        class_243 horizontalInput = new class_243(this.riderSidewaysInput * 0.5D, 0.0D, this.riderForwardInput);
        double speed = (this.riderSprinting ? SPRINT_RIDDEN_SPEED : NORMAL_RIDDEN_SPEED) * this.getKingTootsCrownMultiplier();
        double x = 0.0D;
        double z = 0.0D;
        if (horizontalInput.method_1027() > 1.0E-7D) {
            class_243 normalizedInput = horizontalInput.method_1029().method_1021(speed);
            double yawRadians = Math.toRadians(this.method_36454());
            double sin = Math.sin(yawRadians);
            double cos = Math.cos(yawRadians);
            x = normalizedInput.field_1350 * (-sin) + normalizedInput.field_1352 * cos;
            z = normalizedInput.field_1350 * cos + normalizedInput.field_1352 * sin;
        }
        // Climbing from the ground clears the on-ground state and adds the takeoff boost, so an
        // uncrowned climb starts at 0.36.
        boolean groundedTakeoff = this.riderVerticalInput > 0 && this.method_24828();
        double y = this.riderVerticalInput * RIDDEN_VERTICAL_SPEED * this.getKingTootsCrownMultiplier();
        if (groundedTakeoff) {
            this.method_24830(false);
            y += GROUNDED_TAKEOFF_BOOST;
        }

        // The vertical move is tested alone first, then the whole move; a blocked climb drops only
        // y, and a blocked horizontal move drops x and z.
        class_1297 passenger = this.method_5642();
        if (passenger != null) {
            if (y > 0.0D && this.hasPassengerObstruction(passenger, new class_243(0.0D, y, 0.0D))) {
                y = 0.0D;
            }
            if ((x != 0.0D || z != 0.0D) && this.hasPassengerObstruction(passenger, new class_243(x, y, z))) {
                x = 0.0D;
                z = 0.0D;
            }
        }

        if (x != 0.0D || y != 0.0D || z != 0.0D) {
            this.method_5784(class_1313.field_6308, this.getCollisionSafeRiderMovement(new class_243(x, y, z)));
        }
        // Velocity is cleared after each move, so the cloud does not drift once input stops.
        this.method_18799(class_243.field_1353);
        this.field_6037 = true;
    }

    /**
     * Uses the library's collision adjustment against this entity's box, then backs each clipped
     * axis off the surface by the margin.
     */
    private class_243 getCollisionSafeRiderMovement(class_243 movement) {
        class_243 adjusted = class_1297.method_20736(this, movement, this.method_5829(), this.method_37908(), List.of());
        return new class_243(
                insetCollisionComponent(movement.field_1352, adjusted.field_1352),
                insetCollisionComponent(movement.field_1351, adjusted.field_1351),
                insetCollisionComponent(movement.field_1350, adjusted.field_1350)
        );
    }

    /**
     * Unclipped and fully stopped axes pass through unchanged; a clipped axis moves back toward
     * zero by up to 0.001. For example, 0.5 clipped to 0.3 gives 0.299, and 0.0005 gives 0.
     */
    private static double insetCollisionComponent(double requested, double adjusted) {
        if (Math.abs(requested - adjusted) < 1.0E-7D || adjusted == 0.0D) {
            return adjusted;
        }

        return adjusted - Math.copySign(Math.min(Math.abs(adjusted), RIDER_COLLISION_MARGIN), adjusted);
    }

    /**
     * Samples the path in steps of at most 0.2 blocks; a 0.7 move gives ceil(3.5) = 4 steps. At
     * each step the passenger's box is placed at the seat plus that part of the move.
     */
    private boolean hasPassengerObstruction(class_1297 passenger, class_243 movement) {
        int steps = Math.max(1, class_3532.method_15384(movement.method_37267() / 0.2D));
        class_243 ridingPos = this.method_52538(passenger);
        for (int step = 1; step <= steps; step++) {
            class_243 stepMovement = movement.method_1021((double) step / steps);
            class_238 passengerBox = passenger.method_18377(passenger.method_18376())
                    .method_30757(ridingPos.method_1019(stepMovement));
            if (!this.method_37908().method_8587(passenger, passengerBox) || this.hasUnsafePassengerBlockIn(passengerBox)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Taking 1.0E-7 off each maximum keeps a box that ends exactly on a block edge from including
     * the next block; the range is inclusive.
     */
    private boolean hasUnsafePassengerBlockIn(class_238 box) {
        int minX = class_3532.method_15357(box.field_1323);
        int minY = class_3532.method_15357(box.field_1322);
        int minZ = class_3532.method_15357(box.field_1321);
        int maxX = class_3532.method_15357(box.field_1320 - 1.0E-7D);
        int maxY = class_3532.method_15357(box.field_1325 - 1.0E-7D);
        int maxZ = class_3532.method_15357(box.field_1324 - 1.0E-7D);

        for (class_2338 pos : class_2338.method_10094(minX, minY, minZ, maxX, maxY, maxZ)) {
            class_2680 state = this.method_37908().method_8320(pos);
            // A block is allowed only when the first state check fails and it is air or passes the
            // second check; any other block marks the box unsafe.
            if (!state.method_26228(this.method_37908(), pos) && (state.method_26215() || state.method_45474())) {
                continue;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void method_49481(class_1657 player, class_243 movementInput) {
        this.method_36456(player.method_36454());
        this.field_5982 = this.method_36454();
        this.method_36457(player.method_36455() * 0.5F);
        this.method_5636(this.method_36454());
        this.method_5847(this.method_36454());
    }

    @Override
    protected class_243 method_49482(class_1657 player, class_243 movementInput) {
        // Zero movement here leaves all ridden motion to applyRiderMovement.
        return class_243.field_1353;
    }

    @Override
    protected float method_49485(class_1657 controllingPlayer) {
        // Either the stored sprint flag or the rider's own sprinting picks the sprint speed,
        // scaled by the crown multiplier.
        return (float) ((this.riderSprinting || controllingPlayer.method_5624() ? SPRINT_RIDDEN_SPEED : NORMAL_RIDDEN_SPEED) * this.getKingTootsCrownMultiplier());
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        UUID ownerUuid = this.method_6139();
        // Only on the server and only when the removal reason's check is true does the owner's
        // active-cloud record drop this cloud, both in the registry and on an online owner.
        if (!this.method_37908().field_9236 && ownerUuid != null && reason.method_31486()) {
            FartCloudBottleItem.forgetActiveCloud(ownerUuid, this.method_5667());
            if (this.method_37908() instanceof class_3218 serverWorld) {
                class_3222 owner = serverWorld.method_8503().method_3760().method_14602(ownerUuid);
                if (owner != null) {
                    FartCloudBottleItem.clearActiveCloud(owner, this.method_5667());
                }
            }
        }
        // The passenger list is copied because dismounting changes it during the loop; fall
        // distance is reset for each rider.
        for (class_1297 passenger : List.copyOf(this.method_5685())) {
            passenger.method_5848();
            passenger.field_6017 = 0.0F;
        }
        super.method_5650(reason);
    }

    @Override
    public boolean method_5931() {
        return false;
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return false;
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15014;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14763;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Saved data always marks the cloud as having no gravity.
        nbt.method_10556("NoGravity", true);
        nbt.method_10556(KING_TOOTS_CROWN_BUFFED_KEY, this.isKingTootsCrownBuffed());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        // A missing key reads as false; if that matches the current flag, the attributes are still
        // reapplied and health is only clamped.
        super.method_5749(nbt);
        this.method_5875(true);
        this.setKingTootsCrownBuffed(nbt.method_10577(KING_TOOTS_CROWN_BUFFED_KEY));
    }

    /**
     * Writes a full save, then strips identity, position, motion, rotation, fire, air, portal,
     * fall and passenger data, so reading it back leaves those values as they are on the receiving
     * entity.
     */
    public class_2487 writeBottleNbt() {
        class_2487 nbt = new class_2487();
        this.method_5647(nbt);
        nbt.method_10551("UUID");
        nbt.method_10551("Pos");
        nbt.method_10551("Motion");
        nbt.method_10551("Rotation");
        nbt.method_10551("FallDistance");
        nbt.method_10551("Fire");
        nbt.method_10551("Air");
        nbt.method_10551("PortalCooldown");
        nbt.method_10551("Passengers");
        nbt.method_10556("NoGravity", true);
        return nbt;
    }

    /**
     * An empty tag is ignored. A copy is read, so the caller's tag is left unchanged; attributes
     * are reapplied without rescaling, and health at or below zero is set back to full.
     */
    public void readBottleNbt(class_2487 nbt) {
        if (nbt.method_33133()) {
            return;
        }

        this.method_5651(nbt.method_10553());
        this.method_5875(true);
        this.applyKingTootsCrownAttributes(false);
        if (this.method_6032() <= 0.0F) {
            this.method_6033(this.method_6063());
        }
    }

    @Nullable
    public class_1309 method_5642() {
        class_1297 passenger = this.method_31483();
        return passenger instanceof class_1657 player ? player : null;
    }

    public boolean isKingTootsCrownBuffed() {
        return this.field_6011.method_12789(KING_TOOTS_CROWN_BUFFED);
    }

    /**
     * Setting the same value only clamps health; a real change stores the flag and rescales health
     * proportionally.
     */
    public void setKingTootsCrownBuffed(boolean kingTootsCrownBuffed) {
        if (this.isKingTootsCrownBuffed() == kingTootsCrownBuffed) {
            this.applyKingTootsCrownAttributes(false);
            return;
        }

        this.field_6011.method_12778(KING_TOOTS_CROWN_BUFFED, kingTootsCrownBuffed);
        this.applyKingTootsCrownAttributes(true);
    }

    private int getFaintCooldownTicks() {
        return this.isKingTootsCrownBuffed() ? FAINT_COOLDOWN_TICKS / 2 : FAINT_COOLDOWN_TICKS;
    }

    private double getKingTootsCrownMultiplier() {
        return this.isKingTootsCrownBuffed() ? CROWN_BUFF_MULTIPLIER : 1.0D;
    }

    /**
     * Health keeps its fraction of the maximum when scaling: 12 of 24 becomes 24 of 48 when
     * buffed, and 30 of 48 becomes 15 of 24 when unbuffed. Without scaling, health is only capped
     * at the new maximum.
     */
    private void applyKingTootsCrownAttributes(boolean scaleCurrentHealth) {
        class_1324 maxHealth = this.method_5996(class_5134.field_23716);
        class_1324 movementSpeed = this.method_5996(class_5134.field_23719);
        class_1324 flyingSpeed = this.method_5996(class_5134.field_23720);
        double oldMaxHealth = this.method_6063();
        double multiplier = this.getKingTootsCrownMultiplier();

        if (maxHealth != null) {
            maxHealth.method_6192(BASE_MAX_HEALTH * multiplier);
        }
        if (movementSpeed != null) {
            movementSpeed.method_6192(RIDDEN_VERTICAL_SPEED * multiplier);
        }
        if (flyingSpeed != null) {
            flyingSpeed.method_6192(NORMAL_RIDDEN_SPEED * multiplier);
        }

        if (scaleCurrentHealth && oldMaxHealth > 0.0D) {
            this.method_6033((float) Math.min(this.method_6063(), this.method_6032() * this.method_6063() / oldMaxHealth));
        } else if (this.method_6032() > this.method_6063()) {
            this.method_6033(this.method_6063());
        }
    }

    @Override
    public class_1924 method_48926() {
        return super.method_37908();
    }

    /**
     * Wanders only while the cloud is wild and has no rider, steering by setting velocity toward a
     * random point above the ground.
     */
    private static class WildFartCloudWanderGoal extends class_1352 {
        private final FartCloudEntity cloud;
        private class_243 target;
        private int cooldown;

        private WildFartCloudWanderGoal(FartCloudEntity cloud) {
            this.cloud = cloud;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            return !this.cloud.method_6181() && !this.cloud.method_5782();
        }

        @Override
        public boolean method_6266() {
            return this.method_6264();
        }

        @Override
        public void method_6268() {
            // A new target is picked when the countdown runs out, when there is none, or when the
            // cloud is within about 1.4 blocks (squared distance below 2).
            if (this.cooldown-- <= 0 || this.target == null || this.cloud.method_5707(this.target) < 2.0D) {
                this.pickNewTarget();
            }

            if (this.target == null) {
                return;
            }

            class_243 delta = this.target.method_1020(this.cloud.method_19538());
            if (delta.method_1027() < 1.0E-3D) {
                return;
            }
            class_243 direction = delta.method_1029();
            double speed = this.cloud.method_45325(class_5134.field_23719);
            // Horizontal speed follows the movement speed attribute, while the vertical part is
            // capped at 0.12 either way.
            this.cloud.method_18800(direction.field_1352 * speed, class_3532.method_15350(direction.field_1351 * speed, -0.12D, 0.12D), direction.field_1350 * speed);
            // atan2 gives the angle from the x axis, and subtracting 90 turns it into the entity's
            // yaw.
            float yaw = (float) (Math.toDegrees(Math.atan2(direction.field_1350, direction.field_1352)) - 90.0D);
            this.cloud.method_36456(yaw);
            this.cloud.method_5636(yaw);
            this.cloud.method_5847(yaw);
        }

        private void pickNewTarget() {
            class_5819 random = this.cloud.method_59922();
            // The offset is up to 8 blocks on each horizontal axis, and the height is 2 to 10
            // above the heightmap top there.
            class_2338 origin = this.cloud.method_24515().method_10069(random.method_39332(-8, 8), 0, random.method_39332(-8, 8));
            class_2338 groundPos = this.cloud.method_37908().method_8598(class_2902.class_2903.field_13203, origin);
            int y = groundPos.method_10264() + random.method_39332(2, MAX_WILD_HEIGHT_ABOVE_GROUND);
            this.target = new class_243(origin.method_10263() + 0.5D, y, origin.method_10260() + 0.5D);
            // The next retarget comes after 50 to 129 ticks.
            this.cooldown = 50 + random.method_43048(80);
        }
    }

    /**
     * Moves an owned, unridden cloud toward a point above its owner by setting velocity and a move
     * target, teleporting when the gap grows too large.
     */
    private static class FartCloudFollowOwnerGoal extends class_1352 {
        private final FartCloudEntity cloud;

        private FartCloudFollowOwnerGoal(FartCloudEntity cloud) {
            this.cloud = cloud;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 owner = this.cloud.method_35057();
            // Starts beyond 4 blocks (16 squared) and keeps going until within 3 blocks (9
            // squared), so the goal does not toggle at one distance.
            return this.cloud.method_6181() && !this.cloud.method_5782() && !this.cloud.method_24345() && owner != null && owner.method_5805() && this.cloud.method_5858(owner) > 16.0D;
        }

        @Override
        public boolean method_6266() {
            class_1309 owner = this.cloud.method_35057();
            return owner != null && owner.method_5805() && !this.cloud.method_5782() && !this.cloud.method_24345() && this.cloud.method_5858(owner) > 9.0D;
        }

        @Override
        public void method_6268() {
            class_1309 owner = this.cloud.method_35057();
            if (owner == null) {
                return;
            }
            double distanceSquared = this.cloud.method_5858(owner);
            // Beyond 16 blocks (256 squared) the cloud teleports 1.5 above the owner with zero
            // velocity instead of flying.
            if (distanceSquared > 256.0D) {
                this.cloud.method_5808(owner.method_23317(), owner.method_23318() + 1.5D, owner.method_23321(), owner.method_36454(), 0.0F);
                this.cloud.method_18799(class_243.field_1353);
                return;
            }

            class_243 target = owner.method_19538().method_1031(0.0D, 1.6D, 0.0D);
            class_243 delta = target.method_1020(this.cloud.method_19538());
            if (delta.method_1027() < 1.0E-3D) {
                return;
            }

            class_243 direction = delta.method_1029();
            // Each axis uses the follow speed scaled by the crown; the vertical part is capped at
            // 0.36 either way.
            class_243 velocity = new class_243(
                    direction.field_1352 * FOLLOW_SPEED * this.cloud.getKingTootsCrownMultiplier(),
                    class_3532.method_15350(direction.field_1351 * FOLLOW_SPEED * this.cloud.getKingTootsCrownMultiplier(), -0.36D, 0.36D),
                    direction.field_1350 * FOLLOW_SPEED * this.cloud.getKingTootsCrownMultiplier()
            );
            float yaw = (float) (Math.toDegrees(Math.atan2(direction.field_1350, direction.field_1352)) - 90.0D);
            this.cloud.method_36456(yaw);
            this.cloud.method_5636(yaw);
            this.cloud.method_5847(yaw);
            this.cloud.method_18799(velocity);
            this.cloud.method_5962().method_6239(
                    this.cloud.method_23317() + velocity.field_1352,
                    this.cloud.method_23318() + velocity.field_1351,
                    this.cloud.method_23321() + velocity.field_1350,
                    1.0D
            );
        }

        @Override
        public void method_6270() {
            // When the goal ends, an unridden cloud keeps only a fifth of its velocity, so it
            // slows near the owner.
            if (!this.cloud.method_5782()) {
                this.cloud.method_18799(this.cloud.method_18798().method_1021(0.2D));
            }
        }
    }
}
