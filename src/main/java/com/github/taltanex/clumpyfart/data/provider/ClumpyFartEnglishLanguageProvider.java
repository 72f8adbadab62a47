/*
 * Supplies the English display strings that the Fabric data generator writes into the mod's
 * language file. The generator hands generateTranslations a TranslationBuilder, and every entry
 * below is one key-to-text pair added to it. Item, block and tag entries take their key from the
 * registered object. Tooltip and message entries append a fixed suffix to an item's method_7876()
 * string. Entities, effects, potions, key bindings, statistics, the dimension and biomes use
 * literal keys. Category entries come from iterating the ClumpyFartCategories enum, and the item
 * group title goes through addtext, which only accepts text whose content is a class_2588.
 */
package com.github.taltanex.clumpyfart.data.provider;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.ItemGroupInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.list.TagList;
import com.github.taltanex.clumpyfart.list.enums.ClumpyFartCategories;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_7225;

import org.jetbrains.annotations.NotNull;

/**
 * Extends FabricLanguageProvider, so all content comes from generateTranslations and the target
 * language is fixed by which superclass constructor is called.
 */
public class ClumpyFartEnglishLanguageProvider extends FabricLanguageProvider {
        /**
         * The registry lookup future is passed on unchanged; the superclass resolves it and gives
         * the result to generateTranslations as wrapperLookup.
         */
        public ClumpyFartEnglishLanguageProvider(FabricDataOutput dataOutput,
                        CompletableFuture<class_7225.class_7874> registryLookup) {
                // The two-argument Fabric constructor uses the default language code, en_us, so
                // every string below lands in the English file. Another language would need the
                // constructor that also takes a language code.
                super(dataOutput, registryLookup);
        }

        /**
         * Adds a translation for a class_2561 object rather than for a registered item or block,
         * reading the key out of the text itself so the entry follows whatever key the text was
         * built with. Callers get no return value and no exception on failure, only a log line. A
         * text of the wrong kind therefore leaves its key without an English entry while
         * generation carries on.
         */
        private static void addtext(@NotNull TranslationBuilder builder, @NotNull class_2561 text, @NotNull String value) {
                // The pattern match both checks that method_10851() returns a class_2588 and binds
                // it, so method_11022() is only reached when that type is present. Any other
                // content type falls to the else branch.
                if (text.method_10851() instanceof class_2588 translatableTextContent) {
                        // The key comes from method_11022() on the matched content and the
                        // caller's value becomes its text. For example, a title built on some key
                        // K yields the entry K -> "Clumpy Fart".
                        builder.add(translatableTextContent.method_11022(), value);
                } else {
                        // Logs at warn level with the text's rendered string, so the offending
                        // object can be found in the datagen log; the remaining entries are still
                        // added.
                        ClumpyFart.LOGGER.warn("Failed to add translation for text: {}", text.getString());
                }
        }

        /**
         * The overloads that take an item, block or tag derive the key from that object, so those
         * entries follow any change to the registered object. The string-key calls further down
         * must be edited by hand to stay in step with whatever registers those names.
         */
        @Override
        public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
                // ========================
                // MAIN MATERIALS (ITEMS)
                // ========================
                translationBuilder.add(ItemInit.POOP, "Poop");
                // Material items use the item overload, so each key is the one the ItemInit item
                // reports and only the English text is chosen here.
                translationBuilder.add(ItemInit.COOKED_POOP, "Cooked Poop");
                translationBuilder.add(ItemInit.POOP_BUCKET, "Poop Bucket");
                translationBuilder.add(ItemInit.POOP_BLOCK_ITEM, "Poop Block");
                // DRIED_POOP_BRICK is the singular item; the plural "Dried Poop Bricks" further
                // down belongs to the block built from it, a separate entry.
                translationBuilder.add(ItemInit.DRIED_POOP_BRICK, "Dried Poop Brick");
                translationBuilder.add(ItemInit.POOP_DUST, "Poop Dust");
                translationBuilder.add(ItemInit.POOP_INGOT, "Poop Ingot");
                // The kidney stone material gives the PEETIER tools and armour their "Kidney"
                // display names below.
                translationBuilder.add(ItemInit.KIDNEY_STONE, "Kidney Stone");
                translationBuilder.add(ItemInit.KIDNEY_STONE_INGOT, "Kidney Stone Ingot");
                // The shown name and the field name differ here: FART_CHUNK is presented as "Fart
                // Goop". The FARTTIER tools and armour below use the same "Fart Goop" wording, so
                // a rename should cover all of them.
                translationBuilder.add(ItemInit.FART_CHUNK, "Fart Goop");
                translationBuilder.add(ItemInit.FART_CHUNK_INGOT, "Fart Goop Ingot");

