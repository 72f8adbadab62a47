package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;

/** Stand-in for Fabric API's FabricClientCommandSource: who runs a client command (the client's own player). */
public interface FabricClientCommandSource {
    /** Shows the text in the player's chat. */
    void sendFeedback(class_2561 message);

    /** Shows the text in the player's chat as an error. */
    void sendError(class_2561 message);

    class_310 getClient();

    class_746 getPlayer();

    class_1937 getWorld();
}
