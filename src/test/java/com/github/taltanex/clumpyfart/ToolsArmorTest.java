/*
 * Drives the mod's tools and armour through a live game: each test calls scene to place the
 * player, feeds text commands through run, then asserts on the returned output lines and on live
 * entities, stacks and blocks. hold, wear, summon and set build the situation; drops, damage and
 * blocks read results back. Each test works in its own x range, so blocks and mobs from one stay
 * clear of another. Cooldowns belong to the player, which is why scene ticks 41 before a test
 * begins and reset undoes what a test left on the player.
 */
package com.github.taltanex.clumpyfart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.taltanex.clumpyfart.init.EffectInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.standin.Game;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Tools and armour of the four tiers, driven as a player mines, hits, uses and wears them (region x 11000-11200). */
class ToolsArmorTest {
    /**
     * Floor height; scenes stand the player at Y + 1 and place blocks relative to it, so every
     * position below moves with it.
     */
    private static final int Y = class_1937.FLOOR_Y;
    private final Game game = Games.get(true);
    private final class_3222 player = game.player();

    /**
     * Runs after every test to undo what it left on the player, such as a pee shovel still in use,
     * effects from worn armour or motion from a blast, because later tests assert exact effects,
     * damage amounts and velocities.
     */
    @AfterEach
    void reset() {
        player.stopUsingItem();
        player.method_31548().method_5448();
        player.clearStatusEffects();
        player.method_6033(20.0F);
        player.method_18800(0, 0, 0);
    }

    @Test
    void everyTierToolShowsItsGrayLineUnderItsName() {
        for (String tier : List.of("poop", "pee", "fart", "latrine")) {
            for (String kind : List.of("Sword", "Pickaxe", "Axe", "Shovel", "Hoe")) {
                // For "poop" and "Sword" the item id is "pooptier_sword", while the tooltip key
                // keeps the capital: "item.clumpyfart.pooptier_sword.tooltipSword".
                String id = tier + "tier_" + kind.toLowerCase();
                hold(id);
                String line = class_2561.method_43471("item.clumpyfart." + id + ".tooltip" + kind).getString();
                // A key with no translation comes back as the key text itself, so a line starting
                // with "item." means the language entry is absent.
                assertFalse(line.startsWith("item."), line);
                List<String> out = run("tooltip");
                // The gray line is expected as the second output line of the "tooltip" command,
                // marked by the " [gray]" suffix.
                assertEquals("tooltip " + line + " [gray]", out.get(1), out.toString());
            }
        }
    }

    /**
     * The player stands at 11000.5 / 0.5; the mined stone is two blocks east, a second stone one
     * block beyond it, and the zombie two blocks south, inside the blast but apart from the
     * player.
     */
    @Test
    void poopPickaxeBlastsOnMining() {
        scene(11000);
        class_1799 pick = hold("pooptier_pickaxe");
        set(11002, Y + 1, 0, "minecraft:stone");
        set(11003, Y + 1, 0, "minecraft:stone");
        class_1309 zombie = summon("minecraft:zombie", 11000.5, 2.5);
        List<String> out = run("mine 11002 " + (Y + 1) + " 0");
        // The blast centres on the middle of the mined block, x and z plus 0.5 and Y + 1.5, with
        // power 5.0.
        assertTrue(out.contains("explosion at 11002.5 " + (Y + 1.5) + " 0.5 power 5.0"), out.toString());
        assertTrue(has(out, "damage " + zombie.describe() + " ") && !has(out, "damage Player"), "the blast spares its user only: " + out);
        assertTrue(out.contains("worldevent 2001 at 11003 " + (Y + 1) + " 0 data 1") && blocks(Y + 1, 11003, 0).equals("air"), out.toString());
        // blocks reads (x, z) pairs at one height: here floor blocks at 11002 / 0 and 11004 / 2,
        // both expected to be gone.
        assertTrue(has(out, "spawn minecraft:item#") && blocks(Y, 11002, 0, 11004, 2).equals("air air"), "the floor around breaks too: " + out);
        assertTrue(has(out, "particle minecraft:dust 0.25 0.12 0.04 1.0 x40 "), out.toString());
        // The expected wear is kept as two parts, 8 and 1, totalling 9.
        assertEquals(8 + 1, pick.getDamage());
        // The pickaxe's item now has 40 ticks of cooldown left for this player.
        assertEquals(40, player.method_7357().getRemaining(pick.method_7909()));
        hold("pooptier_shovel");
        set(11001, Y, 0, "minecraft:dirt");
        set(11001, Y - 1, 0, "minecraft:dirt");
        // 39 ticks leave one tick of the 40, so digging with the shovel, a different poop tool,
        // must not blast yet.
        out = run("tick 39", "mine 11001 " + Y + " 0");
        assertFalse(has(out, "explosion"), "another poop tool within the player's 40 ticks: " + out);
        run("/gamerule mobGriefing false");
        set(11001, Y - 2, 0, "minecraft:dirt");
        // One more tick completes the 40, so this dig at Y - 1 blasts; mobGriefing goes back on in
        // the same call, before any assertion can fail and leave it off for later tests.
        out = run("tick 1", "mine 11001 " + (Y - 1) + " 0", "/gamerule mobGriefing true");
        assertTrue(has(out, "explosion at 11001.5 " + (Y - 0.5)) && blocks(Y - 2, 11001, 0).equals("dirt"), "a mob's blast keeps blocks: " + out);
    }

