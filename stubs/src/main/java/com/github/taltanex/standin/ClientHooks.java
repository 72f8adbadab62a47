package com.github.taltanex.standin;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_304;
import net.minecraft.class_310;

/** The driver's side of the stand-in client: starts it, joins it to the integrated server, ticks it, reads its records. */
public final class ClientHooks {
    private final Game game;
    private final class_310 client;
    private int printed;

    private ClientHooks(Game game, class_310 client) {
        this.game = game;
        this.client = client;
    }

    /** Runs the client entrypoints (as Fabric does at start-up) and makes the client. */
    static class_310 init() {
        class_310 client = class_310.start();
        FabricLoader.getInstance().invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
        return client;
    }

    /** Joins the client to the integrated server's player (joinWorld also connects ClientPlayNetworking to it). */
    static ClientHooks join(Game game, class_310 client) {
        client.joinWorld(game.player());
        return new ClientHooks(game, client);
    }

    public class_310 client() {
        return client;
    }

    void rejoin() {
        client.joinWorld(game.player());
    }

    void disconnect() {
        client.leaveWorld();
    }

    void tick() {
        client.tick();
        client.render();
    }

    void setKey(String translationKey, boolean pressed) {
        class_304 key = class_304.byTranslationKey(translationKey);
        if (key == null) {
            throw new Game.CommandError("Unknown key " + translationKey);
        }
        key.setPressedByDriver(pressed);
    }

    /** A chat command the client's own dispatcher knows; false when it is the server's to run. */
    boolean runClientCommand(String command) {
        return client.runClientCommand(command, game::say);
    }

    List<String> drainRecords() {
        List<String> lines = new ArrayList<>();
        for (int i = printed; i < client.records.size(); i++) {
            lines.add("[client] " + client.records.get(i));
        }
        printed = client.records.size();
        return lines;
    }
}
