package com.github.taltanex.standin;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;

/** The driver's console lines: what a player (or, on a dedicated server, the console) does. */
final class Commands {
    private Commands() {
    }

    static void run(Game game, String line) {
        String[] a = line.split("\\s+");
        if (line.startsWith("/")) {
            command(game, line);
            return;
        }
        switch (a[0]) {
            case "tick" -> game.tick(a.length > 1 ? parseInt(a[1]) : 1);
            case "quit" -> game.quit();
            default -> {
                if (!game.isClient()) {
                    throw new Game.CommandError("Unknown console line: " + line + " (the server takes /commands, tick [n] and quit)");
                }
                playerLine(game, a, line);
            }
        }
    }

    private static void playerLine(Game game, String[] a, String line) {
        class_3222 player = game.player();
        switch (a[0]) {
            case "press", "release" -> {
                need(a, 2, line);
                game.client().setKey(a[1], a[0].equals("press"));
            }
            case "use" -> {
                if (a.length >= 4) {
                    class_2338 pos = pos(a, 1);
                    lookAt(player, class_243.method_24953(pos));
                    game.say("use " + pos + ": " + game.useOnBlock(hitOn(player, pos)));
                } else {
                    game.say("use: " + game.useItem());
                }
            }
            case "attack" -> {
                need(a, 2, line);
                game.attack(entity(game, a[1]));
            }
            case "interact" -> {
                need(a, 2, line);
                game.say("interact: " + game.interact(entity(game, a[1])));
            }
            case "mine" -> game.mine(pos(a, 1));
            case "give" -> {
                need(a, 2, line);
                String[] idAndComponents = a[1].split("\\[", 2);
                class_2960 id = class_2960.parse(idAndComponents[0]);
                if (!class_7923.field_41178.method_10250(id)) {
                    throw new Game.CommandError("Unknown item '" + id + "'");
                }
                class_1799 stack = new class_1799(class_7923.field_41178.get(id), a.length > 2 ? parseInt(a[2]) : 1);
                if (idAndComponents.length > 1) {
                    components(game, stack, idAndComponents[1]);
                }
                player.method_31548().method_7398(stack);
                game.say("Gave " + (a.length > 2 ? a[2] : "1") + " [" + id + "] to " + player.getNameString());
            }
            case "slot" -> {
                need(a, 2, line);
                int slot = parseInt(a[1]);
                if (slot < 0 || slot > 8) {
                    throw new Game.CommandError("Hotbar slots are 0 to 8");
                }
                player.method_31548().field_7545 = slot;
            }
            case "put" -> {
                need(a, 2, line);
                class_1703 handler = screen(player);
                class_1799 held = player.getMainHandStack();
                int count = held.method_7947();
                handler.insert(parseInt(a[1]), held);
                game.say("put " + a[1] + ": " + (held.method_7947() == count ? "refused" : handler.getSlot(parseInt(a[1])).getStack()));
            }
            case "take" -> {
                need(a, 2, line);
                class_1703 handler = screen(player);
                if (!player.getMainHandStack().method_7960()) {
                    throw new Game.CommandError("The hand must be empty to take a stack");
                }
                int slot = parseInt(a[1]);
                class_1799 taken = slot >= 0 && slot < handler.slots.size() ? handler.getSlot(slot).takeStack(Integer.MAX_VALUE) : class_1799.field_8037;
                player.method_6122(class_1268.field_5808, taken);
                game.say("take " + a[1] + ": " + (taken.method_7960() ? "nothing" : taken));
            }
            case "trade" -> {
                need(a, 2, line);
                if (!(screen(player) instanceof class_1728 merchant)) {
                    throw new Game.CommandError("This screen is not a merchant's");
                }
                merchant.trade(parseInt(a[1]), player);
            }
            case "close" -> {
                if (player.currentScreenHandler == null && player.method_6113()) {
                    player.method_7358(false, true); // the sleeping screen's Leave Bed
                } else if (player.currentScreenHandler == null && game.client().client().field_1755 != null) {
                    game.client().client().setScreen(null); // a screen of the client's alone (the creative inventory)
                } else {
                    screen(player);
                    player.closeHandledScreen();
                }
            }
            case "tp" -> {
                class_243 to = new class_243(parseDouble(a, 1), parseDouble(a, 2), parseDouble(a, 3));
                float yaw = a.length > 5 ? (float) parseDouble(a, 4) : player.method_36454();
                float pitch = a.length > 5 ? (float) parseDouble(a, 5) : player.method_36455();
                String dim = a.length == 5 ? a[4] : a.length > 6 ? a[6] : null;
                class_3218 world = dim == null ? player.method_51469() : game.world(class_2960.parse(dim).toString());
                if (world == null) {
                    throw new Game.CommandError("Unknown dimension " + dim);
                }
                player.method_14251(world, to.field_1352, to.field_1351, to.field_1350, yaw, pitch);
                game.say("Teleported " + player.getNameString() + " to " + to + " in " + world.method_27983().method_29177());
            }
            case "tooltip" -> { // hovering the held stack: its tooltip as the client builds it, one line each, with its style
                for (class_2561 text : game.client().client().getTooltip(player.getMainHandStack())) {
                    String style = text.getStyle().toString();
                    game.say("tooltip " + text.getString() + (style.isEmpty() ? "" : " [" + style + "]"));
                }
            }
            case "leave" -> game.leave();
            case "join" -> game.join();
            default -> throw new Game.CommandError("Unknown console line: " + line);
        }
    }

