/*
 * Checks King Toot's sarcophagus, the King Toot and Pee Stream bosses and the boss ore unlock by
 * sending text commands through Game.run, then asserting on the log lines those commands return
 * and on the blocks, entities and saved data they leave behind. Each test works at x 9000 on its
 * own z rows, or in the latrine dimension, or at x 9600, so blocks placed by one test sit apart
 * from the others. reset runs after every test and puts the shared player back at (9000.5, 64,
 * 0.5) in survival with no bosses around. saved and processed force a save and read the boss ore
 * state back from the world folder.
 */
package com.github.taltanex.clumpyfart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.taltanex.clumpyfart.block.KingTootSarcophagusBlock;
import com.github.taltanex.clumpyfart.entity.entities.KingTootEntity;
import com.github.taltanex.clumpyfart.entity.entities.PeeStreamEntity;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.standin.Game;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** King Toot's sarcophagus, the King Toot and Pee Stream bosses and the boss ores, as a player meets them (region x 9000..9600). */
class BossesTest {
    /**
     * Used both as a teleport target and inside square brackets, because output lines from that
     * world carry its id as a prefix.
     */
    private static final String LATRINE = "clumpyfart:thelatrinedimension";
    private final Game game = Games.get(true);
    private final class_3222 player = game.player();

    /**
     * Sneak is released and a tick run before anything else, so a key held by a failed test can't
     * carry into the next one; "close" then runs only while player.method_6113() holds, the same
     * check the sleeping tests assert on.
     */
    @AfterEach
    void reset() {
        run("release key.sneak", "/gamemode survival", "tick");
        if (player.method_6113()) {
            run("close");
        }
        // Bosses are removed from every server world, not only the current one, so each test's "no
        // second boss nearby" check starts clean. The matches are copied into a list first, so the
        // entity collection isn't changed while it is being streamed.
        for (class_3218 world : game.server().method_3738()) {
            world.getEntities().stream().filter(e -> e instanceof KingTootEntity || e instanceof PeeStreamEntity).toList().forEach(class_1297::method_31472);
        }
        player.method_31548().method_5448();
        // method_6033(20.0F) also runs before every tick of the hit loops, whose logs expect
        // "health 10.0" after a hit of 10.
        player.method_6033(20.0F);
        run("tp 9000.5 64 0.5 0 0 minecraft:overworld");
        player.method_18800(0, 0, 0);
    }

    /**
     * A survival placement from (9000.5, 0.5) at yaw 0 onto the floor at z 3 gives both halves
     * FACING field_11043 and leaves BOSS_CAPABLE false. The same item placed in creative mode at x
     * 9004 sets it true.
     */
    @Test
    void sarcophagusFacesThePlacerWritesItsUpperHalfAndBreakingWakesTheSleeper() {
        run("tp 9000.5 64 0.5 0 0 minecraft:overworld", "give clumpyfart:king_toots_sarcophagus", "use 9000 63 3");
        class_2680 lower = state(9000, 64, 3);
        class_2680 upper = state(9000, 65, 3);
        assertEquals(class_2350.field_11043, lower.method_11654(KingTootSarcophagusBlock.FACING));
        assertEquals(class_2350.field_11043, upper.method_11654(KingTootSarcophagusBlock.FACING));
        assertEquals(class_2756.field_12607, lower.method_11654(KingTootSarcophagusBlock.HALF));
        assertEquals(class_2756.field_12609, upper.method_11654(KingTootSarcophagusBlock.HALF));
        assertFalse(lower.method_11654(KingTootSarcophagusBlock.BOSS_CAPABLE));
        run("/gamemode creative", "give clumpyfart:king_toots_sarcophagus", "tp 9004.5 64 0.5 0 0", "use 9004 63 3");
        assertTrue(state(9004, 64, 3).method_11654(KingTootSarcophagusBlock.BOSS_CAPABLE));
        // The creative copy is cleared, upper half first, before the sleep check, so only the
        // survival sarcophagus remains.
        run("/setblock 9004 65 3 minecraft:air", "/setblock 9004 64 3 minecraft:air", "/gamemode survival", "tp 9000.5 64 0.5 0 0");
        // Two uses are needed: the first opens the lid and the second lies the player down, which
        // the log reports as one of one players sleeping.
        assertTrue(run("use 9000 64 3", "use 9000 64 3").contains("sleeping 1/1"));
        // Mining only the upper half must also clear the lower half and wake the player, who is
        // left at z 2.5, half a block in front of the block at z 3.
        List<String> out = run("mine 9000 65 3");
        assertTrue(out.contains("sleeping 0/1"), out.toString());
        assertFalse(player.method_6113());
        assertEquals(new class_243(9000.5, 64, 2.5), player.method_19538());
        assertTrue(state(9000, 64, 3).method_26215() && state(9000, 65, 3).method_26215());
    }

