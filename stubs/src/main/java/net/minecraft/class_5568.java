package net.minecraft;

/** Stand-in for Minecraft's EntityLike (world/entity/EntityLike): what an entity store needs of an entity. */
public interface class_5568 {
    class_2338 method_24515(); // getBlockPos

    java.util.UUID method_5667(); // getUuid

    class_238 method_5829(); // getBoundingBox
}
