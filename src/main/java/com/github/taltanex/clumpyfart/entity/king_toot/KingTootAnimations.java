package com.github.taltanex.clumpyfart.entity.king_toot;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Marked client-only for Fabric, like KingTootModel, which reads IDLE and WALK.
 */
@Environment(EnvType.CLIENT)
public class KingTootAnimations {
    /**
     * This class holds only static constants, and the private constructor keeps it from being
     * instantiated.
     */
    private KingTootAnimations() {
    }

    /**
     * IDLE spans 4f with entries at 0, 2 and 4; each track ends on the value it starts with, so
     * the loop has no jump. The strings name parts created in KingTootModel.getTexturedModelData.
     * The whole king_toot group bobs one unit up and back down. The two cloud groups rock against
     * each other (right_clouds holds left_clouds' values negated), and the crown tips slightly.
     */
    public static final class_7184 IDLE = class_7184.class_7185.method_41818(4f).method_41817().method_41820("king_toot", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41823(0.0f, 1.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("left_clouds", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, -5.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, 0.0f, 5.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, 0.0f, -5.0f), class_7179.class_7181.field_37885)
    })).method_41820("right_clouds", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 5.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, 0.0f, -5.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, 0.0f, 5.0f), class_7179.class_7181.field_37885)
    })).method_41820("crown", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, 0.0f, 3.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41821();

    /**
     * WALK spans 1.6f with entries every 0.4f. The body leans forward (x 8) and the clouds flap
     * twice as far as in IDLE, mirrored as before; the bottom clouds trail behind the lean.
     */
    public static final class_7184 WALK = class_7184.class_7185.method_41818(1.6f).method_41817().method_41820("body", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(8.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(8.0f, 0.0f, 3.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(8.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("left_clouds", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, -10.0f), class_7179.class_7181.field_37885),
        new class_7186(0.4f, class_7187.method_41829(0.0f, 0.0f, 10.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(0.0f, 0.0f, -10.0f), class_7179.class_7181.field_37885),
        new class_7186(1.2f, class_7187.method_41829(0.0f, 0.0f, 10.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(0.0f, 0.0f, -10.0f), class_7179.class_7181.field_37885)
    })).method_41820("right_clouds", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 10.0f), class_7179.class_7181.field_37885),
        new class_7186(0.4f, class_7187.method_41829(0.0f, 0.0f, -10.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(0.0f, 0.0f, 10.0f), class_7179.class_7181.field_37885),
        new class_7186(1.2f, class_7187.method_41829(0.0f, 0.0f, -10.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(0.0f, 0.0f, 10.0f), class_7179.class_7181.field_37885)
    })).method_41820("bottom_clouds", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(-12.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(-6.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(-12.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41821();
}
