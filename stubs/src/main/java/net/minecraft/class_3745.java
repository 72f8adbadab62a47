package net.minecraft;

/** Stand-in for Minecraft's CrossbowUser (entity/CrossbowUser): a mob that shoots crossbows at its target. */
public interface class_3745 {
    class_1309 method_5968(); // getTarget
}
