/*
 * Ticks only when the driver calls tick, unlike Minecraft's server, which runs its own loop on a
 * separate thread.
 */
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.*;

/**
 * Stand-in for Minecraft's MinecraftServer (server/MinecraftServer): its worlds, players, commands, brewing recipes
 * and the tick loop that fires Fabric's tick events. Worlds are added by the driver (overworld first).
 */
public class MinecraftServer extends class_1255<Runnable> {
    private final Path runDir;
    private final boolean dedicated;
    private final long seed;
    private final class_1928 gameRules = new class_1928();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324(this);
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_7225.class_7874 registries;
    private final FabricBrewingRecipeRegistryBuilder brewingRecipes = new FabricBrewingRecipeRegistryBuilder();
    private int ticks;
    private boolean running = true;

    public MinecraftServer(Path runDir, boolean dedicated, long seed, class_7225.class_7874 registries) {
        this.runDir = runDir;
        this.dedicated = dedicated;
        this.seed = seed;
        this.registries = registries;
        FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(brewingRecipes);
    }

    /** Builds the command tree: the server's own commands, then every mod's (CommandRegistrationCallback). */
    public void registerCommands() {
        // No vanilla commands are added here, only what mods register; Minecraft's tree also holds
        // its own commands.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() { },
                dedicated ? class_2170.class_5364.field_25420 : class_2170.class_5364.field_25421);
    }

    public class_3218 addWorld(class_5321<class_1937> key, class_2874 type) {
        class_3218 world = new class_3218(this, key, type, seed, runDir.resolve("world").resolve(key.method_29177().method_12836())
                .resolve(key.method_29177().getPath()));
        worlds.put(key, world);
        return world;
    }

    public class_1928 getGameRules() {
        return gameRules;
    }

    public Path getRunDirectory() {
        return runDir;
    }

    public boolean isDedicated() {
        return dedicated;
    }

    public class_7225.class_7874 getRegistryManager() {
        return registries;
    }

    /** The brewing recipes, built once when the server starts. */
    public FabricBrewingRecipeRegistryBuilder getBrewingRecipeRegistry() {
        return brewingRecipes;
    }

    public CommandDispatcher<class_2168> getCommandDispatcher() {
        return dispatcher;
    }

    public class_3218 method_30002() { // getOverworld
        return worlds.get(class_1937.field_25179);
    }

    public List<String> getOverworldRecords() {
        return method_30002().records;
    }

    public Iterable<class_3218> method_3738() { // getWorlds
        return new ArrayList<>(worlds.values());
    }

    public class_3218 method_3847(class_5321<class_1937> key) { // getWorld
        return worlds.get(key);
    }

    public class_3324 method_3760() { // getPlayerManager
        return playerManager;
    }

    public int method_3780() { // getTicks
        return ticks;
    }

    public boolean isRunning() {
        return running;
    }

    /** One server tick: every world (then END_WORLD_TICK for it), then END_SERVER_TICK. */
    public void tick() {
        // Only END events fire here; Fabric also fires START_SERVER_TICK and START_WORLD_TICK
        // before the ticks.
        ticks++;
        for (class_3218 world : method_3738()) {
            world.tick();
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /** Runs a command line as the source; what it answers goes to output. */
    public int executeCommand(String command, class_2168 source, Consumer<String> output) {
        String input = command.startsWith("/") ? command.substring(1) : command;
        try {
            return dispatcher.execute(input, source);
        } catch (CommandSyntaxException e) {
            output.accept(e.getMessage());
            return 0;
        } catch (RuntimeException e) {
            output.accept("An unexpected error occurred trying to execute that command: " + e);
            return 0;
        }
    }

    /** The console's command source: no entity, the overworld. */
    public class_2168 getCommandSource(Consumer<String> output) {
        return new class_2168(this, method_30002(), null, output);
    }

    /** A player joins: placed in the world, given a connection, JOIN fired. */
    public class_3222 connect(String name, class_3218 world, double x, double y, double z) {
        class_3222 player = new class_3222(this, world, name);
        return reconnect(player, world, x, y, z);
    }

    /** An existing player entity joins again (its saved state kept). */
    public class_3222 reconnect(class_3222 player, class_3218 world, double x, double y, double z) {
        player.method_5808(x, y, z, player.method_36454(), player.method_36455());
        world.addPlayer(player);
        class_3244 handler = new class_3244(this, player);
        playerManager.method_14571().add(player);
        world.record("join " + player.getNameString());
        // Only JOIN fires here, and the packet sender given ignores each payload; Fabric fires
        // INIT before JOIN.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, payload -> { }, this);
        return player;
    }

    /** A player leaves: DISCONNECT fired, then the player is taken out of its world. */
    public void disconnect(class_3222 player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, this);
        player.field_13987.disconnect();
        player.method_7357().clear();
        player.closeHandledScreen();
        player.method_5848();
        playerManager.method_14571().remove(player);
        player.method_51469().removeForTransfer(player);
        player.method_51469().record("leave " + player.getNameString());
    }

    public void stop() {
        // Only SERVER_STOPPED fires here; Fabric also fires SERVER_STOPPING before shutdown
        // begins.
        running = false;
        for (class_3222 player : new ArrayList<>(playerManager.method_14571())) {
            disconnect(player);
        }
        for (class_3218 world : method_3738()) {
            world.save();
        }
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
    }
}
