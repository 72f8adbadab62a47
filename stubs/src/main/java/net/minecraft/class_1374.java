package net.minecraft;

import java.util.EnumSet;

/**
 * Stand-in for Minecraft's EscapeDangerGoal (entity/ai/goal/EscapeDangerGoal): a mob hurt in the last 100 ticks, or
 * burning, runs to a spot up to 5 blocks away (away from its attacker when it has one).
 */
public class class_1374 extends class_1352 {
    protected final class_1314 mob;
    protected final double speed;
    private class_243 destination;

    public class_1374(class_1314 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    protected boolean isInDanger() {
        boolean recentlyHurt = mob.getAttacker() != null && mob.field_6012 - mob.getLastAttackedTime() < 100;
        // Powder snow is not a danger here, unlike the game, whose isInDanger also counts a mob
        // that should escape powder snow.
        return recentlyHurt || mob.method_5809();
    }

    @Override
    public boolean method_6264() {
        if (!isInDanger()) {
            return false;
        }
        // The game flees to a random nearby spot and, when burning, first seeks water within 5
        // blocks; this stub heads 5 blocks straight away from the attacker and never seeks water.
        class_1309 attacker = mob.getAttacker();
        if (attacker != null) {
            class_243 away = mob.method_19538().method_1020(attacker.method_19538());
            if (away.method_37268() > 1.0E-4) {
                away = new class_243(away.field_1352, 0.0, away.field_1350).method_1029().method_1021(5.0);
                class_2338 pos = class_2338.method_49638(mob.method_19538().method_1019(away));
                for (int dy = 0; dy <= 4; dy++) {
                    for (int sign : new int[] {1, -1}) {
                        class_2338 candidate = pos.method_10069(0, dy * sign, 0);
                        if (class_1394.canStandAt(mob.method_37908(), candidate)) {
                            destination = class_243.method_24955(candidate);
                            return true;
                        }
                    }
                }
            }
        }
        destination = class_1394.findDestination(mob, 5, 4);
        return destination != null;
    }

    @Override
    public void method_6269() {
        mob.method_5942().method_6337(destination.field_1352, destination.field_1351, destination.field_1350, speed);
    }

    @Override
    public boolean method_6266() {
        return !mob.method_5942().method_6357();
    }

    @Override
    public void method_6270() {
        mob.method_5942().method_6340();
    }
}
