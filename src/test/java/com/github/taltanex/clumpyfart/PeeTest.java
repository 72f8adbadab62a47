/*
 * Checks the pee features: the stream's effects on fire, ice and burning mobs, holding the key,
 * kidney stones, cauldrons, bottles and buckets, the pee fluid, the pee fish and drinking. Each
 * test calls scene to put the player at its own x in the overworld, builds blocks there with
 * commands or direct block sets, and reads the records, stats and block states that follow. Unlike
 * FartTest, has matches substrings. The game is shared with FartTest, so reset releases the pee
 * key, stops item use, clears inventory and effects and sets health back to 20 after each test.
 */
package com.github.taltanex.clumpyfart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.taltanex.clumpyfart.entity.entities.PeeFishEntity;
import com.github.taltanex.clumpyfart.fluid.ClumpyFartFluids;
import com.github.taltanex.clumpyfart.handler.PeeHandler;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.standin.Game;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Peeing: the stream, cauldrons, bottles and buckets, the pee fluid, the pee fish, drinking (region x 6000-6400). */
class PeeTest {
    /**
     * The player stands at Y; test blocks are placed at Y or one below it at Y - 1.
     */
    private static final int Y = class_1937.FLOOR_Y + 1;
    private static final String KEY = "key.clumpyfart.pee";
    private final Game game = Games.get(true);
    private final class_3222 player = game.player();

    @AfterEach
    void reset() {
        // The tick after releasing lets the stream stop; health is reset because the kidney stone
        // test leaves it at 16.
        run("release " + KEY, "tick 1");
        player.stopUsingItem();
        player.method_31548().method_5448();
        player.clearStatusEffects();
        player.method_6033(20.0F);
    }

    @Test
    void streamPutsOutFireAndBurningMobsAndMeltsIce() {
        scene(6000);
        // Campfire at z 1, fire at z 2, and ice under the fire at Y - 1.
        run("/setblock 6000 " + Y + " 1 minecraft:campfire", "/setblock 6000 " + Y + " 2 minecraft:fire", "/setblock 6000 " + (Y - 1) + " 2 minecraft:ice");
        class_1297 zombie = summon("minecraft:zombie", 6000.5, 2.0);
        // One tick in the fire must set the zombie burning, so putting it out is really tested.
        List<String> burn = run("tick 1");
        assertTrue(has(burn, "damage " + zombie.describe()) && zombie.method_5809(), "the zombie in the fire burns " + burn);
        int count = player.getCustomStat(PeeHandler.PEE_COUNT);
        List<String> out = run("/pee");
        assertEquals(count + 1, player.getCustomStat(PeeHandler.PEE_COUNT));
        assertTrue(has(out, "sound minecraft:entity.generic.splash at 6000.50 64.0 0.50 player"), out.toString());
        assertFalse(block(6000, Y, 1).method_11654(class_2741.field_12548), "campfire still lit");
        assertTrue(block(6000, Y, 2).method_26215(), "fire still there");
        assertTrue(block(6000, Y - 1, 2).method_27852(class_2246.field_10382), "ice not melted");
        assertFalse(zombie.method_5809(), "mob still burning");
        // Three extinguish sounds are expected after one pee, alongside the campfire, the fire and
        // the zombie's burning checks.
        assertEquals(3, out.stream().filter(l -> l.startsWith("sound minecraft:block.fire.extinguish")).count(), out.toString());
        // The glass sound is at the centre of the ice block (y 63.50).
        assertTrue(has(out, "sound minecraft:block.glass.break at 6000.50 63.50 2.50"), out.toString());
        // One pee gives 18 falling_honey particles.
        assertEquals(18, out.stream().filter(l -> l.startsWith("particle minecraft:falling_honey x1")).count(), out.toString());
        assertTrue(has(out, "particle minecraft:dust 1.0 0.88 0.05 0.55 x3 at 6000.50 64.08 2.08"), out.toString());
        zombie.kill();
    }

