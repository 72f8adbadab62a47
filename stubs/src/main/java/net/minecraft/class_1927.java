package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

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

    /** Damages and pushes the entities within twice the power other than its own entity, nearer ones more. */
    public void affectEntities() {
        double radius = power * 2.0;
        class_238 box = new class_238(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
        for (class_1297 target : world.method_8333(entity, box, e -> true)) {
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

    /**
     * Breaks the blocks the blast reaches, as the game decides it: rays from the centre to each point of a
     * 16x16x16 cube's surface start with 0.7 to 1.3 times the power and lose strength with each 0.3 step and with
     * the blast resistance of each block they cross; a block breaks where a ray still has strength. Each drops
     * its loot with the explosion's radius (so part of it is lost), and its break is recorded.
     */
    public void destroyBlocks() {
        Set<class_2338> reached = new LinkedHashSet<>();
        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                for (int k = 0; k < 16; k++) {
                    if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15) {
                        continue;
                    }
                    class_243 step = new class_243(i / 7.5 - 1.0, j / 7.5 - 1.0, k / 7.5 - 1.0).method_1029().method_1021(0.3);
                    class_243 at = new class_243(x, y, z);
                    for (float strength = power * (0.7F + world.field_9229.method_43057() * 0.6F); strength > 0.0F; strength -= 0.225F) {
                        class_2338 pos = class_2338.method_49637(at.field_1352, at.field_1351, at.field_1350);
                        class_2680 state = world.method_8320(pos);
                        if (!state.method_26215()) {
                            strength -= (state.method_26204().getBlastResistance() + 0.3F) * 0.3F;
                            if (strength > 0.0F) {
                                reached.add(pos);
                            }
                        }
                        at = at.method_1019(step);
                    }
                }
            }
        }
        for (class_2338 pos : reached) {
            class_2680 state = world.method_8320(pos);
            if (!state.method_26215()) {
                class_2248.dropStacks(state, world, pos, class_1799.field_8037, power);
                world.method_22352(pos, false);
            }
        }
    }

    @Override
    public String toString() {
        return "explosion at " + x + " " + y + " " + z + " power " + power + (createFire ? " fire" : "");
    }
}
