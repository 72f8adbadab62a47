package com.github.taltanex.standin;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * The stand-in host's game, usable from the console (Main) and from tests: starts the mod as Fabric would
 * (main entrypoint, then client on the client side), runs an integrated or dedicated server with the
 * overworld, the nether and the mod's dimensions, and carries out one console line at a time as a player's (or the
 * console's) action. Every line answers what the worlds and the client recorded meanwhile.
 */
public final class Game {
    public static final String PLAYER_NAME = "Player";
    private final EnvType side;
    private final MinecraftServer server;
    private final Map<class_1937, Integer> printed = new LinkedHashMap<>();
    private final List<String> output = new ArrayList<>();
    private class_3222 player;
    private ClientHooks client;

    private Game(EnvType side, Path runDir) {
        this.side = side;
        System.setProperty("standin.runDir", runDir.toString());
        FabricLoader loader = FabricLoader.load(side);
        Bootstrap.initialize();
        Bootstrap.runMain(loader);
        class_310 minecraftClient = side == EnvType.CLIENT ? ClientHooks.init() : null;
        this.server = Bootstrap.createServer(runDir, side == EnvType.SERVER);
        server.registerCommands();
        if (side == EnvType.CLIENT) {
            class_3218 overworld = server.method_30002();
            player = server.connect(PLAYER_NAME, overworld, 0.5, class_1937.FLOOR_Y + 1, 0.5);
            client = ClientHooks.join(this, minecraftClient);
        }
    }

    /** Starts a singleplayer game (client entrypoints, one player) or a dedicated server (main entrypoint only). */
    public static Game start(boolean client, Path runDir) {
        return new Game(client ? EnvType.CLIENT : EnvType.SERVER, runDir.toAbsolutePath());
    }

    public MinecraftServer server() {
        return server;
    }

    public class_3222 player() {
        return player;
    }

    public class_3218 world() {
        return player != null ? player.method_51469() : server.method_30002();
    }

    public class_3218 world(String id) {
        for (class_3218 world : server.method_3738()) {
            if (world.method_27983().method_29177().toString().equals(id)) {
                return world;
            }
        }
        return null;
    }

    public boolean isClient() {
        return side == EnvType.CLIENT;
    }

    public ClientHooks client() {
        return client;
    }

    /** Every record made since the last call, each world's prefixed with its id unless it is the overworld. */
    public List<String> drainRecords() {
        List<String> lines = new ArrayList<>(output);
        output.clear();
        for (class_3218 world : server.method_3738()) {
            int from = printed.getOrDefault(world, 0);
            String prefix = world.method_27983() == class_1937.field_25179 ? "" : "[" + world.method_27983().method_29177() + "] ";
            for (int i = from; i < world.records.size(); i++) {
                lines.add(prefix + world.records.get(i));
            }
            printed.put(world, world.records.size());
        }
        if (client != null) {
            lines.addAll(client.drainRecords());
        }
        return lines;
    }

    void say(String line) {
        output.add(line);
    }

    /** Runs n game ticks: the server's, then (in a game with a client) the client's tick and one frame. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            server.tick();
            if (client != null) {
                client.tick();
            }
        }
    }

    /** Carries out one console line and answers what happened. */
    public List<String> run(String line) {
        line = line.strip();
        try {
            if (!line.isEmpty()) {
                Commands.run(this, line);
            }
        } catch (CommandError e) {
            say(e.getMessage());
        }
        return drainRecords();
    }

    public void quit() {
        server.stop();
    }

    // --- what a player does ---------------------------------------------------------------------

    /** A right-click on a block face, as the game handles it: callbacks, the block, then the item. */
    public class_1269 useOnBlock(class_3965 hit) {
        return server.runTask(() -> useOnBlockTask(hit));
    }

    private class_1269 useOnBlockTask(class_3965 hit) {
        class_1268 hand = class_1268.field_5808;
        class_3218 world = player.method_51469();
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, world, hand, hit);
        if (result != class_1269.field_5811) {
            return result;
        }
        class_1799 stack = player.method_5998(hand);
        boolean skipBlock = player.method_21823() && (!player.getMainHandStack().method_7960() || !player.method_6079().method_7960());
        if (!skipBlock) {
            class_2680 state = world.method_8320(hit.method_17777());
            result = state.onUseWithItem(stack, world, player, hand, hit);
            if (result.isAccepted()) {
                return result;
            }
            result = state.onUse(world, player, hit);
            if (result.isAccepted()) {
                return result;
            }
        }
        if (!stack.method_7960() && !player.method_7357().method_7904(stack.method_7909())) {
            int count = stack.method_7947();
            result = stack.useOnBlock(new class_1838(player, hand, hit));
            if (player.method_7337() && stack.method_7947() < count) {
                stack.setCount(count);
            }
            if (result.isAccepted() || result == class_1269.field_5814) {
                return result;
            }
        }
        return useItem();
    }

    /** A right-click in the air: the callback, then the item's own use; the stack in hand becomes the result. */
    public class_1269 useItem() {
        class_1268 hand = class_1268.field_5808;
        class_3218 world = player.method_51469();
        class_1271<class_1799> callback = UseItemCallback.EVENT.invoker().interact(player, world, hand);
        if (callback.method_5467() != class_1269.field_5811) {
            if (callback.getValue() != player.method_5998(hand)) {
                player.method_6122(hand, callback.getValue());
            }
            return callback.method_5467();
        }
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7960() || player.method_7357().method_7904(stack.method_7909())) {
            return class_1269.field_5811;
        }
        class_1271<class_1799> result = stack.use(world, player, hand);
        class_1799 after = result.getValue();
        if (after != stack) {
            player.method_6122(hand, after);
        }
        return result.method_5467();
    }

    /** Breaks a block with the held item, as a player's mining does: onBreak, removal, then the item's postMine. */
    public void mine(class_2338 pos) {
        class_3218 world = player.method_51469();
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) {
            throw new CommandError("There is no block at " + pos);
        }
        class_1799 stack = player.getMainHandStack();
        class_2586 blockEntity = world.method_8321(pos);
        class_2680 broken = state.method_26204().method_9576(world, pos, state, player);
        if (world.method_8650(pos, false)) {
            broken.method_26204().onBroken(world, pos, broken);
        }
        class_1799 tool = stack.method_7972();
        if (!player.method_7337()) {
            if (!stack.method_7960()) {
                stack.postMine(world, state, pos, player);
            }
            state.method_26204().afterBreak(world, player, pos, state, blockEntity, tool);
        }
    }

    /** A left-click on an entity: damage by the player's attack, then the held item's postHit. */
    public void attack(class_1297 target) {
        class_1799 stack = player.getMainHandStack();
        float damage = (float) player.method_45325(class_5134.field_23721);
        boolean hit = target.method_5643(player.method_48923().playerAttack(player), damage);
        if (hit && target instanceof class_1309 living && !stack.method_7960()) {
            stack.postHit(living, player);
        }
        player.method_6104(class_1268.field_5808);
    }

    /** A right-click on an entity: the entity's own interaction. */
    public class_1269 interact(class_1297 target) {
        return target.interact(player, class_1268.field_5808);
    }

    /** The player disconnects; `join` brings the same player back where it was. */
    public void leave() {
        if (player == null || !server.method_3760().method_14571().contains(player)) {
            throw new CommandError("Player is not connected");
        }
        server.disconnect(player);
        if (client != null) {
            client.disconnect();
        }
    }

    public void join() {
        if (server.method_3760().method_14571().contains(player)) {
            throw new CommandError("Player is already connected");
        }
        server.reconnect(player, player.method_51469(), player.method_23317(), player.method_23318(), player.method_23321());
        if (client != null) {
            client.rejoin();
        }
    }

    /** An error shown to whoever typed the line. */
    public static final class CommandError extends RuntimeException {
        public CommandError(String message) {
            super(message);
        }
    }
}
