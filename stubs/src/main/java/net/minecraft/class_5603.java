package net.minecraft;

/** Stand-in for Minecraft's ModelTransform (client/model/ModelTransform): a part's pivot (in 1/16 block) and angles (radians). */
public class class_5603 {
    /** Stand-in name: no offset, no rotation. */
    public static final class_5603 NONE = new class_5603(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);

    public final float pivotX;
    public final float pivotY;
    public final float pivotZ;
    public final float pitch;
    public final float yaw;
    public final float roll;

    private class_5603(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.pivotZ = pivotZ;
        this.pitch = pitch;
        this.yaw = yaw;
        this.roll = roll;
    }

    public static class_5603 method_32090(float pivotX, float pivotY, float pivotZ) { // pivot
        return new class_5603(pivotX, pivotY, pivotZ, 0.0F, 0.0F, 0.0F);
    }

    /** Stand-in name: a pivot with angles. */
    public static class_5603 of(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        return new class_5603(pivotX, pivotY, pivotZ, pitch, yaw, roll);
    }
}
