package net.minecraft;

/** Stand-in for Minecraft's Explosion (world/explosion/Explosion): where it went off, how strong, who caused it. */
public class class_1927 {
    private final class_1937 world;
    private final class_1297 entity;
    private final double x;
    private final double y;
    private final double z;
    private final float power;
    private final boolean createFire;

    public class_1927(class_1937 world, class_1297 entity, double x, double y, double z, float power, boolean createFire) {
        this.world = world;
        this.entity = entity;
        this.x = x;
        this.y = y;
        this.z = z;
        this.power = power;
        this.createFire = createFire;
    }

    public float getPower() {
        return power;
    }

    public class_1297 getEntity() {
        return entity;
    }

    /** Damages and pushes the living entities within twice the power, nearer ones more. */
    public void affectEntities() {
        double radius = power * 2.0;
        class_238 box = new class_238(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
        for (class_1297 target : world.method_8333(null, box, e -> true)) {
            double distance = Math.sqrt(target.method_5649(x, y, z)) / radius;
            if (distance > 1.0) {
                continue;
            }
            double exposure = 1.0 - distance;
            float damage = (float) ((exposure * exposure + exposure) / 2.0 * 7.0 * radius + 1.0);
            target.method_5643(world.method_48963().explosion(entity, entity), damage);
            class_243 push = target.method_19538().method_1020(new class_243(x, y, z)).method_1029().method_1021(exposure);
            target.method_18799(target.method_18798().method_1019(push));
        }
    }

    @Override
    public String toString() {
        return "explosion at " + x + " " + y + " " + z + " power " + power + (createFire ? " fire" : "");
    }
}
