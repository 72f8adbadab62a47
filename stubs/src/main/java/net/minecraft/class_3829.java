package net.minecraft;

/** Stand-in for Minecraft's Clearable (util/Clearable): only what this mod uses. */
public interface class_3829 {
    default void method_5448() { } // clear
}
