package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Stand-in for Minecraft's VertexConsumer (client/render/VertexConsumer): takes vertices one
 * element at a time. The matrix forms transform and pass on to the plain ones.
 */
public interface class_4588 {
    /** Stand-in name: a vertex already in the buffer's space. */
    class_4588 vertex(float x, float y, float z);

    class_4588 method_1336(int red, int green, int blue, int alpha); // color

    class_4588 method_22913(float u, float v); // texture

    class_4588 method_22922(int overlayUv); // overlay

    class_4588 method_60803(int lightUv); // light

    /** Stand-in name: a normal already in the buffer's space. */
    class_4588 normal(float x, float y, float z);

    default class_4588 method_22918(Matrix4f matrix, float x, float y, float z) { // vertex
        Vector3f v = matrix.transformPosition(x, y, z, new Vector3f());
        return vertex(v.x, v.y, v.z);
    }

    default class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) { // normal
        Vector3f n = entry.getNormalMatrix().transform(x, y, z, new Vector3f());
        if (n.lengthSquared() > 0.0F) {
            n.normalize();
        }
        return normal(n.x, n.y, n.z);
    }

    /** Stand-in only: the packed ARGB form of color. */
    default class_4588 color(int argb) {
        return method_1336(argb >> 16 & 0xFF, argb >> 8 & 0xFF, argb & 0xFF, argb >>> 24);
    }
}
