/*
 * Produces item tag data for Fabric data generation. The constructor gives FabricTagProvider the
 * output, the registry key and the future of registry lookups. The framework then calls
 * method_10514 with the resolved lookup, and that method fills each tag through
 * getOrCreateTagBuilder. Most tags are keys from class_3489. The three per-wood log tags come from
 * TagList.Items and are nested into a class_3489 tag by reference. The mod's entries come from
 * BlockInit, turned into items through method_8389, and from ItemInit directly.
 */
package com.github.taltanex.clumpyfart.data.provider;

import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.list.TagList;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1792;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

/**
 * The type argument class_1792 fixes the kind of entry every builder in this class accepts, so
 * both block-derived values and ItemInit fields must be of that type.
 */
public class ClumpyFartItemTagProvider extends FabricTagProvider<class_1792> {

    /**
     * The registry key passed to the superclass, class_7924.field_41197, names the registry whose
     * tags are written, and it has to match the class_1792 type argument. registriesFuture is
     * handed on so that tag generation waits until registry lookups are ready.
     */
    public ClumpyFartItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, class_7924.field_41197, registriesFuture);
    }

    /**
     * Each getOrCreateTagBuilder call returns the builder for that tag key and creates it on first
     * use. Each add appends one entry. Nothing is returned, because the superclass collects the
     * builders and writes them out after this method ends.
     */
    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Block entries go through method_8389 because these builders take class_1792 values, not
        // blocks. For example, POOP_ROSE is added as the value that call returns.
        getOrCreateTagBuilder(class_3489.field_15543)
                .add(BlockInit.POOP_ROSE.method_8389())
                .add(BlockInit.PEE_FLOWER.method_8389())
                .add(BlockInit.FART_FLOWER.method_8389());
        // The three per-wood log tags are defined here so the log tag below can reference them. A
        // tag that references a tag which does not exist fails to load.
        getOrCreateTagBuilder(TagList.Items.POOP_LOGS)
                .add(BlockInit.POOP_LOG.method_8389())
                .add(BlockInit.STRIPPED_POOP_LOG.method_8389());
        getOrCreateTagBuilder(TagList.Items.PEE_LOGS)
                .add(BlockInit.PEE_LOG.method_8389())
                .add(BlockInit.STRIPPED_PEE_LOG.method_8389());
        getOrCreateTagBuilder(TagList.Items.FART_LOGS)
                .add(BlockInit.FART_LOG.method_8389())
                .add(BlockInit.STRIPPED_FART_LOG.method_8389());
        // addTag stores a reference to a tag rather than copying its members. Anything later added
        // to POOP_LOGS, PEE_LOGS or FART_LOGS therefore also reaches this tag: STRIPPED_PEE_LOG
        // ends up here by way of PEE_LOGS.
        getOrCreateTagBuilder(class_3489.field_23212)
                .addTag(TagList.Items.POOP_LOGS)
                .addTag(TagList.Items.PEE_LOGS)
                .addTag(TagList.Items.FART_LOGS);
        getOrCreateTagBuilder(class_3489.field_15558)
                .add(BlockInit.POOP_LEAVES.method_8389())
                .add(BlockInit.PEE_LEAVES.method_8389())
                .add(BlockInit.FART_LEAVES.method_8389());
        getOrCreateTagBuilder(class_3489.field_15528)
                .add(BlockInit.POOP_SAPLING.method_8389())
                .add(BlockInit.PEE_SAPLING.method_8389())
                .add(BlockInit.FART_SAPLING.method_8389());
        getOrCreateTagBuilder(class_3489.field_15537)
                .add(BlockInit.POOP_PLANKS.method_8389())
                .add(BlockInit.PEE_PLANKS.method_8389())
                .add(BlockInit.FART_PLANKS.method_8389());
        // FART_CLOUD_BLOCK_DOOR must be added to the builder below only, so that it stays out of
        // this group of three doors.
        getOrCreateTagBuilder(class_3489.field_15552)
                .add(BlockInit.POOP_DOOR.method_8389())
                .add(BlockInit.PEE_DOOR.method_8389())
                .add(BlockInit.FART_DOOR.method_8389());
        // This door is kept out of the tag above, which holds the three wooden doors.
        getOrCreateTagBuilder(class_3489.field_15553)
                .add(BlockInit.FART_CLOUD_BLOCK_DOOR.method_8389());
        getOrCreateTagBuilder(class_3489.field_17620)
                .add(BlockInit.POOP_FENCE.method_8389())
                .add(BlockInit.PEE_FENCE.method_8389())
                .add(BlockInit.FART_FENCE.method_8389());
        getOrCreateTagBuilder(class_3489.field_40858)
                .add(BlockInit.POOP_FENCE_GATE.method_8389())
                .add(BlockInit.PEE_FENCE_GATE.method_8389())
                .add(BlockInit.FART_FENCE_GATE.method_8389());
        getOrCreateTagBuilder(class_3489.field_15557)
                .add(BlockInit.POOP_STAIRS.method_8389())
                .add(BlockInit.PEE_STAIRS.method_8389())
                .add(BlockInit.FART_STAIRS.method_8389());
        getOrCreateTagBuilder(class_3489.field_15534)
                .add(BlockInit.POOP_SLAB.method_8389())
                .add(BlockInit.PEE_SLAB.method_8389())
                .add(BlockInit.FART_SLAB.method_8389());
        getOrCreateTagBuilder(class_3489.field_15540)
                .add(BlockInit.POOP_PRESSURE_PLATE.method_8389())
                .add(BlockInit.PEE_PRESSURE_PLATE.method_8389())
                .add(BlockInit.FART_PRESSURE_PLATE.method_8389());
        getOrCreateTagBuilder(class_3489.field_15550)
                .add(BlockInit.POOP_TRAPDOOR.method_8389())
                .add(BlockInit.PEE_TRAPDOOR.method_8389())
                .add(BlockInit.FART_TRAPDOOR.method_8389());
        getOrCreateTagBuilder(class_3489.field_15555)
                .add(BlockInit.POOP_BUTTON.method_8389())
                .add(BlockInit.PEE_BUTTON.method_8389())
                .add(BlockInit.FART_BUTTON.method_8389());
        // From here to the end, entries are ItemInit fields added as they are, with no method_8389
        // call, since none of them comes from a BlockInit block.
        getOrCreateTagBuilder(class_3489.field_15533)
                .add(ItemInit.POOP_SIGN)
                .add(ItemInit.PEE_SIGN)
                .add(ItemInit.FART_SIGN);
        getOrCreateTagBuilder(class_3489.field_40108)
                .add(ItemInit.POOP_HANGING_SIGN)
                .add(ItemInit.PEE_HANGING_SIGN)
                .add(ItemInit.FART_HANGING_SIGN);
        getOrCreateTagBuilder(class_3489.field_15536)
                .add(ItemInit.POOP_BOAT)
                .add(ItemInit.PEE_BOAT)
                .add(ItemInit.FART_BOAT);
        getOrCreateTagBuilder(class_3489.field_38080)
                .add(ItemInit.POOP_CHEST_BOAT)
                .add(ItemInit.PEE_CHEST_BOAT)
                .add(ItemInit.FART_CHEST_BOAT);
        // Each of the nine armor and tool lines from here on adds exactly four entries, one per
        // tier, in the order POOP, PEE, FART, LATRINE. A new tier therefore needs one more add on
        // each of those nine lines to keep the slots parallel.
        getOrCreateTagBuilder(class_3489.field_48297).add(ItemInit.POOPTIERMATERIAL_HELMET).add(ItemInit.PEETIERMATERIAL_HELMET).add(ItemInit.FARTTIERMATERIAL_HELMET).add(ItemInit.LATRINETIERMATERIAL_HELMET);
        getOrCreateTagBuilder(class_3489.field_48296).add(ItemInit.POOPTIERMATERIAL_CHESTPLATE).add(ItemInit.PEETIERMATERIAL_CHESTPLATE).add(ItemInit.FARTTIERMATERIAL_CHESTPLATE).add(ItemInit.LATRINETIERMATERIAL_CHESTPLATE);
        getOrCreateTagBuilder(class_3489.field_48295).add(ItemInit.POOPTIERMATERIAL_LEGGINGS).add(ItemInit.PEETIERMATERIAL_LEGGINGS).add(ItemInit.FARTTIERMATERIAL_LEGGINGS).add(ItemInit.LATRINETIERMATERIAL_LEGGINGS);
        getOrCreateTagBuilder(class_3489.field_48294).add(ItemInit.POOPTIERMATERIAL_BOOTS).add(ItemInit.PEETIERMATERIAL_BOOTS).add(ItemInit.FARTTIERMATERIAL_BOOTS).add(ItemInit.LATRINETIERMATERIAL_BOOTS);
        // The tool lines follow the same four-tier pattern, but their ItemInit names use the TIER_
        // prefix instead of TIERMATERIAL_. A missed rename would fail to compile rather than leave
        // a gap.
        getOrCreateTagBuilder(class_3489.field_42611).add(ItemInit.POOPTIER_SWORD).add(ItemInit.PEETIER_SWORD).add(ItemInit.FARTTIER_SWORD).add(ItemInit.LATRINETIER_SWORD);
        getOrCreateTagBuilder(class_3489.field_42614).add(ItemInit.POOPTIER_PICKAXE).add(ItemInit.PEETIER_PICKAXE).add(ItemInit.FARTTIER_PICKAXE).add(ItemInit.LATRINETIER_PICKAXE);
        getOrCreateTagBuilder(class_3489.field_42612).add(ItemInit.POOPTIER_AXE).add(ItemInit.PEETIER_AXE).add(ItemInit.FARTTIER_AXE).add(ItemInit.LATRINETIER_AXE);
        getOrCreateTagBuilder(class_3489.field_42615).add(ItemInit.POOPTIER_SHOVEL).add(ItemInit.PEETIER_SHOVEL).add(ItemInit.FARTTIER_SHOVEL).add(ItemInit.LATRINETIER_SHOVEL);
        getOrCreateTagBuilder(class_3489.field_42613).add(ItemInit.POOPTIER_HOE).add(ItemInit.PEETIER_HOE).add(ItemInit.FARTTIER_HOE).add(ItemInit.LATRINETIER_HOE);
        // This tag takes a single entry, LATRINE_ARMOR_CORE. It has no POOP, PEE or FART
        // counterpart, so it does not follow the four-tier pattern above.
        getOrCreateTagBuilder(class_3489.field_48310).add(ItemInit.LATRINE_ARMOR_CORE);
    }
}
