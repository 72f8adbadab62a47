/*
 * Packets sent through this handler reach no client in this stub; each is only recorded in the
 * player's world, unlike the game.
 */
package net.minecraft;

/** Stand-in for Minecraft's ServerPlayNetworkHandler (server/network/ServerPlayNetworkHandler): the play connection of one player. */
public class class_3244 extends class_8609 implements class_5629 {
    public class_3222 field_14140; // player

    public class_3244(net.minecraft.server.MinecraftServer server, class_3222 player) {
        super(server);
        this.field_14140 = player;
        player.field_13987 = this;
    }

    @Override
    protected void onPacket(class_2596<?> packet) {
        field_14140.method_37908().record("packet " + packet.describe() + " to " + field_14140.getNameString());
    }

    @Override
    public void method_14364(class_2596<?> packet) {
        super.method_14364(packet);
    }
}
