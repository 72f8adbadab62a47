package net.minecraft;

/** Stand-in for Minecraft's UseAction (util/UseAction): only what this mod uses. */
public enum class_1839 {
    NONE, // stand-in name
    EAT, // stand-in name
    field_8946; // DRINK
}
