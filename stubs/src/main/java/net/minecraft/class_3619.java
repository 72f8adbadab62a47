package net.minecraft;

/** Stand-in for Minecraft's PistonBehavior (block/piston/PistonBehavior): what a piston does to a block. */
public enum class_3619 {
    NORMAL,
    field_15971, // DESTROY
    BLOCK,
    IGNORE,
    PUSH_ONLY;
}
