package net.minecraft;

/** Stand-in for Minecraft's PlayerAssociatedNetworkHandler (server/network/PlayerAssociatedNetworkHandler). */
public interface class_5629 {
    void method_14364(class_2596<?> packet); // sendPacket
}
