package net.minecraft;

/** Stand-in for Minecraft's Leashable (entity/Leashable): whether a lead may be tied to this entity. */
public interface class_9817 {
    default boolean method_5931() { // canBeLeashed
        return true;
    }
}
