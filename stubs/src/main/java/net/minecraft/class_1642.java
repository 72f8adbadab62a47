package net.minecraft;

import java.util.EnumSet;

/**
 * Stand-in for Minecraft's ZombieEntity (entity/mob/ZombieEntity): a monster with the game's zombie attributes that
 * targets the nearest player, walks at it and hits it (no daylight burning); what `/summon minecraft:zombie` makes.
 */
public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected class_5132 createFallbackAttributes() {
        return createHostileAttributes().method_26868(class_5134.field_23717, 35.0).method_26868(class_5134.field_23719, 0.23)
                .method_26868(class_5134.field_23721, 3.0).method_26868(class_5134.field_23724, 2.0).method_26866();
    }

    @Override
    protected void method_5959() { // initGoals
        field_6201.method_6277(2, new AttackGoal(this));
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    /**
     * Stand-in for ZombieAttackGoal (a MeleeAttackGoal): while the zombie has a live target it walks at it, and hits
     * it when their boxes come within reach, at most once every 20 ticks.
     */
    static class AttackGoal extends class_1352 {
        private final class_1642 zombie;
        private int cooldown;
        private int repath;

        AttackGoal(class_1642 zombie) {
            this.zombie = zombie;
            method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = zombie.method_5968();
            return target != null && target.method_5805();
        }

        @Override
        public boolean shouldRunEveryTick() {
            return true;
        }

        @Override
        public void method_6269() {
            cooldown = 0;
            repath = 0;
        }

        @Override
        public void method_6270() {
            zombie.method_5942().method_6340();
        }

        @Override
        public void method_6268() {
            class_1309 target = zombie.method_5968();
            if (target == null) {
                return;
            }
            zombie.method_5988().method_6226(target, 30.0F, 30.0F);
            if (--repath <= 0) {
                repath = 4 + zombie.method_59922().method_43048(7);
                zombie.method_5942().startMovingTo(target, 1.0);
            }
            if (cooldown > 0) {
                cooldown--;
            }
            if (cooldown <= 0 && zombie.method_5829().method_1009(0.83, 0.0, 0.83).method_994(target.method_5829())) {
                cooldown = 20;
                zombie.method_6104(class_1268.field_5808);
                zombie.method_6121(target);
            }
        }
    }
}
