package net.minecraft;

/** Stand-in for Minecraft's ServerPlayerEntity (server/network/ServerPlayerEntity): the server's player, who can change worlds. */
public class class_3222 extends class_1657 {
    public class_3244 field_13987; // networkHandler
    private final net.minecraft.server.MinecraftServer server;

    public class_3222(net.minecraft.server.MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.server = server;
    }

    @Override
    public net.minecraft.server.MinecraftServer method_5682() {
        return server;
    }

    public class_3218 method_51469() { // getServerWorld
        return (class_3218) method_37908();
    }

    /** Moves the player, into another world if need be, keeping what it carries. */
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) { // teleport
        if (method_6113()) {
            method_7358(true, true);
        }
        if (world != method_37908()) {
            method_5848();
            class_3218 from = method_51469();
            from.removeForTransfer(this);
            method_5808(x, y, z, yaw, pitch); // arrives where it goes, so the chunks around it load there
            world.addPlayer(this);
            from.record("player " + getNameString() + " left for " + world.method_27983().method_29177());
            world.record("player " + getNameString() + " arrived from " + from.method_27983().method_29177());
        }
        method_5808(x, y, z, yaw, pitch);
        world.loadChunksAround(method_24515(), 2);
    }

    @Override
    public void method_7358(boolean skipSleepTimer, boolean updateSleepingPlayers) {
        super.method_7358(skipSleepTimer, updateSleepingPlayers);
    }

    /** One player tick, run by the server after its worlds tick (players move from their client's input). */
    public void playerTick() {
        method_5773();
    }
}
