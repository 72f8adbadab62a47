/*
 * Checks the fart features by driving the shared game with text commands, key presses and ticks,
 * then reading the records each step returns together with the player's stats, effects and
 * inventory. Most tests first teleport into their own x range, so placed blocks and summoned mobs
 * stay apart from other tests. The game and player persist between tests, so reset releases every
 * key these tests press, runs 20 ticks and clears effects and inventory before the next test
 * starts. Counts are read before an action and compared after it, so earlier tests do not change
 * the expected numbers.
 */
package com.github.taltanex.clumpyfart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.taltanex.clumpyfart.handler.FartHandler;
import com.github.taltanex.clumpyfart.handler.PeeHandler;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.EffectInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.network.ClumpyFartCriteria;
import com.github.taltanex.standin.Game;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_174;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_7923;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Farting: the /fart command and the fart key, the double jump, stench and diarrhea, as the player does them (region x 5000..5400). */
class FartTest {
    /**
     * Games.get caches one game per JVM, so this field, the local copy in the first test and
     * PeeTest all use the same world and player.
     */
    private final Game game = Games.get(true);
    private final class_3222 player = game.player();

    @Test
    void fartCommandCountsSoundsParticlesAndStench() {
        // Shadows the field, but Games.get returns the same cached game, so both name one object.
        Game game = Games.get(true);
        int before = game.player().getCustomStat(FartHandler.FART_COUNT);
        List<String> out = game.run("/fart");
        assertEquals(before + 1, game.player().getCustomStat(FartHandler.FART_COUNT));
        // The regex accepts any of fart1, fart2, fart3 or poop1, since the sound that plays is not
        // fixed.
        assertTrue(out.stream().anyMatch(l -> l.matches("sound clumpyfart:(fart[123]|poop1) at .*")), out.toString());
        assertEquals(20, out.stream().filter(l -> l.startsWith("particle minecraft:dust")).count(), out.toString());
        class_1293 stench = game.player().method_6112(EffectInit.STENCH);
        // The bounds accept both outcomes of a fart: a plain one, or the poop case that the
        // rare-poop test pins at method_5578 1 and method_5584 600.
        assertTrue(stench.method_5578() <= 1 && stench.method_5584() >= 100, stench.toString());
        assertTrue(out.stream().anyMatch(l -> l.startsWith("gameevent minecraft:entity_action")), out.toString());
    }

    /**
     * Sends each line to the game in order and joins the returned records, so one check can cover
     * several commands.
     */
    private List<String> run(String... lines) {
        List<String> out = new ArrayList<>();
        for (String line : lines) {
            out.addAll(game.run(line));
        }
        return out;
    }

    /**
     * Uses String.matches, so the pattern must cover the whole record; that is why patterns end in
     * ".*".
     */
    private static boolean has(List<String> out, String regex) {
        return out.stream().anyMatch(l -> l.matches(regex));
    }

    @AfterEach
    void reset() {
        // Any of these keys left pressed would keep acting in the next test; the 20 ticks let
        // running actions wind down.
        run("release key.sneak", "release key.jump", "release key.clumpyfart.fart", "tick 20");
        player.clearStatusEffects();
        player.method_31548().method_5448();
    }

    @Test
    void sneakAndFartKeyFillsAJarNearSculk() {
        // The sensor sits six blocks east and four south of the player, and sneak is held for one
        // tick before the fart key is pressed.
        run("tp 5000.5 64 0.5 0 0", "/gamemode survival", "give clumpyfart:jar 3", "/setblock 5006 64 4 minecraft:sculk_sensor", "press key.sneak", "tick");
        int before = player.getCustomStat(FartHandler.FART_COUNT);
        // The sensor is removed in the same run so it cannot trigger in later tests.
        List<String> out = run("press key.clumpyfart.fart", "tick", "/setblock 5006 64 4 minecraft:air");
        assertEquals(before + 1, player.getCustomStat(FartHandler.FART_COUNT));
        assertTrue(has(out, "sound clumpyfart:(fart[123]|poop1) at 5000.50 64.0 0.50 .*"), out.toString());
        assertTrue(has(out, "criterion minecraft:fart_sculk -> Player"), out.toString());
        // Three jars were given and one was filled, so the hand keeps 2 and a FART_JAR is now in
        // the inventory.
        assertEquals(2, player.getMainHandStack().method_7947());
        assertTrue(player.method_31548().method_7379(new class_1799(ItemInit.FART_JAR)));
        class_1293 stench = player.method_6112(EffectInit.STENCH);
        // The first branch is the plain fart (method_5578 0, method_5584 exactly 100); the second
        // allows the poop variant.
        assertTrue(stench.method_5578() == 0 && stench.method_5584() == 100 || stench.method_5578() == 1, stench.toString());
    }

    @Test
    void aRarePoopDropsPoopAndStrongerStench() {
        run("tp 5000.5 64 100.5", "/gamemode survival");
        List<String> out = List.of();
        // out keeps only the last run's records, so when the loop stops it holds the poop fart;
        // clearing effects first makes the later stench read come from that fart.
        for (int i = 0; i < 3000 && !has(out, "sound clumpyfart:poop1 .*"); i++) {
            player.clearStatusEffects();
            out = run("/fart");
        }
        assertTrue(has(out, "spawn minecraft:item#\\d+\\[1 clumpyfart:poop\\] at 5000.50 64.0 100.50"), out.toString());
        class_1293 stench = player.method_6112(EffectInit.STENCH);
        assertEquals(1, stench.method_5578());
        assertEquals(600, stench.method_5584());
    }

