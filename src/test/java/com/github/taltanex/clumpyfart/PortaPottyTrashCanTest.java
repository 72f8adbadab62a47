/*
 * Scripted scenes for the porta potty and trash can, run as text commands on the game from
 * Games.get(true). Before each test, standUp closes any open screen, calls method_5848 on the
 * player and returns it to the overworld start point. Tests place blocks with place, choose items
 * with hold or emptyHand, then check both halves of the block, the entity being ridden, the
 * dimension and exact position, the can's contents, and printed lines. Lines are matched with has
 * as whole-line regular expressions, unlike the substring match used for poop. Several tests set
 * their blocks back to air at the end so scenes at nearby x start clear.
 */
package com.github.taltanex.clumpyfart;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.taltanex.clumpyfart.block.PortaPottyBlock;
import com.github.taltanex.clumpyfart.block.TrashCanBlock;
import com.github.taltanex.clumpyfart.block.entity.TrashCanBlockEntity;
import com.github.taltanex.clumpyfart.entity.entities.PortaPottySeatEntity;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.EffectInit;
import com.github.taltanex.standin.Game;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1263;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Porta potty and trash can (x around 8000 in the overworld, about 64000 in the Latrine at scale 0.125). */
class PortaPottyTrashCanTest {
    /**
     * Dimension id used in tp commands, in output prefixes and in the checks of which world the
     * player is in.
     */
    private static final String LATRINE = "clumpyfart:thelatrinedimension";
    private final Game game = Games.get(true);

    /** Each scene starts with the player on its feet in the overworld, no screen open. */
    @BeforeEach
    void standUp() {
        // "close" is sent only when a screen handler is set.
        if (game.player().currentScreenHandler != null) {
            run("close");
        }
        game.player().method_5848();
        run("tp 8000.5 64 -10.5 0 0 minecraft:overworld");
    }

    private List<String> run(String... lines) {
        List<String> out = new ArrayList<>();
        for (String line : lines) {
            out.addAll(game.run(line));
        }
        return out;
    }

    private class_2680 at(int x, int y, int z) {
        return game.world().method_8320(new class_2338(x, y, z));
    }

    /** Holds the item (given if missing) in the hotbar slot it landed in. */
    private void hold(String item, int count) {
        // The item string must be a full namespaced id, because it is compared with the registry
        // id's toString. If the item did not land in hotbar slots 0 to 8, the selected slot stays
        // unchanged.
        run("give " + item + " " + count);
        for (int i = 0; i < 9; i++) {
            class_1799 stack = game.player().method_31548().method_5438(i);
            if (class_7923.field_41178.getId(stack.method_7909()).toString().equals(item)) {
                run("slot " + i);
                return;
            }
        }
    }

    /** Stands 1.5 south of (x, z) looking north, or 1.5 west looking east, and places the item on the floor there. */
    private List<String> place(String item, int x, int z, boolean fromWest) {
        // With x 8000 and z 2, the player stands at 8000.5 64 3.5 facing yaw 180, or with fromWest
        // at 7998.5 64 2.5 facing yaw -90. Using floor block y 63 places the item at y 64.
        run(fromWest ? "tp " + (x - 1.5) + " 64 " + (z + 0.5) + " -90 0" : "tp " + (x + 0.5) + " 64 " + (z + 1.5) + " 180 0");
        hold(item, 1);
        return run("use " + x + " 63 " + z);
    }

    private void emptyHand() {
        // Selects the first empty hotbar slot. If all nine are full, the selection stays where it
        // is.
        for (int i = 0; i < 9; i++) {
            if (game.player().method_31548().method_5438(i).method_7960()) {
                run("slot " + i);
                return;
            }
        }
    }

    private static boolean has(List<String> out, String regex) {
        // String.matches needs the whole line to match, so callers end patterns with ".*" wherever
        // a line goes on.
        return out.stream().anyMatch(l -> l.matches(regex));
    }

    private static void assertPair(class_2680 lower, class_2680 upper, class_2350 facing, boolean open) {
        // Block, half, facing and open are compared as one list, so a failure shows all four
        // values together. The lower half is expected with field_12607 and the upper half with
        // field_12609.
        assertEquals(List.of(BlockInit.PORTA_POTTY, class_2756.field_12607, facing, open),
                List.of(lower.method_26204(), lower.method_11654(PortaPottyBlock.HALF), lower.method_11654(PortaPottyBlock.FACING), lower.method_11654(PortaPottyBlock.OPEN)));
        assertEquals(List.of(BlockInit.PORTA_POTTY, class_2756.field_12609, facing, open),
                List.of(upper.method_26204(), upper.method_11654(PortaPottyBlock.HALF), upper.method_11654(PortaPottyBlock.FACING), upper.method_11654(PortaPottyBlock.OPEN)));
    }

