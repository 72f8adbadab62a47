package net.minecraft;

/**
 * Stand-in for Minecraft's EntityNavigation (entity/ai/pathing/EntityNavigation): keeps a target point and, each
 * tick, sends the mob's move control straight toward it (no path finding). It goes idle when the mob arrives
 * (within half its width plus 0.5 horizontally and 1.5 vertically), when stop() is called, or after 60 ticks
 * without getting closer.
 */
public class class_1408 {
    private static final int MAX_TICKS_WITHOUT_PROGRESS = 60;

    protected final class_1308 entity;
    protected final class_1937 world;
    private class_243 target;
    private double speed;
    private double closest;
    private int ticksWithoutProgress;

    public class_1408(class_1308 entity, class_1937 world) {
        this.entity = entity;
        this.world = world;
    }

    public boolean method_6337(double x, double y, double z, double speed) { // startMovingTo
        if (world != null && !world.field_9236) {
            world.record("navigate " + entity.describe() + " to " + class_1937.xyz(x, y, z) + " speed " + speed);
        }
        this.target = new class_243(x, y, z);
        this.speed = speed;
        this.closest = Double.MAX_VALUE;
        this.ticksWithoutProgress = 0;
        return true;
    }

    public boolean startMovingTo(class_1297 entity, double speed) {
        return method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
    }

    public void method_6340() { // stop
        this.target = null;
    }

    public boolean method_6357() { // isIdle
        return target == null;
    }

    public boolean isFollowingPath() {
        return target != null;
    }

    public class_243 getTargetPos() {
        return target;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void tick() {
        if (target == null) {
            return;
        }
        double dx = target.field_1352 - entity.method_23317();
        double dy = target.field_1351 - entity.method_23318();
        double dz = target.field_1350 - entity.method_23321();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        double reach = entity.method_17681() / 2.0 + 0.5;
        if (horizontal <= reach && Math.abs(dy) < 1.5) {
            method_6340();
            return;
        }
        double distance = Math.sqrt(horizontal * horizontal + dy * dy);
        if (distance < closest - 0.01) {
            closest = distance;
            ticksWithoutProgress = 0;
        } else if (++ticksWithoutProgress > MAX_TICKS_WITHOUT_PROGRESS) {
            method_6340();
            return;
        }
        entity.method_5962().method_6239(target.field_1352, target.field_1351, target.field_1350, speed);
    }
}