    /**
     * A creative-placed sarcophagus is boss capable, so the first use opens both halves and
     * summons King Toot, with the wither spawn sound at the block's centre.
     */
    @Test
    void openingABossCapableSarcophagusSummonsKingToot() {
        run("/gamemode creative", "tp 9000.5 64 20.5 0 0 minecraft:overworld", "give clumpyfart:king_toots_sarcophagus", "use 9000 63 23");
        List<String> out = run("use 9000 64 23");
        assertTrue(state(9000, 64, 23).method_11654(KingTootSarcophagusBlock.OPEN) && state(9000, 65, 23).method_11654(KingTootSarcophagusBlock.OPEN));
        // Matched as a regex because the number after the '#' differs from run to run.
        assertTrue(has(out, "spawn clumpyfart:king_toot#\\d+ at 9000.50 67.0 19.50"), out.toString());
        assertTrue(out.contains("sound minecraft:entity.wither.spawn at 9000.50 64.50 23.50 hostile 1.0 0.80"), out.toString());
        assertEquals(180.0F, find(KingTootEntity.class).method_36454());
        // Two more uses on the same block summon nothing while the first King Toot still lives
        // within 48 blocks.
        out = run("use 9000 64 23", "use 9000 64 23");
        assertFalse(has(out, "spawn clumpyfart:king_toot.*"), "a living King Toot within 48 blocks: " + out);
    }

    @Test
    void sleepingInASarcophagusKeepsThePlayerUprightUntilLeavingIt() {
        run("tp 9000.5 64 40.5 0 0 minecraft:overworld", "give clumpyfart:king_toots_sarcophagus", "use 9000 63 43", "use 9000 64 43");
        assertTrue(state(9000, 64, 43).method_11654(KingTootSarcophagusBlock.OPEN));
        // A use while sneaking closes the open lid instead of lying down.
        run("press key.sneak", "tick", "use 9000 64 43", "release key.sneak", "tick");
        assertFalse(state(9000, 64, 43).method_11654(KingTootSarcophagusBlock.OPEN) || player.method_6113(), "sneaking closes it");
        assertTrue(run("use 9000 64 43", "use 9000 64 43").contains("sleeping 1/1"));
        List<String> out = run("tick 5");
        // After five ticks the player must report both method_6113() and method_18406() and face
        // field_11043, the direction the block was placed with.
        assertTrue(player.method_6113() && player.method_18406(), "the woven mixin makes the sarcophagus a bed");
        assertEquals(class_2350.field_11043, player.method_18401());
        assertTrue(out.contains("[client] camera 9000.50 65.72 43.08 yaw 180.0 pitch 0.0 first_person submersion=none"), out.toString());
        String render = out.stream().filter(l -> l.startsWith("[client] render Player model=class_572")).reduce((a, b) -> b).orElseThrow();
        // The render line holds "box=" followed by the two corners as "a,b,c..d,e,f". Splitting on
        // "," or ".." gives six numbers, so box[4] - box[1] is the drawn height and (box[2] +
        // box[5]) / 2 the centre on z. For example, -0.3,0.0,-1.82..0.3,1.95,-1.22 gives a height
        // of 1.95 and a z centre of -1.52.
        String[] box = render.replaceAll(".* box=(\\S+) .*", "$1").split(",|\\.\\.");
        assertTrue(Float.parseFloat(box[4]) - Float.parseFloat(box[1]) > 1.9F, "drawn upright: " + render);
        assertEquals(-1.52F, (Float.parseFloat(box[2]) + Float.parseFloat(box[5])) / 2, 0.05F, "pushed out along its facing: " + render);
        // Leaving puts the player back at z 42.5, half a block in front of the block, still at yaw
        // 180.
        out = run("close");
        assertTrue(out.contains("sleeping 0/1") && !player.method_6113(), out.toString());
        assertEquals(new class_243(9000.5, 64, 42.5), player.method_19538());
        assertEquals(180.0F, player.method_36454());
    }

