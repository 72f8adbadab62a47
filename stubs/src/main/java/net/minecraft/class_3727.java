package net.minecraft;

/** Stand-in for Minecraft's EntityShapeContext (block/EntityShapeContext): the shape context of an entity (or of none). */
public class class_3727 implements class_3726 {
    static final class_3727 ABSENT = new class_3727(null, false, -Double.MAX_VALUE);

    private final class_1297 entity;
    private final boolean descending;
    private final double minY;

    public class_3727(class_1297 entity) {
        this(entity, entity != null && entity.method_5715(), entity != null ? entity.method_23318() : -Double.MAX_VALUE);
    }

    protected class_3727(class_1297 entity, boolean descending, double minY) {
        this.entity = entity;
        this.descending = descending;
        this.minY = minY;
    }

    public class_1297 method_32480() { // getEntity
        return entity;
    }

    @Override
    public boolean method_16193() { // isDescending
        return descending;
    }

    /** True when the entity's feet are at or above the top of the shape placed at pos. */
    @Override
    public boolean method_16192(class_265 shape, class_2338 pos, boolean defaultValue) { // isAbove
        if (shape.method_1110()) {
            return defaultValue;
        }
        return minY > pos.method_10264() + shape.getMaxY() - 1.0E-5F;
    }
}
