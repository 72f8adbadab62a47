/*
 * Drives a scripted game through text commands and checks the blocks, the player and the lines
 * each command prints, with each test working in its own stretch of x. Each test calls run, which
 * feeds lines to game.run in order and collects all of their output, then asserts on block states,
 * entity state, or substrings found with has. A test can leave the player moved, sneaking, in
 * creative, holding items or carrying effects, so reset runs after every test and puts back
 * survival mode, mobGriefing and the overworld start point. Helpers such as hold, column and
 * pyramid set up the inventory or blocks directly rather than through commands.
 */
package com.github.taltanex.clumpyfart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.taltanex.clumpyfart.block.PoopBlock;
import com.github.taltanex.clumpyfart.entity.entities.PoopGolemEntity;
import com.github.taltanex.clumpyfart.entity.entities.PoopsterEntity;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.item.entity.PoopItemEntity;
import com.github.taltanex.standin.Game;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Poop: the item, thrown poop, poop blocks, bucket, golem, Poopster, flowers and gas, dispensers (region x 7000-7060). */
class PoopTest {
    /**
     * Blocks are placed by command at y 64 and read back through Y (for example the wheat at 7002
     * 64 0), so these checks rely on Y being 64.
     */
    private static final int Y = class_1937.FLOOR_Y + 1;
    /**
     * Dimension id used both in tp commands and to look up the world; output lines from that world
     * carry it as a "[...]" prefix.
     */
    private static final String LATRINE = "clumpyfart:thelatrinedimension";
    private final Game game = Games.get(true);
    private final class_3222 player = game.player();

    @AfterEach
    void reset() {
        // The order matters: the sneak key is released and a tick runs before the tp, and the tp
        // names the overworld so a test that ended in the latrine returns.
        run("release key.sneak", "/gamemode survival", "/gamerule mobGriefing true", "tick 1", "tp 7000.5 64 -20 0 0 minecraft:overworld");
        player.stopUsingItem();
        player.method_31548().method_5448();
        player.clearStatusEffects();
        player.method_5646();
        player.method_6033(20.0F);
        player.method_18799(class_243.field_1353);
    }

    @Test
    void poopGrowsCropsFailsOnOtherBlocksAndIsEatenWhileSneaking() {
        // The crop sits on farmland one block from the player, and stone is set at z 2 as a block
        // that poop cannot affect.
        run("tp 7000.5 64 0.5 0 0", "/setblock 7002 63 0 minecraft:farmland", "/setblock 7002 64 0 minecraft:wheat", "/setblock 7002 63 2 minecraft:stone");
        hold(ItemInit.POOP, 4);
        List<String> out = run("use 7002 64 0");
        int age = block(7002, Y, 0).method_11654(class_2246.CropBlock.AGE);
        assertTrue(out.contains("particle minecraft:happy_villager x25 at 7002.50 64.80 0.50"), out.toString());
        // Each use must produce the bone-meal sound and world event at the wheat, whether it grew
        // one step or two.
        assertTrue(has(out, "sound minecraft:item.bone_meal.use at 7002.50 64.50 0.50") && out.contains("worldevent 2005 at 7002 64 0 data 0"), out.toString());
        boolean second = out.contains("particle minecraft:happy_villager x15 at 7002.50 64.80 0.50");
        // Growth is random, so the check adapts: if the second burst of 15 particles appeared, age
        // must be at least 4; otherwise it must be from 2 to 5.
        assertTrue(second ? age >= 4 : age >= 2 && age <= 5, "age " + age + " second step " + second);
        // One of the 4 held poops is used on the crop.
        assertEquals(3, held().method_7947());
        out = run("use 7002 63 2");
        // Using poop on stone prints field_5814, spawns nothing and, as the count check below
        // confirms, leaves the stack at 3.
        assertTrue(out.contains("use 7002 63 2: field_5814") && !has(out, "spawn"), out.toString());
        // Pitch 90 looks straight down, so the floor is within reach and the use does not throw.
        out = run("tp 7000.5 64 0.5 0 90", "use");
        assertFalse(has(out, "spawn"), "the floor is in reach: nothing thrown " + out);
        assertEquals(3, held().method_7947());

        // Food starts at 10 so the +2 from eating can be seen. Sneak is pressed and a tick runs
        // before the use, and 40 ticks let the eating finish.
        player.getHungerManager().setFoodLevel(10);
        run("press key.sneak", "tick 1", "use", "tick 40");
        assertEquals(12, player.getHungerManager().getFoodLevel());
        assertEquals(2, held().method_7947());
        // Eating must leave all four of these effects on the player.
        for (class_6880<class_1291> effect : List.of(class_1294.field_5919, class_1294.field_5916, class_1294.field_5899, class_1294.field_5911)) {
            assertTrue(player.method_6112(effect) != null, effect + " " + player.getStatusEffects());
        }
    }

