package net.minecraft;

/** Stand-in for Minecraft's FlyingItemEntity (entity/FlyingItemEntity): an entity drawn as the item it carries. */
public interface class_3856 {
    class_1799 method_7495(); // getStack
}
