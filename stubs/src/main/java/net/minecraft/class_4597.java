package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Minecraft's VertexConsumerProvider (client/render/VertexConsumerProvider): hands out
 * a vertex buffer per render layer. {@link Recording} is the stand-in's frame buffer: it counts
 * what each draw call emits so the client can record it.
 */
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /**
     * Stand-in only: one draw call per getBuffer call, in order, each labelled with the source that
     * was current then (set by the renderer before it draws), counting vertices and their bounds.
     */
    final class Recording implements class_4597 {
        private final List<Draw> draws = new ArrayList<>();
        private String source = "";

        public void setSource(String source) {
            this.source = source;
        }

        public String getSource() {
            return source;
        }

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            Draw draw = new Draw(layer, source);
            draws.add(draw);
            return draw;
        }

        public List<Draw> draws() {
            return Collections.unmodifiableList(draws);
        }
    }

    /** Stand-in only: one buffer handed out by {@link Recording}. */
    final class Draw implements class_4588 {
        public final class_1921 layer;
        public final String source;
        public int vertices;
        public int lastColor = -1;
        public int lastLight;
        public int lastOverlay;
        public float minX = Float.POSITIVE_INFINITY, minY = Float.POSITIVE_INFINITY, minZ = Float.POSITIVE_INFINITY;
        public float maxX = Float.NEGATIVE_INFINITY, maxY = Float.NEGATIVE_INFINITY, maxZ = Float.NEGATIVE_INFINITY;

        Draw(class_1921 layer, String source) {
            this.layer = layer;
            this.source = source;
        }

        @Override
        public class_4588 vertex(float x, float y, float z) {
            vertices++;
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            minZ = Math.min(minZ, z);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
            maxZ = Math.max(maxZ, z);
            return this;
        }

        @Override
        public class_4588 method_1336(int red, int green, int blue, int alpha) {
            lastColor = alpha << 24 | red << 16 | green << 8 | blue;
            return this;
        }

        @Override
        public class_4588 method_22913(float u, float v) {
            return this;
        }

        @Override
        public class_4588 method_22922(int overlayUv) {
            lastOverlay = overlayUv;
            return this;
        }

        @Override
        public class_4588 method_60803(int lightUv) {
            lastLight = lightUv;
            return this;
        }

        @Override
        public class_4588 normal(float x, float y, float z) {
            return this;
        }

        /** The bounds of the emitted vertices, relative to the given origin, two decimals. */
        public String box(double originX, double originY, double originZ) {
            if (vertices == 0) {
                return "none";
            }
            return String.format(Locale.ROOT, "%.2f,%.2f,%.2f..%.2f,%.2f,%.2f",
                    minX - originX, minY - originY, minZ - originZ, maxX - originX, maxY - originY, maxZ - originZ);
        }
    }
}
