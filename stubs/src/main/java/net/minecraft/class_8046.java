package net.minecraft;

/** Stand-in for Minecraft's Ownable (entity/Ownable): something with an owning entity. */
public interface class_8046 {
    class_1297 method_24921(); // getOwner
}
