/*
 * Checks the mod's world content through the same text-command game the other tests use: each test
 * issues commands with run, then matches output lines against regular expressions with has, or
 * reads live worlds, entities and inventories. reset runs both before and after every test,
 * returning the player to the overworld near x 12000 in survival with an empty inventory, no
 * effects and full food, so tests don't depend on their order. Latrine tests fetch that world by
 * the LATRINE id and find its biomes with biomeSpot; entities are found through the spawn lines
 * the output records.
 */
package com.github.taltanex.clumpyfart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.init.worldgen.ConfiguredFeatureInit;
import com.github.taltanex.clumpyfart.world.biome.TheLatrineDimensionBiomes;
import com.github.taltanex.standin.Game;
import com.terraformersmc.terraform.boat.impl.entity.TerraformBoatEntity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Content in the world: dealers, villagers, mobs, trees, world generation, the Latrine, potions, food, the tab, logs, boats and signs (region x 12000). */
class WorldContentTest {
    /**
     * Dimension id used both in tp commands and with game.world to reach the Latrine.
     */
    private static final String LATRINE = "clumpyfart:thelatrinedimension";
    private final Game game = Games.get(true);
    private final class_3222 player = game.player();

    @BeforeEach
    @AfterEach
    void reset() {
        // Closing an open screen first keeps a trading or brewing screen from one test out of the
        // next.
        if (player.currentScreenHandler != null) {
            player.closeHandledScreen();
        }
        // Every test starts in the overworld at 12000.5 64 0.5 facing south, in survival, with
        // hotbar slot 0 selected.
        run("tp 12000.5 64 0.5 0 0 minecraft:overworld", "/gamemode survival", "slot 0");
        player.method_31548().method_5448();
        player.clearStatusEffects();
        // Full food so eating tests start from a known level.
        player.getHungerManager().setFoodLevel(20);
    }

    @Test
    void dealerTradesSevenOffersRefusesASecondCustomerAndStays() {
        class_3988 dealer = (class_3988) summon("clumpyfart:poop_dealer", 12003, 64, 0);
        List<String> out = run("give clumpyfart:poop_bucket 10", "interact " + dealer.getId());
        // Offers [0] through [6], seven in all, must appear on one line with prices and use
        // limits; the pattern escapes brackets and parentheses.
        assertTrue(has(out, "offers Player Poop Dealer level 1: \\[0] 1 clumpyfart:poop_bucket -> 8 clumpyfart:poop \\(0/16\\), .*"
                + "\\[6] 8 clumpyfart:poop_bucket -> 8 clumpyfart:poop_dust \\(0/12\\)"), out.toString());
        // A second player joins two blocks away while the first still has the trading screen open.
        class_3222 other = game.server().connect("Other", game.world(), 12002, 64, 2);
        try {
            dealer.interact(other, class_1268.field_5808);
            // The dealer opens nothing for the second player and keeps the first as its customer.
            assertNull(other.currentScreenHandler);
            assertSame(player, dealer.method_8257());
        } finally {
            game.server().disconnect(other);
        }
        out = run("trade 0");
        // The offer's use count moves from 0/16 to 1/16.
        assertTrue(has(out, "trade Player clumpyfart:poop_dealer#\\d+ offer 0: 1 clumpyfart:poop_bucket -> 8 clumpyfart:poop \\(1/16\\)"), out.toString());
        assertTrue(has(out, "sound minecraft:entity.wandering_trader.yes at 12003.0 64.0 0.0 .*"), out.toString());
        // Ten buckets less the one paid leave 9, and the offer's 8 poop arrive.
        assertEquals(9, player.method_31548().count(ItemInit.POOP_BUCKET));
        assertEquals(8, player.method_31548().count(ItemInit.POOP));
        class_1297 zombie = summon("minecraft:zombie", 12003, 64, 3);
        // Closing ends the trade; the player then moves 300 blocks away and two ticks let
        // despawning run.
        run("close", "tp 12300 64 0", "tick 2");
        assertFalse(dealer.method_31481(), "a dealer never despawns");
        assertTrue(zombie.method_31481(), "a plain mob despawns this far from players");
        // Removes the dealer, which would otherwise stay in the world.
        dealer.kill();
    }