    @Test
    void thrownPoopSickensLivingTargetsButSkipsGolems() {
        run("tp 7000.5 64 20.5 0 0");
        // The golem stands between the player (z 20.5) and the villager (z 24.5), so the poop
        // flies past the golem on its way to the villager.
        class_1297 golem = summon("poop_golem", 7000.5, 22.5);
        class_1297 villager = summon("poop_villager", 7000.5, 24.5);
        hold(ItemInit.POOP, 2);
        // The stat is read before the throw, so the check below expects exactly one more.
        int used = player.getStat(class_3468.field_15372.method_14956(ItemInit.POOP));
        List<String> out = run("use");
        assertTrue(has(out, "sound minecraft:entity.snowball.throw"), out.toString());
        // The thrown poop is the last entity added to the world's list.
        PoopItemEntity poop = (PoopItemEntity) game.world().getEntities().getLast();
        assertEquals(1.5, poop.method_18798().length(), 0.1);
        assertEquals(1, held().method_7947());
        assertEquals(used + 1, player.getStat(class_3468.field_15372.method_14956(ItemInit.POOP)));
        out = run("tick 5");
        class_1309 target = (class_1309) villager;
        assertEquals(1, target.method_6112(class_1294.field_5909).method_5578());
        assertEquals(100, target.method_6112(class_1294.field_5919).method_5584(), 5);
        assertTrue(target.method_6112(class_1294.field_5916) != null);
        // The hit deals 1.0 damage of the thrown type, and the poop entity is then removed.
        assertTrue(has(out, "damage " + villager.describe() + " 1.0 thrown"), out.toString());
        assertTrue(poop.method_31481());
        assertTrue(((class_1309) golem).getStatusEffects().isEmpty(), "the golem is skipped");
        // Both mobs are killed so they cannot affect later scenes in the same world.
        golem.kill();
        villager.kill();
    }

    @Test
    void poopBlockSlowsSickensAndBurningPlayersBreakIt() {
        // Three full blocks fill y 64 to 66. The player starts near the top of the highest one and
        // after 10 ticks is still above 65, which shows sinking is slowed.
        column(7010, 30);
        run("tp 7010.5 66.9 30.5 0 0", "tick 10");
        assertTrue(player.method_23318() > 65.0, "slowed: " + player.method_23318());
        class_1293 nausea = player.method_6112(class_1294.field_5916);
        assertTrue(nausea != null && nausea.method_5584() >= 96, String.valueOf(nausea));
        run("tick 20");
        List<String> out = run("tick 20");
        // The first 20 ticks are discarded. In the next 20 exactly one fall-in-poop sound must
        // play at the column's bottom block.
        assertEquals(1, out.stream().filter(l -> l.startsWith("sound clumpyfart:player_fall_in_poop at 7010.50 64.50 30.50")).count(), out.toString());
        // The player steps through fire at z 32 and then out to z 34.5, so both inFire and onFire
        // damage occur and the player is still burning.
        out = run("/setblock 7010 64 32 minecraft:fire", "tp 7010.5 64 32.5", "tick 1", "tp 7010.5 64 34.5", "tick 25");
        assertTrue(has(out, "damage Player 1.0 inFire") && has(out, "damage Player 1.0 onFire") && player.method_5809(), out.toString());
        // A burning player teleported back into the column removes its bottom block.
        run("tp 7010.5 64.5 30.5", "tick 1");
        assertTrue(block(7010, Y, 30).method_26215(), "a burning player breaks it");
        run("/setblock 7010 64 36 minecraft:water", "tp 7010.5 64 36.5", "tick 1");
        assertFalse(player.method_5809(), "water puts it out");

        class_1297 villager = summon("poop_villager", 7012.5, 30.5);
        // With mobGriefing off, a burning villager beside the full block leaves it in place.
        run("/setblock 7012 64 30 clumpyfart:poop_block[layers=8]", "/gamerule mobGriefing false");
        villager.setFireTicks(100);
        run("tick 1");
        assertTrue(block(7012, Y, 30).method_27852(BlockInit.POOP_BLOCK) && villager.method_5809(), "a burning mob without griefing leaves it");
        villager.kill();
    }

