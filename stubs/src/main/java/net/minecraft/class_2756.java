package net.minecraft;

/** Stand-in for Minecraft's DoubleBlockHalf (block/enums/DoubleBlockHalf): the lower or upper block of a two-block-tall block. */
public enum class_2756 implements class_3542 {
    field_12609("upper"), // UPPER
    field_12607("lower"); // LOWER

    private final String name;

    class_2756(String name) {
        this.name = name;
    }

    /** The direction from this half to the other one. */
    public class_2350 getOtherHalfDirection() {
        return this == field_12607 ? class_2350.field_11036 : class_2350.field_11033;
    }

    @Override
    public String method_15434() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
