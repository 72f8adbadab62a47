package net.minecraft;

/** Stand-in for Minecraft's ServerCommonNetworkHandler (server/network/ServerCommonNetworkHandler): a player's connection. */
public abstract class class_8609 {
    protected final net.minecraft.server.MinecraftServer server;
    private boolean connected = true;

    protected class_8609(net.minecraft.server.MinecraftServer server) {
        this.server = server;
    }

    /** Records what would be sent to the player's client. */
    public void method_14364(class_2596<?> packet) { // sendPacket
        if (connected) {
            onPacket(packet);
        }
    }

    protected abstract void onPacket(class_2596<?> packet);

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        connected = false;
    }
}
