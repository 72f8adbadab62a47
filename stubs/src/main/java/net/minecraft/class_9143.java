package net.minecraft;

/** Stand-in for Minecraft's ValueFirstEncoder (network/codec/ValueFirstEncoder): writes a value into a buffer. */
@FunctionalInterface
public interface class_9143<O, T> {
    void encode(T value, O buf);
}
