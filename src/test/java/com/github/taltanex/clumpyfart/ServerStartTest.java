/*
 * Starts the dedicated server through Games.get(false) and checks the mod from outside: how many
 * identifiers each of six registries holds under the mod's id, and how the console answers two
 * commands when no player runs them.
 */
package com.github.taltanex.clumpyfart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.taltanex.standin.Game;
import java.util.List;
import net.minecraft.class_2378;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;

/** The dedicated server: the mod starts and registers its content; console commands answer as the game does. */
@Tag("server")
class ServerStartTest {
    /**
     * Streams every identifier of the registry and keeps those whose method_12836 equals
     * ClumpyFart.MOD_ID, so entries from the base game and other mods never count.
     */
    private static long count(class_2378<?> registry) {
        return registry.getIds().stream().filter(id -> id.method_12836().equals(ClumpyFart.MOD_ID)).count();
    }

    @Test
    void modStartRegistersItsContent() {
        // Only the start matters here; the returned game is not used.
        Games.get(false);
        assertEquals(158, count(class_7923.field_41178));
        assertEquals(102, count(class_7923.field_41175));
        assertEquals(14, count(class_7923.field_41177));
        assertEquals(14, count(class_7923.field_41172));
        assertEquals(2, count(class_7923.field_41174));
        assertEquals(3, count(class_7923.field_41179));
    }

    @Test
    void consoleCommandsNeedAPlayerAndAKnownName() {
        Game game = Games.get(false);
        List<String> fart = game.run("/fart");
        assertTrue(fart.contains("A player is required to run this command here"), fart.toString());
        List<String> unknown = game.run("/nosuchcommand");
        assertTrue(unknown.contains("Unknown or incomplete command, see below for error"), unknown.toString());
    }
}
