/*
 * Holds the pee fish's two animations as static constants, each built once when the class loads by
 * chaining one track per named part onto a builder of the given length and finishing with
 * method_41821. Every track here uses field_37887 with method_41829 values and the same
 * interpolation constant on each keyframe, unlike the fart cloud and King Toot classes, which also
 * move whole groups with field_37886 and method_41823. In WALK too, every track's last keyframe
 * repeats its first, at the full 1f length, so each track returns to its starting value.
 */
package com.github.taltanex.clumpyfart.entity.pee_fish;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Marked client-only for Fabric, like PeeFishModel, which reads IDLE and WALK.
 */
@Environment(EnvType.CLIENT)
public class PeeFishAnimations {
    /**
     * The empty private constructor keeps the class from being instantiated; only its two static
     * constants are meant to be used.
     */
    private PeeFishAnimations() {
    }

    /**
     * IDLE spans 2f with entries at 0, 1 and 2; each track ends where it starts. The strings name
     * parts created in PeeFishModel.getTexturedModelData. The tail flicks from side to side and
     * the arms fan in and out, right_arm holding left_arm's values negated.
     */
    public static final class_7184 IDLE = class_7184.class_7185.method_41818(2f).method_41817().method_41820("tail", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, -15.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, 15.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, -15.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("left_arm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, -5.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, 0.0f, -15.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, 0.0f, -5.0f), class_7179.class_7181.field_37885)
    })).method_41820("right_arm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 5.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, 0.0f, 15.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, 0.0f, 5.0f), class_7179.class_7181.field_37885)
    })).method_41821();

    /**
     * WALK spans 1f with entries every 0.25f. The feet step in turn (left_foot leads, right_foot
     * follows half a step later) and the arms swing against the feet on their side.
     */
    public static final class_7184 WALK = class_7184.class_7185.method_41818(1f).method_41817().method_41820("left_foot", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.25f, class_7187.method_41829(-25.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.5f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.75f, class_7187.method_41829(25.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("right_foot", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.25f, class_7187.method_41829(25.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.5f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.75f, class_7187.method_41829(-25.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("left_arm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.25f, class_7187.method_41829(20.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.5f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.75f, class_7187.method_41829(-20.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("right_arm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.25f, class_7187.method_41829(-20.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.5f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.75f, class_7187.method_41829(20.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41821();
}