                // SPAWN EGGS
                translationBuilder.add(ItemInit.POOP_GOLEM_SPAWN_EGG, "Poop Golem Spawn Egg");
                // Each spawn egg in this group has a literal entity.clumpyfart entry of the same
                // base name in the entities section. Both lists hold twelve names, so adding a mob
                // means touching both places.
                translationBuilder.add(ItemInit.POOPSTER_SPAWN_EGG, "Poopster Spawn Egg");
                translationBuilder.add(ItemInit.POOP_DEALER_SPAWN_EGG, "Poop Dealer Spawn Egg");
                translationBuilder.add(ItemInit.PEE_GOBLIN_SPAWN_EGG, "Pee Goblin Spawn Egg");
                translationBuilder.add(ItemInit.PEE_STREAM_SPAWN_EGG, "Pee Stream Spawn Egg");
                translationBuilder.add(ItemInit.PEE_FISH_SPAWN_EGG, "Pee Fish Spawn Egg");
                translationBuilder.add(ItemInit.FART_SMELLER_SPAWN_EGG, "Fart Smeller Spawn Egg");
                translationBuilder.add(ItemInit.POOP_VILLAGER_SPAWN_EGG, "Poop Villager Spawn Egg");
                translationBuilder.add(ItemInit.PEE_VILLAGER_SPAWN_EGG, "Pee Villager Spawn Egg");
                translationBuilder.add(ItemInit.FART_VILLAGER_SPAWN_EGG, "Fart Villager Spawn Egg");
                translationBuilder.add(ItemInit.FART_CLOUD_SPAWN_EGG, "Fart Cloud Spawn Egg");
                // KING_TOOT's egg pairs with the king_toot entity key and with the crown and
                // sarcophagus entries that share the name.
                translationBuilder.add(ItemInit.KING_TOOT_SPAWN_EGG, "King Toot Spawn Egg");

                // SPECIAL ITEMS
                translationBuilder.add(ItemInit.PEE_BUCKET, "Pee Bucket");
                translationBuilder.add(ItemInit.BOTTLE_OF_PEE, "Bottle of Pee");
                translationBuilder.add(ItemInit.POOP_SOCK, "Poop Sock");
                translationBuilder.add(ItemInit.CATHETER_BAG, "Catheter Bag");
                translationBuilder.add(ItemInit.WHOOPIE_CUSHION, "Whoopie Cushion");
                translationBuilder.add(ItemInit.LAXATIVE, "Laxative");
                // PEE_FISH_FOOD is shown as "Pee Fish Meat"; only this string sets the visible
                // name, not the field.
                translationBuilder.add(ItemInit.PEE_FISH_FOOD, "Pee Fish Meat");
                translationBuilder.add(ItemInit.JAR, "Jar");
                translationBuilder.add(ItemInit.FART_JAR, "Fart Jar");
                translationBuilder.add(ItemInit.KING_TOOTS_CROWN, "King Toot's Crown");
                // FART_CLOUD_IN_A_BOTTLE is labelled "in a Jar", matching the JAR and FART_JAR
                // items above rather than its field name.
                translationBuilder.add(ItemInit.FART_CLOUD_IN_A_BOTTLE, "Fart Cloud in a Jar");
                // FART_CLOUD_CHUNK is distinct from FART_CHUNK; the two show different names
                // ("Fart Cloud Chunk" versus "Fart Goop").
                translationBuilder.add(ItemInit.FART_CLOUD_CHUNK, "Fart Cloud Chunk");

                // TOOLS & WEAPONS
                translationBuilder.add(ItemInit.POOPTIER_SWORD, "Poop Sword");
                // Tool entries use the item overload; the POOPTIER set keeps the plain "Poop"
                // prefix.
                translationBuilder.add(ItemInit.POOPTIER_PICKAXE, "Poop Pickaxe");
                translationBuilder.add(ItemInit.POOPTIER_AXE, "Poop Axe");
                translationBuilder.add(ItemInit.POOPTIER_SHOVEL, "Poop Shovel");
                translationBuilder.add(ItemInit.POOPTIER_HOE, "Poop Hoe");

                // The PEETIER tools are presented under the "Kidney" name, in line with
                // KIDNEY_STONE_INGOT.
                translationBuilder.add(ItemInit.PEETIER_SWORD, "Kidney Sword");
                translationBuilder.add(ItemInit.PEETIER_PICKAXE, "Kidney Pickaxe");
                translationBuilder.add(ItemInit.PEETIER_AXE, "Kidney Axe");
                translationBuilder.add(ItemInit.PEETIER_SHOVEL, "Kidney Shovel");
                translationBuilder.add(ItemInit.PEETIER_HOE, "Kidney Hoe");

