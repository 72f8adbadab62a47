/*
 * Holds two fixed keyframe animations, IDLE and WALK, for the pee_stream part and the eight
 * children that PeeStreamModel.getTexturedModelData registers under it. Each one is built once,
 * when the class initialises its static fields. The build starts from
 * class_7184.class_7185.method_41818(length).method_41817(), adds one method_41820 call per
 * channel, and ends with method_41821. A channel names a bone and a target constant, then lists
 * keyframes in time order. PeeStreamModel.method_2819 plays WALK from the limb values and IDLE
 * from the entity's idleAnimationState. Each bone string must match a part name in the model, or
 * that channel has nothing to drive.
 */
package com.github.taltanex.clumpyfart.entity.pee_stream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Client-only, like PeeStreamModel, which is the one shown reader of these fields.
 */
@Environment(EnvType.CLIENT)
public class PeeStreamAnimations {
	/**
	 * Only the static animations are used, so the private constructor keeps the class from being
	 * instantiated.
	 */
	private PeeStreamAnimations() {
    }

    /**
     * Length 4f equals the last keyframe time, and every channel has five keyframes at 0, 1, 2, 3
     * and 4 seconds. Each channel's first and last keyframes hold the same value, so the pose at 4
     * seconds matches the pose at 0. The body bones swing on the middle component with amplitudes
     * that grow toward the tail: head 1, neck 2, front 3, mid 4, back 6, tail 9. Head, neck and
     * front start negative, while mid, back and tail start positive, so the two halves move in
     * opposite phase. At every keyframe left_fin holds the negated right_fin value, for example 4
     * and -4 at time 0.
     */
    public static final class_7184 IDLE = class_7184.class_7185.method_41818(4f).method_41817().method_41820("pee_stream", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, 0.0f, 0.5f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(3.0f, class_7187.method_41829(0.0f, 0.0f, -0.5f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("pee_stream", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41823(0.0f, 0.5f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(3.0f, class_7187.method_41823(0.0f, -0.5f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("head", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, -1.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, 1.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, 1.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(3.0f, class_7187.method_41829(0.0f, -1.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, -1.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("neck", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, -2.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, 2.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, 2.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(3.0f, class_7187.method_41829(0.0f, -2.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, -2.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("front", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, -3.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, 3.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, 3.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(3.0f, class_7187.method_41829(0.0f, -3.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, -3.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("mid", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 4.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, -4.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, -4.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(3.0f, class_7187.method_41829(0.0f, 4.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, 4.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("back", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 6.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, -6.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, -6.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(3.0f, class_7187.method_41829(0.0f, 6.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, 6.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("tail", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 9.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, -9.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, -9.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(3.0f, class_7187.method_41829(0.0f, 9.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, 9.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("right_fin", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 4.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, 0.0f, -5.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, 0.0f, 2.0f), class_7179.class_7181.field_37885),
        new class_7186(3.0f, class_7187.method_41829(0.0f, 0.0f, -4.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, 0.0f, 4.0f), class_7179.class_7181.field_37885)
    })).method_41820("left_fin", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, -4.0f), class_7179.class_7181.field_37885),
        new class_7186(1.0f, class_7187.method_41829(0.0f, 0.0f, 5.0f), class_7179.class_7181.field_37885),
        new class_7186(2.0f, class_7187.method_41829(0.0f, 0.0f, -2.0f), class_7179.class_7181.field_37885),
        new class_7186(3.0f, class_7187.method_41829(0.0f, 0.0f, 4.0f), class_7179.class_7181.field_37885),
        new class_7186(4.0f, class_7187.method_41829(0.0f, 0.0f, -4.0f), class_7179.class_7181.field_37885)
    })).method_41821();

    /**
     * This is the same layout as IDLE, scaled into 1.6 seconds. There are still five keyframes,
     * now spaced 0.4 apart (4 × 0.4 = 1.6), and method_41818(1.6f) again matches the last time.
     * Amplitudes are larger: head 2, neck 4, front 7, mid 9, back 13 and tail 20, with the same
     * sign pattern as IDLE. The fins stay mirrored, with right at 10, -12, 9, -11, 10 and left
     * negated. Unlike IDLE, the first pee_stream channel also moves its first component (1 at 0.4,
     * -1 at 1.2). Its second channel moves two components together, for example (0, 1, -1) at 0.4.
     */
    public static final class_7184 WALK = class_7184.class_7185.method_41818(1.6f).method_41817().method_41820("pee_stream", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, -1.0f), class_7179.class_7181.field_37885),
        new class_7186(0.4f, class_7187.method_41829(1.0f, 0.0f, 1.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(0.0f, 0.0f, 1.0f), class_7179.class_7181.field_37885),
        new class_7186(1.2f, class_7187.method_41829(-1.0f, 0.0f, -1.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(0.0f, 0.0f, -1.0f), class_7179.class_7181.field_37885)
    })).method_41820("pee_stream", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.4f, class_7187.method_41823(0.0f, 1.0f, -1.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.2f, class_7187.method_41823(0.0f, -1.0f, 1.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("head", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, -2.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.4f, class_7187.method_41829(0.0f, 2.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(0.0f, 2.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.2f, class_7187.method_41829(0.0f, -2.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(0.0f, -2.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("neck", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, -4.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.4f, class_7187.method_41829(0.0f, 4.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(0.0f, 4.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.2f, class_7187.method_41829(0.0f, -4.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(0.0f, -4.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("front", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, -7.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.4f, class_7187.method_41829(0.0f, 7.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(0.0f, 7.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.2f, class_7187.method_41829(0.0f, -7.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(0.0f, -7.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("mid", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 9.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.4f, class_7187.method_41829(0.0f, -9.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(0.0f, -9.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.2f, class_7187.method_41829(0.0f, 9.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(0.0f, 9.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("back", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 13.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.4f, class_7187.method_41829(0.0f, -13.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(0.0f, -13.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.2f, class_7187.method_41829(0.0f, 13.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(0.0f, 13.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("tail", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 20.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.4f, class_7187.method_41829(0.0f, -20.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(0.0f, -20.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.2f, class_7187.method_41829(0.0f, 20.0f, 0.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(0.0f, 20.0f, 0.0f), class_7179.class_7181.field_37885)
    })).method_41820("right_fin", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 10.0f), class_7179.class_7181.field_37885),
        new class_7186(0.4f, class_7187.method_41829(0.0f, 0.0f, -12.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(0.0f, 0.0f, 9.0f), class_7179.class_7181.field_37885),
        new class_7186(1.2f, class_7187.method_41829(0.0f, 0.0f, -11.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(0.0f, 0.0f, 10.0f), class_7179.class_7181.field_37885)
    })).method_41820("left_fin", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
        new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, -10.0f), class_7179.class_7181.field_37885),
        new class_7186(0.4f, class_7187.method_41829(0.0f, 0.0f, 12.0f), class_7179.class_7181.field_37885),
        new class_7186(0.8f, class_7187.method_41829(0.0f, 0.0f, -9.0f), class_7179.class_7181.field_37885),
        new class_7186(1.2f, class_7187.method_41829(0.0f, 0.0f, 11.0f), class_7179.class_7181.field_37885),
        new class_7186(1.6f, class_7187.method_41829(0.0f, 0.0f, -10.0f), class_7179.class_7181.field_37885)
    })).method_41821();
}
