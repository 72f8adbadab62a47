package net.minecraft;

import java.util.EnumSet;

/**
 * Stand-in for Minecraft's LookAtEntityGoal (entity/ai/goal/LookAtEntityGoal): with a small chance each tick (2%
 * unless given) the mob picks the nearest entity of a class within range and looks at it for 40 to 79 ticks.
 */
public class class_1361 extends class_1352 {
    protected final class_1308 mob;
    protected final Class<? extends class_1309> targetType;
    protected final float range;
    protected final float chance;
    protected class_1297 target;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this(mob, targetType, range, 0.02F);
    }

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range, float chance) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        this.chance = chance;
        method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (mob.method_59922().method_43057() >= chance) {
            return false;
        }
        if (mob.method_5968() != null) {
            target = mob.method_5968();
        } else {
            target = null;
            double best = Double.MAX_VALUE;
            for (class_1309 candidate : mob.method_37908().method_8390(targetType, mob.method_5829().method_1009(range, 3.0, range),
                    e -> e != mob && e.method_5805() && !e.method_7325())) {
                double d = mob.method_5858(candidate);
                if (d <= range * range && d < best) {
                    best = d;
                    target = candidate;
                }
            }
        }
        return target != null;
    }

    @Override
    public boolean method_6266() {
        return target != null && target.method_5805() && mob.method_5858(target) <= range * range && lookTime > 0;
    }

    @Override
    public void method_6269() {
        // Keeps the raw 40 to 79 here, unlike the game, which passes it through getTickCount;
        // since this goal does not run every tick, the game halves it rounding up, so 40 becomes
        // 20.
        lookTime = 40 + mob.method_59922().method_43048(40);
    }

    @Override
    public void method_6270() {
        target = null;
    }

    @Override
    public void method_6268() {
        if (target != null && target.method_5805()) {
            mob.method_5988().method_6226(target, 10.0F, 40.0F);
            lookTime--;
        }
    }
}
