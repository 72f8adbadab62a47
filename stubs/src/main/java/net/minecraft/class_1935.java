package net.minecraft;

/** Stand-in for Minecraft's ItemConvertible (item/ItemConvertible): anything with an item form (items, blocks). */
@FunctionalInterface
public interface class_1935 {
    class_1792 method_8389(); // asItem
}