                // The FARTTIER tools carry the "Fart Goop" wording of FART_CHUNK_INGOT.
                translationBuilder.add(ItemInit.FARTTIER_SWORD, "Fart Goop Sword");
                translationBuilder.add(ItemInit.FARTTIER_PICKAXE, "Fart Goop Pickaxe");
                translationBuilder.add(ItemInit.FARTTIER_AXE, "Fart Goop Axe");
                translationBuilder.add(ItemInit.FARTTIER_SHOVEL, "Fart Goop Shovel");
                translationBuilder.add(ItemInit.FARTTIER_HOE, "Fart Goop Hoe");

                // Tooltip text is not tied to an item overload. The key is the string from the
                // item's method_7876() plus a suffix naming the tool kind, so if method_7876()
                // returned K the key is K.tooltipSword. Whatever shows the tooltip must build
                // exactly that string. The suffix differs per tool kind (.tooltipSword,
                // .tooltipPickaxe, .tooltipAxe, .tooltipShovel, .tooltipHoe) instead of being one
                // shared suffix.
                translationBuilder.add(ItemInit.POOPTIER_SWORD.method_7876() + ".tooltipSword",
                                "Hits trigger explosive diarrhea.");
                // The poop-tier pickaxe, axe and shovel share one sentence but keep separate keys,
                // each built from its own item's method_7876() string. Changing one text leaves
                // the others as they are.
                translationBuilder.add(ItemInit.POOPTIER_PICKAXE.method_7876() + ".tooltipPickaxe",
                                "Mined blocks trigger explosive diarrhea.");
                translationBuilder.add(ItemInit.POOPTIER_AXE.method_7876() + ".tooltipAxe",
                                "Mined blocks trigger explosive diarrhea.");
                translationBuilder.add(ItemInit.POOPTIER_SHOVEL.method_7876() + ".tooltipShovel",
                                "Mined blocks trigger explosive diarrhea.");
                // Each hoe in every tier gets its own text about a right-click action. The other
                // digging tools of the poop and fart tiers instead share a block-mining sentence.
                translationBuilder.add(ItemInit.POOPTIER_HOE.method_7876() + ".tooltipHoe",
                                "Right-click crops to instantly fertilize them.");
                translationBuilder.add(ItemInit.PEETIER_SWORD.method_7876() + ".tooltipSword",
                                "Hits slow and weaken enemies.");
                // These three pee-tier entries follow one sentence pattern that differs only in
                // the tool word (pickaxe, axe, shovel).
                translationBuilder.add(ItemInit.PEETIER_PICKAXE.method_7876() + ".tooltipPickaxe",
                                "Hold right-click to pee from the pickaxe.");
                translationBuilder.add(ItemInit.PEETIER_AXE.method_7876() + ".tooltipAxe",
                                "Hold right-click to pee from the axe.");
                translationBuilder.add(ItemInit.PEETIER_SHOVEL.method_7876() + ".tooltipShovel",
                                "Hold right-click to pee from the shovel.");
                // The 2x2 tilling described here reappears in the latrine hoe text, which combines
                // it with fertilizing.
                translationBuilder.add(ItemInit.PEETIER_HOE.method_7876() + ".tooltipHoe",
                                "Right-click dirt to till a 2x2 area.");
                translationBuilder.add(ItemInit.FARTTIER_SWORD.method_7876() + ".tooltipSword",
                                "Hits launch enemies back and poison them.");
                // Fart-tier digging tools repeat one sentence; keys remain per item as with the
                // other tiers.
                translationBuilder.add(ItemInit.FARTTIER_PICKAXE.method_7876() + ".tooltipPickaxe",
                                "Mined blocks release a knockback fart shockwave.");
                translationBuilder.add(ItemInit.FARTTIER_AXE.method_7876() + ".tooltipAxe",
                                "Mined blocks release a knockback fart shockwave.");
                translationBuilder.add(ItemInit.FARTTIER_SHOVEL.method_7876() + ".tooltipShovel",
                                "Mined blocks release a knockback fart shockwave.");
                translationBuilder.add(ItemInit.FARTTIER_HOE.method_7876() + ".tooltipHoe",
                                "Right-click plants to gas and grow nearby crops.");

                // ARMOR
                translationBuilder.add(ItemInit.POOPTIERMATERIAL_HELMET, "Poop Helmet");
                // Armour pieces use the item overload like other items; only the English text is
                // set here.
                translationBuilder.add(ItemInit.POOPTIERMATERIAL_CHESTPLATE, "Poop Chestplate");
                translationBuilder.add(ItemInit.POOPTIERMATERIAL_LEGGINGS, "Poop Leggings");
                translationBuilder.add(ItemInit.POOPTIERMATERIAL_BOOTS, "Poop Boots");

