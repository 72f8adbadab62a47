/*
 * Fills block tags during data generation, putting the mod's blocks into vanilla tags from
 * class_3481, the conventional ORES tag, and the mod's own TagList tags. Each
 * getOrCreateTagBuilder call opens the builder for one tag, and each add puts one block into it.
 * Many blocks belong to several tags, so a new block of a known kind has to be added to every list
 * its siblings appear in. The three custom log tags are filled here and then nested by reference
 * into a vanilla tag.
 */
package com.github.taltanex.clumpyfart.data.provider;

import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.list.TagList;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags;
import net.minecraft.class_3481;
import net.minecraft.class_7225;

public class ClumpyFartBlockTagProvider extends FabricTagProvider.BlockTagProvider {
    public ClumpyFartBlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // The widest grouping: the dried bricks, the harder poop, pee and fart blocks, all six ore
        // blocks, the utility blocks, PEE_CAULDRON and FART_CLOUD_BLOCK_DOOR. None of these
        // appears in the next list.
        this.getOrCreateTagBuilder(class_3481.field_33715)
                .add(BlockInit.DRIED_POOP_BRICKS)
                .add(BlockInit.DRIED_POOP_BRICK_SLAB)
                .add(BlockInit.DRIED_POOP_BRICK_STAIRS)
                .add(BlockInit.DRIED_POOP_BRICK_WALL)
                .add(BlockInit.CRUNCHY_POOP)
                .add(BlockInit.SOLID_POOP)
                .add(BlockInit.CRUNCHY_POOP_DUST_ORE)
                .add(BlockInit.SOLID_POOP_DUST_ORE)
                .add(BlockInit.CONDENSED_PEE)
                .add(BlockInit.STIFF_PEE)
                .add(BlockInit.CONDENSED_KIDNEY_STONE_ORE)
                .add(BlockInit.STIFF_KIDNEY_STONE_ORE)
                .add(BlockInit.WET_FART)
                .add(BlockInit.CRUSTY_FART)
                .add(BlockInit.WET_FART_CHUNK_ORE)
                .add(BlockInit.CRUSTY_FART_CHUNK_ORE)
                .add(BlockInit.KING_TOOTS_SARCOPHAGUS)
                .add(BlockInit.PORTA_POTTY)
                .add(BlockInit.TRASH_CAN)
                .add(BlockInit.PEE_CAULDRON)
                .add(BlockInit.FART_CLOUD_BLOCK_DOOR);
        // The softer counterparts of the blocks above, starting with POOP_BLOCK. Wood-set blocks,
        // flowers, FART_CLOUD_BLOCK and SOLID_FART_CLOUD_BLOCK appear in neither list.
        this.getOrCreateTagBuilder(class_3481.field_33716)
                .add(BlockInit.POOP_BLOCK)
                .add(BlockInit.POOP_PILE)
                .add(BlockInit.SQUISHY_POOP)
                .add(BlockInit.GREEN_POOP)
                .add(BlockInit.SMOOSHED_POOP)
                .add(BlockInit.SOLIDIFYING_PEE)
                .add(BlockInit.POROUS_PEE)
                .add(BlockInit.CONGEALED_PEE)
                .add(BlockInit.AEROGEL_FART)
                .add(BlockInit.THICK_FART)
                .add(BlockInit.SOGGY_FART);
        // Only the four dried brick blocks, a subset of the first list.
        this.getOrCreateTagBuilder(class_3481.field_33719)
                .add(BlockInit.DRIED_POOP_BRICKS)
                .add(BlockInit.DRIED_POOP_BRICK_SLAB)
                .add(BlockInit.DRIED_POOP_BRICK_STAIRS)
                .add(BlockInit.DRIED_POOP_BRICK_WALL);
        // The same six ore blocks go into this tag, the conventional ORES tag below and the first
        // list. A new ore needs all three, plus its line in the loot table provider.
        this.getOrCreateTagBuilder(class_3481.field_33718)
                .add(BlockInit.CRUNCHY_POOP_DUST_ORE)
                .add(BlockInit.SOLID_POOP_DUST_ORE)
                .add(BlockInit.CONDENSED_KIDNEY_STONE_ORE)
                .add(BlockInit.STIFF_KIDNEY_STONE_ORE)
                .add(BlockInit.WET_FART_CHUNK_ORE)
                .add(BlockInit.CRUSTY_FART_CHUNK_ORE);
        this.getOrCreateTagBuilder(ConventionalBlockTags.ORES)
                .add(BlockInit.CRUNCHY_POOP_DUST_ORE)
                .add(BlockInit.SOLID_POOP_DUST_ORE)
                .add(BlockInit.CONDENSED_KIDNEY_STONE_ORE)
                .add(BlockInit.STIFF_KIDNEY_STONE_ORE)
                .add(BlockInit.WET_FART_CHUNK_ORE)
                .add(BlockInit.CRUSTY_FART_CHUNK_ORE);
        // Each dried brick shape goes into its own shape tag. The wood-set slabs and stairs
        // further down use different tags, field_15468 and field_15502.
        this.getOrCreateTagBuilder(class_3481.field_15469)
                .add(BlockInit.DRIED_POOP_BRICK_SLAB);
        this.getOrCreateTagBuilder(class_3481.field_15459)
                .add(BlockInit.DRIED_POOP_BRICK_STAIRS);
        this.getOrCreateTagBuilder(class_3481.field_15504)
                .add(BlockInit.DRIED_POOP_BRICK_WALL);
        // The three flowers are listed in two tags, here and at field_38694, while their potted
        // forms get a separate tag.
        this.getOrCreateTagBuilder(class_3481.field_15480)
                .add(BlockInit.POOP_ROSE)
                .add(BlockInit.PEE_FLOWER)
                .add(BlockInit.FART_FLOWER);
        this.getOrCreateTagBuilder(class_3481.field_15470)
                .add(BlockInit.POOP_ROSE_POT)
                .add(BlockInit.PEE_FLOWER_POT)
                .add(BlockInit.FART_FLOWER_POT);
        this.getOrCreateTagBuilder(class_3481.field_38694)
                .add(BlockInit.POOP_ROSE)
                .add(BlockInit.PEE_FLOWER)
                .add(BlockInit.FART_FLOWER);
        // These four TagList tags get builders with no add calls, so they are generated with no
        // blocks in them.
        this.getOrCreateTagBuilder(TagList.Blocks.INCORRECT_FOR_POOPTIER_TOOL);
        this.getOrCreateTagBuilder(TagList.Blocks.INCORRECT_FOR_PEETIER_TOOL);
        this.getOrCreateTagBuilder(TagList.Blocks.INCORRECT_FOR_FARTTIER_TOOL);
        this.getOrCreateTagBuilder(TagList.Blocks.INCORRECT_FOR_LATRINETIER_TOOL);
        // Each wood set's log tag holds four blocks: the log, the stripped log, the wood and the
        // stripped wood.
        this.getOrCreateTagBuilder(TagList.Blocks.POOP_LOGS)
                .add(BlockInit.POOP_LOG)
                .add(BlockInit.STRIPPED_POOP_LOG)
                .add(BlockInit.POOP_WOOD)
                .add(BlockInit.STRIPPED_POOP_WOOD);
        this.getOrCreateTagBuilder(TagList.Blocks.PEE_LOGS)
                .add(BlockInit.PEE_LOG)
                .add(BlockInit.STRIPPED_PEE_LOG)
                .add(BlockInit.PEE_WOOD)
                .add(BlockInit.STRIPPED_PEE_WOOD);
        this.getOrCreateTagBuilder(TagList.Blocks.FART_LOGS)
                .add(BlockInit.FART_LOG)
                .add(BlockInit.STRIPPED_FART_LOG)
                .add(BlockInit.FART_WOOD)
                .add(BlockInit.STRIPPED_FART_WOOD);
        this.getOrCreateTagBuilder(class_3481.field_15471)
                .add(BlockInit.POOP_PLANKS)
                .add(BlockInit.PEE_PLANKS)
                .add(BlockInit.FART_PLANKS);
        this.getOrCreateTagBuilder(class_3481.field_25147)
                .add(BlockInit.POOP_FENCE_GATE)
                .add(BlockInit.PEE_FENCE_GATE)
                .add(BlockInit.FART_FENCE_GATE);
        // addTag references the three log tags instead of their blocks. A block added to
        // POOP_LOGS, PEE_LOGS or FART_LOGS therefore reaches this tag with no edit here.
        this.getOrCreateTagBuilder(class_3481.field_23210)
                .addTag(TagList.Blocks.POOP_LOGS)
                .addTag(TagList.Blocks.PEE_LOGS)
                .addTag(TagList.Blocks.FART_LOGS);
        this.getOrCreateTagBuilder(class_3481.field_15503)
                .add(BlockInit.POOP_LEAVES)
                .add(BlockInit.PEE_LEAVES)
                .add(BlockInit.FART_LEAVES);
        this.getOrCreateTagBuilder(class_3481.field_15462)
                .add(BlockInit.POOP_SAPLING)
                .add(BlockInit.PEE_SAPLING)
                .add(BlockInit.FART_SAPLING);
        this.getOrCreateTagBuilder(class_3481.field_15499)
                .add(BlockInit.POOP_BUTTON)
                .add(BlockInit.PEE_BUTTON)
                .add(BlockInit.FART_BUTTON);
        // The three wood-set doors share this tag. FART_CLOUD_BLOCK_DOOR goes only into
        // field_15495 below and the first list.
        this.getOrCreateTagBuilder(class_3481.field_15494)
                .add(BlockInit.POOP_DOOR)
                .add(BlockInit.PEE_DOOR)
                .add(BlockInit.FART_DOOR);
        this.getOrCreateTagBuilder(class_3481.field_15495)
                .add(BlockInit.FART_CLOUD_BLOCK_DOOR);
        this.getOrCreateTagBuilder(class_3481.field_15491)
                .add(BlockInit.POOP_TRAPDOOR)
                .add(BlockInit.PEE_TRAPDOOR)
                .add(BlockInit.FART_TRAPDOOR);
        this.getOrCreateTagBuilder(class_3481.field_17619)
                .add(BlockInit.POOP_FENCE)
                .add(BlockInit.PEE_FENCE)
                .add(BlockInit.FART_FENCE);
        this.getOrCreateTagBuilder(class_3481.field_15477)
                .add(BlockInit.POOP_PRESSURE_PLATE)
                .add(BlockInit.PEE_PRESSURE_PLATE)
                .add(BlockInit.FART_PRESSURE_PLATE);