    @Test
    void leatherBootsStandOnPoopFallsDoNoDamageAndBucketsTakeFullBlocks() {
        hold(class_1802.field_8370, 1);
        // Four of eight layers are half a block high, so the player lands at 64.5 and receives no
        // field_5916.
        run("use", "tp 7014.5 64.6 36.5 0 0", "/setblock 7014 64 36 clumpyfart:poop_block[layers=4]", "tick 3");
        assertEquals(64.5, player.method_23318(), 1.0E-6);
        assertNull(player.method_6112(class_1294.field_5916));
        player.method_31548().method_5448();

        // A fall from y 75 onto a full block plays the big_fall sound but causes no damage, and
        // health stays at 20.
        List<String> out = run("tp 7016.5 75 36.5 0 0", "/setblock 7016 64 36 clumpyfart:poop_block[layers=8]", "tick 30");
        assertTrue(has(out, "sound minecraft:entity.player.big_fall at 7016.50") && !has(out, "damage Player"), out.toString());
        assertEquals(20.0F, player.method_6032());

        hold(class_1802.field_8550, 1);
        out = run("tp 7016.5 64 34.5 0 0", "use 7016 64 36");
        // Taking the block is signalled by world event 2001 carrying the raw id of the full state,
        // and the held stack becomes a poop bucket.
        assertTrue(out.contains("worldevent 2001 at 7016 64 36 data " + class_2248.method_9507(full())), out.toString());
        assertTrue(block(7016, Y, 36).method_26215() && held().method_31574(ItemInit.POOP_BUCKET), held().toString());
    }

    @Test
    void poopBucketFillsABlockOrPlacesAFullOne() {
        run("tp 7020.5 64 40.5 0 0", "/setblock 7020 64 42 clumpyfart:poop_block[layers=2]");
        hold(ItemInit.POOP_BUCKET, 2);
        // A bucket used on a 2-layer block fills it to 8.
        List<String> out = run("use 7020 64 42");
        assertEquals(8, layers(7020, 42));
        assertTrue(has(out, "sound clumpyfart:poop_bucket_empty at 7020.50 64.50 42.50"), out.toString());
        assertEquals(1, held().method_7947());
        // One bucket is still in slot 0, so the emptied field_8550 goes to slot 1.
        assertTrue(player.method_31548().method_5438(1).method_31574(class_1802.field_8550));
        // Used on the floor at 7021 63 40, the last bucket places a full block above it and turns
        // into field_8550 in hand.
        run("use 7021 63 40");
        assertEquals(8, layers(7021, 40));
        assertTrue(held().method_31574(class_1802.field_8550));
    }

    @Test
    void poopBlockItemAddsLayersOrPlaces() {
        run("tp 7024.5 64 40.5 0 0", "/setblock 7024 64 42 clumpyfart:poop_block[layers=2]");
        hold(ItemInit.POOP_BLOCK_ITEM, 3);
        // One item adds one layer (2 to 3) and uses one of the three.
        List<String> out = run("use 7024 64 42");
        assertEquals(3, layers(7024, 42));
        assertEquals(2, held().method_7947());
        assertTrue(has(out, "sound clumpyfart:poop_block_place at 7024.50 64.50 42.50"), out.toString());
        // In creative the layer is still added (3 to 4), but the stack stays at 2.
        run("/gamemode creative", "use 7024 64 42", "/gamemode survival");
        assertEquals(4, layers(7024, 42));
        assertEquals(2, held().method_7947());
        // A full block takes no more layers. Clicking its face toward the player places a new
        // 1-layer block at z 41 and uses one item.
        run("/setblock 7024 64 42 clumpyfart:poop_block[layers=8]", "use 7024 64 42");
        assertEquals(1, layers(7024, 41));
        assertEquals(1, held().method_7947());
    }

