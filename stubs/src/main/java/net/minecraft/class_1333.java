package net.minecraft;

/**
 * Stand-in for Minecraft's LookControl (entity/ai/control/LookControl): turns a mob's head (yaw) and pitch toward
 * a point, by at most the given degrees per tick. A lookAt lasts two ticks; without one the head follows the body.
 */
public class class_1333 {
    protected final class_1308 entity;
    protected float maxYawChange;
    protected float maxPitchChange;
    protected double x;
    protected double y;
    protected double z;
    protected int lookAtTimer;

    public class_1333(class_1308 entity) {
        this.entity = entity;
    }

    public void method_6226(class_1297 target, float maxYawChange, float maxPitchChange) { // lookAt
        double eyeY = target instanceof class_1309 ? target.method_23320() : target.method_23323(0.5);
        lookAt(target.method_23317(), eyeY, target.method_23321(), maxYawChange, maxPitchChange);
    }

    public void lookAt(double x, double y, double z) {
        lookAt(x, y, z, 10.0F, 40.0F);
    }

    public void lookAt(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.maxYawChange = maxYawChange;
        this.maxPitchChange = maxPitchChange;
        this.lookAtTimer = 2;
    }

    public boolean isLookingAtSpecificPosition() {
        return lookAtTimer > 0;
    }

    public double getLookX() {
        return x;
    }

    public double getLookY() {
        return y;
    }

    public double getLookZ() {
        return z;
    }

    public void tick() {
        if (lookAtTimer > 0) {
            lookAtTimer--;
            double dx = x - entity.method_23317();
            double dy = y - entity.method_23320();
            double dz = z - entity.method_23321();
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            if (Math.abs(dx) > 1.0E-5 || Math.abs(dz) > 1.0E-5) {
                float targetYaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
                entity.method_5847(changeAngle(entity.getHeadYaw(), targetYaw, maxYawChange));
            }
            if (horizontal > 1.0E-5 || Math.abs(dy) > 1.0E-5) {
                float targetPitch = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
                entity.method_36457(changeAngle(entity.method_36455(), targetPitch, maxPitchChange));
            }
        } else {
            entity.method_5847(changeAngle(entity.getHeadYaw(), entity.getBodyYaw(), 10.0F));
        }
    }

    /** Moves an angle toward a target angle by at most maxChange degrees, the short way round. */
    public static float changeAngle(float from, float to, float maxChange) {
        float delta = class_3532.method_15393(to - from);
        return from + class_3532.method_15363(delta, -maxChange, maxChange);
    }
}
