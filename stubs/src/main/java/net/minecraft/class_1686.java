package net.minecraft;

/**
 * Stand-in for Minecraft's PotionEntity (entity/projectile/thrown/PotionEntity): a thrown splash potion. When it
 * hits something (on the server) it breaks: water puts out burning living entities within 4 blocks, any other
 * potion gives its effects to the living entities within 4 blocks; recorded as
 * {@code splash <potion contents> at <x y z>}. Its type is minecraft:potion.
 */
public class class_1686 extends class_3857 {
    public static final class_1299<class_1686> TYPE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60656("potion"),
            class_1299.class_1300.<class_1686>method_5903(class_1686::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_27299(4).method_27300(10).method_5905("potion"));
    private static final double SPLASH_RADIUS = 4.0;

    public class_1686(class_1299<? extends class_1686> type, class_1937 world) {
        super(type, world);
    }

    public class_1686(class_1937 world, class_1309 owner) {
        super(TYPE, owner, world);
    }

    public class_1686(class_1937 world, double x, double y, double z) {
        super(TYPE, x, y, z, world);
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8436;
    }

    @Override
    protected double getGravity() {
        return 0.05;
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (method_37908().field_9236) {
            return;
        }
        class_1844 contents = method_7495().method_57825(class_9334.field_49651, class_1844.field_49274);
        class_238 area = method_5829().method_1009(SPLASH_RADIUS, 2.0, SPLASH_RADIUS);
        for (class_1309 living : method_37908().method_8390(class_1309.class, area, class_1297::method_5805)) {
            if (method_5858(living) > SPLASH_RADIUS * SPLASH_RADIUS) {
                continue;
            }
            if (contents.method_57401(class_1847.field_8991)) {
                if (living.method_5809()) {
                    living.method_5646();
                }
            } else {
                for (class_1293 effect : contents.getEffects()) {
                    living.method_37222(new class_1293(effect), this);
                }
            }
        }
        method_37908().record("splash " + contents + " at " + String.format(java.util.Locale.ROOT, "%.2f %.2f %.2f", method_23317(), method_23318(), method_23321()));
        method_37908().method_20290(2002, method_24515(), 0);
        method_31472();
    }
}
