package com.github.taltanex.clumpyfart.entity.entities;

import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.item.entity.PoopItemEntity;
import com.github.taltanex.clumpyfart.world.ore.BossOreUnlockHandler;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.class_1259;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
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

import org.jetbrains.annotations.Nullable;

/**
 * Poop boss summoned by lighting a poop pile on a 3x3 poop base (see PoopPileBlock). It stomps toward the nearest
 * valid player, crushes targets in reach and lobs poop at targets that keep their distance. Thrown poop never
 * hurts it.
 */
public class PoopsterEntity extends class_1588 {
    private static final double MELEE_REACH = 1.5D;
    /**
     * Poop is thrown only at targets beyond 6 blocks and within 24 (36 and 576 squared).
     */
    private static final double MIN_THROW_DISTANCE_SQUARED = 36.0D;
    private static final double MAX_THROW_DISTANCE_SQUARED = 576.0D;
    /**
     * The cooldown between throws is 40 + [0, 40), so 40 to 79 ticks.
     */
    private static final int THROW_MIN_COOLDOWN = 40;
    private static final int THROW_RANDOM_COOLDOWN = 40;
    private static final float THROW_SPEED = 1.3F;
    private static final float THROW_DIVERGENCE = 4.0F;

    public final class_7094 idleAnimationState = new class_7094();

    private final class_3213 bossBar = new class_3213(
            class_2561.method_43471("entity.clumpyfart.poopster"),
            class_1259.class_1260.field_5782,
            class_1259.class_1261.field_5795
    );

