package net.minecraft;

import java.util.EnumSet;

/** Stand-in for Minecraft's SwimGoal (entity/ai/goal/SwimGoal): in water or lava the mob paddles up (at least 0.12 upward per tick). */
public class class_1347 extends class_1352 {
    private final class_1308 mob;

    public class_1347(class_1308 mob) {
        this.mob = mob;
        method_6265(EnumSet.of(class_4134.JUMP));
    }

    @Override
    public boolean method_6264() {
        return mob.method_5799() || mob.method_5771();
    }

    @Override
    public void method_6268() {
        class_243 v = mob.method_18798();
        if (v.field_1351 < 0.12) {
            mob.method_18800(v.field_1352, 0.12, v.field_1350);
        }
    }
}
