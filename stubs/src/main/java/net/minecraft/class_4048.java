package net.minecraft;

/** Stand-in for Minecraft's EntityDimensions (entity/EntityDimensions): width, height and eye height. */
public record class_4048(float width, float height, float eyeHeight, boolean fixed) {
    public static class_4048 changing(float width, float height) {
        return new class_4048(width, height, height * 0.85F, false);
    }

    public static class_4048 fixed(float width, float height) {
        return new class_4048(width, height, height * 0.85F, true);
    }

    public class_4048 withEyeHeight(float eyeHeight) {
        return new class_4048(width, height, eyeHeight, fixed);
    }

    public class_238 method_30757(class_243 pos) { // getBoxAt
        double w = width / 2.0;
        return new class_238(pos.field_1352 - w, pos.field_1351, pos.field_1350 - w, pos.field_1352 + w, pos.field_1351 + height, pos.field_1350 + w);
    }
}
