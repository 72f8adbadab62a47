package net.minecraft;

import java.util.EnumSet;

/**
 * Stand-in for Minecraft's WanderAroundFarGoal (entity/ai/goal/WanderAroundFarGoal): now and then (1 in 120 ticks)
 * an idle mob picks a spot it can stand on up to 10 blocks away (up to 7 up or down) and walks there.
 */
public class class_1394 extends class_1352 {
    protected final class_1314 mob;
    protected final double speed;
    protected final int chance;
    private class_243 destination;

    public class_1394(class_1314 mob, double speed) {
        this(mob, speed, 120);
    }

    public class_1394(class_1314 mob, double speed, int chance) {
        this.mob = mob;
        this.speed = speed;
        this.chance = chance;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (mob.method_5782() || mob.method_59922().method_43048(chance) != 0) {
            return false;
        }
        destination = findDestination(mob, 10, 7);
        return destination != null;
    }

    @Override
    public boolean method_6266() {
        return !mob.method_5942().method_6357() && !mob.method_5782();
    }

    @Override
    public void method_6269() {
        mob.method_5942().method_6337(destination.field_1352, destination.field_1351, destination.field_1350, speed);
    }

    @Override
    public void method_6270() {
        mob.method_5942().method_6340();
    }

    /** A random standable spot near the mob (ten tries), or null. */
    static class_243 findDestination(class_1308 mob, int horizontal, int vertical) {
        // Ten random columns are probed for a non-air block under two air blocks, up before down
        // at each height, unlike the game, which picks wander targets with its path-aware random
        // targeting.
        class_5819 random = mob.method_59922();
        class_2338 origin = mob.method_24515();
        for (int attempt = 0; attempt < 10; attempt++) {
            int x = origin.method_10263() + random.method_39332(-horizontal, horizontal);
            int z = origin.method_10260() + random.method_39332(-horizontal, horizontal);
            for (int dy = 0; dy <= vertical; dy++) {
                for (int sign : new int[] {1, -1}) {
                    class_2338 pos = new class_2338(x, origin.method_10264() + dy * sign, z);
                    if (canStandAt(mob.method_37908(), pos)) {
                        return class_243.method_24955(pos);
                    }
                }
            }
        }
        return null;
    }

    static boolean canStandAt(class_1937 world, class_2338 pos) {
        return !world.method_8320(pos.method_10074()).method_26215() && world.method_8320(pos).method_26215()
                && world.method_8320(pos.method_10084()).method_26215();
    }
}
