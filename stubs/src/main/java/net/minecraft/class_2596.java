package net.minecraft;

/** Stand-in for Minecraft's Packet (network/packet/Packet): something sent over a connection. */
public interface class_2596<T> {
    /** How a record names this packet. */
    default String describe() {
        return getClass().getSimpleName();
    }
}