    @Test
    void pumpkinOnTwoPoopBlocksMakesAPoopGolem() {
        run("tp 7030.5 68 52.9 0 0", "/setblock 7030 64 52 clumpyfart:poop_block[layers=8]", "/setblock 7030 65 52 clumpyfart:poop_block[layers=8]");
        hold(class_1802.field_17519, 1);
        // Using the top of two stacked full blocks with field_17519 builds the golem at the base
        // block (64.05).
        List<String> out = run("use 7030 65 52");
        PoopGolemEntity golem = (PoopGolemEntity) game.world().getEntities().getLast();
        assertTrue(has(out, "spawn " + golem.describe() + " at 7030.50 64.05 52.50"), out.toString());
        // The two poop blocks and the placed top block at y 66 must all be gone.
        for (int y = Y; y <= Y + 2; y++) {
            assertTrue(block(7030, y, 52).method_26215());
        }
        // Any state of field_10147 is accepted in the 2001 event at y 66, since the placed state
        // is not pinned down here.
        assertTrue(class_2246.field_10147.method_9595().getStates().stream().anyMatch(s -> out.contains("worldevent 2001 at 7030 66 52 data " + class_2248.method_9507(s))), out.toString());
        assertTrue(out.contains("worldevent 2001 at 7030 65 52 data " + class_2248.method_9507(full())), out.toString());
        assertTrue(out.contains("particle minecraft:block clumpyfart:poop_block x40 at 7030.50 64.55 52.50"), out.toString());
        // The built golem must have exactly these two attribute values.
        assertEquals(10.0, golem.method_45325(class_5134.field_23716));
        assertEquals(0.2, golem.method_45325(class_5134.field_23719), 1.0E-9);

        column(7032, 52);
        // The golem is moved into the top of a fresh column, the same start point the player used
        // above.
        golem.method_5808(7032.5, 66.9, 52.5, 0.0F, 0.0F);
        run("tick 10");
        // After 10 ticks it is below 64.5 with no effects, whereas the player stayed above 65 and
        // got nausea.
        assertTrue(golem.method_23318() < 64.5 && golem.getStatusEffects().isEmpty(), "golems sink unslowed and unsickened: " + golem.method_23318());
        golem.kill();
    }

    @Test
    void flintAndSteelOnAPileOverFullPoopInThePoopBiomeMakesThePoopster() {
        class_3218 latrine = game.world(LATRINE);
        hold(class_1802.field_8884, 1);
        run("tp 7000.5 66 37.5 0 0 " + LATRINE);
        // A 3x3 of full blocks with a pile on its centre. At z 40, lighting the pile keeps it and
        // spawns nothing.
        pyramid(latrine, 40);
        List<String> out = run("use 7000 65 40");
        assertTrue(latrine.method_8320(new class_2338(7000, Y + 1, 40)).method_27852(BlockInit.POOP_PILE) && !has(out, "spawn"), "pee biome: nothing " + out);
        run("tp 7000.5 66 147.5");
        // The same build at z 150 does spawn the Poopster.
        pyramid(latrine, 150);
        out = run("use 7000 65 150");
        PoopsterEntity poopster = (PoopsterEntity) latrine.getEntities().getLast();
        assertTrue(has(out, "spawn " + poopster.describe() + " at 7000.50 65.05 150.50"), out.toString());
        // The Poopster takes the player's yaw.
        assertEquals(player.method_36454(), poopster.method_36454());
        assertTrue(out.contains("[" + LATRINE + "] particle minecraft:block clumpyfart:poop_block x80 at 7000.50 65.55 150.50"), out.toString());
        assertTrue(has(out, "sound " + class_7923.field_41172.getId(class_3417.field_15145) + " at 7000.50 65.50 150.50"), out.toString());
        // Spawning clears the whole 3x3 at Y and the pile above it.
        for (class_2338 pos : class_2338.method_10097(new class_2338(6999, Y, 149), new class_2338(7001, Y, 151))) {
            assertTrue(latrine.method_8320(pos).method_26215(), pos.toString());
        }
        assertTrue(latrine.method_8320(new class_2338(7000, Y + 1, 150)).method_26215());
        // Lighting costs the held item one point of damage.
        assertEquals(1, held().getDamage());
        // Two ticks later a full boss bar is shown to the player, and killing the Poopster
        // broadcasts the blessing.
        assertTrue(run("tick 2").contains("[" + LATRINE + "] bossbar Poopster 100.0% players=[Player]"));
        out = run("/kill clumpyfart:poopster");
        assertTrue(out.contains("broadcast The Latrine Dimension has been blessed with Poop Ore!"), out.toString());
    }

    @Test
    void flowersGiveTheirEffectsGasSickensAndCloudsStopFalls() {
        run("tp 7050.5 64 70.5 0 0", "/setblock 7050 64 70 clumpyfart:poop_rose");
        List<String> out = run("tick 20");
        // Within 20 ticks beside the rose, exactly three effect lines are printed for the player.
        assertEquals(3, out.stream().filter(l -> l.startsWith("effect Player")).count(), out.toString());
        assertEquals(100, player.method_6112(class_1294.field_5919).method_5584(), 20);
        assertTrue(player.method_6112(class_1294.field_5909) != null && player.method_6112(class_1294.field_5916) != null);
        player.clearStatusEffects();

        // Standing in the fart cloud gives nausea and plays the fall-in-poop sound.
        out = run("tp 7052.5 64 70.5 0 0", "/setblock 7052 64 70 clumpyfart:fart_cloud", "tick 20");
        assertTrue(player.method_6112(class_1294.field_5916) != null && has(out, "sound clumpyfart:player_fall_in_poop at 7052.50"), out.toString());

        // Falling from y 75 onto the cloud block stops the player on its top at 65 with no damage.
        out = run("tp 7054.5 75 70.5 0 0", "/setblock 7054 64 70 clumpyfart:fart_cloud_block", "tick 30");
        assertEquals(65.0, player.method_23318(), 1.0E-6);
        assertFalse(has(out, "damage Player"), out.toString());
    }