    @Test
    void villagerEggsSpawnVillagersAndEveryMobHasAnEgg() {
        for (String kind : List.of("poop", "pee", "fart")) {
            // Using the egg on the ground block at y 63 spawns the villager above it; entity finds
            // it by its spawn line.
            List<String> out = run("give clumpyfart:" + kind + "_villager_spawn_egg", "use 12002 63 4");
            class_1646 villager = (class_1646) entity(out, "clumpyfart:" + kind + "_villager");
            assertEquals(0.5, villager.getAttributeBaseValue(class_5134.field_23719));
            assertEquals(48.0, villager.getAttributeBaseValue(class_5134.field_23717));
            villager.kill();
        }
        // Each of the twelve mob types must have a spawn egg.
        for (class_1299<?> type : mobTypes()) {
            assertNotNull(class_1826.forEntity(type), "spawn egg for " + type);
        }
    }

    @Test
    void mobsHaveTheirAttributesAndSpawnRules() {
        // Values follow mobTypes' order: POOP_GOLEM 10, POOPSTER 180, through KING_TOOT 220.
        double[] health = {10, 180, 20, 20, 20, 20, 20, 20, 24, 120, 10, 220};
        List<class_1299<?>> types = mobTypes();
        for (int i = 0; i < types.size(); i++) {
            // Mobs are spread 20 blocks apart at z 400, and each is killed after its check.
            class_1309 mob = (class_1309) summon(class_7923.field_41177.getId(types.get(i)).toString(), 12000 + 20 * i, 64, 400);
            assertEquals(health[i], mob.method_6063(), types.get(i).toString());
            mob.kill();
        }
        class_3218 latrine = game.world(LATRINE);
        class_2338 poop = biomeSpot(latrine, TheLatrineDimensionBiomes.POOP_BIOME);
        class_2338 pee = biomeSpot(latrine, TheLatrineDimensionBiomes.PEE_BIOME);
        class_2338 fart = biomeSpot(latrine, TheLatrineDimensionBiomes.FART_BIOME);
        // A random source whose nextInt(bound) always returns 0, so any bounded draw made through
        // it is fixed.
        class_5819 heads = () -> new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        class_3730 natural = class_3730.field_16459;
        // Each mob passes in its home biome and fails in another; the fart cloud also fails 60
        // blocks above its spot.
        assertTrue(class_1317.canSpawn(ClumpyFartMobEntities.POOP_GOLEM, latrine, natural, poop, heads));
        assertFalse(class_1317.canSpawn(ClumpyFartMobEntities.POOP_GOLEM, latrine, natural, pee, heads));
        assertTrue(class_1317.canSpawn(ClumpyFartMobEntities.PEE_FISH, latrine, natural, pee, heads));
        assertFalse(class_1317.canSpawn(ClumpyFartMobEntities.PEE_FISH, latrine, natural, poop, heads));
        assertTrue(class_1317.canSpawn(ClumpyFartMobEntities.FART_CLOUD, latrine, natural, fart, heads));
        assertFalse(class_1317.canSpawn(ClumpyFartMobEntities.FART_CLOUD, latrine, natural, fart.method_10086(60), heads));
    }

    @Test
    void saplingsGrowOnTheirSoilIntoTreesOfTheirLogs() {
        // Each row holds one kind's sapling, soil, log and leaves.
        class_2248[][] kinds = {{BlockInit.POOP_SAPLING, BlockInit.SQUISHY_POOP, BlockInit.POOP_LOG, BlockInit.POOP_LEAVES},
                {BlockInit.PEE_SAPLING, BlockInit.SOLIDIFYING_PEE, BlockInit.PEE_LOG, BlockInit.PEE_LEAVES},
                {BlockInit.FART_SAPLING, BlockInit.AEROGEL_FART, BlockInit.FART_LOG, BlockInit.FART_LEAVES}};
        class_3218 world = game.world();
        for (int k = 0; k < 3; k++) {
            // Kinds stand 10 blocks apart at x 12010, 12020 and 12030.
            int x = 12010 + 10 * k;
            String sapling = id(kinds[k][0]);
            run("give " + sapling + " 2", "use " + x + " 63 20");
            // Planting on the overworld's grass at y 63 must leave y 64 empty.
            assertTrue(world.method_8320(new class_2338(x, 64, 20)).method_26215(), "no sapling on grass");
            run("/setblock " + x + " 63 24 " + id(kinds[k][1]), "use " + x + " 63 24");
            class_2338 base = new class_2338(x, 64, 24);
            assertSame(kinds[k][0], world.method_8320(base).method_26204());
            run("slot 1", "give minecraft:bone_meal 64");
            // Bone meal until the sapling changes, at most 40 times.
            for (int i = 0; i < 40 && world.method_8320(base).method_26204() == kinds[k][0]; i++) {
                run("use " + x + " 64 24");
            }
            int height = 0;
            // Counts log blocks straight up from the base to measure the trunk.
            while (world.method_8320(base.method_10086(height)).method_26204() == kinds[k][2]) {
                height++;
            }
            // A trunk of 4 to 14 logs, the kind's leaves right on top, and the soil still
            // underneath.
            assertTrue(height >= 4 && height <= 14, "trunk " + height);
            assertSame(kinds[k][3], world.method_8320(base.method_10086(height)).method_26204());
            assertSame(kinds[k][1], world.method_8320(base.method_10074()).method_26204());
            // Clears the spare sapling and leftover bone meal before the next kind.
            reset();
        }
    }

