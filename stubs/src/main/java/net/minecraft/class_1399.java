package net.minecraft;

import java.util.EnumSet;

/**
 * Stand-in for Minecraft's RevengeGoal (entity/ai/goal/RevengeGoal): after each new hit the mob targets its
 * attacker (unless it is a type listed as exempt, a creative or spectator player), for as long as the attacker is
 * alive and within the follow range.
 */
public class class_1399 extends class_1352 {
    private final class_1314 mob;
    private final Class<?>[] noRevengeTypes;
    private int lastHandledAttackTime = Integer.MIN_VALUE;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        this.mob = mob;
        this.noRevengeTypes = noRevengeTypes;
        method_6265(EnumSet.of(class_4134.TARGET));
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = mob.getAttacker();
        if (attacker == null || mob.getLastAttackedTime() == lastHandledAttackTime) {
            return false;
        }
        for (Class<?> type : noRevengeTypes) {
            if (type.isInstance(attacker)) {
                return false;
            }
        }
        return class_1400.isValidTarget(mob, attacker);
    }

    @Override
    public void method_6269() {
        mob.method_5980(mob.getAttacker());
        lastHandledAttackTime = mob.getLastAttackedTime();
    }

    @Override
    public boolean method_6266() {
        class_1309 target = mob.method_5968();
        return target != null && class_1400.isValidTarget(mob, target);
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
    }
}
