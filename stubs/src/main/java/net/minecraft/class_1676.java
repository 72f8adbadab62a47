package net.minecraft;

import java.util.UUID;

/**
 * Stand-in for Minecraft's ProjectileEntity (entity/projectile/ProjectileEntity): something shot or thrown, with an
 * owner. flyAndCollide (used by thrown projectiles each tick) finds what the projectile meets between its position
 * and its position plus its velocity - the first block, or before it the nearest entity it can hit (living or
 * collidable, never itself, and not its owner until it has left the owner's box) - and calls onCollision, which
 * dispatches to onEntityHit or onBlockHit; then it moves, slows and falls.
 */
public abstract class class_1676 extends class_1297 implements class_8046 {
    private UUID ownerUuid;
    private class_1297 owner;
    private boolean leftOwner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void setOwner(class_1297 owner) {
        this.owner = owner;
        this.ownerUuid = owner == null ? null : owner.method_5667();
    }

    @Override
    public class_1297 method_24921() { // getOwner
        if (owner != null && !owner.method_31481()) {
            return owner;
        }
        if (ownerUuid != null && method_37908() instanceof class_3218 world) {
            owner = world.method_14190(ownerUuid);
            return owner;
        }
        return null;
    }

    public boolean hasLeftOwner() {
        return leftOwner;
    }

