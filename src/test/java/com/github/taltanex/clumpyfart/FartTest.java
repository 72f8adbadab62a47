package com.github.taltanex.clumpyfart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.taltanex.clumpyfart.handler.FartHandler;
import com.github.taltanex.clumpyfart.init.EffectInit;
import com.github.taltanex.standin.Game;
import java.util.List;
import net.minecraft.class_1293;
import org.junit.jupiter.api.Test;

/** Farting: the /fart command as the player types it. */
class FartTest {
    @Test
    void fartCommandCountsSoundsParticlesAndStench() {
        Game game = Games.get(true);
        int before = game.player().getCustomStat(FartHandler.FART_COUNT);
        List<String> out = game.run("/fart");
        assertEquals(before + 1, game.player().getCustomStat(FartHandler.FART_COUNT));
        assertTrue(out.stream().anyMatch(l -> l.matches("sound clumpyfart:(fart[123]|poop1) at .*")), out.toString());
        assertEquals(20, out.stream().filter(l -> l.startsWith("particle minecraft:dust")).count(), out.toString());
        class_1293 stench = game.player().method_6112(EffectInit.STENCH);
        assertTrue(stench.method_5578() <= 1 && stench.method_5584() >= 100, stench.toString());
        assertTrue(out.stream().anyMatch(l -> l.startsWith("gameevent minecraft:entity_action")), out.toString());
    }
}