    @Test
    void doubleJumpNeedsTheFullFartSetAndRearmsOnLanding() {
        run("tp 5100.5 64 0.5 0 0", "/gamemode survival");
        for (String part : new String[] {"helmet", "chestplate", "leggings"}) {
            run("give clumpyfart:farttiermaterial_" + part, "use");
        }
        // Three armour pieces must not allow the double jump.
        assertFalse(has(jumpTwice(), "sound clumpyfart:fart3 .*"), "three pieces are not a full set");
        // The 30 ticks let the player land before the fourth piece completes the set.
        run("tick 30", "give clumpyfart:farttiermaterial_boots", "use");
        // Two rounds show the jump works again after landing.
        for (int jump = 0; jump < 2; jump++) {
            List<String> out = jumpTwice();
            assertTrue(has(out, "sound clumpyfart:fart3 at .* 1.0 1.25"), out.toString());
            assertTrue(player.method_18798().field_1351 >= 0.42, player.method_18798().toString());
            assertEquals(0.0F, player.field_6017);
            assertTrue(player.method_7357().method_7904(player.method_6118(class_1304.field_6166).method_7909()));
            // After 30 ticks method_24828 must be true, which is the landing the next round
            // depends on.
            run("tick 30");
            assertTrue(player.method_24828());
        }
    }

    /**
     * The key is released between presses and the second press comes two ticks later, in the air,
     * so it counts as a new press.
     */
    private List<String> jumpTwice() {
        return run("press key.jump", "tick", "release key.jump", "tick 2", "press key.jump", "tick", "release key.jump");
    }

    @Test
    void stenchSendsAZombieAwayButLeavesModMobsAlone() {
        run("tp 5200.5 64 0.5", "/gamemode survival", "/summon minecraft:zombie 5204.5 64 0.5", "/summon clumpyfart:fart_smeller 5200.5 64 3.5");
        class_1642 zombie = (class_1642) game.world().getEntities().stream().filter(e -> e instanceof class_1642).findFirst().orElseThrow();
        // Waits up to 300 ticks for the zombie's method_5968 to become the player, so the fart is
        // tested against a zombie that is already chasing.
        for (int i = 0; i < 300 && zombie.method_5968() != player; i++) {
            run("tick");
        }
        assertSame(player, zombie.method_5968());
        List<String> out = run("/fart", "tick 10");
        assertTrue(has(out, "target " + zombie.describe() + " -> none"), out.toString());
        // The zombie must head to an x from 5200 to 5299 on the same y and z, at speed 1.35.
        assertTrue(has(out, "navigate " + zombie.describe() + " to 52\\d\\d\\.\\d\\d 64.0 0.50 speed 1.35"), out.toString());
        assertFalse(has(out, "navigate clumpyfart:fart_smeller.* speed 1.35"), out.toString());
        // describe() yields text with a '#', and the part after it is passed to /kill.
        run("/kill " + zombie.describe().split("#")[1], "/kill clumpyfart:fart_smeller");
    }

    @Test
    void diarrheaFartsPoopsMergesAndLeavesAPile() {
        List<String> eat = run("tp 5300.5 64 0.5", "/gamemode survival", "give clumpyfart:laxative", "use", "tick 40");
        assertTrue(player.method_6059(EffectInit.UNCONTROLLABLE_DIARRHEA), eat.toString());
        player.method_31548().method_5448();
        for (int i = 0; i < 36; i++) {
            run("give clumpyfart:jar 64"); // a full inventory picks nothing up, so the drops stay and merge
        }
        int farts = player.getCustomStat(FartHandler.FART_COUNT);
        // 40 ticks of diarrhea must give exactly 4 farts, 2 of them with the poop sound.
        List<String> out = run("tick 40");
        assertEquals(farts + 4, player.getCustomStat(FartHandler.FART_COUNT));
        assertEquals(2, out.stream().filter(l -> l.startsWith("sound clumpyfart:poop1")).count(), out.toString());
        assertSame(BlockInit.POOP_PILE, game.world().method_8320(new class_2338(5300, 64, 0)).method_26204());
        // Poop items within 2 blocks of the player's box must form one entity holding at least 2,
        // which shows the drops merged.
        List<class_1542> poop = game.world().method_8390(class_1542.class, player.method_5829().method_1014(2), e -> e.method_6983().method_31574(ItemInit.POOP));
        assertEquals(1, poop.size());
        assertTrue(poop.get(0).method_6983().method_7947() >= 2, poop.get(0).method_6983().toString());
        run("/setblock 5300 64 0 minecraft:air");
    }

    @Test
    void statsAndCriteriaAreRegisteredAndTrigger() {
        for (class_2960 stat : List.of(FartHandler.FART_COUNT, PeeHandler.PEE_COUNT)) {
            assertTrue(class_7923.field_41183.method_10250(stat) && class_3468.field_15419.hasStat(stat), stat.toString());
        }
        // Triggering both criteria by hand should add their records, which drainRecords then
        // returns.
        ClumpyFartCriteria.PEE_ONE_MINUTE.method_9141(player);
        ClumpyFartCriteria.KIDNEY_STONE_PASSED.method_9141(player);
        List<String> out = game.drainRecords();
        assertTrue(has(out, "criterion minecraft:pee_one_minute -> Player") && has(out, "criterion minecraft:kidney_stone_passed -> Player"), out.toString());
        // Looking up the id "fart_sculk" must return the same criterion object.
        assertSame(ClumpyFartCriteria.FART_SCULK, class_174.get(class_2960.method_60656("fart_sculk")));
    }
}
