package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Stand-in for Minecraft's PlayerManager (server/PlayerManager): the players on the server and broadcasts to them. */
public class class_3324 {
    private final net.minecraft.server.MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(net.minecraft.server.MinecraftServer server) {
        this.server = server;
    }

    /**
     * Fixed at 2 in this stub, unlike the game, which returns the server's configured view
     * distance.
     */
    public int method_14568() { // getViewDistance
        return 2;
    }

    public List<class_3222> method_14571() { // getPlayerList
        return players;
    }

    public class_3222 method_14602(UUID uuid) { // getPlayer
        for (class_3222 player : players) {
            if (player.method_5667().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    public class_3222 getPlayer(String name) {
        for (class_3222 player : players) {
            if (player.getNameString().equals(name)) {
                return player;
            }
        }
        return null;
    }

    public void method_43514(class_2561 message, boolean overlay) { // broadcast
        server.getOverworldRecords().add("broadcast " + (overlay ? "actionbar " : "") + message.getString());
        for (class_3222 player : players) {
            player.method_7353(message, overlay);
        }
    }
}
