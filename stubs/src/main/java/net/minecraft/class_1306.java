package net.minecraft;

/** Stand-in for Minecraft's Arm (util/Arm). */
public enum class_1306 {
    field_6182, // LEFT
    field_6183 // RIGHT
}