                // The PEETIERMATERIAL armour follows the tools in using the "Kidney" name.
                translationBuilder.add(ItemInit.PEETIERMATERIAL_HELMET, "Kidney Helmet");
                translationBuilder.add(ItemInit.PEETIERMATERIAL_CHESTPLATE, "Kidney Chestplate");
                translationBuilder.add(ItemInit.PEETIERMATERIAL_LEGGINGS, "Kidney Leggings");
                translationBuilder.add(ItemInit.PEETIERMATERIAL_BOOTS, "Kidney Boots");

                // The FARTTIERMATERIAL armour uses "Fart Goop", matching the fart-tier tools.
                translationBuilder.add(ItemInit.FARTTIERMATERIAL_HELMET, "Fart Goop Helmet");
                translationBuilder.add(ItemInit.FARTTIERMATERIAL_CHESTPLATE, "Fart Goop Chestplate");
                translationBuilder.add(ItemInit.FARTTIERMATERIAL_LEGGINGS, "Fart Goop Leggings");
                translationBuilder.add(ItemInit.FARTTIERMATERIAL_BOOTS, "Fart Goop Boots");

                // LATRINE GEAR
                translationBuilder.add(ItemInit.LATRINETIERMATERIAL_HELMET, "Latrine Helmet");
                // The latrine armour is a fourth set alongside the three material tiers.
                translationBuilder.add(ItemInit.LATRINETIERMATERIAL_CHESTPLATE, "Latrine Chestplate");
                translationBuilder.add(ItemInit.LATRINETIERMATERIAL_LEGGINGS, "Latrine Leggings");
                translationBuilder.add(ItemInit.LATRINETIERMATERIAL_BOOTS, "Latrine Boots");

                // Latrine tools also use the item overload; their tooltips follow after the five
                // names.
                translationBuilder.add(ItemInit.LATRINETIER_SWORD, "Latrine Sword");
                translationBuilder.add(ItemInit.LATRINETIER_PICKAXE, "Latrine Pickaxe");
                translationBuilder.add(ItemInit.LATRINETIER_AXE, "Latrine Axe");
                translationBuilder.add(ItemInit.LATRINETIER_SHOVEL, "Latrine Shovel");
                translationBuilder.add(ItemInit.LATRINETIER_HOE, "Latrine Hoe");
                // Latrine tooltips reuse the same per-kind suffixes as the three base tiers, so a
                // key for any tier's tool of a given kind is built the same way. The texts
                // describe the poop, pee and fart effects together.
                translationBuilder.add(ItemInit.LATRINETIER_SWORD.method_7876() + ".tooltipSword",
                                "Combines poop blasts, pee debuffs, and fart knockback.");
                translationBuilder.add(ItemInit.LATRINETIER_PICKAXE.method_7876() + ".tooltipPickaxe",
                                "Mined blocks release poop and fart blasts. Hold right-click to pee from the pickaxe.");
                // Pickaxe, axe and shovel again differ only in the tool word, each under its own
                // key.
                translationBuilder.add(ItemInit.LATRINETIER_AXE.method_7876() + ".tooltipAxe",
                                "Mined blocks release poop and fart blasts. Hold right-click to pee from the axe.");
                translationBuilder.add(ItemInit.LATRINETIER_SHOVEL.method_7876() + ".tooltipShovel",
                                "Mined blocks release poop and fart blasts. Hold right-click to pee from the shovel.");
                translationBuilder.add(ItemInit.LATRINETIER_HOE.method_7876() + ".tooltipHoe",
                                "Right-click to fertilize plants and till a 2x2 area.");
                // LATRINE_ARMOR_CORE is named through the item overload. It also lends its
                // method_7876() string as the base for the two message keys below.
                translationBuilder.add(ItemInit.LATRINE_ARMOR_CORE, "Latrine Gear Core");
                // With a base string K, this key is K.missing. The text states the requirement
                // that the Poop, Kidney and Fart gear match.
                translationBuilder.add(ItemInit.LATRINE_ARMOR_CORE.method_7876() + ".missing",
                                "You need matching Poop, Kidney, and Fart gear.");
                // The %s slot is filled by the first format argument when the text is shown, so an
                // argument of 3 renders "Assembled 3 Latrine gear piece(s)." The "(s)" keeps one
                // wording for both singular and plural counts.
                translationBuilder.add(ItemInit.LATRINE_ARMOR_CORE.method_7876() + ".assembled",
                                "Assembled %s Latrine gear piece(s).");

                // =========================
                // BLOCKS
                // =========================