    @Test
    void iceIsRemovedWhereTheDimensionIsUltrawarm() {
        // Teleports into the nether so the ice check runs in that dimension; the last line returns
        // the player to the overworld.
        run("tp 6040.5 " + Y + " 0.5 0 0 minecraft:the_nether", "/setblock 6040 " + (Y - 1) + " 2 minecraft:ice", "/pee");
        assertTrue(game.world("minecraft:the_nether").method_8320(new class_2338(6040, Y - 1, 2)).method_26215());
        run("tp 6040.5 " + Y + " 0.5 0 0 minecraft:overworld");
    }

    @Test
    void holdingTheKeyStreamsEveryTickUntilReleasedAndOneMinuteCounts() {
        scene(6080);
        int count = player.getCustomStat(PeeHandler.PEE_COUNT);
        // Holding the key for 2 ticks gives 2 × 18 particles but only one splash sound and one
        // count.
        List<String> out = run("press " + KEY, "tick 2");
        assertEquals(count + 1, player.getCustomStat(PeeHandler.PEE_COUNT));
        assertEquals(1, out.stream().filter(l -> l.startsWith("sound minecraft:entity.generic.splash")).count(), out.toString());
        assertEquals(2 * 18, out.stream().filter(l -> l.startsWith("particle minecraft:falling_honey")).count(), out.toString());
        // The key has now been held for 2 + 1198 = 1200 ticks with no criterion; the next tick
        // must fire it, and the count stays at one.
        assertFalse(has(run("tick 1198"), "criterion minecraft:pee_one_minute"));
        assertTrue(has(run("tick 1"), "criterion minecraft:pee_one_minute -> Player"));
        assertEquals(count + 1, player.getCustomStat(PeeHandler.PEE_COUNT));
        run("release " + KEY, "tick 1");
        // Once the key is released, no particles appear in the next three ticks.
        assertFalse(has(run("tick 3"), "particle minecraft:falling_honey"));
    }

    @Test
    void aKidneyStoneIsPassedNowAndThen() {
        scene(6120);
        run("tick 20");
        // Up to 3000 pees until a stone appears; the criterion is checked in the output of that
        // same pee.
        for (int i = 0; i < 3000 && count(ItemInit.KIDNEY_STONE) == 0; i++) {
            List<String> out = run("/pee");
            if (count(ItemInit.KIDNEY_STONE) > 0) {
                assertTrue(has(out, "criterion minecraft:kidney_stone_passed -> Player"), out.toString());
            }
        }
        assertEquals(1, count(ItemInit.KIDNEY_STONE));
        // Passing the stone must leave health (method_6032) at 16.
        assertEquals(16.0F, player.method_6032());
    }

    @Test
    void streamFillsACauldronEveryFortyHits() {
        scene(6160);
        class_2338 pos = new class_2338(6160, Y, 2);
        // After 39 ticks with the key held the cauldron is still plain; the 40th hit turns it into
        // a level 1 pee cauldron.
        run("/setblock 6160 " + Y + " 2 minecraft:cauldron", "press " + KEY, "tick 39");
        assertTrue(block(pos).method_27852(class_2246.field_10593));
        run("tick 1");
        assertEquals(BlockInit.PEE_CAULDRON.method_9564().method_11657(class_5556.field_27206, 1), block(pos));
        // 80 more ticks bring it to level 3 (120 hits); 40 more leave it at 3, so the level stops
        // there.
        run("tick 80");
        assertEquals(3, block(pos).method_11654(class_5556.field_27206));
        run("tick 40");
        assertEquals(3, block(pos).method_11654(class_5556.field_27206));
    }

