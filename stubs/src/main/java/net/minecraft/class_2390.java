package net.minecraft;

import org.joml.Vector3f;

/** Stand-in for Minecraft's DustParticleEffect (particle/DustParticleEffect): coloured dust of a size. */
public class class_2390 implements class_2394 {
    private final Vector3f color;
    private final float scale;

    public class_2390(Vector3f color, float scale) {
        this.color = color;
        // The scale is kept exactly as given, while the game clamps it to between 0.01 and 4.
        this.scale = scale;
    }

    public Vector3f getColor() {
        return color;
    }

    public float getScale() {
        return scale;
    }

    @Override
    public class_2396<?> getType() {
        return class_2398.DUST;
    }

    @Override
    public String describe() {
        return class_2394.super.describe() + " " + color.x + " " + color.y + " " + color.z + " " + scale;
    }
}