                // POOP TIER BLOCKS
                translationBuilder.add(BlockInit.SQUISHY_POOP, "Squishy Poop");
                // Block entries use the block overload, which takes each key from the BlockInit
                // block; only the English text is chosen here.
                translationBuilder.add(BlockInit.SMOOSHED_POOP, "Smooshed Poop");
                translationBuilder.add(BlockInit.GREEN_POOP, "Green Poop");
                translationBuilder.add(BlockInit.CRUNCHY_POOP, "Crunchy Poop");
                translationBuilder.add(BlockInit.SOLID_POOP, "Solid Poop");
                // Ore names read as host block plus material, for example Crunchy Poop host plus
                // Poop Dust material.
                translationBuilder.add(BlockInit.CRUNCHY_POOP_DUST_ORE, "Crunchy Poop Dust Ore");
                translationBuilder.add(BlockInit.SOLID_POOP_DUST_ORE, "Solid Poop Dust Ore");

                // KIDNEY TIER BLOCKS
                translationBuilder.add(BlockInit.SOLIDIFYING_PEE, "Solidifying Pee");
                // Kidney-tier blocks are named after states of pee, while their ores name the
                // kidney stone material.
                translationBuilder.add(BlockInit.POROUS_PEE, "Porous Pee");
                translationBuilder.add(BlockInit.CONGEALED_PEE, "Congealed Pee");
                translationBuilder.add(BlockInit.CONDENSED_PEE, "Condensed Pee");
                translationBuilder.add(BlockInit.STIFF_PEE, "Stiff Pee");
                translationBuilder.add(BlockInit.CONDENSED_KIDNEY_STONE_ORE, "Condensed Kidney Stone Ore");
                translationBuilder.add(BlockInit.STIFF_KIDNEY_STONE_ORE, "Stiff Kidney Stone Ore");

                // FART TIER BLOCKS
                translationBuilder.add(BlockInit.AEROGEL_FART, "Aerogel Fart");
                // The fart-tier blocks follow the same layout: five host blocks, then two ores
                // named after their hosts.
                translationBuilder.add(BlockInit.THICK_FART, "Thick Fart");
                translationBuilder.add(BlockInit.SOGGY_FART, "Soggy Fart");
                translationBuilder.add(BlockInit.WET_FART, "Wet Fart");
                translationBuilder.add(BlockInit.CRUSTY_FART, "Crusty Fart");
                translationBuilder.add(BlockInit.WET_FART_CHUNK_ORE, "Wet Fart Chunk Ore");
                translationBuilder.add(BlockInit.CRUSTY_FART_CHUNK_ORE, "Crusty Fart Chunk Ore");

                // FART CLOUD BLOCKS
                translationBuilder.add(BlockInit.FART_CLOUD_BLOCK, "Fart Cloud");
                // FART_CLOUD_BLOCK is labelled "Fart Cloud", the same text the fart_cloud entity
                // gets below. Players see the two under identical names.
                translationBuilder.add(BlockInit.SOLID_FART_CLOUD_BLOCK, "Solid Fart Cloud");
                translationBuilder.add(BlockInit.FART_CLOUD_BLOCK_DOOR, "Fart Cloud Door");

                // POOPTIER BUILDING BLOCKS
                translationBuilder.add(BlockInit.DRIED_POOP_BRICKS, "Dried Poop Bricks");
                // The slab, stairs and wall keep the plural "Bricks" of the full block rather than
                // the singular item name.
                translationBuilder.add(BlockInit.DRIED_POOP_BRICK_SLAB, "Dried Poop Bricks Slab");
                translationBuilder.add(BlockInit.DRIED_POOP_BRICK_STAIRS, "Dried Poop Bricks Stairs");
                translationBuilder.add(BlockInit.DRIED_POOP_BRICK_WALL, "Dried Poop Bricks Wall");

                // PLANTS & VEGETATION (Items + Pots for plants)
                translationBuilder.add(BlockInit.POOP_ROSE, "Poop Rose");
                // The potted forms are separate blocks, so each needs its own entry; the trailing
                // comment marks them as the plant in its pot.
                translationBuilder.add(BlockInit.POOP_ROSE_POT, "Poop Rose Pot"); // Plant in Pot
                translationBuilder.add(BlockInit.PEE_FLOWER, "Pee Flower");
                translationBuilder.add(BlockInit.PEE_FLOWER_POT, "Pee Flower Pot"); // Plant in Pot
                translationBuilder.add(BlockInit.FART_FLOWER, "Fart Flower");
                translationBuilder.add(BlockInit.FART_FLOWER_POT, "Fart Flower Pot"); // Plant in Pot

                // FUNCTIONAL BLOCKS
                translationBuilder.add(BlockInit.POOP_PILE, "Poop Pile");
                // Functional blocks use the block overload like the rest.
                translationBuilder.add(BlockInit.PORTA_POTTY, "Porta Potty");
                translationBuilder.add(BlockInit.TRASH_CAN, "Trash Can");
                // The possessive in "King Toot's" matches the crown item's wording.
                translationBuilder.add(BlockInit.KING_TOOTS_SARCOPHAGUS, "King Toot's Sarcophagus");