    public PoopsterEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 80;
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(1, new PoopsterStompGoal(this));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 180.0D)
                .method_26868(class_5134.field_23719, 0.28D)
                .method_26868(class_5134.field_23721, 8.0D)
                .method_26868(class_5134.field_23717, 40.0D)
                .method_26868(class_5134.field_23724, 4.0D)
                .method_26868(class_5134.field_23718, 1.0D);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // When field_9236 is set, only the animation state advances.
        if (this.method_37908().field_9236) {
            this.idleAnimationState.method_41324(this.field_6012);
            return;
        }

        // Ratio of method_6032 to method_6063, for example 90 of 180 gives 0.5.
        this.bossBar.method_5408(this.method_6032() / this.method_6063());
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
        // The ore unlock runs once the parent death handling has finished, and only on a server world.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            BossOreUnlockHandler.unlock(serverWorld, BossOreUnlockHandler.OreUnlock.POOPSTER);
        }
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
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
        // Keeps the boss bar title in step with the entity's displayed name after a rename.
        this.bossBar.method_5413(this.method_5476());
    }

    @Nullable
    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15014;
    }

    @Nullable
    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14763;
    }

    private boolean isInMeleeRange(class_1309 target) {
        // Reach is measured box to box, so the wide body reaches as far as its edges.
        return this.method_5829().method_1014(MELEE_REACH).method_994(target.method_5829());
    }

    /**
     * Spawns a poop from the poopster, aimed at the target's middle with a little lift for the arc.
     */
    private void throwPoopAt(class_1309 target) {
        PoopItemEntity poop = new PoopItemEntity(this.method_37908(), this);
        poop.method_16940(new class_1799(ItemInit.POOP));

        double deltaX = target.method_23317() - this.method_23317();
        double deltaZ = target.method_23321() - this.method_23321();
        double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
        double deltaY = target.method_23323(0.5D) - poop.method_23318() + horizontalDistance * 0.2D;
        // method_24919 reads yaw 0 as +Z and positive pitch as downward.
        float yaw = (float) Math.toDegrees(Math.atan2(-deltaX, deltaZ));
        float pitch = (float) -Math.toDegrees(Math.atan2(deltaY, horizontalDistance));
        poop.method_24919(this, pitch, yaw, 0.0F, THROW_SPEED, THROW_DIVERGENCE);

        this.method_37908().method_8649(poop);
        this.method_5783(class_3417.field_14873, 1.0F, 0.4F + this.field_5974.method_43057() * 0.2F);
    }

    private static class PoopsterStompGoal extends class_1352 {
        private final PoopsterEntity poopster;
        private int attackCooldownTicks;
        private int throwCooldownTicks;

        private PoopsterStompGoal(PoopsterEntity poopster) {
            this.poopster = poopster;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = this.poopster.method_5968();
            // An invalid target is replaced by the nearest valid player, which may be null.
            if (!isValidTarget(this.poopster, target)) {
                target = findTarget(this.poopster);
                this.poopster.method_5980(target);
            }
            return target != null;
        }

        @Override
        public boolean method_6266() {
            return isValidTarget(this.poopster, this.poopster.method_5968());
        }

        @Override
        public void method_6269() {
            this.attackCooldownTicks = 0;
            // The first throw waits a full cooldown, so a fresh fight starts on foot.
            this.throwCooldownTicks = THROW_MIN_COOLDOWN + this.poopster.field_5974.method_43048(THROW_RANDOM_COOLDOWN);
        }

        @Override
        public void method_6270() {
            class_243 velocity = this.poopster.method_18798();
            // X and Z are zeroed so it stops where it is; Y is kept so it still falls.
            this.poopster.method_18800(0.0D, velocity.field_1351, 0.0D);
        }

        @Override
        public void method_6268() {
            class_1309 target = this.poopster.method_5968();
            if (!isValidTarget(this.poopster, target)) {
                target = findTarget(this.poopster);
                this.poopster.method_5980(target);
            }
            if (target == null) {
                return;
            }

            this.poopster.method_5988().method_6226(target, 30.0F, 30.0F);
            if (this.attackCooldownTicks > 0) {
                this.attackCooldownTicks--;
            }
            if (this.throwCooldownTicks > 0) {
                this.throwCooldownTicks--;
            }

            if (this.poopster.isInMeleeRange(target)) {
                // At most one crushing hit every 20 ticks; it stands still while in reach.
                if (this.attackCooldownTicks <= 0) {
                    this.attackCooldownTicks = 20;
                    this.poopster.method_6104(class_1268.field_5808);
                    this.poopster.method_6121(target);
                }
                this.method_6270();
                return;
            }

            double distanceSquared = this.poopster.method_5858(target);
            if (this.throwCooldownTicks <= 0 && distanceSquared > MIN_THROW_DISTANCE_SQUARED && distanceSquared <= MAX_THROW_DISTANCE_SQUARED) {
                this.throwCooldownTicks = THROW_MIN_COOLDOWN + this.poopster.field_5974.method_43048(THROW_RANDOM_COOLDOWN);
                this.poopster.throwPoopAt(target);
            }

            this.stompToward(target);
        }

        // Walks straight at the target on the ground, turning at most 12 degrees per tick
        private void stompToward(class_1309 target) {
            double speed = this.poopster.method_45325(class_5134.field_23719);
            double deltaX = target.method_23317() - this.poopster.method_23317();
            double deltaZ = target.method_23321() - this.poopster.method_23321();
            double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
            if (horizontalDistance < 0.001D) {
                return;
            }

            float yaw = (float) (Math.toDegrees(Math.atan2(deltaZ, deltaX)) - 90.0D);
            float yawDelta = class_3532.method_15393(yaw - this.poopster.method_36454());
            float nextYaw = this.poopster.method_36454() + class_3532.method_15363(yawDelta, -12.0F, 12.0F);

            this.poopster.method_36456(nextYaw);
            this.poopster.method_5636(nextYaw);
            this.poopster.method_5847(nextYaw);
            // Horizontal velocity is replaced each call; vertical velocity is kept, so gravity still applies.
            this.poopster.method_18800(deltaX / horizontalDistance * speed, this.poopster.method_18798().field_1351, deltaZ / horizontalDistance * speed);
            this.poopster.field_6037 = true;
        }

        private static class_1309 findTarget(PoopsterEntity poopster) {
            double followRange = poopster.method_45325(class_5134.field_23717);
            return poopster.method_37908()
                    .method_8390(class_1657.class, poopster.method_5829().method_1014(followRange), player -> isValidTarget(poopster, player))
                    .stream()
                    .min(Comparator.comparingDouble(poopster::method_5858))
                    .orElse(null);
        }

        private static boolean isValidTarget(PoopsterEntity poopster, @Nullable class_1309 target) {
            // A null target fails the instanceof check, so null is never valid.
            if (!(target instanceof class_1657 player) || !target.method_5805() || player.method_7337() || player.method_7325()) {
                return false;
            }
            double followRange = poopster.method_45325(class_5134.field_23717);
            return poopster.method_5858(target) <= followRange * followRange;
        }
    }
}