    // --- chat commands ----------------------------------------------------------------------------

    /** Client commands first (in a game with a client), then the server's own and the mods' commands. */
    private static void command(Game game, String line) {
        if (game.isClient() && game.client().runClientCommand(line.substring(1))) {
            return;
        }
        if (vanilla(game, line.substring(1).split("\\s+"))) {
            return;
        }
        class_2168 source = game.isClient()
                ? new class_2168(game.server(), game.player().method_51469(), game.player(), game::say)
                : game.server().getCommandSource(game::say);
        game.server().executeCommand(line, source, game::say);
    }

    /** The few vanilla commands the jobs need to set a scene: gamemode, gamerule, time, setblock, summon, kill. */
    private static boolean vanilla(Game game, String[] a) {
        switch (a[0]) {
            case "gamemode" -> {
                need(a, 2, String.join(" ", a));
                class_3222 player = requirePlayer(game);
                // Only "creative" gives creative abilities; any other mode name, spectator and
                // adventure included, gives survival abilities here, and only the abilities
                // change, where vanilla /gamemode switches the player's actual game mode.
                boolean creative = a[1].equals("creative");
                player.method_31549().field_7477 = creative;
                player.method_31549().allowFlying = creative;
                player.method_31549().invulnerable = creative;
                game.say("Set own game mode to " + (creative ? "Creative" : "Survival") + " Mode");
            }
            case "gamerule" -> {
                need(a, 3, String.join(" ", a));
                // Only boolean rules are known here, and any value but true (case ignored) sets
                // false, where vanilla /gamerule also takes integer rules and rejects a malformed
                // value.
                class_1928.class_4313<Boolean> rule = class_1928.byName(a[1]);
                if (rule == null) {
                    throw new Game.CommandError("Unknown game rule " + a[1]);
                }
                game.server().getGameRules().set(rule, Boolean.parseBoolean(a[2]));
                game.say("Gamerule " + a[1] + " is now set to: " + a[2]);
            }
            case "setblock" -> {
                need(a, 5, String.join(" ", a));
                // Coordinates are plain numbers, so the ~ and ^ forms that vanilla /setblock
                // accepts fail here as invalid numbers, and block-entity data and the destroy,
                // keep and replace modes are not read.
                class_2338 pos = pos(a, 1);
                String[] idAndState = a[4].split("[\\[\\]]");
                class_2248 block = class_7923.field_41175.get(class_2960.parse(idAndState[0]));
                if (!class_7923.field_41175.method_10250(class_2960.parse(idAndState[0]))) {
                    throw new Game.CommandError("Unknown block type '" + idAndState[0] + "'");
                }
                class_2680 state = block.method_9564();
                for (String kv : idAndState.length > 1 ? idAndState[1].split(",") : new String[0]) {
                    String[] p = kv.split("=", 2);
                    class_2769<?> property = block.method_9595().getProperty(p[0]);
                    if (property == null || p.length < 2) {
                        throw new Game.CommandError("Block " + idAndState[0] + " does not accept '" + kv + "'");
                    }
                    state = with(state, property, p[1]);
                }
                sourceWorld(game).method_8652(pos, state, 3);
                game.say("Changed the block at " + pos.method_10263() + ", " + pos.method_10264() + ", " + pos.method_10260());
            }
            case "summon" -> {
                // The position is required here and the entity is placed with yaw and pitch 0,
                // where vanilla /summon defaults to the source's position and also takes NBT data.
                need(a, 5, String.join(" ", a));
                class_2960 id = class_2960.parse(a[1]);
                if (!class_7923.field_41177.method_10250(id)) {
                    throw new Game.CommandError("Unknown entity type " + id);
                }
                class_1297 entity = class_7923.field_41177.get(id).method_5883(sourceWorld(game));
                if (entity == null) {
                    throw new Game.CommandError("Unable to summon entity");
                }
                entity.method_5808(parseDouble(a, 2), parseDouble(a, 3), parseDouble(a, 4), 0.0F, 0.0F);
                sourceWorld(game).method_8649(entity);
                game.say("Summoned new " + entity.getName().getString() + " (" + entity.describe() + ")");
            }
            case "kill" -> {
                // One entity is killed, by number or the nearest of a type, where vanilla /kill
                // takes target selectors that can match many entities.
                class_1297 target = a.length > 1 ? entity(game, a[1]) : requirePlayer(game);
                target.kill();
                game.say("Killed " + target.getName().getString());
            }
            default -> {
                return false;
            }
        }
        return true;
    }

    // --- helpers ----------------------------------------------------------------------------------