    @Test
    void kingTootFliesSwoopsHitsAndFearsWaterPotions() {
        // King Toot appears 12 blocks ahead of and 6 blocks above the player; a single tick is
        // enough for it to float, target the player and show a full boss bar.
        run("tp 9000.5 64 100.5 0 0 minecraft:overworld", "/summon clumpyfart:king_toot 9000.5 70 112.5");
        KingTootEntity kingToot = find(KingTootEntity.class);
        List<String> out = run("tick");
        assertTrue(kingToot.hasNoGravity());
        assertTrue(has(out, "target clumpyfart:king_toot#\\d+ -> Player"), out.toString());
        assertTrue(out.contains("bossbar King Toot 100.0% players=[Player]"), out.toString());
        List<Integer> hits = new ArrayList<>();
        // Runs up to 400 ticks until two hits land and records the tick of each, so the gap
        // between swoops can be required to be at least 18 ticks.
        for (int t = 0; t < 400 && hits.size() < 2; t++) {
            player.method_6033(20.0F);
            if (run("tick").contains("damage Player 10.0 mob health 10.0")) {
                hits.add(t);
            }
        }
        assertEquals(2, hits.size(), "it swoops down and hits");
        assertTrue(hits.get(1) - hits.get(0) >= 18, hits.toString());
        class_1309 cloud = (class_1309) summon("clumpyfart:fart_cloud", "9000.5 64 104.5");
        // method_5643 returning false for mob damage from a fart cloud is how the test sees that a
        // cloud can't hurt it.
        assertFalse(kingToot.method_5643(game.world().method_48963().mobAttack(cloud), 5.0F), "fart clouds do not hurt it");
        cloud.method_31472();
        run("/gamemode creative", "tp 9000.5 64 103.5 0 0", "give minecraft:splash_potion[potion_contents={potion:\"minecraft:water\"}]");
        // King Toot is moved 3 blocks in front of and 2 above the player, and method_18800(0, 0,
        // 0) is called, so the potion thrown straight ahead reaches it.
        kingToot.method_5808(9000.5, 66, 106.5, 0, 0);
        kingToot.method_18800(0, 0, 0);
        out = run("use", "tick 2");
        // A hit of 30 leaves 190, and the bar then reads 86.4%, which is 190 of 220 rounded.
        assertTrue(has(out, "damage clumpyfart:king_toot#\\d+ 30.0 indirectMagic health 190.0"), out.toString());
        assertTrue(out.contains("bossbar King Toot 86.4% players=[Player]"), out.toString());
    }

