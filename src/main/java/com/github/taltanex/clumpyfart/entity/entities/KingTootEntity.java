/*
 * A boss mob that hunts the nearest valid player, steers itself by setting its velocity directly,
 * and takes damage from nearby thrown potions whose contents match class_1847.field_8991. Movement
 * and melee come from a single goal, KingTootSwoopGoal, which on every tick revalidates or
 * reselects the target, counts down attack and swoop cooldowns, and blends velocity toward a
 * flightTarget point. On the client the entity's own tick only updates its two animation states.
 * On the server it syncs the boss bar with the health fraction, applies potion damage, and emits
 * periodic particle bursts while a player target is within 28 blocks. Its death unlocks
 * BossOreUnlockHandler.OreUnlock.KING_TOOT.
 */
package com.github.taltanex.clumpyfart.entity.entities;

import com.github.taltanex.clumpyfart.world.ore.BossOreUnlockHandler;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1259;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1686;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class KingTootEntity extends class_1588 {
    /**
     * This radius only sizes the search box, and isDamagingWaterPotion then narrows matches to a
     * squared distance of 16, which is 4 blocks from the entity.
     */
    private static final double WATER_SPLASH_DAMAGE_RADIUS = 4.0;
    private static final float WATER_SPLASH_DAMAGE = 30.0f;
    private static final double MELEE_REACH = 2.4;
    /**
     * The cooldown is reset to this minimum plus method_43048(FART_CLOUD_RANDOM_COOLDOWN) after
     * each burst.
     */
    private static final int FART_CLOUD_MIN_COOLDOWN = 55;
    private static final int FART_CLOUD_RANDOM_COOLDOWN = 65;
    /**
     * A potion UUID stays blocked for this many ticks after it dealt damage, after which
     * cleanupOldWaterPotionHits drops it.
     */
    private static final int WATER_POTION_MEMORY_TICKS = 100;
    /**
     * Built once and reused for all four spawn calls in every burst.
     */
    private static final class_2390 FART_CLOUD_PARTICLE = new class_2390(new Vector3f(0.25f, 0.95f, 0.18f), 0.9f);

    public final class_7094 idleAnimationState = new class_7094();
    public final class_7094 angryAnimationState = new class_7094();

    private final class_3213 bossBar = new class_3213(class_2561.method_43471("entity.clumpyfart.king_toot"), class_1259.class_1260.field_5785, class_1259.class_1261.field_5795);
    /**
     * Maps a potion's UUID to the field_6012 value at which it dealt damage, so a potion entity
     * hits at most once while its entry lives.
     */
    private final Map<UUID, Integer> damagingWaterPotions = new HashMap<>();
    private int fartCloudCooldown;

    public KingTootEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5875(true);
        this.field_6194 = 120;
        // It starts at a randomized value rather than zero, so the first burst is delayed like
        // every later one.
        this.fartCloudCooldown = FART_CLOUD_MIN_COOLDOWN + this.field_5974.method_43048(FART_CLOUD_RANDOM_COOLDOWN);
    }

    protected void method_5959() {
        this.field_6201.method_6277(1, new KingTootSwoopGoal(this));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 220.0)
                .method_26868(class_5134.field_23719, 0.33)
                .method_26868(class_5134.field_23720, 0.55)
                .method_26868(class_5134.field_23721, 10.0)
                .method_26868(class_5134.field_23717, 64.0)
                .method_26868(class_5134.field_23724, 6.0)
                .method_26868(class_5134.field_23718, 0.8);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Re-applied after the super call on every tick, so the flag set in the constructor holds
        // each tick.
        this.method_5875(true);

        // The client branch returns early, so the boss bar, potion damage and particles run only
        // on the server side.
        if (this.method_37908().field_9236) {
            this.idleAnimationState.method_41324(this.field_6012);
            if (this.method_5968() != null) {
                this.angryAnimationState.method_41324(this.field_6012);
            } else {
                this.angryAnimationState.method_41325();
            }
            return;
        }

        // The bar shows the ratio of method_6032 to method_6063, so for example 110 / 220 gives
        // 0.5.
        this.bossBar.method_5408(this.method_6032() / this.method_6063());
        this.damageFromNearbyWaterPotions();
        class_1309 target = this.method_5968();
        // 784 is 28 squared, so bursts only happen while the target is a living, non-method_7337,
        // non-method_7325 player within 28 blocks.
        if (target instanceof class_1657 player
                && player.method_5805()
                && !player.method_7337()
                && !player.method_7325()
                && this.method_5858(player) <= 784.0) {
            this.tickFartCloudParticles();
        }
    }

    private void tickFartCloudParticles() {
        // The pre-decrement fires a burst on the tick the counter reaches zero.
        if (--this.fartCloudCooldown > 0) {
            return;
        }
        // The reset happens before the world check, so the cooldown restarts even when the world
        // is not a class_3218.
        this.fartCloudCooldown = FART_CLOUD_MIN_COOLDOWN + this.field_5974.method_43048(FART_CLOUD_RANDOM_COOLDOWN);
        if (!(this.method_37908() instanceof class_3218 serverWorld)) {
            return;
        }

        double y = this.method_23318() - 0.2;
        // Four spawn calls each request 8 particles at 0.2 below method_23318(). Each call offsets
        // x and z by (random − 0.5) times method_17681() times 0.9.
        for (int i = 0; i < 4; i++) {
            double x = this.method_23317() + (this.field_5974.method_43058() - 0.5) * this.method_17681() * 0.9;
            double z = this.method_23321() + (this.field_5974.method_43058() - 0.5) * this.method_17681() * 0.9;
            serverWorld.method_14199(FART_CLOUD_PARTICLE, x, y, z, 8, 0.45, 0.18, 0.45, 0.015);
        }
        this.method_5783(class_3417.field_15095, 0.7f, 0.55f + this.field_5974.method_43057() * 0.2f);
    }

    private void damageFromNearbyWaterPotions() {
        // Expired entries are purged before the scan, so the map stays small and a potion older
        // than 100 ticks in the map no longer blocks itself.
        this.cleanupOldWaterPotionHits();
        this.method_37908()
                .method_8390(class_1686.class,
                        this.method_5829().method_1014(WATER_SPLASH_DAMAGE_RADIUS),
                        this::isDamagingWaterPotion)
                .forEach(potion -> {
                    // The hit is recorded before damage is applied, so the same potion fails
                    // isDamagingWaterPotion on the following ticks.
                    this.damagingWaterPotions.put(potion.method_5667(), this.field_6012);
                    class_1297 owner = potion.method_24921();
                    // The damage source is built from the potion and its owner, and method_24921
                    // may give no owner.
                    this.method_5643(this.method_37908().method_48963().method_48815(potion, owner), WATER_SPLASH_DAMAGE);
                });
    }

    private boolean isDamagingWaterPotion(class_1686 potion) {
        // Potions already recorded are rejected before their contents are read.
        if (this.damagingWaterPotions.containsKey(potion.method_5667())) {
            return false;
        }
        // If the item lacks the field_49651 component, class_1844.field_49274 is used as the
        // fallback.
        class_1844 contents = potion.method_7495().method_57825(class_9334.field_49651, class_1844.field_49274);
        return contents.method_57401(class_1847.field_8991) && potion.method_5858(this) <= 16.0;
    }

    private void cleanupOldWaterPotionHits() {
        // For example, a hit stored at age 500 is removed once field_6012 reaches 601, because the
        // check is strictly greater than 100.
        this.damagingWaterPotions.entrySet().removeIf(entry -> this.field_6012 - entry.getValue() > WATER_POTION_MEMORY_TICKS);
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // Attacks on FartCloudEntity are refused. Together with method_5643 below, this makes the
        // two types unable to harm each other through this entity.
        if (target instanceof FartCloudEntity) {
            return false;
        }
        return super.method_6121(target);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Damage is refused when either the method_5529 or the method_5526 entity of the source is
        // a FartCloudEntity.
        if (source.method_5529() instanceof FartCloudEntity || source.method_5526() instanceof FartCloudEntity) {
            return false;
        }
        return super.method_5643(source, amount);
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        // Always returns false, whatever the fall distance.
        return false;
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
        // The unlock runs only when the world is a class_3218, so client-side calls do nothing.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            BossOreUnlockHandler.unlock(serverWorld, BossOreUnlockHandler.OreUnlock.KING_TOOT);
        }
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // Players are added to the bar in method_5837 and removed in method_5742, so the bar
        // membership follows these two callbacks.
        this.bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        this.bossBar.method_14089(player);
    }

    @Override
    public void method_5665(@Nullable class_2561 name) {
        super.method_5665(name);
        // The bar title is reset from method_5476 after every rename, so it keeps up with a custom
        // name.
        this.bossBar.method_5413(this.method_5476());
    }

    @Nullable
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15014;
    }

    @Nullable
    protected class_3414 method_6002() {
        return class_3417.field_14763;
    }

    private boolean isInMeleeRange(class_1309 target) {
        // This is a box-overlap test against the own bounding box grown by 2.4 on each side, not a
        // center-to-center distance.
        return this.method_5829().method_1014(MELEE_REACH).method_994(target.method_5829());
    }

    /**
     * A single goal owns targeting fallback, melee and flight. flightTarget, swooping and the
     * three tick counters persist between method_6268 calls and are reset in method_6269 and
     * method_6270.
     */
    private static class KingTootSwoopGoal extends class_1352 {
        private final KingTootEntity kingToot;
        private class_243 flightTarget;
        private boolean swooping;
        private int attackCooldownTicks;
        private int swoopCooldownTicks;
        private int retargetTicks;

        private KingTootSwoopGoal(KingTootEntity kingToot) {
            this.kingToot = kingToot;
            this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = this.kingToot.method_5968();
            if (!isValidTarget(this.kingToot, target)) {
                target = findTarget(this.kingToot);
                this.kingToot.method_5980(target);
            }
            return target != null;
        }

        /**
         * Unlike method_6264 and method_6268, this check never reselects, so the goal ends as soon
         * as the stored target stops being valid.
         */
        @Override
        public boolean method_6266() {
            return isValidTarget(this.kingToot, this.kingToot.method_5968());
        }

        @Override
        public void method_6269() {
            // Melee can fire on the first tick, while a swoop must wait 35 ticks.
            this.attackCooldownTicks = 0;
            this.swoopCooldownTicks = 35;
            this.retargetTicks = 0;
            this.swooping = false;
        }

        @Override
        public void method_6270() {
            this.flightTarget = null;
            this.swooping = false;
            // When the goal stops, velocity is scaled to a quarter so the entity does not keep its
            // last flight speed.
            this.kingToot.method_18799(this.kingToot.method_18798().method_1021(0.25));
        }

        @Override
        public void method_6268() {
            class_1309 target = this.kingToot.method_5968();
            // The target is reselected mid-goal if it became invalid. The tick is skipped when
            // none is found.
            if (!isValidTarget(this.kingToot, target)) {
                target = findTarget(this.kingToot);
                this.kingToot.method_5980(target);
            }
            if (target == null) {
                return;
            }

            this.kingToot.method_5988().method_6226(target, 30.0f, 30.0f);
            if (this.attackCooldownTicks > 0) {
                this.attackCooldownTicks--;
            }
            if (this.swoopCooldownTicks > 0) {
                this.swoopCooldownTicks--;
            }

            // Melee is checked before flight and does not depend on swooping, with at most one
            // swing per 18 ticks.
            if (this.kingToot.isInMeleeRange(target) && this.attackCooldownTicks <= 0) {
                this.attackCooldownTicks = 18;
                this.kingToot.method_6104(class_1268.field_5808);
                this.kingToot.method_6121(target);
            }

            if (this.swooping) {
                // During a swoop the aim point is refreshed every tick at 45% of the target's
                // height. The swoop ends within 3 blocks (squared 9) or when the 35-tick swoop
                // timer runs out, and then a cooldown of 70 plus method_43048(55) follows.
                this.flightTarget = target.method_19538().method_1031(0.0, target.method_17682() * 0.45, 0.0);
                if (this.kingToot.method_5858(target) < 9.0 || this.swoopCooldownTicks <= 0) {
                    this.swooping = false;
                    this.swoopCooldownTicks = 70 + this.kingToot.field_5974.method_43048(55);
                    this.retargetTicks = 0;
                }
            } else if (this.swoopCooldownTicks <= 0 && this.kingToot.method_5858(target) > 49.0) {
                this.swooping = true;
                this.swoopCooldownTicks = 35;
                this.flightTarget = target.method_19538().method_1031(0.0, target.method_17682() * 0.35, 0.0);
            } else if (--this.retargetTicks <= 0 || this.flightTarget == null || this.kingToot.method_5707(this.flightTarget) < 6.0) {
                this.pickCirclingTarget(target);
            }

            // Swoops blend toward speed 0.74 and circling toward 0.42.
            this.flyTowardFlightTarget(this.swooping ? 0.74 : 0.42);
        }

        private void pickCirclingTarget(class_1309 target) {
            // The angle spans one full turn and the radius runs from 10 to 20. The height is 8 to
            // 14 above the target, and the point is kept for 35 plus method_43048(35) ticks.
            double angle = this.kingToot.field_5974.method_43058() * ((float) Math.PI * 2.0f);
            double radius = 10.0 + this.kingToot.field_5974.method_43058() * 10.0;
            double y = target.method_23318() + 8.0 + this.kingToot.field_5974.method_43058() * 6.0;
            this.flightTarget = new class_243(
                    target.method_23317() + Math.cos(angle) * radius,
                    y,
                    target.method_23321() + Math.sin(angle) * radius
            );
            this.retargetTicks = 35 + this.kingToot.field_5974.method_43048(35);
        }

        private void flyTowardFlightTarget(double speed) {
            if (this.flightTarget == null) {
                return;
            }

            class_243 delta = this.flightTarget.method_1020(this.kingToot.method_19538());
            // This avoids normalizing a near-zero vector when the entity already sits on the
            // target point.
            if (delta.method_1027() < 0.001) {
                return;
            }

            class_243 direction = delta.method_1029();
            class_243 currentVelocity = this.kingToot.method_18798();
            // Only the vertical component is clamped, to ±0.55, so climbs and dives stay limited
            // even at swoop speed.
            class_243 targetVelocity = new class_243(
                    direction.field_1352 * speed,
                    class_3532.method_15350(direction.field_1351 * speed, -0.55, 0.55),
                    direction.field_1350 * speed
            );
            // Each tick keeps 72% of the current velocity and adds 28% of the target. From rest
            // toward 0.42 this gives 0.1176, then 0.2023, and it converges on 0.42.
            class_243 nextVelocity = currentVelocity.method_1021(0.72).method_1019(targetVelocity.method_1021(0.28));
            // The yaw is taken from the blended horizontal motion: atan2(z, x) minus 90 degrees.
            // For example, motion along +z gives atan2(1, 0) = 90, so the yaw is 0.
            float yaw = (float)(Math.toDegrees(Math.atan2(nextVelocity.field_1350, nextVelocity.field_1352)) - 90.0);

            this.kingToot.method_36456(yaw);
            this.kingToot.method_5636(yaw);
            this.kingToot.method_5847(yaw);
            this.kingToot.method_18799(nextVelocity);
            this.kingToot.field_6037 = true;
        }

        /**
         * Players in the box grown by the follow range are filtered by isValidTarget and reduced
         * to the one with the smallest method_5858. The method returns null when none qualifies.
         */
        private static class_1309 findTarget(KingTootEntity kingToot) {
            double followRange = kingToot.method_45325(class_5134.field_23717);
            return kingToot.method_37908()
                    .method_8390(class_1657.class,
                            kingToot.method_5829().method_1014(followRange),
                            player -> isValidTarget(kingToot, player))
                    .stream()
                    .min(Comparator.comparingDouble(kingToot::method_5858))
                    .orElse(null);
        }

        private static boolean isValidTarget(KingTootEntity kingToot, @Nullable class_1309 target) {
            if (!(target instanceof class_1657 player)
                    || !target.method_5805()
                    || player.method_7337()
                    || player.method_7325()) {
                return false;
            }

            double followRange = kingToot.method_45325(class_5134.field_23717);
            // The follow range is squared to match method_5858, so the value 64 from
            // createAttributes allows up to 4096.
            return kingToot.method_5858(target) <= followRange * followRange;
        }
    }
}