    @Test
    void bottlesAndBucketsTakePeeFromCauldronsAndFluid() {
        scene(6200);
        class_2338 pos = new class_2338(6200, Y, 2);
        peeCauldron(pos, 3);
        // Two bottles: one fills from the level 3 cauldron, leaving level 2 and one BOTTLE_OF_PEE.
        hold(class_1802.field_8469, 2);
        assertTrue(has(run("use 6200 " + Y + " 2"), "sound minecraft:item.bottle.fill"));
        assertEquals(2, block(pos).method_11654(class_5556.field_27206));
        assertEquals(1, count(ItemInit.BOTTLE_OF_PEE));
        hold(class_1802.field_8550, 1);
        // A bucket on a level 2 cauldron changes nothing, so only a full cauldron fills it.
        run("use 6200 " + Y + " 2");
        assertEquals(2, block(pos).method_11654(class_5556.field_27206));
        assertEquals(class_1802.field_8550, player.getMainHandStack().method_7909());
        peeCauldron(pos, 3);
        run("use 6200 " + Y + " 2");
        assertTrue(block(pos).method_27852(class_2246.field_10593));
        assertEquals(ItemInit.PEE_BUCKET, player.getMainHandStack().method_7909());
        // A single bottle also empties a level 1 cauldron back to plain.
        peeCauldron(pos, 1);
        hold(class_1802.field_8469, 1);
        run("use 6200 " + Y + " 2");
        assertTrue(block(pos).method_27852(class_2246.field_10593));
        assertEquals(ItemInit.BOTTLE_OF_PEE, player.getMainHandStack().method_7909());
        // Pee fluid and water sit side by side under the floor, so the two bottle results can be
        // compared.
        run("/setblock 6200 " + (Y - 1) + " 1 clumpyfart:pee_block", "/setblock 6201 " + (Y - 1) + " 1 minecraft:water");
        hold(class_1802.field_8469, 1);
        run("use 6200 " + (Y - 1) + " 1");
        assertEquals(ItemInit.BOTTLE_OF_PEE, player.getMainHandStack().method_7909());
        hold(class_1802.field_8469, 1);
        run("use 6201 " + (Y - 1) + " 1");
        assertEquals(class_1802.field_8574, player.getMainHandStack().method_7909());
    }

    @Test
    void peeBucketFillsCauldronsOrPlacesPee() {
        scene(6240);
        class_2338 pos = new class_2338(6240, Y, 2);
        run("/setblock 6240 " + Y + " 2 minecraft:cauldron");
        hold(ItemInit.PEE_BUCKET, 1);
        // On an empty cauldron the bucket gives a level 3 pee cauldron and leaves field_8550 in
        // hand.
        run("use 6240 " + Y + " 2");
        assertEquals(BlockInit.PEE_CAULDRON.method_9564().method_11657(class_5556.field_27206, 3), block(pos));
        assertEquals(class_1802.field_8550, player.getMainHandStack().method_7909());
        hold(ItemInit.PEE_BUCKET, 1);
        // On a full cauldron the output must contain "field_5814" and the bucket stays full.
        assertTrue(has(run("use 6240 " + Y + " 2"), "field_5814"));
        assertEquals(ItemInit.PEE_BUCKET, player.getMainHandStack().method_7909());
        // A level 2 cauldron is also topped up to 3.
        peeCauldron(pos, 2);
        run("use 6240 " + Y + " 2");
        assertEquals(3, block(pos).method_11654(class_5556.field_27206));
        hold(ItemInit.PEE_BUCKET, 1);
        // Used on the floor block below at z 1, the pee is placed at Y, above the clicked block.
        run("use 6240 " + (Y - 1) + " 1");
        assertEquals(BlockInit.PEE_BLOCK.method_9564(), block(6240, Y, 1));
        assertEquals(class_1802.field_8550, player.getMainHandStack().method_7909());
    }

