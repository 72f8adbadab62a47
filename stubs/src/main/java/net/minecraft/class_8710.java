package net.minecraft;

/** Stand-in for Minecraft's CustomPayload (network/packet/CustomPayload): a mod's packet, known by its id. */
public interface class_8710 {
    class_8710.class_9154<? extends class_8710> method_56479(); // getId

    /** Stand-in for CustomPayload$Id. */
    public static record class_9154<T extends class_8710>(class_2960 id) {
    }
}