    @Test
    void portaPottyPlacesTwoHalvesFacingThePlayerAndBreaksTogether() {
        place("clumpyfart:porta_potty", 8000, 2, false);
        // Placed from the south, the pair faces field_11035; placed from the west, it faces
        // field_11039.
        assertPair(at(8000, 64, 2), at(8000, 65, 2), class_2350.field_11035, false);
        place("clumpyfart:porta_potty", 8004, 2, true);
        assertPair(at(8004, 64, 2), at(8004, 65, 2), class_2350.field_11039, false);

        // Stone at y 65 leaves no room for the upper half, so nothing is placed at 8008.
        run("/setblock 8008 65 2 minecraft:stone");
        place("clumpyfart:porta_potty", 8008, 2, false);
        assertTrue(at(8008, 64, 2).method_26215(), "no room for the upper half: " + at(8008, 64, 2));

        // Removing the upper half also removes the lower half.
        run("/setblock 8004 65 2 minecraft:air");
        assertTrue(at(8004, 64, 2).method_26215(), "a lower half without its upper half: " + at(8004, 64, 2));

        emptyHand();
        // Two uses on the lower half, then 3 ticks, leave the player riding a
        // PortaPottySeatEntity.
        run("tp 8000.5 64 3.5 180 0", "use 8000 64 2", "use 8000 64 2", "tick 3");
        assertTrue(game.player().method_5854() instanceof PortaPottySeatEntity, "seated");
        // Mining the upper half removes both halves, dismounts the rider and prints a remove line
        // for the seat entity.
        List<String> out = run("mine 8000 65 2");
        assertTrue(at(8000, 64, 2).method_26215() && at(8000, 65, 2).method_26215(), out.toString());
        assertNull(game.player().method_5854(), out.toString());
        assertTrue(has(out, "remove clumpyfart:porta_potty_seat#\\d+ .*"), out.toString());
        run("/setblock 8008 65 2 minecraft:air");
    }

    @Test
    void portaPottyDoorOpensBothHalvesAndClosesWhileSneaking() {
        place("clumpyfart:porta_potty", 8012, 2, false);
        emptyHand();
        // One empty-handed use on the upper half opens both halves and plays the door-open sound.
        List<String> out = run("use 8012 65 2");
        assertPair(at(8012, 64, 2), at(8012, 65, 2), class_2350.field_11035, true);
        assertTrue(has(out, "sound minecraft:block.wooden_door.open at 8012.50 64.50 2.50 .*"), out.toString());
        // A sneaking use on the lower half closes both halves instead of seating the player.
        out = run("press key.sneak", "tick 1", "use 8012 64 2", "release key.sneak", "tick 1");
        assertPair(at(8012, 64, 2), at(8012, 65, 2), class_2350.field_11035, false);
        assertTrue(has(out, "sound minecraft:block.wooden_door.close at 8012.50 64.50 2.50 .*"), out.toString());
        assertNull(game.player().method_5854(), out.toString());
    }

    private void assertStandsAt(String world, double x, double y, double z, float yaw) {
        assertEquals(world, game.world().method_27983().method_29177().toString());
        assertNull(game.player().method_5854());
        // Position and yaw are compared exactly, as one list.
        assertEquals(List.of(x, y, z, yaw), List.of(game.player().method_23317(), game.player().method_23318(), game.player().method_23321(), game.player().method_36454()));
    }