    /** The item components give reads: [potion_contents={potion:"<id>"}] and [enchantments={levels:{"<id>":<level>,...}}]. */
    private static void components(Game game, class_1799 stack, String components) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("potion_contents=\\{potion:\"?([^\"}]+)\"?}]").matcher(components);
        java.util.regex.Matcher e = java.util.regex.Pattern.compile("enchantments=\\{levels:\\{([^}]*)}}]").matcher(components);
        if (e.matches()) {
            class_7225.class_7226<class_1887> enchantments = game.server().getRegistryManager().method_46762(class_7924.field_41265);
            class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
            for (String level : e.group(1).split(",")) {
                String[] kv = level.replace("\"", "").split(":(?=\\d+$)");
                class_5321<class_1887> key = class_5321.method_29179(class_7924.field_41265, class_2960.parse(kv[0].strip()));
                builder.method_57547(enchantments.getOptional(key).orElseThrow(() -> new Game.CommandError("Unknown enchantment '" + kv[0] + "'")),
                        kv.length > 1 ? parseInt(kv[1]) : 1);
            }
            stack.method_57379(class_9334.field_49633, builder.method_57549());
            return;
        }
        class_2960 potion = m.matches() ? class_2960.parse(m.group(1)) : null;
        if (potion == null || !class_7923.field_41179.method_10250(potion)) {
            throw new Game.CommandError("Unknown or malformed item component [" + components);
        }
        stack.method_57379(class_9334.field_49651, new class_1844(class_7923.field_41179.method_47983(class_7923.field_41179.get(potion))));
    }

    private static class_3218 sourceWorld(Game game) {
        return game.isClient() ? game.player().method_51469() : game.server().method_30002();
    }

    private static class_3222 requirePlayer(Game game) {
        if (!game.isClient()) {
            throw new Game.CommandError("A player is required to run this command here");
        }
        return game.player();
    }

    private static class_1703 screen(class_3222 player) {
        if (player.currentScreenHandler == null) {
            throw new Game.CommandError("No screen is open");
        }
        return player.currentScreenHandler;
    }

    /** Turns the player's head toward a point, as a player aims before clicking. */
    static void lookAt(class_3222 player, class_243 target) {
        class_243 d = target.method_1020(player.method_33571());
        player.method_36456((float) Math.toDegrees(Math.atan2(-d.field_1352, d.field_1350)));
        player.method_36457((float) Math.toDegrees(-Math.atan2(d.field_1351, d.method_37267())));
        player.field_5982 = player.method_36454(); // aimed since the last tick: the previous rotation is the same
        player.prevPitch = player.method_36455();
    }

    /** The face the player would click: the one its eyes see on the way to the block's centre. */
    static class_3965 hitOn(class_3222 player, class_2338 pos) {
        class_243 eyes = player.method_33571();
        class_243 center = class_243.method_24953(pos);
        class_3965 hit = player.method_51469().method_17742(new class_3959(eyes, center.method_1019(center.method_1020(eyes).method_1029().method_1021(0.1)),
                class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player));
        if (hit.method_17783() == class_239.class_240.field_1332 && hit.method_17777().equals(pos)) {
            return hit;
        }
        return new class_3965(center.method_1031(0, 0.5, 0), class_2350.field_11036, pos, false);
    }

    /** An entity by its number, or the nearest of a type id (e.g. clumpyfart:fart_cloud). */
    static class_1297 entity(Game game, String ref) {
        class_3218 world = sourceWorld(game);
        if (ref.matches("\\d+")) {
            class_1297 entity = world.getEntityById(Integer.parseInt(ref));
            if (entity == null) {
                throw new Game.CommandError("No entity with number " + ref);
            }
            return entity;
        }
        class_2960 id = class_2960.parse(ref.replace("#", ""));
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : world.getEntities()) {
            if (!entity.method_31481() && class_7923.field_41177.getId(entity.method_5864()).equals(id) && entity != game.player()) {
                found.add(entity);
            }
        }
        if (found.isEmpty()) {
            throw new Game.CommandError("No entity was found");
        }
        class_1297 from = game.isClient() ? game.player() : null;
        found.sort((x, y) -> from == null ? 0 : Double.compare(x.method_5858(from), y.method_5858(from)));
        return found.get(0);
    }

    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String value) {
        return state.method_11657(property, property.parse(value).orElseThrow(() -> new Game.CommandError("Invalid value '" + value + "' for " + property.getName())));
    }

    private static void need(String[] a, int n, String line) {
        if (a.length < n) {
            throw new Game.CommandError("Incomplete line: " + line);
        }
    }

    private static class_2338 pos(String[] a, int i) {
        return class_2338.method_49637(parseDouble(a, i), parseDouble(a, i + 1), parseDouble(a, i + 2));
    }

    private static double parseDouble(String[] a, int i) {
        if (a.length <= i) {
            throw new Game.CommandError("Expected a number after " + String.join(" ", a));
        }
        try {
            return Double.parseDouble(a[i]);
        } catch (NumberFormatException e) {
            throw new Game.CommandError("Invalid number '" + a[i] + "'");
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Game.CommandError("Invalid integer '" + s + "'");
        }
    }
}
