package net.minecraft;

/** Stand-in for Minecraft's AbstractClientPlayerEntity (client/network/AbstractClientPlayerEntity): a player as the client sees it. */
public abstract class class_742 extends class_1657 {
    /** The walking speed the field of view is measured against. */
    private static final double WALK_SPEED = 0.1;

    protected class_742(class_1937 world, String name) {
        super(world, name);
    }

    /**
     * How much the field of view widens: by 10% while flying, and by half the ratio of the
     * movement speed (Speed and Slowness included, sprinting adding 30%) to the walking speed.
     */
    public float method_3118() { // getFovMultiplier
        float multiplier = 1.0F;
        if (method_31549().field_7479) {
            multiplier *= 1.1F;
        }
        double speed = method_45325(class_5134.field_23719) * (method_5624() ? 1.3 : 1.0);
        multiplier *= (float) ((speed / WALK_SPEED + 1.0) / 2.0);
        if (Float.isNaN(multiplier) || Float.isInfinite(multiplier)) {
            multiplier = 1.0F;
        }
        return multiplier;
    }
}