    @Test
    void minedBlocksAndKilledMobsDropWhatTheirLootTablesSay() {
        scene(11200);
        set(11201, Y + 1, 0, "clumpyfart:poop_block[layers=5]");
        assertEquals(List.of("5 clumpyfart:poop"), drops("mine 11201 " + (Y + 1) + " 0"), "a bare hand");
        set(11201, Y + 1, 0, "clumpyfart:poop_sapling_pot");
        assertEquals(List.of(), drops("mine 11201 " + (Y + 1) + " 0"), "a block without a loot table");
        hold("peetier_pickaxe");
        set(11201, Y + 1, 0, "clumpyfart:crunchy_poop_dust_ore");
        // Without fortune this ore drops exactly one dust, the baseline for the sum below.
        assertEquals(List.of("1 clumpyfart:poop_dust"), drops("mine 11201 " + (Y + 1) + " 0"));
        // The enchanted pickaxe is given and slot 1 selected; hold is avoided because it would
        // empty the inventory first.
        run("give clumpyfart:peetier_pickaxe[enchantments={levels:{\"minecraft:fortune\":3}}]", "slot 1");
        int dust = 0;
        // Eight ores at z 0 to 7; plain drops would sum to exactly 8, so any total above 8 shows
        // fortune at work.
        for (int z = 0; z < 8; z++) {
            set(11201, Y + 1, z, "clumpyfart:crunchy_poop_dust_ore");
            // drops returns entries like "2 clumpyfart:poop_dust"; the count is the first word.
            dust += Integer.parseInt(drops("mine 11201 " + (Y + 1) + " " + z).getFirst().split(" ")[0]);
        }
        assertTrue(dust > 8, "fortune III gives more: " + dust);
        run("give clumpyfart:peetier_pickaxe[enchantments={levels:{silk_touch:1}}]", "slot 2");
        set(11201, Y + 1, 0, "clumpyfart:poop_block[layers=5]");
        set(11201, Y + 1, 1, "clumpyfart:crunchy_poop_dust_ore");
        // With silk touch each block drops itself: the five layers as five block items and the ore
        // as one ore.
        assertEquals(List.of("5 clumpyfart:poop_block_item", "1 clumpyfart:crunchy_poop_dust_ore"), drops("mine 11201 " + (Y + 1) + " 0", "mine 11201 " + (Y + 1) + " 1"));
        class_1297 fish = summon("pee_fish", 11203.5, 0.5);
        assertEquals(List.of("1 clumpyfart:pee_fish_food"), drops("/kill " + fish.getId()));
    }

    /** The stacks that the lines' item entities spawned with, e.g. "5 clumpyfart:poop". */
    private List<String> drops(String... lines) {
        // Keeps only item spawn lines and cuts out the bracketed part before " at ": "spawn
        // minecraft:item#7[5 clumpyfart:poop] at ..." yields "5 clumpyfart:poop". Output keeps
        // command order, so drops line up with the commands given.
        return run(lines).stream().filter(l -> l.startsWith("spawn minecraft:item#")).map(l -> l.replaceAll(".*?\\[(.*)] at .*", "$1")).toList();
    }

