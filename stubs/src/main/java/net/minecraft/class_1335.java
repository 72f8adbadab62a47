package net.minecraft;

/**
 * Stand-in for Minecraft's MoveControl (entity/ai/control/MoveControl): walks a mob toward the point given by
 * moveTo. Each tick after a moveTo it turns the body toward the point (at most 90 degrees) and sets the forward
 * input to speed times the movement speed attribute; the mob's travel turns that into motion. A moveTo lasts one
 * tick (navigation repeats it). A mob facing a one-block step jumps.
 */
public class class_1335 {
    protected final class_1308 entity;
    protected double targetX;
    protected double targetY;
    protected double targetZ;
    protected double speed;
    protected boolean moving;

    public class_1335(class_1308 entity) {
        this.entity = entity;
    }

    public void method_6239(double x, double y, double z, double speed) { // moveTo
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
        this.moving = true;
    }

    public boolean isMoving() {
        return moving;
    }

    public double getTargetX() {
        return targetX;
    }

    public double getTargetY() {
        return targetY;
    }

    public double getTargetZ() {
        return targetZ;
    }

    public double getSpeed() {
        return speed;
    }

    public void tick() {
        entity.setJumping(false);
        if (!moving) {
            entity.forwardSpeed = 0.0F;
            return;
        }
        moving = false;
        double dx = targetX - entity.method_23317();
        double dz = targetZ - entity.method_23321();
        if (dx * dx + dz * dz < 2.5E-7) {
            entity.forwardSpeed = 0.0F;
            return;
        }
        float yaw = class_1333.changeAngle(entity.method_36454(), (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0), 90.0F);
        entity.method_36456(yaw);
        entity.method_5636(yaw);
        class_1324 movementSpeed = entity.method_5996(class_5134.field_23719);
        float walk = (float) (speed * (movementSpeed == null ? 0.1 : movementSpeed.getValue()));
        entity.setMovementSpeed(walk);
        entity.forwardSpeed = walk;
        if (entity.method_24828() && facesStep(dx, dz)) {
            entity.setJumping(true);
        }
    }

    /** A solid block just ahead at foot level with room above it. */
    private boolean facesStep(double dx, double dz) {
        double length = Math.sqrt(dx * dx + dz * dz);
        double reach = entity.method_17681() / 2.0 + 0.3;
        class_2338 ahead = class_2338.method_49637(entity.method_23317() + dx / length * reach, entity.method_23318() + 0.5,
                entity.method_23321() + dz / length * reach);
        class_1937 world = entity.method_37908();
        return !world.method_8320(ahead).method_26215() && world.method_8320(ahead.method_10084()).method_26215()
                && targetY > entity.method_23318() - 0.5;
    }
}
