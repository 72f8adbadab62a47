package com.github.taltanex.clumpyfart.entity.poopster;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Marked client-only for Fabric, like PoopsterModel, which reads IDLE and WALK.
 */
@Environment(EnvType.CLIENT)
public class PoopsterAnimations {
    /**
     * This class holds only static constants, and the private constructor keeps it from being
     * instantiated.
     */
    private PoopsterAnimations() {
    }

    /**
     * IDLE spans 4f with entries at 0, 2 and 4; each track ends where it starts. The strings name
     * tiers created in PoopsterModel.getTexturedModelData. The top three tiers twist about y, more
     * the higher they sit (first 20, second 12, third 6), so the tip of the pile swirls.
     */
    public static final class_7184 IDLE = class_7184.class_7185.method_41818(4f).method_41817().method_41820("first", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, -20.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, 20.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, -20.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("second", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, -12.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, 12.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, -12.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("third", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, -6.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, 6.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, -6.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41821();

    /**
     * WALK spans 1.6f with entries every 0.4f. The whole pile rocks from side to side about z, and
     * the first tier hops half a unit at each rock.
     */
    public static final class_7184 WALK = class_7184.class_7185.method_41818(1.6f).method_41817().method_41820("poopster", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.4f, class_7187.method_41829(0.0f, 0.0f, 3.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.2f, class_7187.method_41829(0.0f, 0.0f, -3.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("first", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.4f, class_7187.method_41823(0.0f, 0.5f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.2f, class_7187.method_41823(0.0f, 0.5f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41821();
}