    @Test
    void fartShovelShockwavePushesNearbyMobs() {
        // near shares the mined block's x (11022.5) two blocks to +z; far stands six blocks east
        // of the mined block.
        scene(11020);
        class_1799 shovel = hold("farttier_shovel");
        class_1297 near = summon("fart_villager", 11022.5, 2.5);
        class_1297 far = summon("fart_villager", 11028.5, 0.5);
        List<String> out = run("mine 11022 " + Y + " 0");
        assertTrue(has(out, "sound clumpyfart:fart2 "), out.toString());
        // Exactly 41 dust lines with these parameters are expected, so any change in how many the
        // shockwave emits shows up here.
        assertEquals(41, out.stream().filter(l -> l.startsWith("particle minecraft:dust 0.25 0.95 0.08 1.6")).count(), out.toString());
        // Because near shares the mined block's x, the push is expected on one horizontal axis
        // only, above 0.4, with the other component practically zero.
        assertTrue(near.method_18798().field_1350 > 0.4 && Math.abs(near.method_18798().field_1352) < 1e-6, near.method_18798().toString());
        // far must keep no motion at all, which keeps the shockwave's reach under six blocks.
        assertEquals(0.0, far.method_18798().method_37267(), 1e-9);
        assertEquals(2 + 1, shovel.getDamage());
        assertEquals(12, player.method_7357().getRemaining(shovel.method_7909()));
    }

    @Test
    void swordHitsPoisonSlowWeakenAndBlast() {
        // a stands one block east and south of the player, b one block west and south, so the two
        // swords hit from different sides.
        scene(11040);
        class_1309 a = summon("fart_villager", 11041.5, 1.5);
        class_1309 b = summon("fart_villager", 11039.5, 1.5);
        hold("farttier_sword");
        run("attack " + a.getId());
        class_1293 poison = a.method_6112(class_1294.field_5899);
        assertEquals(1, poison.method_5578());
        assertEquals(160, poison.method_5584());
        // a is thrown far along both horizontal axes, away from the player, who stands at lower x
        // and z.
        assertTrue(a.method_18798().field_1352 > 2.0 && a.method_18798().field_1350 > 2.0, "pushed away hard: " + a.method_18798());
        hold("peetier_sword");
        run("attack " + b.getId());
        // The pee sword gives two 100-tick effects but not the effect the fart sword gave a.
        assertEquals(100, b.method_6112(class_1294.field_5909).method_5584());
        assertEquals(100, b.method_6112(class_1294.field_5911).method_5584());
        assertNull(b.method_6112(class_1294.field_5899));
        // c lands at 11040.5 / 2.5, so the latrine sword's blast is expected at its position, Y +
        // 1.0.
        class_1309 c = summon("poop_golem", 11040.5, 2.5);
        hold("latrinetier_sword");
        List<String> out = run("attack " + c.getId());
        assertTrue(has(out, "explosion at 11040.5 " + (Y + 1.0) + " 2.5 power 5.0"), out.toString());
        // The latrine sword gives all three effects the fart and pee swords give between them.
        for (class_6880<class_1291> effect : List.of(class_1294.field_5899, class_1294.field_5909, class_1294.field_5911)) {
            assertNotNull(c.method_6112(effect), effect.toString());
        }
    }

    @Test
    void peeShovelPeesEveryTickOfUse() {
        // The player faces south from 11060.5 / 0.5; the fire sits two blocks ahead at z 2.
        scene(11060);
        hold("peetier_shovel");
        set(11060, Y + 1, 2, "minecraft:fire");
        List<String> out = run("use", "tick 3");
        assertTrue(game.world().method_8320(new class_2338(11060, Y + 1, 2)).method_26215(), "the fire is put out");
        assertTrue(player.isUsingItem(), "still peeing while held");
        // One particle line per tick of use: the tick "use" starts in plus the three that follow.
        assertEquals(4, out.stream().filter(l -> l.startsWith("particle minecraft:dust 1.0 0.88 0.05 0.55 x3")).count(), out.toString());
        assertTrue(has(out, "sound minecraft:entity.generic.splash "), out.toString());
    }

