/*
 * Holds only a handful of MathHelper's methods.
 */
package net.minecraft;

/** Stand-in for Minecraft's MathHelper (util/math/MathHelper): plain math helpers. */
public class class_3532 {
    public static int method_15340(int v, int min, int max) { // clamp
        return Math.min(Math.max(v, min), max);
    }

    public static double method_15350(double v, double min, double max) { // clamp
        return v < min ? min : Math.min(v, max);
    }

    public static float method_15363(float v, float min, float max) { // clamp
        return v < min ? min : Math.min(v, max);
    }

    public static int method_15357(double v) { // floor
        return (int) Math.floor(v);
    }

    public static int method_15384(double v) { // ceil
        return (int) Math.ceil(v);
    }

    public static float method_15393(float degrees) { // wrapDegrees
        float f = degrees % 360.0F;
        if (f >= 180.0F) {
            f -= 360.0F;
        }
        if (f < -180.0F) {
            f += 360.0F;
        }
        return f;
    }

    public static float method_16439(float delta, float start, float end) { // lerp
        return start + delta * (end - start);
    }
}