    @Test
    void peeSlowsWhenOverTheEyesAndPeeCauldronsNauseate() {
        scene(6280);
        // With pee only at the player's feet there must be no slowness; adding a second block at Y
        // + 1 must then apply slowness for 40.
        run("/setblock 6280 " + Y + " 3 clumpyfart:pee_block", "tp 6280.5 " + Y + " 3.5", "tick 1");
        assertNull(player.method_6112(class_1294.field_5909), "wading slows");
        assertTrue(has(run("/setblock 6280 " + (Y + 1) + " 3 clumpyfart:pee_block", "tick 1"), "effect Player minecraft:slowness x1, Duration: 40"));
        // Stepping into a level 1 pee cauldron must give nausea for 60.
        peeCauldron(new class_2338(6282, Y, 3), 1);
        assertTrue(has(run("tp 6282.5 " + Y + " 3.5", "tick 1"), "effect Player minecraft:nausea x1, Duration: 60"));
    }

    @Test
    void peeFlowsSlowlyOneLevelPerBlockTowardDropsAndIsNotInfinite() {
        scene(6320);
        // Two sources with one gap between them: the gap is still air after 14 ticks and has level
        // 7 at tick 15.
        run("/setblock 6320 " + Y + " 4 clumpyfart:pee_block", "/setblock 6322 " + Y + " 4 clumpyfart:pee_block", "tick 14");
        assertTrue(block(6321, Y, 4).method_26215(), "flowed before 15 ticks");
        run("tick 1");
        assertEquals(7, block(6321, Y, 4).getFluidState().getLevel());
        // After 15 more ticks, two blocks south of a source has level 6, one level lower per
        // block, and the gap has not become a new source.
        run("tick 15");
        assertEquals(6, block(6320, Y, 6).getFluidState().getLevel());
        assertFalse(block(6321, Y, 4).getFluidState().isStill(), "a new source between two");
        // Within 5 ticks, water placed beside the pee makes the block next to it flowing water.
        run("/setblock 6324 " + Y + " 4 minecraft:water", "tick 5");
        assertEquals(class_3612.FLOWING_WATER, block(6323, Y, 4).getFluidState().method_15772());
        // 75 ticks is five 15-tick steps. By then the hole four blocks away must hold still pee,
        // and the source must not have spread east or south, away from the hole.
        run("/setblock 6330 " + (Y - 1) + " 20 minecraft:air", "/setblock 6334 " + Y + " 20 clumpyfart:pee_block", "tick 75");
        assertTrue(block(6330, Y - 1, 20).getFluidState().method_15772().method_15780(ClumpyFartFluids.STILL_PEE), "never reached the drop");
        assertTrue(block(6335, Y, 20).method_26215() && block(6334, Y, 21).method_26215(), "spread away from the drop 4 blocks off");
    }

    @Test
    void peeFishPeesAndFillsACauldronItFinds() {
        scene(6360);
        hold(ItemInit.PEE_FISH_SPAWN_EGG, 1);
        List<String> out = run("use 6360 " + (Y - 1) + " 4");
        // Filtering on x above 6350 skips fish left from other tests.
        PeeFishEntity fish = (PeeFishEntity) game.world().getEntities().stream().filter(e -> e instanceof PeeFishEntity && e.method_23317() > 6350)
                .findFirst().orElseThrow(() -> new AssertionError(out.toString()));
        List<String> peed = new ArrayList<>();
        // Ticks until a record contains "hostile" or 260 ticks pass, then requires that the fish
        // peed at least once.
        for (int i = 0; i < 260 && !has(peed, "hostile"); i++) {
            peed.addAll(run("tick 1"));
        }
        assertTrue(has(peed, "sound minecraft:entity.generic.splash at "), "the fish never peed");
        // The fish's block position is the centre of a stone ring three blocks out and two blocks
        // high.
        int fx = class_3532.method_15357(fish.method_23317()), fz = class_3532.method_15357(fish.method_23321());
        for (int d = -3; d <= 3; d++) { // a pen keeps the wandering fish within its search box
            for (int[] w : new int[][] {{fx + d, fz - 3}, {fx + d, fz + 3}, {fx - 3, fz + d}, {fx + 3, fz + d}}) {
                run("/setblock " + w[0] + " " + Y + " " + w[1] + " minecraft:stone", "/setblock " + w[0] + " " + (Y + 1) + " " + w[1] + " minecraft:stone");
            }
        }
        // The cauldron goes two blocks east of the fish, inside the ring.
        class_2338 pos = new class_2338(fx + 2, Y, fz);
        run("/setblock " + pos.method_10263() + " " + Y + " " + pos.method_10260() + " minecraft:cauldron");
        List<String> filling = new ArrayList<>();
        // Up to 600 ticks for the cauldron to reach a level 3 pee cauldron; the failure message
        // leaves out particle records.
        for (int i = 0; i < 600 && !(block(pos).method_27852(BlockInit.PEE_CAULDRON) && block(pos).method_11654(class_5556.field_27206) == 3); i++) {
            filling.addAll(run("tick 1"));
        }
        assertEquals(3, block(pos).method_11654(class_5556.field_27206), filling.stream().filter(l -> !l.contains("particle")).toList().toString());
        assertTrue(has(filling, "navigate clumpyfart:pee_fish"), "the fish did not walk to the cauldron");
        fish.kill();
    }

