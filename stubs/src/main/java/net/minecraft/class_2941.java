package net.minecraft;

/** Stand-in for Minecraft's TrackedDataHandler (entity/data/TrackedDataHandler): the kind of a tracked value. */
public interface class_2941<T> {
}
