package net.minecraft;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Stand-in for Minecraft's ModelPart (client/model/ModelPart): a baked part with its pivot, angles,
 * scale, cuboids and named children. Drawing emits each cuboid's six faces to the vertex consumer
 * through the part's transform.
 */
public final class class_630 {
    public float pivotX;
    public float pivotY;
    public float pivotZ;
    public float pitch;
    public float yaw;
    public float roll;
    public float xScale = 1.0F;
    public float yScale = 1.0F;
    public float zScale = 1.0F;
    public boolean visible = true;
    public boolean hidden;
    private final List<Cuboid> cuboids;
    private final Map<String, class_630> children;
    private class_5603 defaultTransform = class_5603.NONE;

    public class_630(List<Cuboid> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) { // getChild
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** Stand-in name: whether a direct child of that name exists. */
    public boolean hasChild(String name) {
        return children.containsKey(name);
    }

    /** Stand-in only: the direct children by name. */
    public Map<String, class_630> children() {
        return Collections.unmodifiableMap(children);
    }

    /** This part, then every descendant, depth first. */
    public Stream<class_630> method_32088() { // traverse
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
    }

    public void method_33425(float pitch, float yaw, float roll) { // setAngles
        this.pitch = pitch;
        this.yaw = yaw;
        this.roll = roll;
    }

    public void method_17138(class_630 other) { // copyTransform
        this.pivotX = other.pivotX;
        this.pivotY = other.pivotY;
        this.pivotZ = other.pivotZ;
        this.pitch = other.pitch;
        this.yaw = other.yaw;
        this.roll = other.roll;
        this.xScale = other.xScale;
        this.yScale = other.yScale;
        this.zScale = other.zScale;
    }

    /** Back to the transform the part was baked with. */
    public void method_41923() { // resetTransform
        setTransform(defaultTransform);
    }

    public void setDefaultTransform(class_5603 transform) {
        this.defaultTransform = transform;
    }

    public class_5603 getDefaultTransform() {
        return defaultTransform;
    }

    public void setTransform(class_5603 transform) {
        this.pivotX = transform.pivotX;
        this.pivotY = transform.pivotY;
        this.pivotZ = transform.pivotZ;
        this.pitch = transform.pitch;
        this.yaw = transform.yaw;
        this.roll = transform.roll;
        this.xScale = 1.0F;
        this.yScale = 1.0F;
        this.zScale = 1.0F;
    }

    /** Stand-in name: moves the pivot (animation translate target, 1/16 block). */
    public void moveOrigin(Vector3f offset) {
        pivotX += offset.x;
        pivotY += offset.y;
        pivotZ += offset.z;
    }

    /** Stand-in name: adds angles (animation rotate target, radians). */
    public void rotate(Vector3f angles) {
        pitch += angles.x;
        yaw += angles.y;
        roll += angles.z;
    }

    /** Stand-in name: grows the scale (animation scale target). */
    public void scale(Vector3f amount) {
        xScale += amount.x;
        yScale += amount.y;
        zScale += amount.z;
    }

    /** Stand-in name: applies the pivot, angles and scale to the matrices. */
    public void applyTransform(class_4587 matrices) {
        matrices.method_46416(pivotX / 16.0F, pivotY / 16.0F, pivotZ / 16.0F);
        if (pitch != 0.0F || yaw != 0.0F || roll != 0.0F) {
            matrices.method_22907(new Quaternionf().rotationZYX(roll, yaw, pitch));
        }
        if (xScale != 1.0F || yScale != 1.0F || zScale != 1.0F) {
            matrices.method_22905(xScale, yScale, zScale);
        }
    }

    /** Draws this part and its children; color is packed ARGB. */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) { // render
        if (!visible || (cuboids.isEmpty() && children.isEmpty())) {
            return;
        }
        matrices.method_22903();
        applyTransform(matrices);
        if (!hidden) {
            class_4587.class_4665 entry = matrices.method_23760();
            for (Cuboid cuboid : cuboids) {
                cuboid.emit(entry, vertices, light, overlay, color);
            }
        }
        for (class_630 child : children.values()) {
            child.method_22699(matrices, vertices, light, overlay, color);
        }
        matrices.method_22909();
    }

