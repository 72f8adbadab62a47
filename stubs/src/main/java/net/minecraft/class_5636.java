package net.minecraft;

/** Stand-in for Minecraft's CameraSubmersionType (block/enums/CameraSubmersionType): only what this mod uses. */
public enum class_5636 {
    field_27888, // NONE
    /** Stand-in name: the camera is in water (a fluid of the water tag). */
    WATER,
    /** Stand-in name: the camera is in lava. */
    LAVA;
}
