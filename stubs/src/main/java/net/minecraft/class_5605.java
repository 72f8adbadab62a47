package net.minecraft;

/** Stand-in for Minecraft's Dilation (client/model/Dilation): how far a cuboid grows on each axis. */
public class class_5605 {
    public final float radiusX;
    public final float radiusY;
    public final float radiusZ;

    public class_5605(float radiusX, float radiusY, float radiusZ) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.radiusZ = radiusZ;
    }

    public class_5605(float radius) {
        this(radius, radius, radius);
    }

    /** Stand-in only: this dilation grown by the given amount. */
    public class_5605 add(float radius) {
        return new class_5605(radiusX + radius, radiusY + radius, radiusZ + radius);
    }
}
