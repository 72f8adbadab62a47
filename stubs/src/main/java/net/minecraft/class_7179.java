package net.minecraft;

import org.joml.Vector3f;

/**
 * Stand-in for Minecraft's Transformation (client/render/entity/animation/Transformation): one
 * bone track, a target (translate, rotate) and its keyframes in time order.
 */
public record class_7179(class_7179.class_7182 target, class_7186... keyframes) {

    /** Interpolation: writes into dest the value delta (0..1) of the way from keyframes[start] to keyframes[end], times scale. */
    public interface class_7180 {
        Vector3f apply(Vector3f dest, float delta, class_7186[] keyframes, int start, int end, float scale);
    }

    /** Target: applies a value to a part. */
    public interface class_7182 {
        void apply(class_630 part, Vector3f value);
    }

    /** Interpolations. */
    public static class class_7181 {
        /** A Catmull-Rom spline through the neighbouring keyframes. */
        public static final class_7179.class_7180 field_37885 = (dest, delta, keyframes, start, end, scale) -> { // CUBIC
            Vector3f p0 = keyframes[Math.max(0, start - 1)].target();
            Vector3f p1 = keyframes[start].target();
            Vector3f p2 = keyframes[end].target();
            Vector3f p3 = keyframes[Math.min(keyframes.length - 1, end + 1)].target();
            dest.set(catmullRom(delta, p0.x, p1.x, p2.x, p3.x) * scale,
                    catmullRom(delta, p0.y, p1.y, p2.y, p3.y) * scale,
                    catmullRom(delta, p0.z, p1.z, p2.z, p3.z) * scale);
            return dest;
        };

        /** Stand-in name: a straight line between the two keyframes. */
        public static final class_7179.class_7180 LINEAR = (dest, delta, keyframes, start, end, scale) -> {
            Vector3f a = keyframes[start].target();
            Vector3f b = keyframes[end].target();
            dest.set((a.x + (b.x - a.x) * delta) * scale, (a.y + (b.y - a.y) * delta) * scale, (a.z + (b.z - a.z) * delta) * scale);
            return dest;
        };

        private static float catmullRom(float t, float p0, float p1, float p2, float p3) {
            return 0.5F * (2.0F * p1 + (p2 - p0) * t + (2.0F * p0 - 5.0F * p1 + 4.0F * p2 - p3) * t * t
                    + (3.0F * p1 - p0 - 3.0F * p2 + p3) * t * t * t);
        }
    }

    /** Targets. */
    public static class class_7183 {
        public static final class_7179.class_7182 field_37886 = class_630::moveOrigin; // TRANSLATE
        public static final class_7179.class_7182 field_37887 = class_630::rotate; // ROTATE
        /** Stand-in name. */
        public static final class_7179.class_7182 SCALE = class_630::scale;
    }
}
