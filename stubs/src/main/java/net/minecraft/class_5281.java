package net.minecraft;

/** Stand-in for Minecraft's StructureWorldAccess (world/StructureWorldAccess): what world generation may use. */
public interface class_5281 extends class_5425 {
    long method_8412(); // getSeed
}
