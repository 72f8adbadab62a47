package com.github.taltanex.clumpyfart.entity.fart_cloud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Marked client-only for Fabric, like FartCloudModel, which reads IDLE and WALK.
 */
@Environment(EnvType.CLIENT)
public class FartCloudAnimations {
    /**
     * This class holds only static constants, and the private constructor keeps it from being
     * instantiated.
     */
    private FartCloudAnimations() {
    }

    /**
     * IDLE spans 4f with entries at 0, 2 and 4; each track ends where it starts. The strings name
     * parts created in FartCloudModel.getTexturedModelData. The fart_cloud group floats half a
     * unit up and down, the side clouds puff out and back (right_clouds mirrors left_clouds), and
     * the back cloud sways.
     */
    public static final class_7184 IDLE = class_7184.class_7185.method_41818(4f).method_41817().method_41820("fart_cloud", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41823(0.0f, 0.5f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("left_clouds", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41823(0.5f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("right_clouds", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41823(-0.5f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("back_cloud", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, -4.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, 4.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, -4.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41821();

    /**
     * WALK spans 1.6f with entries every 0.4f. The whole cloud rolls from side to side, the
     * bottom clouds swing back and forth under it, and the back cloud trails like a tail.
     */
    public static final class_7184 WALK = class_7184.class_7185.method_41818(1.6f).method_41817().method_41820("fart_cloud", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, -4.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(0.0f, 0.0f, 4.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(0.0f, 0.0f, -4.0f), class_7179.class_7181.field_37885)
    })).method_41820("bottom_clouds", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(-10.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.4f, class_7187.method_41829(10.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(-10.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.2f, class_7187.method_41829(10.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(-10.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("back_cloud", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, -12.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(0.0f, 12.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(0.0f, -12.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41821();
}