                // =========================
                // WOOD SETS: LOGS, WOODS, LEAVES, SAPLINGS+POTS, and ITEMS
                // =========================

                // POOP SET
                translationBuilder.add(BlockInit.POOP_LOG, "Poop Log");
                // Each wood set lists the same members in the same order: log, wood and their
                // stripped forms; leaves; sapling and its potted form; planks-based building
                // blocks; sign and boat items; then a log tag. Keeping the three sets parallel
                // makes a missing entry easy to spot.
                translationBuilder.add(BlockInit.STRIPPED_POOP_LOG, "Stripped Poop Log");
                translationBuilder.add(BlockInit.POOP_WOOD, "Poop Wood");
                translationBuilder.add(BlockInit.STRIPPED_POOP_WOOD, "Stripped Poop Wood");
                translationBuilder.add(BlockInit.POOP_LEAVES, "Poop Leaves");
                translationBuilder.add(BlockInit.POOP_SAPLING, "Poop Sapling");
                translationBuilder.add(BlockInit.POOP_SAPLING_POT, "Poop Sapling Pot"); // Plant in Pot
                // Building/Items
                translationBuilder.add(BlockInit.POOP_PLANKS, "Poop Planks");
                translationBuilder.add(BlockInit.POOP_SLAB, "Poop Slab");
                translationBuilder.add(BlockInit.POOP_STAIRS, "Poop Stairs");
                translationBuilder.add(BlockInit.POOP_FENCE, "Poop Fence");
                translationBuilder.add(BlockInit.POOP_FENCE_GATE, "Poop Fence Gate");
                translationBuilder.add(BlockInit.POOP_DOOR, "Poop Door");
                translationBuilder.add(BlockInit.POOP_TRAPDOOR, "Poop Trapdoor");
                translationBuilder.add(BlockInit.POOP_BUTTON, "Poop Button");
                translationBuilder.add(BlockInit.POOP_PRESSURE_PLATE, "Poop Pressure Plate");
                // Signs & Boats (Items)
                translationBuilder.add(ItemInit.POOP_SIGN, "Poop Sign");
                // Signs, hanging signs and boats are added through ItemInit rather than BlockInit,
                // so their keys come from the items.
                translationBuilder.add(ItemInit.POOP_HANGING_SIGN, "Poop Hanging Sign");
                translationBuilder.add(ItemInit.POOP_BOAT, "Poop Boat");
                // The tag entry that follows uses the tag overload, which derives its key from
                // TagList.Items.POOP_LOGS. It names the tag itself, not any block in it.
                translationBuilder.add(ItemInit.POOP_CHEST_BOAT, "Poop Chest Boat");

                // Tag
                translationBuilder.add(TagList.Items.POOP_LOGS, "Poop Logs");

                // PEE SET
                translationBuilder.add(BlockInit.PEE_LOG, "Pee Log");
                // The pee set mirrors the poop set member for member.
                translationBuilder.add(BlockInit.STRIPPED_PEE_LOG, "Stripped Pee Log");
                translationBuilder.add(BlockInit.PEE_WOOD, "Pee Wood");
                translationBuilder.add(BlockInit.STRIPPED_PEE_WOOD, "Stripped Pee Wood");
                translationBuilder.add(BlockInit.PEE_LEAVES, "Pee Leaves");
                translationBuilder.add(BlockInit.PEE_SAPLING, "Pee Sapling");
                translationBuilder.add(BlockInit.PEE_SAPLING_POT, "Pee Sapling Pot"); // Plant in Pot
                // Building/Items
                translationBuilder.add(BlockInit.PEE_PLANKS, "Pee Planks");
                translationBuilder.add(BlockInit.PEE_SLAB, "Pee Slab");
                translationBuilder.add(BlockInit.PEE_STAIRS, "Pee Stairs");
                translationBuilder.add(BlockInit.PEE_FENCE, "Pee Fence");
                translationBuilder.add(BlockInit.PEE_FENCE_GATE, "Pee Fence Gate");
                translationBuilder.add(BlockInit.PEE_DOOR, "Pee Door");
                translationBuilder.add(BlockInit.PEE_TRAPDOOR, "Pee Trapdoor");
                translationBuilder.add(BlockInit.PEE_BUTTON, "Pee Button");
                translationBuilder.add(BlockInit.PEE_PRESSURE_PLATE, "Pee Pressure Plate");
                // Signs & Boats (Items)
                translationBuilder.add(ItemInit.PEE_SIGN, "Pee Sign");
                translationBuilder.add(ItemInit.PEE_HANGING_SIGN, "Pee Hanging Sign");
                translationBuilder.add(ItemInit.PEE_BOAT, "Pee Boat");
                // As with the poop set, the PEE_LOGS tag entry that follows uses the tag overload.
                translationBuilder.add(ItemInit.PEE_CHEST_BOAT, "Pee Chest Boat");
                // Tag
                translationBuilder.add(TagList.Items.PEE_LOGS, "Pee Logs");

