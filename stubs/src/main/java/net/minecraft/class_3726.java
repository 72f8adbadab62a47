package net.minecraft;

/** Stand-in for Minecraft's ShapeContext (block/ShapeContext): who asks for a block's shape. */
public interface class_3726 {
    /** The context of no entity (as for block placement checks). */
    static class_3726 absent() {
        return class_3727.ABSENT;
    }

    static class_3726 of(class_1297 entity) {
        return new class_3727(entity);
    }

    default boolean method_16192(class_265 shape, class_2338 pos, boolean defaultValue) { // isAbove
        return defaultValue;
    }

    default boolean method_16193() { // isDescending
        return false;
    }
}
