package net.minecraft;

/** Stand-in for Minecraft's StringIdentifiable (util/StringIdentifiable): only what this mod uses. */
public interface class_3542 {
    default java.lang.String method_15434() { return null; } // asString
}
