/*
 * Runs DataGen.run once into a temporary directory, then reads back one or two generated JSON
 * files for each kind of output: models, language, recipes, loot tables, advancements, tags and
 * world generation. Most kinds are grouped in assertAll, so one failing check doesn't hide the
 * others in its group. A missing file throws from Files.readString and fails the test before any
 * later group runs.
 */
package com.github.taltanex.clumpyfart;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.taltanex.standin.DataGen;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Issue 4: `datagen <dir>` writes a file for each provider of ClumpyFartDataGenerator. */
class DataGenTest {
    /**
     * Static, so one directory serves the class and JUnit deletes it after the tests.
     */
    @TempDir
    static Path out;

    private static JsonObject read(String path) throws IOException {
        // Paths are relative to out, and the top level of each file must be a JSON object.
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    @Test
    void writesTheFilesOfEveryProvider() throws IOException {
        DataGen.run(out);
        String assets = "assets/clumpyfart/";
        String data = "data/clumpyfart/";

        // Eight variants, one per layer count; layers=3 uses poop_block_height6, twice the layer
        // count, and the height16 model has cube_all as its parent.
        JsonObject layers = read(assets + "blockstates/poop_block.json").getAsJsonObject("variants");
        assertAll("models",
                () -> assertEquals(8, layers.size()),
                () -> assertEquals("clumpyfart:block/poop_block_height6", layers.getAsJsonObject("layers=3").get("model").getAsString()),
                () -> assertEquals("minecraft:block/cube_all", read(assets + "models/block/poop_block_height16.json").get("parent").getAsString()),
                () -> assertEquals("minecraft:item/handheld", read(assets + "models/item/pooptier_pickaxe.json").get("parent").getAsString()));

        JsonObject lang = read(assets + "lang/en_us.json");
        assertAll("language",
                () -> assertEquals("Fart Goop", lang.get("item.clumpyfart.fart_chunk").getAsString()),
                () -> assertTrue(lang.size() > 200, "entries: " + lang.size()));

        JsonObject bucket = read(data + "recipe/poop_bucket.json");
        assertAll("recipes",
                () -> assertEquals("[\"PPP\",\"PBP\",\"PPP\"]", bucket.get("pattern").toString()),
                () -> assertTrue(Files.exists(out.resolve(data + "advancement/recipes/misc/poop_bucket.json"))));

        assertAll("loot tables",
                () -> assertEquals("minecraft:block", read(data + "loot_table/blocks/poop_block.json").get("type").getAsString()),
                () -> assertTrue(read(data + "loot_table/entities/poopster.json").toString().contains("\"clumpyfart:poop_sock\"")));

        // This advancement is written under the clumpy_fart namespace, with an underscore, not
        // under clumpyfart.
        assertEquals("minecraft:fart_sculk", read("data/clumpy_fart/advancement/silent_butt_deadly.json")
                .getAsJsonObject("criteria").getAsJsonObject("sculk_triggered").get("trigger").getAsString(), "advancements");

        // Tags added to vanilla lists are written under the minecraft namespace, and
        // logs_that_burn pulls in the whole poop_logs tag with a "#" reference.
        assertAll("tags",
                () -> assertEquals("[\"minecraft:water\",\"minecraft:lava\"]", read(data + "tags/fluid/replaceable_pee.json").get("values").toString()),
                () -> assertTrue(read("data/minecraft/tags/block/mineable/pickaxe.json").toString().contains("clumpyfart:dried_poop_bricks")),
                () -> assertTrue(read("data/minecraft/tags/item/logs_that_burn.json").toString().contains("#clumpyfart:poop_logs")),
                () -> assertEquals("[\"clumpyfart:fart_biome\"]", read(data + "tags/worldgen/biome/has_structure/fart_boss_island.json").get("values").toString()));

        assertAll("world generation",
                () -> assertEquals("clumpyfart:fart_trunk", read(data + "worldgen/configured_feature/fart_tree_latrinedim.json")
                        .getAsJsonObject("config").getAsJsonObject("trunk_placer").get("type").getAsString()),
                () -> assertEquals("clumpyfart:poop_dust", read(data + "worldgen/placed_feature/poop_dust_key.json").get("feature").getAsString()),
                () -> assertTrue(read(data + "worldgen/biome/pee_biome.json").toString().contains("clumpyfart:pee_fish")),
                () -> assertEquals(-64, read(data + "dimension_type/the_latrine_dimension_type.json").get("min_y").getAsInt()));
    }
}