    @Test
    void bottleOfPeeIsDrunkAndLeavesAGlassBottle() {
        scene(6400);
        hold(ItemInit.BOTTLE_OF_PEE, 1);
        // The drink is not done after 31 ticks; the next tick finishes it, giving the sound, an
        // empty field_8469 in hand, and nausea and blindness for 400.
        run("use", "tick 31");
        assertEquals(ItemInit.BOTTLE_OF_PEE, player.getMainHandStack().method_7909());
        List<String> out = run("tick 1");
        assertTrue(has(out, "sound clumpyfart:bad_drink"), out.toString());
        assertEquals(class_1802.field_8469, player.getMainHandStack().method_7909());
        assertTrue(has(out, "effect Player minecraft:nausea x1, Duration: 400") && has(out, "effect Player minecraft:blindness x1, Duration: 400"), out.toString());
    }

    // --- helpers ---------------------------------------------------------------------------------

    private void scene(int x) {
        // The dimension is always named, since the nether test moves the player.
        run("/gamemode survival", "tp " + (x + 0.5) + " " + Y + " 0.5 0 0 minecraft:overworld");
    }

    private List<String> run(String... lines) {
        List<String> out = new ArrayList<>();
        for (String line : lines) {
            out.addAll(game.run(line));
        }
        return out;
    }

    /**
     * Substring match, unlike FartTest's whole-line regex.
     */
    private static boolean has(List<String> out, String part) {
        return out.stream().anyMatch(l -> l.contains(part));
    }

    private class_1297 summon(String id, double x, double z) {
        run("/summon " + id + " " + x + " " + Y + " " + z);
        // Finds the entity by exact x and z, so the coordinates must not be shared with other
        // entities.
        return game.world().getEntities().stream().filter(e -> e.method_23317() == x && e.method_23321() == z).findFirst().orElseThrow();
    }

    private void hold(class_1792 item, int count) {
        player.method_31548().method_5448();
        // Puts the stack in slot 0 and sets field_7545 to 0, so later checks read the item through
        // getMainHandStack.
        player.method_31548().field_7545 = 0;
        player.method_31548().method_5447(0, new class_1799(item, count));
    }

    private int count(class_1792 item) {
        int n = 0;
        // Adds up the counts of every slot holding the item.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            n += stack.method_7909() == item ? stack.method_7947() : 0;
        }
        return n;
    }

    private void peeCauldron(class_2338 pos, int level) {
        // Sets the block directly, without a command and so without any records.
        game.world().method_8501(pos, BlockInit.PEE_CAULDRON.method_9564().method_11657(class_5556.field_27206, level));
    }

    private class_2680 block(int x, int y, int z) {
        return block(new class_2338(x, y, z));
    }

    private class_2680 block(class_2338 pos) {
        return game.world().method_8320(pos);
    }
}
