package net.minecraft;

/** Stand-in for Minecraft's NavigationType (entity/ai/pathing/NavigationType): what kind of mover asks whether it may path through a block. */
public enum class_10 {
    field_50, // LAND
    WATER,
    AIR;
}