    @Test
    void peeStreamRisesFromPeeAndRagesOutOfIt() {
        // The player faces -z (yaw 180), so the pool laid next at z -27..-21 lies in front of
        // them.
        run("tp 9000.5 64 -19.5 180 0 " + LATRINE);
        pool("clumpyfart:pee_block");
        List<String> out = run("/pee");
        // The Pee Stream rises at z -21.5, over the pool row nearest the player, and targets the
        // player at once.
        assertTrue(has(out, ".* spawn clumpyfart:pee_stream#\\d+ at 9000.50 63.20 -21.50"), out.toString());
        assertTrue(has(out, ".* target clumpyfart:pee_stream#\\d+ -> Player"), out.toString());
        PeeStreamEntity stream = find(PeeStreamEntity.class);
        assertTrue(run("tick").contains("[" + LATRINE + "] bossbar Pee Stream 100.0% players=[Player]"));
        // Standing in pee it has 0.42 for field_23719 and 5.0 for field_23721; once the pool is
        // replaced with air and a tick passes, both double to 0.84 and 10.0.
        assertEquals(0.42, stream.method_45325(class_5134.field_23719), 1e-9);
        assertEquals(5.0, stream.method_45325(class_5134.field_23721), 1e-9);
        // A second /pee spawns nothing while the first Pee Stream lives within 96 blocks.
        assertFalse(has(run("/pee"), ".*spawn clumpyfart:pee_stream.*"), "one lives within 96 blocks");
        pool("minecraft:air");
        run("tick");
        assertEquals(0.84, stream.method_45325(class_5134.field_23719), 1e-9);
        assertEquals(10.0, stream.method_45325(class_5134.field_23721), 1e-9);
        boolean hit = false;
        for (int t = 0; t < 100 && !hit; t++) {
            player.method_6033(20.0F);
            hit = run("tick").contains("[" + LATRINE + "] damage Player 10.0 mob health 10.0");
        }
        assertTrue(hit, "it charges and hits for 10 when enraged");
        assertTrue(run("/kill clumpyfart:pee_stream").contains("broadcast The Latrine Dimension has been blessed with Pee Ore!"));
    }

    @Test
    void kingTootsDeathInTheLatrineUnlocksFartOre() throws Exception {
        run("tp 9000.5 64 40.5 0 0 " + LATRINE);
        class_3218 latrine = game.world(LATRINE);
        run("/summon clumpyfart:king_toot 9000.5 70 45.5");
        List<String> out = run("/kill clumpyfart:king_toot");
        assertTrue(out.contains("broadcast The Latrine Dimension has been blessed with Fart Ore!"), out.toString());
        assertTrue(out.contains("[" + LATRINE + "] message Player: The Latrine Dimension has been blessed with Fart Ore!"), out.toString());
        assertTrue(has(out, "\\[" + LATRINE + "] spawn minecraft:item#\\d+\\[1 clumpyfart:whoopie_cushion] .*")
                && has(out, "\\[" + LATRINE + "] spawn minecraft:item#\\d+\\[1 clumpyfart:king_toots_crown] .*"), "its loot: " + out);
        // saved then forces a save and parses the file, so the unlocked flag is checked as written
        // to disk and not only in memory.
        latrine.method_17983().reload();
        assertTrue(saved(latrine).method_10562("king_toot").method_10577("unlocked"), "saved to the world folder");
        // The processed chunk counts of the three bosses are summed before and after one tick, and
        // exactly two chunks must be added.
        int processed = processed(latrine);
        run("tick");
        assertEquals(processed + 2, processed(latrine), "two queued chunks per tick");
        run("tick 100"); // the queues drain, two chunks a tick
        int[] ores = new int[2];
        // Each ore block found must be wet fart chunk ore at y 0 and above and crusty fart chunk
        // ore below. Ores are counted on each side of x 9024, and all of them must fall below it.
        for (int x = 9008; x < 9040; x++) { // the fart biome's terrain up to x 9023, the poop biome's from 9024
            for (int z = 32; z < 48; z++) {
                for (int y = -64; y <= 16; y++) {
                    class_2680 state = latrine.method_8320(new class_2338(x, y, z));
                    boolean ore = state.method_27852(BlockInit.WET_FART_CHUNK_ORE) || state.method_27852(BlockInit.CRUSTY_FART_CHUNK_ORE);
                    ores[x < 9024 ? 0 : 1] += ore ? 1 : 0;
                    assertTrue(!ore || state.method_27852(y >= 0 ? BlockInit.WET_FART_CHUNK_ORE : BlockInit.CRUSTY_FART_CHUNK_ORE));
                }
            }
        }
        assertTrue(ores[0] > 0 && ores[1] == 0, "ore only in the fart biome's wet and crusty fart: " + ores[0] + " " + ores[1]);
        run("tp 9600.5 64 40.5");
        // At x 9600.5, z 40.5 the player stands in chunk (600, 2), since 9600 / 16 = 600 and 40 /
        // 16 rounds down to 2; that chunk's key must already be listed after the teleport.
        long[] keys = saved(latrine).method_10562("king_toot").method_10565("processed_chunks");
        assertTrue(java.util.Arrays.stream(keys).anyMatch(k -> k == new class_1923(600, 2).method_8324()), "a new chunk gets its ore at once");
        run("/summon clumpyfart:king_toot 9600.5 70 45.5");
        assertFalse(has(run("/kill clumpyfart:king_toot"), "broadcast .*"), "only the first unlock is announced");
    }