    @Test
    void hoesTillGrowAndFertilize() {
        // The four soils form a 2 by 2 square, one kind each, with the clicked block in a corner.
        scene(11080);
        set(11080, Y, 2, "minecraft:grass_block");
        set(11080, Y, 3, "minecraft:dirt_path");
        set(11079, Y, 2, "minecraft:coarse_dirt");
        set(11079, Y, 3, "minecraft:rooted_dirt");
        class_1799 hoe = hold("peetier_hoe");
        // One click converts the whole square: grass and path become farmland, coarse and rooted
        // dirt become dirt, with one sound and one point of wear per block.
        List<String> out = run("use 11080 " + Y + " 2");
        assertEquals(4, out.stream().filter(l -> l.startsWith("sound minecraft:item.hoe.till ")).count(), out.toString());
        assertEquals("farmland farmland dirt dirt", blocks(Y, 11080, 2, 11080, 3, 11079, 2, 11079, 3));
        assertEquals(4, hoe.getDamage());
        // the poop hoe grows the clicked sapling on its soil; a use that grows nothing costs nothing
        set(11082, Y, 2, "clumpyfart:squishy_poop");
        set(11082, Y + 1, 2, "clumpyfart:poop_sapling");
        hoe = hold("pooptier_hoe");
        // Growth is random, so the hoe is used up to 30 times and the loop stops at the first use
        // that wears it; out then holds that use's output.
        for (int i = 0; i < 30 && hoe.getDamage() == 0; i++) {
            out = run("use 11082 " + (Y + 1) + " 2");
        }
        assertTrue(has(out, "sound minecraft:item.bone_meal.use "), out.toString());
        assertEquals(10, player.method_7357().getRemaining(hoe.method_7909()));
        class_2680 grown = game.world().method_8320(new class_2338(11082, Y + 1, 2));
        // Passes if the spot is not air and is either no class_2473 block or one at STAGE 1,
        // covering both a grown tree and a sapling that only advanced.
        assertTrue(!grown.method_27852(class_2246.field_10124) && (!(grown.method_26204() instanceof class_2473) || grown.method_11654(class_2473.STAGE) == 1), grown.toString());
        // the fart hoe grows the saplings around the clicked block
        set(11084, Y, 4, "clumpyfart:squishy_poop");
        set(11084, Y + 1, 4, "clumpyfart:poop_sapling");
        hoe = hold("farttier_hoe");
        for (int i = 0; i < 30 && hoe.getDamage() == 0; i++) {
            // The fart hoe clicks the soil under the sapling, not the sapling itself.
            out = run("use 11084 " + Y + " 4");
        }
        assertTrue(has(out, "sound clumpyfart:fart1 "), out.toString());
        assertEquals(20, player.method_7357().getRemaining(hoe.method_7909()));
        // the latrine hoe, with nothing to grow there, tills as the pee hoe does
        hoe = hold("latrinetier_hoe");
        out = run("use 11086 " + Y + " 0");
        // This square runs toward +x and +z from the click at 11086 / 0, one wear per tilled
        // block.
        assertEquals("farmland farmland farmland farmland", blocks(Y, 11086, 0, 11087, 0, 11086, 1, 11087, 1));
        assertEquals(4, hoe.getDamage());
        assertFalse(has(out, "sound clumpyfart:fart1"), out.toString());
    }

    @Test
    void fullSetsGiveTheirBuffs() {
        scene(11100);
        // Arguments alternate effect and expected amplifier: the fart set gives one effect, the
        // latrine set all four.
        assertBuffs("fart", class_1294.field_5913, 1);
        assertBuffs("pee", class_1294.field_5904, 1, class_1294.field_5917, 0);
        assertBuffs("poop", EffectInit.STENCH, 2);
        assertBuffs("latrine", class_1294.field_5904, 1, class_1294.field_5917, 1, class_1294.field_5913, 1, EffectInit.STENCH, 2);
        run("tick 20");
        // After 20 more ticks STENCH must have run down below 400, rather than being reset by the
        // armour.
        assertTrue(player.method_6112(EffectInit.STENCH).method_5584() < 400, "not renewed above 220 ticks left");
    }

    @Test
    void poopArmourWearerSlowsBlindsAndSickensItsAttacker() {
        scene(11120);
        wear("poop");
        class_1309 poopster = summon("poopster", 11121.5, 0.5);
        // method_6121 lets the poopster strike the player directly, outside any command.
        assertTrue(poopster.method_6121(player), "the poopster's melee hit lands");
        // The poopster is killed once it has hit, yet its effects stay readable on the entity
        // object.
        run("/kill " + poopster.getId());
        assertEquals(1, poopster.method_6112(class_1294.field_5909).method_5578());
        assertEquals(100, poopster.method_6112(class_1294.field_5919).method_5584());
        assertEquals(100, poopster.method_6112(class_1294.field_5916).method_5584());
    }