    @Test
    void sittingFlushesToTheLatrineAtTheScaledPositionAndBack() {
        place("clumpyfart:porta_potty", 8020, 2, false);
        emptyHand();
        List<String> out = run("use 8020 64 2", "use 8020 65 2", "tick 3");
        // First person: the camera sits in the doorway (0.45 toward the facing, 1.45 up) looking out along the facing.
        assertTrue(has(out, "\\[client\\] camera 8020.50 65.45 2.95 yaw 0.0 pitch .* first_person submersion=none"), out.toString());
        // Third person: 3 back along the camera's yaw (the rider faces north) and 2.2 up from the seat entity.
        out = run("press key.togglePerspective", "tick 1", "release key.togglePerspective");
        assertTrue(has(out, "\\[client\\] camera 8020.50 66.75 5.25 yaw 180.0 pitch .* third_person submersion=none"), out.toString());
        // The view is switched back, and after 56 more ticks the player is still seated; the flush
        // comes on the next tick.
        run("press key.togglePerspective", "tick 1", "release key.togglePerspective", "tick 56");
        assertTrue(game.player().method_5854() instanceof PortaPottySeatEntity, "still seated on the 59th seated tick");
        out = run("tick 1");
        // (8020.5, 2.5) * 8 = (64164, 20): a new open pair facing south, the player standing in front of it.
        assertTrue(has(out, "player Player left for " + LATRINE), out.toString());
        // The player stands one block south of the new pair, at z 21.5.
        assertStandsAt(LATRINE, 64164.5, 64.1, 21.5, 0.0F);
        assertPair(at(64164, 64, 20), at(64164, 65, 20), class_2350.field_11035, true);

        // Using the latrine pair's upper half and waiting 62 ticks flushes the player back to
        // stand in front of the first pair.
        out = run("use 64164 65 20", "tick 62");
        assertTrue(has(out, "\\[" + LATRINE + "\\] player Player left for minecraft:overworld"), out.toString());
        assertStandsAt("minecraft:overworld", 8020.5, 64.1, 3.5, 0.0F);
    }

    @Test
    void flushFromAnUnlinkedLatrinePairInfersTheOverworldPairNearTheScaledPosition() {
        place("clumpyfart:porta_potty", 8030, 2, false);
        // The latrine pair is placed by hand, so no overworld flush has linked it to a pair.
        run("tp 64244.5 64 21.5 180 0 " + LATRINE);
        place("clumpyfart:porta_potty", 64244, 20, false);
        emptyHand();
        List<String> out = run("use 64244 64 20", "use 64244 65 20", "tick 62");
        // (64244.5, 20.5) / 8 = (8030, 2), where the overworld pair stands (still closed: none was built).
        assertStandsAt("minecraft:overworld", 8030.5, 64.1, 3.5, 0.0F);
        assertPair(at(8030, 64, 2), at(8030, 65, 2), class_2350.field_11035, false);
        assertTrue(has(out, "\\[" + LATRINE + "\\] player Player left for minecraft:overworld"), out.toString());

        // A latrine pair 16 above the surface still finds the overworld pair on the surface, and builds none on top of it.
        run("tp 64246.5 81 21.5 180 0 " + LATRINE, "/setblock 64246 80 20 minecraft:stone");
        hold("clumpyfart:porta_potty", 1);
        run("use 64246 80 20");
        emptyHand();
        run("use 64246 81 20", "use 64246 82 20", "tick 62");
        assertStandsAt("minecraft:overworld", 8030.5, 64.1, 3.5, 0.0F);
        // The flush arrives at the surface pair, and nothing is built at y 66 above it.
        assertTrue(at(8030, 66, 2).method_26215(), "no pair on top: " + at(8030, 66, 2));
    }

    private TrashCanBlockEntity trashCan(int x, int z) {
        // Reads the block entity at y 64 and casts it; a different block there makes this throw.
        return (TrashCanBlockEntity) game.world().method_8321(new class_2338(x, 64, z));
    }

    @Test
    void trashCanOpensKeepsItemsWhileOpenAndVoidsThemOnClose() {
        place("clumpyfart:trash_can", 8040, 2, false);
        emptyHand();
        TrashCanBlockEntity can = trashCan(8040, 2);
        List<String> out = run("use 8040 64 2");
        // Opening changes the lid's block state, but the block entity instance must stay the same.
        assertSame(can, trashCan(8040, 2), "the block entity stays across the lid's state change");
        assertTrue(has(out, "screen Player open Trash Can"), out.toString());
        assertTrue(has(out, "sound minecraft:block.barrel.open at 8040.50 64.50 2.50 .*"), out.toString());
        assertEquals(4, at(8040, 64, 2).method_11654(TrashCanBlock.LID_STAGE));
        // The screen holds 9 can slots plus the player's 36.
        assertEquals(9 + 36, game.player().currentScreenHandler.slots.size());
        hold("minecraft:dirt", 5);
        // The held dirt goes into can slot 3 and stays there while the screen is open.
        run("put 3", "tick 5");
        assertEquals(5, trashCan(8040, 2).method_5438(3).method_7947());
        out = run("close");
        // Closing empties the can and sets the lid stage back to 0.
        assertTrue(trashCan(8040, 2).method_5442(), "voided on close");
        assertEquals(0, at(8040, 64, 2).method_11654(TrashCanBlock.LID_STAGE));
        assertTrue(has(out, "sound minecraft:block.barrel.close at 8040.50 64.50 2.50 .*"), out.toString());

        // Replaced while holding items: nothing drops.
        emptyHand();
        run("use 8040 64 2");
        hold("minecraft:dirt", 5);
        run("put 0");
        // Replacing the open can with stone spawns no items and closes the player's screen.
        out = run("/setblock 8040 64 2 minecraft:stone", "tick 2");
        assertFalse(has(out, "spawn minecraft:item.*"), out.toString());
        assertNull(game.player().currentScreenHandler, out.toString());
        run("/setblock 8040 64 2 minecraft:air");
    }

