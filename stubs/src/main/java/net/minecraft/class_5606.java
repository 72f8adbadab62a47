package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's ModelPartBuilder (client/model/ModelPartBuilder): collects the cuboids of
 * one part; each cuboid takes the texture offset set by the last uv call.
 */
public class class_5606 {
    private final List<Cuboid> cuboids = new ArrayList<>();
    private int textureX;
    private int textureY;

    public static class_5606 method_32108() { // create
        return new class_5606();
    }

    public class_5606 method_32101(int textureX, int textureY) { // uv
        this.textureX = textureX;
        this.textureY = textureY;
        return this;
    }

    public class_5606 method_32098(float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ, class_5605 dilation) { // cuboid
        cuboids.add(new Cuboid(textureX, textureY, offsetX, offsetY, offsetZ, sizeX, sizeY, sizeZ, dilation));
        return this;
    }

    /** Stand-in only: the cuboids built so far. */
    public List<Cuboid> cuboids() {
        return List.copyOf(cuboids);
    }

    /** Stand-in only: one cuboid's data (corner and size in 1/16 block, texture offset in texels). */
    public record Cuboid(int textureX, int textureY, float offsetX, float offsetY, float offsetZ,
                         float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
    }
}
