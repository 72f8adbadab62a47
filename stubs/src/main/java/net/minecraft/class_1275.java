package net.minecraft;

/** Stand-in for Minecraft's Nameable (util/Nameable): only what this mod uses. */
public interface class_1275 {
    default class_2561 method_5476() { return null; } // getDisplayName
}