    private int dirtIn(int x, int y, int z) {
        // Counts DIRT in the inventory at that position; throws if the block entity there is not a
        // class_1263.
        return ((class_1263) game.world().method_8321(new class_2338(x, y, z))).count(class_1802.DIRT);
    }

    @Test
    void hoppersFeedTheTrashCanWhichVoidsItButNoHopperPullsFromIt() {
        place("clumpyfart:trash_can", 8090, 2, false);
        // Sneaking while placing puts the hopper against the can's west side instead of opening
        // the can.
        run("tp 8088.5 64 2.5 -90 0", "press key.sneak", "tick 1");
        hold("minecraft:hopper", 1);
        run("use 8090 64 2", "release key.sneak", "tick 1");
        assertEquals(class_2350.field_11034, at(8089, 64, 2).method_11654(class_2246.HopperBlock.FACING), "placed against the can's side, facing it");
        emptyHand();
        run("/setblock 8089 65 2 minecraft:hopper", "use 8089 65 2");
        hold("minecraft:dirt", 2);
        run("put 0", "close", "tick 1");
        // After 1 tick, both dirt have moved from the upper hopper into the lower one.
        assertEquals(List.of(0, 2), List.of(dirtIn(8089, 65, 2), dirtIn(8089, 64, 2)), "hopper to hopper");
        run("tick 8");
        // Eight ticks later, one dirt has passed from the hopper into the can.
        assertEquals(List.of(1, 1), List.of(dirtIn(8089, 64, 2), dirtIn(8090, 64, 2)), "hopper to trash can");
        run("tick 1");
        // With no one viewing it, the can's ticker empties it on the next tick.
        assertEquals(0, dirtIn(8090, 64, 2), "voided by the can's ticker: nobody views it");

        // A hopper is placed under the can and the can is opened, so it is being viewed.
        run("/setblock 8090 63 2 minecraft:hopper", "use 8090 64 2");
        hold("minecraft:dirt", 5);
        run("put 3", "tick 20");
        // 6 = the 5 put in plus the 1 dirt left in the side hopper. The hopper below pulls none of
        // them.
        assertEquals(List.of(0, 6), List.of(dirtIn(8090, 63, 2), dirtIn(8090, 64, 2)), "the hopper below pulls nothing");
        run("close");
        // Restores the grass floor and clears the can and both hoppers.
        for (String pos : List.of("8090 63 2 minecraft:grass_block", "8090 64 2 minecraft:air", "8089 64 2 minecraft:air", "8089 65 2 minecraft:air")) {
            run("/setblock " + pos);
        }
    }

    @Test
    void trashCanKeepsReleasingStenchInTheFixedTimeLatrine() {
        run("tp 64500.5 64 3.5 180 0 " + LATRINE);
        place("clumpyfart:trash_can", 64500, 2, false);
        List<String> out = run("tick 81").stream().filter(l -> l.contains("particle")).toList();
        // The next test shows releases 40 ticks apart, so 81 ticks hold exactly three dust lines.
        assertEquals(3, out.stream().filter(l -> l.matches("\\[" + LATRINE + "\\] particle minecraft:dust .* at 64500.50 64.85 2.50")).count(), out.toString());
        run("/setblock 64500 64 2 minecraft:air");
    }

