/*
 * Builds the loot tables for the mod's blocks during data generation. POOP_BLOCK gets a hand-built
 * table whose drop count is chosen per block state. The six ore blocks share multipleOreDrops.
 * Every other block is handed to a helper inherited from FabricBlockLootTableProvider, either
 * alone, with the item it should drop, or paired with a table that another inherited helper
 * builds.
 */
package com.github.taltanex.clumpyfart.data.provider;

import com.github.taltanex.clumpyfart.block.PoopBlock;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.ItemInit;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_104;
import net.minecraft.class_141;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_212;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_44;
import net.minecraft.class_4559;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_65;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_7924;
import net.minecraft.class_85;
import net.minecraft.class_94;

public class ClumpyFartBlockLootTableProvider extends FabricBlockLootTableProvider {
    public ClumpyFartBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    /**
     * Each statement registers the table for one block, in four patterns: method_46025 with only
     * the block; method_46006 with a block and the thing it drops; method_46023 for the pot
     * blocks; and method_45988, which pairs a block with a table built elsewhere (method_45980 for
     * slabs, method_46022 for doors, method_45986 for leaves, multipleOreDrops for ores). Adding a
     * block to BlockInit does not give it a table; it needs its own line here.
     */
    @Override
    public void method_10379() {
        this.method_45994(BlockInit.POOP_BLOCK, block -> {
            // silkTouchDrop is an entry for the block itself, carrying the condition produced by
            // method_60390. Every other drop from this block comes from normalDrop.
            class_85.class_86<?> silkTouchDrop = class_77.method_411(block)
                    .method_421(this.method_60390());
            class_85.class_86<? extends class_85.class_86<?>> normalDrop = class_77.method_411(ItemInit.POOP);
            // The pool takes a constant 1.0F for its rolls and a single combined entry built from
            // silkTouchDrop and normalDrop, in that order.
            class_55.class_56 poolBuilder = class_55.method_347()
                    .method_352(class_44.method_32448(1.0F))
                    .method_351(class_65.method_386(silkTouchDrop, normalDrop));

            // Drop count follows the block's layer property
            for (int i = 1; i <= 8; i++) {
                // These functions are attached to the pool, not to one entry, so they act on
                // whichever entry drops. For example, when i is 3 the function sets a constant of
                // 3 and runs only when the broken block's PoopBlock.field_11518 value is 3. A
                // block state holds one value, so at most one of the eight matches, and a value
                // outside 1 to 8 matches none.
                poolBuilder.method_353(
                        class_141.method_621(class_44.method_32448(i))
                                .method_524(
                                        class_212.method_900(block)
                                                .method_22584(
                                                        class_4559.class_4560.method_22523()
                                                                .method_22524(PoopBlock.field_11518, i)
                                                )
                                )
                );
            }

            // One more function from class_104 is appended after the eight count functions. The
            // pool then goes into a new table, which the lambda returns for the block.
            return class_52.method_324().method_336(poolBuilder.method_353(class_104.method_478()));
        });
        // The flowers pass themselves as the drop, while each pot gets its table from
        // method_46023.
        this.method_46006(BlockInit.POOP_ROSE, BlockInit.POOP_ROSE);
        this.method_46023(BlockInit.POOP_ROSE_POT);
        this.method_46006(BlockInit.PEE_FLOWER, BlockInit.PEE_FLOWER);
        this.method_46023(BlockInit.PEE_FLOWER_POT);
        this.method_46006(BlockInit.FART_FLOWER, BlockInit.FART_FLOWER);
        this.method_46023(BlockInit.FART_FLOWER_POT);
        this.method_46025(BlockInit.POOP_PILE);
        this.method_46025(BlockInit.DRIED_POOP_BRICKS);
        this.method_46025(BlockInit.DRIED_POOP_BRICK_STAIRS);
        this.method_46025(BlockInit.DRIED_POOP_BRICK_WALL);
        // Slabs, doors and leaves take the table-pairing form because their tables come from
        // dedicated helpers rather than a plain self-drop.
        this.method_45988(BlockInit.DRIED_POOP_BRICK_SLAB, this.method_45980(BlockInit.DRIED_POOP_BRICK_SLAB));
        this.method_46025(BlockInit.SQUISHY_POOP);
        this.method_46025(BlockInit.SMOOSHED_POOP);
        this.method_46025(BlockInit.GREEN_POOP);
        this.method_46025(BlockInit.CRUNCHY_POOP);
        this.method_46025(BlockInit.SOLID_POOP);
        this.method_46025(BlockInit.SOLIDIFYING_PEE);
        this.method_46025(BlockInit.POROUS_PEE);
        this.method_46025(BlockInit.CONGEALED_PEE);
        this.method_46025(BlockInit.CONDENSED_PEE);
        this.method_46025(BlockInit.STIFF_PEE);
        this.method_46025(BlockInit.AEROGEL_FART);
        this.method_46025(BlockInit.THICK_FART);
        this.method_46025(BlockInit.SOGGY_FART);
        this.method_46025(BlockInit.WET_FART);
        this.method_46025(BlockInit.CRUSTY_FART);
        this.method_46025(BlockInit.FART_CLOUD_BLOCK);
        this.method_46025(BlockInit.SOLID_FART_CLOUD_BLOCK);
        this.method_45988(BlockInit.FART_CLOUD_BLOCK_DOOR, this.method_46022(BlockInit.FART_CLOUD_BLOCK_DOOR));
        this.method_46025(BlockInit.POOP_LOG);
        this.method_46025(BlockInit.STRIPPED_POOP_LOG);
        this.method_46025(BlockInit.POOP_WOOD);
        this.method_46025(BlockInit.STRIPPED_POOP_WOOD);
        // The leaf table is tied to the matching sapling, so each wood set's leaves name their own
        // sapling. All three sets pass the same inherited field_40605.
        this.method_45988(BlockInit.POOP_LEAVES, this.method_45986(BlockInit.POOP_LEAVES, BlockInit.POOP_SAPLING, field_40605));
        this.method_46025(BlockInit.POOP_SAPLING);
        this.method_46025(BlockInit.POOP_PLANKS);
        this.method_45988(BlockInit.POOP_SLAB, this.method_45980(BlockInit.POOP_SLAB));
        this.method_46025(BlockInit.POOP_STAIRS);
        this.method_46025(BlockInit.POOP_FENCE);
        this.method_46025(BlockInit.POOP_FENCE_GATE);
        this.method_45988(BlockInit.POOP_DOOR, this.method_46022(BlockInit.POOP_DOOR));
        this.method_46025(BlockInit.POOP_TRAPDOOR);
        this.method_46025(BlockInit.POOP_BUTTON);
        this.method_46025(BlockInit.POOP_PRESSURE_PLATE);
        // Standing and wall variants of a sign share one item, so POOP_SIGN and POOP_WALL_SIGN
        // both drop ItemInit.POOP_SIGN. The hanging pair likewise both drop
        // ItemInit.POOP_HANGING_SIGN.
        this.method_46006(BlockInit.POOP_SIGN, ItemInit.POOP_SIGN);
        this.method_46006(BlockInit.POOP_WALL_SIGN, ItemInit.POOP_SIGN);
        this.method_46006(BlockInit.POOP_HANGING_SIGN, ItemInit.POOP_HANGING_SIGN);
        this.method_46006(BlockInit.POOP_WALL_HANGING_SIGN, ItemInit.POOP_HANGING_SIGN);
        this.method_46025(BlockInit.PEE_LOG);
        this.method_46025(BlockInit.STRIPPED_PEE_LOG);
        this.method_46025(BlockInit.PEE_WOOD);
        this.method_46025(BlockInit.STRIPPED_PEE_WOOD);
        this.method_45988(BlockInit.PEE_LEAVES, this.method_45986(BlockInit.PEE_LEAVES, BlockInit.PEE_SAPLING, field_40605));
        this.method_46025(BlockInit.PEE_SAPLING);
        this.method_46025(BlockInit.PEE_PLANKS);
        this.method_45988(BlockInit.PEE_SLAB, this.method_45980(BlockInit.PEE_SLAB));
        this.method_46025(BlockInit.PEE_STAIRS);
        this.method_46025(BlockInit.PEE_FENCE);
        this.method_46025(BlockInit.PEE_FENCE_GATE);
        this.method_45988(BlockInit.PEE_DOOR, this.method_46022(BlockInit.PEE_DOOR));
        this.method_46025(BlockInit.PEE_TRAPDOOR);
        this.method_46025(BlockInit.PEE_BUTTON);
        this.method_46025(BlockInit.PEE_PRESSURE_PLATE);
        this.method_46006(BlockInit.PEE_SIGN, ItemInit.PEE_SIGN);
        this.method_46006(BlockInit.PEE_WALL_SIGN, ItemInit.PEE_SIGN);
        this.method_46006(BlockInit.PEE_HANGING_SIGN, ItemInit.PEE_HANGING_SIGN);
        this.method_46006(BlockInit.PEE_WALL_HANGING_SIGN, ItemInit.PEE_HANGING_SIGN);
        this.method_46025(BlockInit.FART_LOG);
        this.method_46025(BlockInit.STRIPPED_FART_LOG);
        this.method_46025(BlockInit.FART_WOOD);
        this.method_46025(BlockInit.STRIPPED_FART_WOOD);
        this.method_45988(BlockInit.FART_LEAVES, this.method_45986(BlockInit.FART_LEAVES, BlockInit.FART_SAPLING, field_40605));
        this.method_46025(BlockInit.FART_SAPLING);
        this.method_46025(BlockInit.FART_PLANKS);
        this.method_45988(BlockInit.FART_SLAB, this.method_45980(BlockInit.FART_SLAB));
        this.method_46025(BlockInit.FART_STAIRS);
        this.method_46025(BlockInit.FART_FENCE);
        this.method_46025(BlockInit.FART_FENCE_GATE);
        this.method_45988(BlockInit.FART_DOOR, this.method_46022(BlockInit.FART_DOOR));
        this.method_46025(BlockInit.FART_TRAPDOOR);
        this.method_46025(BlockInit.FART_BUTTON);
        this.method_46025(BlockInit.FART_PRESSURE_PLATE);
        this.method_46006(BlockInit.FART_SIGN, ItemInit.FART_SIGN);
        this.method_46006(BlockInit.FART_WALL_SIGN, ItemInit.FART_SIGN);
        this.method_46006(BlockInit.FART_HANGING_SIGN, ItemInit.FART_HANGING_SIGN);
        this.method_46006(BlockInit.FART_WALL_HANGING_SIGN, ItemInit.FART_HANGING_SIGN);
        // Each ore pair shares one item: both poop ores give POOP_DUST, both kidney stone ores
        // give KIDNEY_STONE, and both fart ores give FART_CHUNK. Every call passes 1.0F as both
        // bounds.
        this.method_45988(BlockInit.CRUNCHY_POOP_DUST_ORE, this.multipleOreDrops(
                BlockInit.CRUNCHY_POOP_DUST_ORE, ItemInit.POOP_DUST, 1.0F, 1.0F));
        this.method_45988(BlockInit.SOLID_POOP_DUST_ORE, this.multipleOreDrops(
                BlockInit.SOLID_POOP_DUST_ORE, ItemInit.POOP_DUST, 1.0F, 1.0F));
        this.method_45988(BlockInit.CONDENSED_KIDNEY_STONE_ORE, this.multipleOreDrops(
                BlockInit.CONDENSED_KIDNEY_STONE_ORE, ItemInit.KIDNEY_STONE, 1.0F, 1.0F));
        this.method_45988(BlockInit.STIFF_KIDNEY_STONE_ORE, this.multipleOreDrops(
                BlockInit.STIFF_KIDNEY_STONE_ORE, ItemInit.KIDNEY_STONE, 1.0F, 1.0F));
        this.method_45988(BlockInit.WET_FART_CHUNK_ORE, this.multipleOreDrops(
                BlockInit.WET_FART_CHUNK_ORE, ItemInit.FART_CHUNK, 1.0F, 1.0F));
        this.method_45988(BlockInit.CRUSTY_FART_CHUNK_ORE, this.multipleOreDrops(
                BlockInit.CRUSTY_FART_CHUNK_ORE, ItemInit.FART_CHUNK, 1.0F, 1.0F));
        this.method_46025(BlockInit.PORTA_POTTY);
        this.method_46025(BlockInit.KING_TOOTS_SARCOPHAGUS);
        this.method_46025(BlockInit.TRASH_CAN);
        // This table is built from a vanilla block, class_2246.field_10593, rather than from
        // PEE_CAULDRON itself.
        this.method_45988(BlockInit.PEE_CAULDRON, this.method_45976(class_2246.field_10593));
    }

    /**
     * Builds an entry for item with a count from a provider made of minDrops and maxDrops. With
     * the 1.0F and 1.0F used above, the count range holds only 1 before the enchantment bonus. The
     * entry then passes through method_45977 and method_45989 together with the block, drop. The
     * block goes in as drop, and the item it yields goes in as item.
     */
    public class_52.class_53 multipleOreDrops(class_2248 drop, class_1792 item, float minDrops, float maxDrops) {
        // The enchantment registry comes from the inherited field_51845 lookup. One entry from it,
        // class_1893.field_9130, feeds the bonus-count function below.
        class_7225.class_7226<class_1887> enchantments = this.field_51845.method_46762(class_7924.field_41265);
        return this.method_45989(drop, this.method_45977(drop,
                class_77.method_411(item)
                        .method_438(class_141.method_621(class_5662.method_32462(minDrops, maxDrops)))
                        .method_438(class_94.method_455(
                                enchantments.method_46747(class_1893.field_9130)
                        ))));
    }
}