    /**
     * Each command's output is appended in order, so one list covers a whole sequence of steps.
     */
    private List<String> run(String... lines) {
        List<String> out = new ArrayList<>();
        for (String line : lines) {
            out.addAll(game.run(line));
        }
        return out;
    }

    /**
     * String.matches needs the whole line to match, so patterns use ".*" to allow a prefix or a
     * suffix.
     */
    private static boolean has(List<String> out, String regex) {
        return out.stream().anyMatch(l -> l.matches(regex));
    }

    private class_2680 state(int x, int y, int z) {
        return game.world().method_8320(new class_2338(x, y, z));
    }

    private <T extends class_1297> T find(Class<T> type) {
        // Returns the last matching entity of game.world() and throws NoSuchElementException when
        // there is none.
        return game.world().getEntities().stream().filter(type::isInstance).map(type::cast).reduce((a, b) -> b).orElseThrow();
    }

    private class_1297 summon(String id, String at) {
        run("/summon " + id + " " + at);
        // Relies on the new entity being the last one in game.world().getEntities() right after
        // the command.
        return game.world().getEntities().getLast();
    }

    /** The Latrine's pee biome at x 8960..9023, z -64..-1: a pool in the floor ahead of the player, or its removal. */
    private void pool(String block) {
        // A 7 by 7 square of 49 blocks at y 63; output from these commands is dropped.
        for (int x = 8997; x <= 9003; x++) {
            for (int z = -27; z <= -21; z++) {
                game.run("/setblock " + x + " 63 " + z + " " + block);
            }
        }
    }

    /** The boss ore state as saved in the world folder. */
    private static class_2487 saved(class_3218 world) throws Exception {
        // Saving first makes the file hold the current state. The path is under the run directory
        // named by a system property, and the file's "data" object is returned.
        world.save();
        Path file = Path.of(System.getProperty("standin.runDir"), "world/clumpyfart/thelatrinedimension/data/clumpyfart_boss_ore_unlocks.dat.json");
        return class_2487.fromJson(JsonParser.parseString(Files.readString(file)).getAsJsonObject()).method_10562("data");
    }

    private static int processed(class_3218 world) throws Exception {
        class_2487 saved = saved(world);
        // Sums the lengths of processed_chunks across the poopster, pee_stream and king_toot
        // entries.
        return saved.method_10562("poopster").method_10565("processed_chunks").length + saved.method_10562("pee_stream").method_10565("processed_chunks").length
                + saved.method_10562("king_toot").method_10565("processed_chunks").length;
    }
}