                // FART SET
                translationBuilder.add(BlockInit.FART_LOG, "Fart Log");
                // The fart set mirrors the other two, ending with the FART_LOGS tag.
                translationBuilder.add(BlockInit.STRIPPED_FART_LOG, "Stripped Fart Log");
                translationBuilder.add(BlockInit.FART_WOOD, "Fart Wood");
                translationBuilder.add(BlockInit.STRIPPED_FART_WOOD, "Stripped Fart Wood");
                translationBuilder.add(BlockInit.FART_LEAVES, "Fart Leaves");
                translationBuilder.add(BlockInit.FART_SAPLING, "Fart Sapling");
                translationBuilder.add(BlockInit.FART_SAPLING_POT, "Fart Sapling Pot"); // Plant in Pot
                // Building/Items
                translationBuilder.add(BlockInit.FART_PLANKS, "Fart Planks");
                translationBuilder.add(BlockInit.FART_SLAB, "Fart Slab");
                translationBuilder.add(BlockInit.FART_STAIRS, "Fart Stairs");
                translationBuilder.add(BlockInit.FART_FENCE, "Fart Fence");
                translationBuilder.add(BlockInit.FART_FENCE_GATE, "Fart Fence Gate");
                translationBuilder.add(BlockInit.FART_DOOR, "Fart Door");
                translationBuilder.add(BlockInit.FART_TRAPDOOR, "Fart Trapdoor");
                translationBuilder.add(BlockInit.FART_BUTTON, "Fart Button");
                translationBuilder.add(BlockInit.FART_PRESSURE_PLATE, "Fart Pressure Plate");
                // Signs & Boats (Items)
                translationBuilder.add(ItemInit.FART_SIGN, "Fart Sign");
                translationBuilder.add(ItemInit.FART_HANGING_SIGN, "Fart Hanging Sign");
                translationBuilder.add(ItemInit.FART_BOAT, "Fart Boat");
                translationBuilder.add(ItemInit.FART_CHEST_BOAT, "Fart Chest Boat");
                // Tag
                translationBuilder.add(TagList.Items.FART_LOGS, "Fart Logs");

                // =========================
                // ENTITIES
                // =========================
                translationBuilder.add("entity.clumpyfart.poop_golem", "Poop Golem");
                // Entity names use literal keys in the entity.clumpyfart namespace, so each string
                // must match the entity's registered name character for character. A typo produces
                // an entry under the wrong key with no error at generation.
                translationBuilder.add("entity.clumpyfart.poopster", "Poopster");
                translationBuilder.add("entity.clumpyfart.poop_dealer", "Poop Dealer");
                translationBuilder.add("entity.clumpyfart.pee_goblin", "Pee Goblin");
                translationBuilder.add("entity.clumpyfart.fart_smeller", "Fart Smeller");
                translationBuilder.add("entity.clumpyfart.poop_villager", "Poop Villager");
                translationBuilder.add("entity.clumpyfart.pee_villager", "Pee Villager");
                translationBuilder.add("entity.clumpyfart.fart_villager", "Fart Villager");
                // This text equals the FART_CLOUD_BLOCK name above.
                translationBuilder.add("entity.clumpyfart.fart_cloud", "Fart Cloud");
                translationBuilder.add("entity.clumpyfart.pee_stream", "Pee Stream");
                translationBuilder.add("entity.clumpyfart.pee_fish", "Pee Fish");
                translationBuilder.add("entity.clumpyfart.king_toot", "King Toot");

                // =========================
                // STATUS EFFECTS
                // =========================
                translationBuilder.add("effect.clumpyfart.stench", "Stench");
                // Effect keys are literal too. This one is linked to the potion entries below only
                // by the shared display name.
                translationBuilder.add("effect.clumpyfart.uncontrollable_diarrhea", "Uncontrollable Diarrhea");

