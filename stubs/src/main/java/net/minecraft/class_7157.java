package net.minecraft;

/** Stand-in for Minecraft's CommandRegistryAccess (command/CommandRegistryAccess): only what this mod uses. */
public interface class_7157 {
    // The registry view handed to command registration; the mod's commands do not read it.
}
