package net.minecraft;

/** Stand-in for Minecraft's RaycastContext (world/RaycastContext): a ray from start to end, which shapes and fluids stop it. */
public class class_3959 {
    private final class_243 start;
    private final class_243 end;
    private final class_3960 shapeType;
    private final class_242 fluidHandling;
    private final class_1297 entity;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
        this.shapeType = shapeType;
        this.fluidHandling = fluidHandling;
        this.entity = entity;
    }

    public class_243 getStart() {
        return start;
    }

    public class_243 getEnd() {
        return end;
    }

    public class_3960 getShapeType() {
        return shapeType;
    }

    public class_242 getFluidHandling() {
        return fluidHandling;
    }

    public class_1297 getEntity() {
        return entity;
    }

    /** Stand-in for RaycastContext$ShapeType. */
    public static enum class_3960 {
        COLLIDER,
        field_17559 // OUTLINE
    }

    /** Stand-in for RaycastContext$FluidHandling. */
    public static enum class_242 {
        field_1348, // NONE
        SOURCE_ONLY,
        field_1347 // ANY
    }
}
