package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

/**
 * Stand-in for Minecraft's ActiveTargetGoal (entity/ai/goal/ActiveTargetGoal): now and then (1 in 10 ticks unless
 * given) the mob targets the nearest living entity of a class within its follow range (alive, not itself, no
 * creative or spectator player, passing the predicate), and keeps it while it stays valid.
 */
public class class_1400<T extends class_1309> extends class_1352 {
    protected final class_1308 mob;
    protected final Class<T> targetClass;
    protected final int reciprocalChance;
    protected final boolean checkVisibility;
    protected final Predicate<class_1309> predicate;
    protected class_1309 targetEntity;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this(mob, targetClass, 10, checkVisibility, false, null);
    }

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility, Predicate<class_1309> predicate) {
        this(mob, targetClass, 10, checkVisibility, false, predicate);
    }

    /**
     * checkCanNavigate is dropped and checkVisibility is stored but never read, so a target needs
     * neither line of sight nor a reachable path, unlike the game, where these flags limit which
     * targets count.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> predicate) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.reciprocalChance = reciprocalChance;
        this.checkVisibility = checkVisibility;
        this.predicate = predicate;
        method_6265(EnumSet.of(class_4134.TARGET));
    }

    static double followRange(class_1308 mob) {
        class_1324 range = mob.method_5996(class_5134.field_23717);
        return range == null ? 16.0 : range.getValue();
    }

    static boolean isValidTarget(class_1308 mob, class_1309 target) {
        if (target == null || target == mob || !target.method_5805() || target.method_7325() || target.method_37908() != mob.method_37908()) {
            return false;
        }
        if (target instanceof class_1657 player && player.method_7337()) {
            return false;
        }
        double range = followRange(mob);
        return mob.method_5858(target) <= range * range;
    }

    @Override
    public boolean method_6264() {
        if (reciprocalChance > 0 && mob.method_59922().method_43048(reciprocalChance) != 0) {
            return false;
        }
        double range = followRange(mob);
        targetEntity = null;
        double best = Double.MAX_VALUE;
        for (T candidate : mob.method_37908().method_8390(targetClass, mob.method_5829().method_1009(range, 4.0, range),
                e -> isValidTarget(mob, e) && (predicate == null || predicate.test(e)))) {
            double d = mob.method_5858(candidate);
            if (d < best) {
                best = d;
                targetEntity = candidate;
            }
        }
        return targetEntity != null;
    }

    @Override
    public void method_6269() {
        mob.method_5980(targetEntity);
    }

    @Override
    public boolean method_6266() {
        class_1309 target = mob.method_5968();
        return target != null && isValidTarget(mob, target) && (predicate == null || predicate.test(target));
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
        targetEntity = null;
    }
}