    /** Shoots from the shooter's angles (degrees) at the given speed, adding the shooter's own motion (not its fall while on the ground). */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) { // setVelocity
        double p = Math.toRadians(pitch);
        double y = Math.toRadians(yaw);
        double x = -Math.sin(y) * Math.cos(p);
        double up = -Math.sin(Math.toRadians(pitch + roll));
        double z = Math.cos(y) * Math.cos(p);
        setVelocity(x, up, z, speed, divergence);
        class_243 shooterVelocity = shooter.method_18798();
        method_18799(method_18798().method_1031(shooterVelocity.field_1352, shooter.method_24828() ? 0.0 : shooterVelocity.field_1351, shooterVelocity.field_1350));
    }

    /** Aims along (x, y, z) at the speed, spread by a little randomness (0.0075 times divergence). */
    public void setVelocity(double x, double y, double z, float speed, float divergence) {
        class_243 direction = new class_243(x, y, z).method_1029();
        class_5819 random = method_59922();
        direction = direction.method_1031(random.nextGaussian() * 0.0075 * divergence, random.nextGaussian() * 0.0075 * divergence,
                random.nextGaussian() * 0.0075 * divergence);
        class_243 velocity = direction.method_1021(speed);
        method_18799(velocity);
        updateRotation();
    }

    protected void updateRotation() {
        class_243 v = method_18798();
        double horizontal = v.method_37267();
        if (v.method_1027() > 1.0E-7) {
            method_36456((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
            method_36457((float) Math.toDegrees(Math.atan2(v.field_1351, horizontal)));
        }
    }

    @Override
    public void method_5773() {
        if (!leftOwner) {
            class_1297 shooter = method_24921();
            leftOwner = shooter == null || !shooter.method_5829().method_1014(0.5).method_994(method_5829());
        }
        super.method_5773();
    }

    /** Whether the projectile may hit this entity. */
    protected boolean canHit(class_1297 entity) {
        if (entity == this || entity.method_7325() || !entity.method_5805()) {
            return false;
        }
        if (!(entity instanceof class_1309) && !entity.isCollidable()) {
            return false;
        }
        class_1297 shooter = method_24921();
        return shooter == null || leftOwner || entity != shooter;
    }

    /** One tick of flight: collide, then move by the velocity, slow by the drag (0.8 in water) and fall by the gravity. */
    protected void flyAndCollide(double gravity, double drag) {
        class_243 from = method_19538();
        class_243 velocity = method_18798();
        class_243 to = from.method_1019(velocity);
        class_239 hit = method_37908().method_17742(new class_3959(from, to, class_3959.class_3960.COLLIDER, class_3959.class_242.field_1348, this));
        if (hit.method_17783() != class_239.class_240.field_1333) {
            to = hit.method_17784();
        }
        class_3966 entityHit = findEntityHit(from, to, velocity);
        if (entityHit != null) {
            hit = entityHit;
        }
        if (hit.method_17783() != class_239.class_240.field_1333) {
            method_7488(hit);
        }
        if (method_31481()) {
            return;
        }
        class_243 next = from.method_1019(velocity);
        setPosition(next.field_1352, next.field_1351, next.field_1350);
        double slow = method_5799() ? 0.8 : drag;
        class_243 slowed = velocity.method_1021(slow);
        method_18800(slowed.field_1352, slowed.field_1351 - (hasNoGravity() ? 0.0 : gravity), slowed.field_1350);
        updateRotation();
    }

    private class_3966 findEntityHit(class_243 from, class_243 to, class_243 velocity) {
        class_238 box = method_5829();
        class_238 swept = new class_238(Math.min(box.field_1323, box.field_1323 + velocity.field_1352), Math.min(box.field_1322, box.field_1322 + velocity.field_1351),
                Math.min(box.field_1321, box.field_1321 + velocity.field_1350), Math.max(box.field_1320, box.field_1320 + velocity.field_1352),
                Math.max(box.field_1325, box.field_1325 + velocity.field_1351), Math.max(box.field_1324, box.field_1324 + velocity.field_1350)).method_1014(1.0);
        class_1297 nearest = null;
        double nearestT = Double.MAX_VALUE;
        for (class_1297 entity : method_37908().method_8333(this, swept, this::canHit)) {
            double t = segmentHitsBox(entity.method_5829().method_1014(0.3), from, to);
            if (t >= 0.0 && t < nearestT) {
                nearestT = t;
                nearest = entity;
            }
        }
        if (nearest == null) {
            return null;
        }
        return new class_3966(nearest, from.method_1019(to.method_1020(from).method_1021(nearestT)));
    }

    /** Where (0 to 1 along from-to) the segment enters the box; 0 if it starts inside; -1 if it misses. */
    static double segmentHitsBox(class_238 box, class_243 from, class_243 to) {
        double[] start = {from.field_1352, from.field_1351, from.field_1350};
        double[] delta = {to.field_1352 - from.field_1352, to.field_1351 - from.field_1351, to.field_1350 - from.field_1350};
        double[] min = {box.field_1323, box.field_1322, box.field_1321};
        double[] max = {box.field_1320, box.field_1325, box.field_1324};
        double enter = 0.0;
        double exit = 1.0;
        for (int axis = 0; axis < 3; axis++) {
            if (Math.abs(delta[axis]) < 1.0E-9) {
                if (start[axis] < min[axis] || start[axis] > max[axis]) {
                    return -1.0;
                }
                continue;
            }
            double t1 = (min[axis] - start[axis]) / delta[axis];
            double t2 = (max[axis] - start[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
            if (enter > exit) {
                return -1.0;
            }
        }
        return enter;
    }

    protected void method_7488(class_239 hitResult) { // onCollision
        if (hitResult.method_17783() == class_239.class_240.field_1331) {
            method_7454((class_3966) hitResult);
        } else if (hitResult.method_17783() == class_239.class_240.field_1332) {
            onBlockHit((class_3965) hitResult);
        }
    }

    protected void method_7454(class_3966 entityHitResult) { // onEntityHit
    }

    protected void onBlockHit(class_3965 blockHitResult) {
    }

    @Override
    public void method_5652(class_2487 nbt) {
        if (ownerUuid != null) {
            nbt.method_25927("Owner", ownerUuid);
        }
        nbt.method_10556("LeftOwner", leftOwner);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        if (nbt.method_25928("Owner")) {
            ownerUuid = nbt.method_25926("Owner");
            owner = null;
        }
        leftOwner = nbt.method_10577("LeftOwner");
    }
}