    @Test
    void latrineChunksGetTheBiomeFeaturesAndModifications() {
        class_3218 latrine = game.world(LATRINE);
        class_5321<class_1959> fartBiome = TheLatrineDimensionBiomes.FART_BIOME;
        // The fart biome carries a spawn addition for FART_CLOUD with weight 3.
        assertTrue(BiomeModifications.forBiome(fartBiome, null).stream().anyMatch(m -> m instanceof BiomeModifications.SpawnAddition s
                && s.entityType() == ClumpyFartMobEntities.FART_CLOUD && s.weight() == 3));
        String line = null;
        // Teleports along z in 80-block steps, up to 4000, so new chunks generate, until a line
        // reports a fart cloud patch in a fart biome chunk.
        for (int z = 0; line == null && z < 4000; z += 80) {
            line = run("tp 12100 80 " + z + " 0 0 " + LATRINE).stream()
                    .filter(l -> l.matches(".*feature clumpyfart:fart_cloud_patch in chunk .* of clumpyfart:fart_biome")).findFirst().orElse(null);
        }
        assertNotNull(line, "no fart cloud patch was generated");
        // Extracts the chunk's two coordinates, negative ones included.
        String[] chunk = line.replaceAll(".* in chunk (-?\\d+) (-?\\d+) of.*", "$1 $2").split(" ");
        int clouds = 0;
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // Chunk coordinates times 16 give the chunk's first block: chunk -3 starts at
                // block -48.
                class_2338 pos = new class_2338(Integer.parseInt(chunk[0]) * 16 + x, class_1937.FLOOR_Y + 1, Integer.parseInt(chunk[1]) * 16 + z);
                if (latrine.method_8320(pos).method_27852(BlockInit.FART_CLOUD)) {
                    clouds++;
                    // Each cloud found must rest on a non-air block.
                    assertFalse(latrine.method_8320(pos.method_10074()).method_26215());
                }
            }
        }
        assertTrue(clouds >= 9, "clouds " + clouds);
        // At 12500 / 4000 the origin and the block north of it are cleared, with the block below
        // the northern one too, and stone goes east.
        class_2338 origin = new class_2338(12500, class_1937.FLOOR_Y + 1, 4000);
        for (class_2338 air : List.of(origin, origin.method_10069(0, 0, -1), origin.method_10069(0, -1, -1))) {
            latrine.method_8652(air, class_2246.field_10124.method_9564(), 3);
        }
        latrine.method_8652(origin.method_10069(1, 0, 0), class_2246.STONE.method_9564(), 3);
        // Places the patch by its key with seed 1 at origin.
        assertTrue(class_2975.placeByKey(game.server().getRegistryManager(), ConfiguredFeatureInit.FART_CLOUD_PATCH_KEY, latrine, class_5819.create(1), origin));
        // The origin, whose block below was left alone, gets a cloud; the stone east stays; the
        // northern spot, with air below, stays air.
        assertTrue(latrine.method_8320(origin).method_27852(BlockInit.FART_CLOUD));
        assertTrue(latrine.method_8320(origin.method_10069(1, 0, 0)).method_27852(class_2246.STONE));
        assertTrue(latrine.method_8320(origin.method_10069(0, 0, -1)).method_26215());
    }

    @Test
    void latrineTerrainFollowsItsSurfaceRuleAndGrowsTheModsTrees() {
        // The overworld still has grass at 12000 63 8, untouched by Latrine surface rules.
        assertSame(class_2246.field_10219, game.world().method_8320(new class_2338(12000, 63, 8)).method_26204(), "the overworld keeps its grass");
        class_3218 latrine = game.world(LATRINE);
        List<class_5321<class_1959>> biomes = List.of(TheLatrineDimensionBiomes.POOP_BIOME, TheLatrineDimensionBiomes.PEE_BIOME, TheLatrineDimensionBiomes.FART_BIOME);
        class_2248[][] layers = {{BlockInit.SQUISHY_POOP, BlockInit.CRUNCHY_POOP, BlockInit.SOLID_POOP, BlockInit.POOP_LOG},
                {BlockInit.SOLIDIFYING_PEE, BlockInit.CONDENSED_PEE, BlockInit.STIFF_PEE, BlockInit.PEE_LOG},
                {BlockInit.AEROGEL_FART, BlockInit.WET_FART, BlockInit.CRUSTY_FART, BlockInit.FART_LOG}};
        for (int k = 0; k < 3; k++) {
            class_2248[] layer = layers[k];
            class_2338 spot = biomeSpot(latrine, biomes.get(k));
            int x = spot.method_10263(), z = spot.method_10260();
            run("tp " + (x + 0.5) + " 64 " + (z + 0.5) + " 0 0 " + LATRINE);
            // The index is 63 − y: y 63 at 0, y 0 at 63, y −1 at 64, y −64 at 127.
            class_2248[] column = new class_2248[128];
            for (int y = 63; y >= -64; y--) {
                column[63 - y] = latrine.method_8320(new class_2338(x, y, z)).method_26204();
            }
            assertSame(layer[0], column[0], "soil on top");
            // Indices 1 to 63 are y 62 down to 0.
            assertTrue(List.of(column).subList(1, 64).stream().allMatch(b -> b == layer[1]), "its shallow block down to Y 0");
            // Indices 64 to 126 are y −1 down to −63; index 127, y −64, is checked on its own.
            assertTrue(List.of(column).subList(64, 127).stream().allMatch(b -> b == layer[2]), "its deep block below Y 0");
            assertSame(class_2246.field_9987, column[127]);
            int trees = 0;
            // biomeSpot returns x on a 16-block step from 12000 and z 8, so this box covers
            // exactly one chunk.
            for (class_2338 pos : class_2338.method_10094(x, 64, z - 8, x + 15, 64, z + 7)) { // the spot's chunk
                // A tree counts when a biome log at y 64 stands on the biome's soil.
                trees += latrine.method_8320(pos).method_27852(layer[3]) && latrine.method_8320(pos.method_10074()).method_27852(layer[0]) ? 1 : 0;
            }
            assertTrue(trees > 0, "a tree of the biome's logs stands on its soil");
        }
    }

    @Test
    void modMobsSpawnOnlyInTheirLatrineBiomesWhileMobSpawningIsOn() {
        // Group 1 is the mob name, groups 2 and 3 the spawn x and z; the y word is skipped.
        String mob = "spawn clumpyfart:(poop_golem|pee_fish|fart_cloud)#\\d+ at (\\S+) \\S+ (\\S+)";
        run("/gamerule doMobSpawning false");
        try {
            // Five stops from z 400 to 592, 20 ticks each, must log no mod mob while spawning is
            // off.
            for (int z = 400; z < 600; z += 48) {
                assertFalse(has(run("tp 12800.5 80 " + z + ".5 0 0 " + LATRINE, "tick 20"), ".*" + mob), "none with doMobSpawning false");
            }
        } finally {
            // Restores spawning even when the loop fails.
            run("/gamerule doMobSpawning true");
        }
        class_3218 latrine = game.world(LATRINE);
        Map<String, class_5321<class_1959>> homes = Map.of("poop_golem", TheLatrineDimensionBiomes.POOP_BIOME,
                "pee_fish", TheLatrineDimensionBiomes.PEE_BIOME, "fart_cloud", TheLatrineDimensionBiomes.FART_BIOME);
        Map<String, Integer> spawned = new HashMap<>();
        for (int z = 0; z < 400; z += 48) { // walking through the three biomes, into new chunks
            for (String line : run("tp 12800.5 80 " + z + ".5 0 0 " + LATRINE, "tick 20")) {
                // Only spawn lines tagged with the Latrine world count.
                Matcher m = Pattern.compile("\\[" + LATRINE + "] " + mob).matcher(line);
                if (m.matches()) {
                    // The biome is checked at y 64 at the spawn's x and z.
                    class_2338 pos = class_2338.method_49637(Double.parseDouble(m.group(2)), 64, Double.parseDouble(m.group(3)));
                    assertTrue(latrine.method_23753(pos).method_40225(homes.get(m.group(1))), line);
                    spawned.merge(m.group(1), 1, Integer::sum);
                }
            }
        }
        // All three species must have spawned at least once.
        assertEquals(homes.keySet(), spawned.keySet(), spawned.toString());
        // Removes the spawned mod mobs from the Latrine so they don't carry into later tests.
        latrine.getEntities().stream().filter(e -> homes.containsKey(class_7923.field_41177.getId(e.method_5864()).getPath())).forEach(class_1297::method_31472);
        run("tp 12000.5 64 0.5 0 0 minecraft:overworld");
        // 400 overworld ticks must log no mod mob spawn.
        assertFalse(has(run("tick 400"), mob), "none in the overworld");
    }

    @Test
    void latrineWorldHasItsTypeAndBiomes() {
        // One tick after arrival lets the client report the sky.
        List<String> out = run("tp 12000 80 0 0 0 " + LATRINE, "tick 1");
        class_3218 latrine = game.world(LATRINE);
        assertSame(latrine, player.method_51469());
        assertTrue(has(out, "\\[client] sky " + LATRINE + " effects=clumpyfart:the_latrine_dim_effects .*"), out.toString());
        class_2874 type = latrine.method_8597();
        assertEquals(0.125, type.coordinateScale());
        assertEquals("clumpyfart:the_latrine_dim_effects", type.effects().toString());
        assertEquals(6000L, type.fixedTime().getAsLong());
        assertEquals(6000L, latrine.getTimeOfDay());
        // Biomes along z 0: poop at x 0, pee at 70, fart at 130.
        assertTrue(latrine.method_23753(new class_2338(0, 64, 0)).method_40225(TheLatrineDimensionBiomes.POOP_BIOME));
        assertTrue(latrine.method_23753(new class_2338(70, 64, 0)).method_40225(TheLatrineDimensionBiomes.PEE_BIOME));
        assertTrue(latrine.method_23753(new class_2338(130, 64, 0)).method_40225(TheLatrineDimensionBiomes.FART_BIOME));
    }

    @Test
    void brewingStandBrewsTheDiarrheaPotionsAndDrinkingGivesTheEffect() {
        String potion = "give minecraft:potion[potion_contents={potion:\"%s\"}]";
        // Facing north (yaw 180) toward the stand two blocks ahead: awkward in slot 0, water in 2,
        // blaze powder in 4, and dirt offered to 3.
        List<String> out = run("tp 12020.5 64 4.5 180 0", "/setblock 12020 64 2 minecraft:brewing_stand", "use 12020 64 2", potion.formatted("minecraft:awkward"), "put 0",
                potion.formatted("minecraft:water"), "put 2", "give minecraft:blaze_powder", "put 4", "give minecraft:dirt", "put 3");
        assertTrue(has(out, "put 3: refused"), out.toString());
        // Clears the refused dirt before the poop is given.
        player.method_31548().method_5448();
        // 401 ticks outlast one brewing.
        out = run("give clumpyfart:poop", "put 3", "tick 401");
        assertTrue(has(out, "brewed at 12020 64 2: 1 minecraft:potion\\[clumpyfart:uncontrollable_diarrhea], empty, 1 minecraft:potion\\[minecraft:mundane]"), out.toString());
        assertTrue(has(out, "sound minecraft:block.brewing_stand.brew at 12020.50 64.50 2.50 .*"), out.toString());
        // Redstone extends slot 0; then a fresh diarrhea potion goes to slot 1 and glowstone
        // strengthens it.
        out = run("give minecraft:redstone", "put 3", "tick 401", potion.formatted("clumpyfart:uncontrollable_diarrhea"), "put 1", "give minecraft:glowstone_dust", "put 3", "tick 401");
        assertTrue(has(out, "brewed at 12020 64 2: 1 minecraft:potion\\[clumpyfart:long_uncontrollable_diarrhea], empty, 1 minecraft:potion\\[minecraft:mundane]"), out.toString());
        assertTrue(has(out, "brewed at 12020 64 2: 1 minecraft:potion\\[clumpyfart:long_uncontrollable_diarrhea], 1 minecraft:potion\\[clumpyfart:strong_uncontrollable_diarrhea], .*"), out.toString());
        player.method_31548().method_5448();
        // Takes the strong potion from slot 1, closes the stand, drinks it and waits 40 ticks.
        out = run("take 1", "close", "use", "tick 40");
        assertTrue(has(out, "effect Player clumpyfart:uncontrollable_diarrhea x2, Duration: 440"), out.toString());
    }

    @Test
    void foodsAndDrinksGiveTheirHungerAndEffects() {
        class_1702 hunger = player.getHungerManager();
        // Food 4 with no saturation, a known start.
        hunger.setFoodLevel(4);
        hunger.setSaturationLevel(0);
        List<String> out = run("give clumpyfart:cooked_poop", "use", "tick 40");
        // Cooked poop adds 6 food, 4 to 10, and no saturation.
        assertEquals(10, hunger.getFoodLevel());
        assertEquals(0.0F, hunger.getSaturationLevel(), 0.01F);
        assertTrue(has(out, "effect Player minecraft:\\w+ x2, Duration: 200"), out.toString());
        run("give clumpyfart:pee_fish_food", "use", "tick 40");
        // Pee fish adds 6 more, 10 to 16, and 9.6 saturation.
        assertEquals(16, hunger.getFoodLevel());
        assertEquals(9.6F, hunger.getSaturationLevel(), 0.01F);
        out = run("give clumpyfart:laxative", "use", "tick 40");
        assertTrue(has(out, "effect Player clumpyfart:uncontrollable_diarrhea x1, Duration: 900"), out.toString());
        reset(); // the diarrhea's poops are picked up
        out = run("give clumpyfart:bottle_of_pee", "use", "tick 40");
        assertTrue(has(out, "sound clumpyfart:bad_drink at .*"), out.toString());
        assertTrue(has(out, "effect Player minecraft:nausea x1, Duration: 400"), out.toString());
        // The drink leaves one class_1802.field_8469 in the inventory.
        assertEquals(1, player.method_31548().count(class_1802.field_8469));
    }

    @Test
    void creativeTabListsItemsByCategoryThenPotions() {
        // Opening the inventory in creative makes the client report the mod's tab and its stacks
        // on one line.
        List<String> out = run("/gamemode creative", "press key.inventory", "tick 1", "release key.inventory");
        String line = out.stream().filter(l -> l.startsWith("[client] screen creative clumpyfart:clumpyfart_group: ")).findFirst().orElseThrow();
        String[] ids = line.substring(line.indexOf("stacks: ") + 8).split(" ");
        // Every categorized item plus twelve potion stacks.
        assertEquals(ItemInit.ITEM_CATEGORY_MAP.size() + 12, ids.length);
        int last = 0;
        // Items must be sorted by the ordinal of their first category; equal ordinals are allowed.
        for (int i = 0; i < ids.length - 12; i++) {
            int category = ItemInit.ITEM_CATEGORY_MAP.get(class_7923.field_41178.get(class_2960.parse(ids[i])))[0].ordinal();
            assertTrue(category >= last, ids[i]);
            last = category;
        }
        // The last twelve stacks are the potions, starting with the three plain ones.
        String potions = String.join(" ", List.of(ids).subList(ids.length - 12, ids.length));
        assertTrue(potions.startsWith("minecraft:potion[clumpyfart:uncontrollable_diarrhea] minecraft:potion[clumpyfart:long_uncontrollable_diarrhea] "
                + "minecraft:potion[clumpyfart:strong_uncontrollable_diarrhea] minecraft:splash_potion[clumpyfart:uncontrollable_diarrhea]"), potions);
        assertTrue(potions.endsWith("minecraft:tipped_arrow[clumpyfart:strong_uncontrollable_diarrhea]"), potions);
    }

    @Test
    void axeStripsLogsAndBoatsAndSignsPlace() {
        class_3218 world = game.world();
        String[] woods = {"poop", "pee", "fart"};
        for (int k = 0; k < 3; k++) {
            // Woods at x 12002, 12005 and 12008.
            int x = 12002 + 3 * k;
            run("tp " + (x + 0.5) + " 64 0.5", "/setblock " + x + " 64 6 clumpyfart:" + woods[k] + "_log", "give clumpyfart:pooptier_axe", "use " + x + " 64 6");
            assertEquals("clumpyfart:stripped_" + woods[k] + "_log", id(world.method_8320(new class_2338(x, 64, 6)).method_26204()));
            for (String boat : List.of("_boat", "_chest_boat")) {
                // Each boat is placed from the ground block at y 63, z 3, with slot 1 selected.
                List<String> out = run("give clumpyfart:" + woods[k] + boat, "slot 1", "use " + x + " 63 3");
                TerraformBoatEntity placed = (TerraformBoatEntity) entity(out, "terraform:" + boat.substring(1));
                // Plain boats are compared with getItem, chest boats with getChestItem.
                assertEquals("clumpyfart:" + woods[k] + boat, id(boat.equals("_boat") ? placed.getBoatType().getItem() : placed.getBoatType().getChestItem()));
                placed.kill();
            }
            run("give clumpyfart:" + woods[k] + "_sign", "slot 1", "use " + x + " 63 8");
            assertEquals("clumpyfart:" + woods[k] + "_sign", id(world.method_8320(new class_2338(x, 64, 8)).method_26204()));
            // The hanging sign, aimed at stone at y 67, hangs below it at y 66.
            run("/setblock " + x + " 67 10 minecraft:stone", "tp " + (x + 0.5) + " 64 10.5", "give clumpyfart:" + woods[k] + "_hanging_sign", "use " + x + " 67 10");
            assertEquals("clumpyfart:" + woods[k] + "_hanging_sign", id(world.method_8320(new class_2338(x, 66, 10)).method_26204()));
            // Empties the inventory before the next wood.
            player.method_31548().method_5448();
            run("slot 0");
        }
    }

    // --- helpers ----------------------------------------------------------------------------------

    private static List<class_1299<?>> mobTypes() {
        // The order matters: the health array in mobsHaveTheirAttributesAndSpawnRules matches it
        // index for index.
        return List.of(ClumpyFartMobEntities.POOP_GOLEM, ClumpyFartMobEntities.POOPSTER, ClumpyFartMobEntities.POOP_DEALER,
                ClumpyFartMobEntities.PEE_GOBLIN, ClumpyFartMobEntities.FART_SMELLER, ClumpyFartMobEntities.POOP_VILLAGER,
                ClumpyFartMobEntities.PEE_VILLAGER, ClumpyFartMobEntities.FART_VILLAGER, ClumpyFartMobEntities.FART_CLOUD,
                ClumpyFartMobEntities.PEE_STREAM, ClumpyFartMobEntities.PEE_FISH, ClumpyFartMobEntities.KING_TOOT);
    }

    /** A ground-level spot of that biome in the Latrine near x 12000. */
    private static class_2338 biomeSpot(class_3218 world, class_5321<class_1959> biome) {
        // Steps east from 12000 in 16-block strides at z 8 and returns the first floor-level
        // position in that biome.
        for (int x = 12000; ; x += 16) {
            class_2338 pos = new class_2338(x, class_1937.FLOOR_Y + 1, 8);
            if (world.method_23753(pos).method_40225(biome)) {
                return pos;
            }
        }
    }

    private class_1297 summon(String type, int x, int y, int z) {
        // The type must be a full id, since entity matches it against the spawn line.
        return entity(run("/summon " + type + " " + x + " " + y + " " + z), type);
    }

    /** The entity whose spawn the output recorded. */
    private class_1297 entity(List<String> out, String type) {
        // Parses the numeric id after '#': "spawn clumpyfart:poop_dealer#57 at ..." gives 57, then
        // looks it up in game.world() only.
        String line = out.stream().filter(l -> l.startsWith("spawn " + type + "#")).findFirst().orElseThrow(() -> new AssertionError(out.toString()));
        return game.world().getEntityById(Integer.parseInt(line.replaceAll("spawn [^#]+#(\\d+).*", "$1")));
    }

    private static String id(Object blockOrItem) {
        // Blocks go through class_7923.field_41175; anything else is cast to class_1792.
        return (blockOrItem instanceof class_2248 block ? class_7923.field_41175.getId(block) : class_7923.field_41178.getId((class_1792) blockOrItem)).toString();
    }

    private List<String> run(String... lines) {
        List<String> out = new ArrayList<>();
        for (String line : lines) {
            out.addAll(game.run(line));
        }
        return out;
    }

    private static boolean has(List<String> out, String regex) {
        // Whole-line match, so patterns need ".*" to allow text before or after.
        return out.stream().anyMatch(l -> l.matches(regex));
    }
}