    @Test
    void heldWeaponAndWornArmourChangeTheDamageDealtAndTaken() {
        scene(11160);
        class_1309 villager = summon("poop_villager", 11161.5, 0.5);
        // 1.0 for a bare hand, read from the first damage line naming the villager.
        assertEquals(1.0F, damage(run("attack " + villager.getId()), villager.describe()), "a bare hand");
        // Repeating the same hit at once deals nothing while the hurt cooldown lasts.
        assertFalse(has(run("attack " + villager.getId()), "damage "), "an equal hit within the hurt cooldown");
        hold("pooptier_sword");
        // 11 ticks let that cooldown end before the sword's hit.
        run("tick 11");
        List<String> out = run("attack " + villager.getId());
        assertEquals(6.5F, damage(out, villager.describe()), "1 + the sword's 3 + the material's 2.5");
        assertTrue(out.contains("damage " + villager.describe() + " 64.5 explosion.player health 0.0") && !has(out, "damage Player"),
                "the blast's 71 less the sword's 6.5 within the cooldown, none to the player: " + out);

        // The zombie stands 12 blocks south, clear of the villager's blast.
        class_1309 zombie = summon("minecraft:zombie", 11160.5, 12.5);
        assertEquals(3.0F, hitBy(zombie), "a zombie's hit on a bare player");
        wear("poop");
        run("tick 11");
        // Worked: 3 × (1 − (17 − 1.5) / 25) = 3 × 0.38 = 1.14 damage with the poop set on.
        assertEquals(3.0F * (1.0F - (17.0F - 3.0F / 2.0F) / 25.0F), hitBy(zombie), 1.0E-5F, "17 armour points, no toughness");
        zombie.kill();
    }

    @Test
    void latrineCoreAssemblesPiecesWithTheBestEnchantments() {
        scene(11140);
        // Looks up PROTECTION and UNBREAKING as registry entries from the server's registry
        // manager, the form that enchant and method_57536 take.
        class_7225.class_7226<class_1887> enchantments = game.server().getRegistryManager().method_46762(class_7924.field_41265);
        class_6880<class_1887> protection = enchantments.method_46747(class_1893.PROTECTION);
        class_6880<class_1887> unbreaking = enchantments.method_46747(class_1893.UNBREAKING);
        // The core sits in slot 0; the seven gives are expected to fill slots 1 to 7 in order,
        // which the enchant slot numbers depend on.
        class_1799 core = hold("latrine_armor_core");
        run("give clumpyfart:pooptiermaterial_helmet", "give clumpyfart:peetiermaterial_helmet", "give clumpyfart:farttiermaterial_helmet",
                "give clumpyfart:pooptier_sword", "give clumpyfart:peetier_sword", "give clumpyfart:farttier_sword", "give clumpyfart:pooptiermaterial_boots");
        // Slot 1 poop helmet protection 2, slot 2 pee helmet protection 4, slot 3 fart helmet
        // unbreaking 1.
        enchant(1, protection, 2);
        enchant(2, protection, 4);
        enchant(3, unbreaking, 1);
        // Helmets and swords each form a complete poop, pee and fart trio; the lone poop boots do
        // not.
        assertTrue(run("use").contains("actionbar Player: Assembled 2 Latrine gear piece(s)."));
        class_1799 helmet = find(ItemInit.LATRINETIERMATERIAL_HELMET);
        class_9304 ench = helmet.method_57825(class_9334.field_49633, class_9304.field_49385);
        // The assembled helmet keeps the highest level of each enchantment among its sources:
        // protection 4 from the pee helmet, unbreaking 1 from the fart helmet.
        assertEquals(4, ench.method_57536(protection));
        assertEquals(1, ench.method_57536(unbreaking));
        assertNotNull(find(ItemInit.LATRINETIER_SWORD));
        // The source pieces are used up; the boots, with no trio, remain.
        assertNull(find(ItemInit.POOPTIERMATERIAL_HELMET));
        assertNull(find(ItemInit.FARTTIER_SWORD));
        assertNotNull(find(ItemInit.POOPTIERMATERIAL_BOOTS));
        // One use wears the core by 1 whatever number of pieces it assembled, and the failed use
        // below costs nothing.
        assertEquals(1, core.getDamage());
        List<String> out = run("use");
        assertTrue(out.contains("actionbar Player: You need matching Poop, Kidney, and Fart gear."), out.toString());
        assertEquals(1, core.getDamage());
    }

    // --- helpers ------------------------------------------------------------------------------

    /** The player stands at (x, floor, 0) facing south in survival; per-player cooldowns run out. */
    private void scene(int x) {
        // Yaw and pitch 0 0 face south; 41 ticks outlast the longest cooldown checked here, the
        // poop tools' 40.
        run("tp " + x + ".5 " + (Y + 1) + " 0.5 0 0", "/gamemode survival", "tick 41");
    }