        this.getOrCreateTagBuilder(class_3481.field_15468)
                .add(BlockInit.POOP_SLAB)
                .add(BlockInit.PEE_SLAB)
                .add(BlockInit.FART_SLAB);

        this.getOrCreateTagBuilder(class_3481.field_15502)
                .add(BlockInit.POOP_STAIRS)
                .add(BlockInit.PEE_STAIRS)
                .add(BlockInit.FART_STAIRS);

        // Each wood set has four sign blocks, and each kind gets its own tag: standing, wall,
        // hanging and wall hanging. A new set needs an entry in all four.
        this.getOrCreateTagBuilder(class_3481.field_15472)
                .add(BlockInit.POOP_SIGN)
                .add(BlockInit.PEE_SIGN)
                .add(BlockInit.FART_SIGN);

        this.getOrCreateTagBuilder(class_3481.field_15492)
                .add(BlockInit.POOP_WALL_SIGN)
                .add(BlockInit.PEE_WALL_SIGN)
                .add(BlockInit.FART_WALL_SIGN);

        this.getOrCreateTagBuilder(class_3481.field_40103)
                .add(BlockInit.POOP_HANGING_SIGN)
                .add(BlockInit.PEE_HANGING_SIGN)
                .add(BlockInit.FART_HANGING_SIGN);

        this.getOrCreateTagBuilder(class_3481.field_40104)
                .add(BlockInit.POOP_WALL_HANGING_SIGN)
                .add(BlockInit.PEE_WALL_HANGING_SIGN)
                .add(BlockInit.FART_WALL_HANGING_SIGN);
    }
}