    /** Stand-in only: a baked cuboid: its corners (dilated) and the texture rectangle of each face. */
    public static final class Cuboid {
        private final float minX, minY, minZ, maxX, maxY, maxZ;
        private final float[][] faceUv = new float[6][];
        private final float textureWidth, textureHeight;

        /**
         * No mirror flag is read, so faces are always laid out unmirrored; Minecraft's cuboid
         * flips the texture and swaps the east and west faces when a part is mirrored.
         */
        Cuboid(class_5606.Cuboid data, int textureWidth, int textureHeight) {
            class_5605 d = data.dilation();
            this.minX = data.offsetX() - d.radiusX;
            this.minY = data.offsetY() - d.radiusY;
            this.minZ = data.offsetZ() - d.radiusZ;
            this.maxX = data.offsetX() + data.sizeX() + d.radiusX;
            this.maxY = data.offsetY() + data.sizeY() + d.radiusY;
            this.maxZ = data.offsetZ() + data.sizeZ() + d.radiusZ;
            this.textureWidth = textureWidth;
            this.textureHeight = textureHeight;
            float u = data.textureX(), v = data.textureY();
            float sx = (float) Math.floor(data.sizeX()), sy = (float) Math.floor(data.sizeY()), sz = (float) Math.floor(data.sizeZ());
            // The box unwrap: top row holds up and down, the row below holds west, north, east, south.
            faceUv[0] = new float[]{u + sz, v + sz, u + sz + sx, v + sz + sy};                     // north
            faceUv[1] = new float[]{u + sz + sx, v + sz, u + sz + sx + sz, v + sz + sy};           // east
            faceUv[2] = new float[]{u + sz + sx + sz, v + sz, u + 2 * sz + 2 * sx, v + sz + sy};   // south
            faceUv[3] = new float[]{u, v + sz, u + sz, v + sz + sy};                               // west
            faceUv[4] = new float[]{u + sz, v, u + sz + sx, v + sz};                               // up
            faceUv[5] = new float[]{u + sz + sx, v, u + sz + 2 * sx, v + sz};                      // down
        }

        void emit(class_4587.class_4665 entry, class_4588 out, int light, int overlay, int color) {
            quad(entry, out, light, overlay, color, 0, 0, 0, -1,
                    maxX, minY, minZ, minX, minY, minZ, minX, maxY, minZ, maxX, maxY, minZ);
            quad(entry, out, light, overlay, color, 1, 1, 0, 0,
                    maxX, minY, maxZ, maxX, minY, minZ, maxX, maxY, minZ, maxX, maxY, maxZ);
            quad(entry, out, light, overlay, color, 2, 0, 0, 1,
                    minX, minY, maxZ, maxX, minY, maxZ, maxX, maxY, maxZ, minX, maxY, maxZ);
            quad(entry, out, light, overlay, color, 3, -1, 0, 0,
                    minX, minY, minZ, minX, minY, maxZ, minX, maxY, maxZ, minX, maxY, minZ);
            quad(entry, out, light, overlay, color, 4, 0, -1, 0,
                    minX, minY, minZ, maxX, minY, minZ, maxX, minY, maxZ, minX, minY, maxZ);
            quad(entry, out, light, overlay, color, 5, 0, 1, 0,
                    minX, maxY, maxZ, maxX, maxY, maxZ, maxX, maxY, minZ, minX, maxY, minZ);
        }

        private void quad(class_4587.class_4665 entry, class_4588 out, int light, int overlay, int color, int face,
                          float nx, float ny, float nz, float... corners) {
            float[] uv = faceUv[face];
            float[][] cornerUv = {{uv[2], uv[3]}, {uv[0], uv[3]}, {uv[0], uv[1]}, {uv[2], uv[1]}};
            for (int i = 0; i < 4; i++) {
                out.method_22918(entry.method_23761(), corners[i * 3] / 16.0F, corners[i * 3 + 1] / 16.0F, corners[i * 3 + 2] / 16.0F)
                        .color(color)
                        .method_22913(cornerUv[i][0] / textureWidth, cornerUv[i][1] / textureHeight)
                        .method_22922(overlay)
                        .method_60803(light)
                        .method_60831(entry, nx, ny, nz);
            }
        }
    }
}