    /**
     * Runs each line through game.run and joins their output in order, so a multi-step call
     * returns one list.
     */
    private List<String> run(String... lines) {
        List<String> out = new ArrayList<>();
        for (String line : lines) {
            out.addAll(game.run(line));
        }
        return out;
    }

    private void set(int x, int y, int z, String block) {
        run("/setblock " + x + " " + y + " " + z + " " + block);
    }

    /**
     * Matches by prefix, not by regular expression.
     */
    private static boolean has(List<String> out, String prefix) {
        return out.stream().anyMatch(l -> l.startsWith(prefix));
    }

    /** Empty hands and pockets (armour stays on), then the item in the first hotbar slot. */
    private class_1799 hold(String item) {
        // Empties the inventory's field_7547 list, then gives the item and selects slot 0; tests
        // read wear from the returned stack after using it.
        player.method_31548().field_7547.replaceAll(s -> class_1799.field_8037);
        run("give clumpyfart:" + item, "slot 0");
        return player.getMainHandStack();
    }

    private void wear(String set) {
        // Each piece is held, then used to put it on; hold leaves armour alone, so the four pieces
        // accumulate.
        for (String piece : List.of("helmet", "chestplate", "leggings", "boots")) {
            hold(set + "tiermaterial_" + piece);
            run("use");
        }
    }

    private void assertBuffs(String set, Object... effectsAndAmplifiers) {
        // Effects from a previous set are cleared first, and 20 ticks let the armour apply its
        // buffs before the checks.
        player.clearStatusEffects();
        wear(set);
        run("tick 20");
        // Reads pairs two at a time, effect at i and amplifier at i + 1; an odd-length array fails
        // with an index error.
        for (int i = 0; i < effectsAndAmplifiers.length; i += 2) {
            @SuppressWarnings("unchecked")
            class_1293 effect = player.method_6112((class_6880<class_1291>) effectsAndAmplifiers[i]);
            assertNotNull(effect, set + " " + effectsAndAmplifiers[i]);
            assertEquals(effectsAndAmplifiers[i + 1], effect.method_5578(), set + " " + effectsAndAmplifiers[i]);
        }
    }

    /** The amount of the first damage line for this entity. */
    private static float damage(List<String> out, String entity) {
        String line = out.stream().filter(l -> l.startsWith("damage " + entity + " ")).findFirst().orElseThrow(() -> new AssertionError(out));
        // The amount is the third space-separated word, "damage Player 3.0 ..." giving 3.0, which
        // holds only while the entity text is a single word.
        return Float.parseFloat(line.split(" ")[2]);
    }

    /** The mob's melee hit on the player, and its damage. */
    private float hitBy(class_1309 mob) {
        // The hit happens outside run, so its damage line is read from game.drainRecords.
        assertTrue(mob.method_6121(player));
        return damage(game.drainRecords(), "Player");
    }

    private <T extends class_1309> T summon(String type, double x, double z) {
        // Ids without a colon get the mod's namespace; the mob appears at Y + 1.
        run("/summon " + (type.contains(":") ? type : "clumpyfart:" + type) + " " + x + " " + (Y + 1) + " " + z);
        // Collects entities in a 0.2-block box around the spawn point and takes the first, so
        // another entity standing exactly there could be returned instead.
        List<class_1297> found = game.world().method_8333(player, new class_238(x - 0.1, Y + 0.9, z - 0.1, x + 0.1, Y + 1.1, z + 0.1), e -> true);
        @SuppressWarnings("unchecked")
        T entity = (T) found.getFirst();
        return entity;
    }

    private String blocks(int y, int... xz) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < xz.length; i += 2) {
            class_2680 state = game.world().method_8320(new class_2338(xz[i], y, xz[i + 1]));
            // Each name is the block's registry path only, such as "air" or "farmland", joined
            // with spaces.
            names.add(class_7923.field_41175.getId(state.method_26204()).getPath());
        }
        return String.join(" ", names);
    }

    private void enchant(int slot, class_6880<class_1887> enchantment, int level) {
        // Starts from class_9304.field_49385, adds the one enchantment and stores the result on
        // the slot's stack in place of its earlier value.
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        builder.method_57547(enchantment, level);
        player.method_31548().method_5438(slot).method_57379(class_9334.field_49633, builder.method_57549());
    }

    private class_1799 find(class_1792 item) {
        // Scans every slot and returns the first matching stack, or null, which the tests read as
        // consumed.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            if (player.method_31548().method_5438(i).method_31574(item)) {
                return player.method_31548().method_5438(i);
            }
        }
        return null;
    }
}
