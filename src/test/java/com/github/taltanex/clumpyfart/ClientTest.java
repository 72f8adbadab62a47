/*
 * Checks the client side through the shared game from Games.get(true): the fart key, the tooltips
 * in the creative inventory and the config file. Each test presses and releases keys with ticks in
 * between, then checks a player stat, the returned tooltip lines or the config values after
 * /fartreloadconfig.
 */
package com.github.taltanex.clumpyfart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.taltanex.clumpyfart.config.FartConfig;
import com.github.taltanex.clumpyfart.handler.FartHandler;
import com.github.taltanex.standin.Game;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The client side: the fart key and the config file. */
class ClientTest {
    @Test
    void fartKeyReachesTheServerOnlyWhileSneaking() {
        Game game = Games.get(true);
        // The stat is compared with its value before the test, so earlier farts in the shared
        // session don't matter.
        int before = game.player().getCustomStat(FartHandler.FART_COUNT);
        game.run("press key.clumpyfart.fart");
        game.run("tick");
        game.run("release key.clumpyfart.fart");
        // Pressed without sneak, the key changes nothing. With sneak held, the count rises by one,
        // and 20 dust particles appear in that tick's output.
        assertEquals(before, game.player().getCustomStat(FartHandler.FART_COUNT));
        game.run("press key.sneak");
        game.run("press key.clumpyfart.fart");
        List<String> out = game.run("tick");
        game.run("release key.clumpyfart.fart");
        game.run("release key.sneak");
        game.run("tick");
        assertEquals(before + 1, game.player().getCustomStat(FartHandler.FART_COUNT));
        assertEquals(20, out.stream().filter(l -> l.startsWith("particle minecraft:dust")).count(), out.toString());
    }

    @Test
    void theCreativeInventoryShowsCategoryLinesInTooltips() {
        Game game = Games.get(true);
        game.run("/gamemode creative");
        game.run("press key.inventory");
        game.run("tick");
        game.run("release key.inventory");
        game.player().method_31548().method_5448();
        game.run("give clumpyfart:poop");
        game.run("slot 0");
        List<String> out = game.run("tooltip");
        assertEquals(List.of("tooltip Combat [blue]", "tooltip Food & Drinks [blue]", "tooltip Ingredients [blue]"), out.subList(1, 4), out.toString());
        game.run("close");
        game.run("/gamemode survival");
        out = game.run("tooltip");
        assertEquals(2, out.size(), "name, brand: " + out);
    }

    @Test
    void configFileIsWrittenReloadedAndBrokenFileKeepsDefaults() throws Exception {
        Game game = Games.get(true);
        var path = FartConfig.getConfigPath();
        assertEquals(-0.1, JsonParser.parseString(Files.readString(path)).getAsJsonObject().get("particleHorizontalOffset").getAsDouble());
        String original = Files.readString(path);
        // The finally block writes the original file back and reloads it, so later tests see the
        // default settings even if an assertion fails.
        try {
            Files.writeString(path, original.replace("-0.1", "-0.5"));
            assertTrue(game.run("/fartreloadconfig").stream().anyMatch(l -> l.contains("ClumpyFart client config reloaded!")));
            assertEquals(-0.5, FartConfig.PARTICLE_HORIZONTAL_OFFSET);
            Files.writeString(path, "{ not json");
            List<String> out = game.run("/fartreloadconfig");
            assertTrue(out.stream().anyMatch(l -> l.contains("Invalid JSON")), out.toString());
            // Broken JSON is reported as "Invalid JSON", and the offset falls back to its default,
            // not to the -0.5 loaded before.
            assertEquals(FartConfig.DEFAULT_PARTICLE_HORIZONTAL_OFFSET, FartConfig.PARTICLE_HORIZONTAL_OFFSET);
        } finally {
            Files.writeString(path, original);
            game.run("/fartreloadconfig");
        }
    }
}
