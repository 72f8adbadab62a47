package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in for Minecraft's ServerCommandSource (server/command/ServerCommandSource): who runs a command, where. */
public class class_2168 {
    private final net.minecraft.server.MinecraftServer server;
    private final class_3218 world;
    private final class_1297 entity;
    private final java.util.function.Consumer<String> output;

    public class_2168(net.minecraft.server.MinecraftServer server, class_3218 world, class_1297 entity, java.util.function.Consumer<String> output) {
        this.server = server;
        this.world = world;
        this.entity = entity;
        this.output = output;
    }

    public class_3222 method_9207() throws CommandSyntaxException { // getPlayerOrThrow
        if (entity instanceof class_3222 player) {
            return player;
        }
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    public class_1297 getEntity() {
        return entity;
    }

    public class_3218 getWorld() {
        return world;
    }

    public net.minecraft.server.MinecraftServer getServer() {
        return server;
    }

    /**
     * Sends the message as plain text to the output consumer; Minecraft's sendFeedback takes a
     * text supplier and a flag for telling operators.
     */
    public void sendFeedback(class_2561 message) {
        output.accept(message.getString());
    }
}