                // Potion / arrow effect translations for each potion variant
                String uDiarrheaName = "Uncontrollable Diarrhea";
                // uDiarrheaName supplies one display name for all 24 potion and arrow entries, so
                // changing it here updates every variant. Each item kind (potion, splash,
                // lingering, tipped arrow) gets three keys: the base name plus its long_ and
                // strong_ forms. Those three render the same text, so duration and strength are
                // not told apart by name.
                translationBuilder.add("item.minecraft.potion.effect.uncontrollable_diarrhea", "Potion of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.potion.effect.long_uncontrollable_diarrhea", "Potion of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.potion.effect.strong_uncontrollable_diarrhea", "Potion of " + uDiarrheaName);
                // The splash group repeats the base, long_ and strong_ keys with a "Splash Potion
                // of" prefix.
                translationBuilder.add("item.minecraft.splash_potion.effect.uncontrollable_diarrhea", "Splash Potion of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.splash_potion.effect.long_uncontrollable_diarrhea", "Splash Potion of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.splash_potion.effect.strong_uncontrollable_diarrhea", "Splash Potion of " + uDiarrheaName);
                // The lingering group follows the same three-key pattern.
                translationBuilder.add("item.minecraft.lingering_potion.effect.uncontrollable_diarrhea", "Lingering Potion of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.lingering_potion.effect.long_uncontrollable_diarrhea", "Lingering Potion of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.lingering_potion.effect.strong_uncontrollable_diarrhea", "Lingering Potion of " + uDiarrheaName);
                // Tipped arrows use the shorter "Arrow of" prefix rather than "Potion of".
                translationBuilder.add("item.minecraft.tipped_arrow.effect.uncontrollable_diarrhea", "Arrow of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.tipped_arrow.effect.long_uncontrollable_diarrhea", "Arrow of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.tipped_arrow.effect.strong_uncontrollable_diarrhea", "Arrow of " + uDiarrheaName);

                // Same keys with the mod namespace prefix
                translationBuilder.add("item.minecraft.potion.effect.clumpyfart.uncontrollable_diarrhea", "Potion of " + uDiarrheaName);
                // This second block inserts clumpyfart. after effect. in each of the same 12 keys,
                // giving 12 more distinct keys with the same texts. Both spellings are written so
                // either key form finds a name.
                translationBuilder.add("item.minecraft.potion.effect.clumpyfart.long_uncontrollable_diarrhea", "Potion of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.potion.effect.clumpyfart.strong_uncontrollable_diarrhea", "Potion of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.splash_potion.effect.clumpyfart.uncontrollable_diarrhea", "Splash Potion of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.splash_potion.effect.clumpyfart.long_uncontrollable_diarrhea", "Splash Potion of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.splash_potion.effect.clumpyfart.strong_uncontrollable_diarrhea", "Splash Potion of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.lingering_potion.effect.clumpyfart.uncontrollable_diarrhea", "Lingering Potion of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.lingering_potion.effect.clumpyfart.long_uncontrollable_diarrhea", "Lingering Potion of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.lingering_potion.effect.clumpyfart.strong_uncontrollable_diarrhea", "Lingering Potion of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.tipped_arrow.effect.clumpyfart.uncontrollable_diarrhea", "Arrow of " + uDiarrheaName);
                translationBuilder.add("item.minecraft.tipped_arrow.effect.clumpyfart.long_uncontrollable_diarrhea", "Arrow of " + uDiarrheaName);
                // Ends the namespaced group; together with the first group it gives 24 entries
                // from four item kinds times three strengths times two key forms.
                translationBuilder.add("item.minecraft.tipped_arrow.effect.clumpyfart.strong_uncontrollable_diarrhea", "Arrow of " + uDiarrheaName);

                // =========================
                // KEYBINDINGS
                // =========================
                translationBuilder.add("key.clumpyfart.fart", "Fart");
                // Key binding names use literal key.clumpyfart keys, one per binding.
                translationBuilder.add("key.clumpyfart.pee", "Pee");
                // The dismount binding is named separately from the fart and pee bindings.
                translationBuilder.add("key.clumpyfart.fart_cloud_dismount", "Fart Cloud Dismount");

                // =========================
                // CATEGORY
                // =========================
                translationBuilder.add("category.clumpyfart", "Clumpy Fart");

                // STATISTICS
                translationBuilder.add("stat.clumpyfart.fart_count", "Fart Count");
                // Statistic names use literal stat.clumpyfart keys.
                translationBuilder.add("stat.clumpyfart.pee_count", "Pee Count");

                // DIMENSIONS
                translationBuilder.add("dimension.clumpyfart.thelatrinedimension", "Latrine");

                // BIOMES
                translationBuilder.add("biome.clumpyfart.poop_biome", "Poop");
                // Biomes get short single-word names; the dimension above is likewise just
                // "Latrine".
                translationBuilder.add("biome.clumpyfart.pee_biome", "Pee");
                translationBuilder.add("biome.clumpyfart.fart_biome", "Fart");

                // CATEGORY ENTRIES
                for (ClumpyFartCategories category : ClumpyFartCategories.values()) {
                        // Each constant's translationKey becomes the key and displayName the text,
                        // so two constants sharing a translationKey would give the builder the
                        // same key twice. After the loop, the item group title goes through
                        // addtext rather than add because it is held as a class_2561, not a string
                        // key.
                        translationBuilder.add(category.translationKey, category.displayName);
                }

                // ITEM GROUP TITLE
                addtext(translationBuilder, ItemGroupInit.CLUMPYFART_TITLE, "Clumpy Fart");

        }
}