    private class_1308 summon(String type, double x, double z) {
        run("/summon " + type + " " + x + " 64.5 " + z);
        // The mob is found in a 0.2-wide box around x and z. getFirst throws if none is found, for
        // example if the summon failed.
        return game.world().method_8390(class_1308.class, new class_238(x - 0.1, 64, z - 0.1, x + 0.1, 65, z + 0.1), m -> true).getFirst();
    }

    @Test
    void trashCanStenchRepelsNearbyMobsButNotTheExcludedOnes() {
        class_1308 zombie = summon("minecraft:zombie", 8063.5, 2.5);
        class_1308 goblin = summon("clumpyfart:pee_goblin", 8060.5, 6.5);
        class_1308 golem = summon("clumpyfart:poop_golem", 8057.5, 2.5);
        class_1308 far = summon("minecraft:zombie", 8070.5, 2.5);
        // The zombie is given the player as its target, so the test can check that the stench
        // clears it.
        zombie.method_5980(game.player());
        place("clumpyfart:trash_can", 8060, 2, false);
        // Placing the can schedules a tick for it at its position.
        assertTrue(((class_3218) game.world()).hasScheduledTick(new class_2338(8060, 64, 2), BlockInit.TRASH_CAN));
        List<String> out = run("tick 1");
        assertTrue(has(out, "target " + zombie.describe() + " -> none"), out.toString());
        // Each repelled mob heads 10 blocks farther out along its offset from the can: the zombie
        // from 8063.5 to 8073.5, and the goblin from z 6.5 to 16.5.
        assertTrue(has(out, "navigate " + zombie.describe() + " to 8073.50 64.50 2.50 speed 1.25"), out.toString());
        assertTrue(has(out, "navigate " + goblin.describe() + " to 8060.50 64.50 16.50 speed 1.25"), out.toString());
        assertTrue(has(out, "particle minecraft:dust .* x2 at 8060.50 64.85 2.50"), out.toString());
        assertTrue(zombie.method_6112(EffectInit.STENCH).method_5584() >= 59);
        assertTrue(goblin.method_6059(EffectInit.STENCH));
        // The golem at 2.5 blocks is excluded, and the far zombie at 10.5 blocks is out of range.
        assertFalse(golem.method_6059(EffectInit.STENCH) || far.method_6059(EffectInit.STENCH));
        // There is no dust in the next 39 ticks, then dust again on the 40th.
        assertFalse(has(run("tick 39"), "particle minecraft:dust .* at 8060.50 64.85 2.50"));
        assertTrue(has(run("tick 1"), "particle minecraft:dust .* at 8060.50 64.85 2.50"));
        for (class_1308 mob : List.of(zombie, goblin, golem, far)) {
            mob.method_31472();
        }
        run("/setblock 8060 64 2 minecraft:air");
    }

    /** The lid box (min x y z, max x y z) in the last frame that drew the can at (8080, 64, 2). */
    private double[] lidBox(List<String> out) {
        // Takes the last matching render line, so the box is the one from the latest frame in out.
        String line = out.stream().filter(l -> l.startsWith("[client] render clumpyfart:trash_can at 8080 64 2 renderer=TrashCanBlockEntityRenderer "))
                .reduce((x, y) -> y).orElseThrow(() -> new AssertionError(out));
        // The text after " box=" is split on ".." and ",", so a value like
        // 0.0625,0.875,0.0625..0.9375,1.0,0.9375 gives six doubles.
        return java.util.Arrays.stream(line.substring(line.indexOf(" box=") + 5).split("\\.\\.|,")).mapToDouble(Double::parseDouble).toArray();
    }

    @Test
    void lidRendererTurnsTheLidByStageAndFacing() {
        place("clumpyfart:trash_can", 8080, 2, true);
        emptyHand();
        // The closed lid is a 1/8-high slab from y 0.875 to 1.0, inset 0.0625 on each side.
        double[] closed = {0.0625, 0.875, 0.0625, 0.9375, 1.0, 0.9375};
        assertArrayEquals(closed, lidBox(run("tick 1")), 0.01);
        // Facing east turns the hinge to the east edge; open (stage 4), the lid stands up there.
        assertArrayEquals(new double[] {0.875, 0.8125, 0.0625, 1.0, 1.6875, 0.9375}, lidBox(run("use 8080 64 2", "tick 12")), 0.01);
        // Closing and waiting 12 ticks brings the lid box back to the closed one.
        assertArrayEquals(closed, lidBox(run("close", "tick 12")), 0.01);
        run("/setblock 8080 64 2 minecraft:air");
    }
}