    @Test
    void aDispenserShootsPoopAsItsProjectile() {
        // The button sits on the dispenser's north side at z 61, and the dispenser faces east.
        run("tp 7040.5 64 60.5 0 0", "/setblock 7040 64 62 minecraft:dispenser[facing=east]", "/setblock 7040 64 61 clumpyfart:poop_button[face=wall,facing=north]");
        hold(ItemInit.POOP, 3);
        // The dispenser is opened by using it, the held stack goes into slot 0 with put, and the
        // screen is closed.
        run("use 7040 64 62", "put 0", "close");
        class_1263 contents = (class_1263) game.world().method_8321(new class_2338(7040, Y, 62));
        assertEquals(3, contents.method_5438(0).method_7947());
        List<String> out = run("use 7040 64 61", "tick 4");
        PoopItemEntity poop = (PoopItemEntity) game.world().getEntities().getLast();
        // The poop appears 0.7 east of the block centre (7040.5 to 7041.20), and world event 1002
        // is raised at the dispenser.
        assertTrue(has(out, "spawn " + poop.describe() + " at 7041.20 64.50 62.50") && out.contains("worldevent 1002 at 7040 64 62 data 0"), out.toString());
        // It moves east at about 1.1 (with a tolerance of 0.3), and one of the three items is used
        // up.
        assertEquals(1.1, poop.method_18798().field_1352, 0.3);
        assertEquals(2, contents.method_5438(0).method_7947());
        poop.method_31472();
    }

    // --- helpers ---------------------------------------------------------------------------------

    private List<String> run(String... lines) {
        // Output from every line is kept in order, so one call can check lines from several steps.
        List<String> out = new ArrayList<>();
        for (String line : lines) {
            out.addAll(game.run(line));
        }
        return out;
    }

    private static boolean has(List<String> out, String part) {
        // Plain substring match, so a prefix such as "spawn" matches any spawn line.
        return out.stream().anyMatch(l -> l.contains(part));
    }

    private class_1297 summon(String id, double x, double z) {
        run("/summon clumpyfart:" + id + " " + x + " " + Y + " " + z);
        // The summoned entity is taken as the last one in the world's list.
        return game.world().getEntities().getLast();
    }

    private void hold(class_1792 item, int count) {
        // The stack is rebuilt from scratch, so the counts asserted later start from exactly
        // count.
        player.method_31548().method_5448();
        player.method_31548().field_7545 = 0;
        player.method_31548().method_5447(0, new class_1799(item, count));
    }

    private class_1799 held() {
        return player.getMainHandStack();
    }

    private class_2680 block(int x, int y, int z) {
        return game.world().method_8320(new class_2338(x, y, z));
    }

    private int layers(int x, int z) {
        // Layers are read at Y, so this needs a poop block there; method_11654 is asked for
        // PoopBlock.field_11518.
        return block(x, Y, z).method_11654(PoopBlock.field_11518);
    }

    private static class_2680 full() {
        // The full state is the default poop block with layers set to 8, and the tests compare its
        // raw id in world events.
        return BlockInit.POOP_BLOCK.method_9564().method_11657(PoopBlock.field_11518, 8);
    }

    /** Three full poop blocks stacked on the floor. */
    private void column(int x, int z) {
        // Fills y Y to Y+2 (64 to 66) with flag 3.
        for (int y = Y; y < Y + 3; y++) {
            game.world().method_8652(new class_2338(x, y, z), full(), 3);
        }
    }

    /** A 3x3 of full poop blocks with a pile on its middle, at x 6999-7001 and z around the given one. */
    private void pyramid(class_3218 world, int z) {
        // Covers x 6999 to 7001 and z-1 to z+1 at Y, then puts the pile one block above the
        // centre.
        for (class_2338 pos : class_2338.method_10097(new class_2338(6999, Y, z - 1), new class_2338(7001, Y, z + 1))) {
            world.method_8652(pos, full(), 3);
        }
        world.method_8652(new class_2338(7000, Y + 1, z), BlockInit.POOP_PILE.method_9564(), 3);
    }
}
