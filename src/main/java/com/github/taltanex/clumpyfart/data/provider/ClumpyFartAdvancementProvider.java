/*
 * Generates the mod's advancement data as one tree rooted at clumpy_fart:root. Every entry uses
 * the same builder chain: method_701 names a parent, and method_697 sets an icon, title and
 * description text, an optional background id, a class_189 frame and three booleans. method_705
 * then adds one named criterion, and method_694 hands the entry to the consumer under a fixed id
 * and returns it. Only entries that later serve as parents are kept in variables, so a parent must
 * be built before its children. Criteria come from stock factories, from the ClumpyFartCriteria
 * triggers and from the shared wearingFullArmor helper.
 */
package com.github.taltanex.clumpyfart.data.provider;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;
import com.github.taltanex.clumpyfart.handler.FartHandler;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.EffectInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.network.ClumpyFartCriteria;
import com.github.taltanex.clumpyfart.world.dimension.ClumpyFartDimensions;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.class_161;
import net.minecraft.class_174;
import net.minecraft.class_189;
import net.minecraft.class_1935;
import net.minecraft.class_1999;
import net.minecraft.class_2010;
import net.minecraft.class_2027;
import net.minecraft.class_2037;
import net.minecraft.class_2048;
import net.minecraft.class_2066;
import net.minecraft.class_2073;
import net.minecraft.class_2080;
import net.minecraft.class_2096;
import net.minecraft.class_2102;
import net.minecraft.class_2135;
import net.minecraft.class_2561;
import net.minecraft.class_3468;
import net.minecraft.class_3735;
import net.minecraft.class_4553;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8779;

/**
 * Extends Fabric's advancement provider. generateAdvancement is its only override and the only
 * place entries are produced.
 */
public class ClumpyFartAdvancementProvider extends FabricAdvancementProvider {
    /**
     * The registry lookup future goes to Fabric's provider, which resolves it and calls
     * generateAdvancement with the result.
     */
    public ClumpyFartAdvancementProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    /**
     * Output happens only through the consumer, once per method_694 call, so removing a method_694
     * call removes that entry from the data. A child can only point at a parent whose returned
     * class_8779 is already in hand.
     */
    @Override
    public void generateAdvancement(class_7225.class_7874 wrapperLookup, Consumer<class_8779> consumer) {
        // The root has no parent and is the only entry given a background path, the poop block
        // texture under the mod namespace. It passes false for all three booleans, and its single
        // criterion is named auto_unlock.
        class_8779 rootAdvancement = class_161.class_162.method_707()
                .method_697(
                        BlockInit.POOP_BLOCK,
                        class_2561.method_43470("Clumpy Fart"),
                        class_2561.method_43470("Clumpy Bros: Clumpy Fart"),
                        ClumpyFart.id("textures/block/poop_block.png"),
                        class_189.field_1254,
                        false,
                        false,
                        false
                )
                .method_705("auto_unlock", class_2135.class_2137.method_49195())
                .method_694(consumer, "clumpy_fart:root");

        // First step of the chain poop_acquired, peak_human_efficiency, you_cooked_it,
        // absolutely_disgusting, where each entry is the parent of the next. Non-root entries pass
        // null as the background and true, true for the first two booleans. The third is false for
        // every field_1254 entry and true for every field_1250 entry.
        class_8779 holdPoop = class_161.class_162.method_707()
                .method_701(rootAdvancement)
                .method_697(
                        ItemInit.POOP,
                        class_2561.method_43470("Poop Acquired"),
                        class_2561.method_43470("You pooped yourself"),
                        null,
                        class_189.field_1254,
                        true,
                        true,
                        false
                )
                .method_705(
                        "has_poop",
                        class_2066.class_2068.method_8959(new class_1935[]{ItemInit.POOP})
                )
                .method_694(consumer, "clumpy_fart:poop_acquired");

        // Uses frame field_1249 with the third boolean true, and a criterion from
        // class_2010.class_2012.method_8828 for ItemInit.POOP. The name consumed_poop is reused by
        // absolutely_disgusting; each builder keeps its own criteria, so the clash stays inside
        // separate entries.
        class_8779 eatPoop = class_161.class_162.method_707()
                .method_701(holdPoop)
                .method_697(
                        ItemInit.POOP,
                        class_2561.method_43470("Peak Human Efficiency"),
                        class_2561.method_43470("You ate poop"),
                        null,
                        class_189.field_1249,
                        true,
                        true,
                        true
                )
                .method_705(
                        "consumed_poop",
                        class_2010.class_2012.method_8828(ItemInit.POOP)
                )
                .method_694(consumer, "clumpy_fart:peak_human_efficiency");

        // Reuses the criterion name has_poop from poop_acquired but matches ItemInit.COOKED_POOP.
        // Its parent is peak_human_efficiency, so eating raw poop comes before this entry in the
        // tree.
        class_8779 cookPoop = class_161.class_162.method_707()
                .method_701(eatPoop)
                .method_697(
                        ItemInit.COOKED_POOP,
                        class_2561.method_43470("YOU COOKED IT?"),
                        class_2561.method_43470("You cooked poop. Good job."),
                        null,
                        class_189.field_1254,
                        true,
                        true,
                        false
                )
                .method_705(
                        "has_poop",
                        class_2066.class_2068.method_8959(new class_1935[]{ItemInit.COOKED_POOP})
                )
                .method_694(consumer, "clumpy_fart:you_cooked_it");

        // End of the poop chain. Nothing hangs under it, so its return value is discarded, and its
        // criterion mirrors peak_human_efficiency with COOKED_POOP in place of POOP.
        class_161.class_162.method_707()
                .method_701(cookPoop)
                .method_697(
                        ItemInit.COOKED_POOP,
                        class_2561.method_43470("Absolutely Disgusting!"),
                        class_2561.method_43470("You ate cooked poop. Why?"),
                        null,
                        class_189.field_1249,
                        true,
                        true,
                        true
                )
                .method_705(
                        "consumed_poop",
                        class_2010.class_2012.method_8828(ItemInit.COOKED_POOP)
                )
                .method_694(consumer, "clumpy_fart:absolutely_disgusting");

        // The fart_threshold criterion is built from class_174.field_1187 with a player predicate
        // whose stat check uses stat type class_3468.field_15419, the entry found for
        // FartHandler.FART_COUNT and a bound of 69 given to method_9053. The lookup is unwrapped
        // with orElseThrow, so generation stops with an exception if FART_COUNT does not resolve
        // in class_7923.field_41183.
        class_8779 fartSixtyNineTimes = class_161.class_162.method_707()
                .method_701(rootAdvancement)
                .method_697(
                        ItemInit.POOP,
                        class_2561.method_43470("Farting Makes Me Feel Good"),
                        class_2561.method_43470("Farted 69 times"),
                        null,
                        class_189.field_1254,
                        true,
                        true,
                        false
                )
                .method_705(
                        "fart_threshold",
                        class_174.field_1187.method_53699(
                                new class_2135.class_2137(
                                        Optional.of(
                                                class_2048.method_51704(
                                                        class_2048.class_2049.method_8916()
                                                                .method_43094(
                                                                        class_4553.class_4557.method_35310()
                                                                                .method_35311(
                                                                                        class_3468.field_15419,
                                                                                        class_7923.field_41183.method_40264(
                                                                                                class_5321.method_29179(class_7924.field_41263, FartHandler.FART_COUNT)
                                                                                        ).orElseThrow(),
                                                                                        class_2096.class_2100.method_9053(69)
                                                                                )
                                                                                .method_22507()
                                                                )
                                                                .method_8920()
                                                )
                                        )
                                )
                        )
                )
                .method_694(consumer, "clumpy_fart:fart_sixty_nine_times");

        // Child of fart_sixty_nine_times with the same nested criterion; only the bound changes,
        // to 9009. The two builders are copies, so a change to the stat type or its key has to be
        // made in both.
        class_161.class_162.method_707()
                .method_701(fartSixtyNineTimes)
                .method_697(
                        ItemInit.POOP,
                        class_2561.method_43470("NO MORE DAIRY!"),
                        class_2561.method_43470("Farted 9009 times"),
                        null,
                        class_189.field_1250,
                        true,
                        true,
                        true
                )
                .method_705(
                        "fart_threshold",
                        class_174.field_1187.method_53699(
                                new class_2135.class_2137(
                                        Optional.of(
                                                class_2048.method_51704(
                                                        class_2048.class_2049.method_8916()
                                                                .method_43094(
                                                                        class_4553.class_4557.method_35310()
                                                                                .method_35311(
                                                                                        class_3468.field_15419,
                                                                                        class_7923.field_41183.method_40264(
                                                                                                class_5321.method_29179(class_7924.field_41263, FartHandler.FART_COUNT)
                                                                                        ).orElseThrow(),
                                                                                        class_2096.class_2100.method_9053(9009)
                                                                                )
                                                                                .method_22507()
                                                                )
                                                                .method_8920()
                                                )
                                        )
                                )
                        )
                )
                .method_694(consumer, "clumpy_fart:fart_nine_thousand_times");

        // Passing Optional.empty() to class_2135.class_2137 adds no player predicate, so
        // completion rests entirely on when ClumpyFartCriteria.FART_SCULK fires. The full_bladder
        // and kidney_stone_passed entries below follow the same pattern with PEE_ONE_MINUTE and
        // KIDNEY_STONE_PASSED.
        class_161.class_162.method_707()
                .method_701(rootAdvancement)
                .method_697(
                        ItemInit.POOP,
                        class_2561.method_43470("Silent Butt Deadly"),
                        class_2561.method_43470("Trigger a Sculk Sensor with a fart"),
                        null,
                        class_189.field_1250,
                        true,
                        true,
                        true
                )
                .method_705(
                        "sculk_triggered",
                        ClumpyFartCriteria.FART_SCULK.method_53699(
                                new class_2135.class_2137(Optional.empty())
                        )
                )
                .method_694(consumer, "clumpy_fart:silent_butt_deadly");

        // The criterion comes from class_2027.class_2029.method_8869, given a
        // class_2102.class_8748 builder that holds only EffectInit.STENCH.
        class_161.class_162.method_707()
                .method_701(rootAdvancement)
                .method_697(
                        ItemInit.POOP,
                        class_2561.method_43470("What's That Smell?"),
                        class_2561.method_43470("Get the Stench effect"),
                        null,
                        class_189.field_1254,
                        true,
                        true,
                        false
                )
                .method_705(
                        "has_stench",
                        class_2027.class_2029.method_8869(
                                class_2102.class_8748.method_53200().method_53201(EffectInit.STENCH)
                        )
                )
                .method_694(consumer, "clumpy_fart:first_stench");

        // Uses class_174.field_1180 with a class_2037.class_2039 built from three parts. The first
        // is a player predicate whose builder gets no conditions, the second the registry entry of
        // BlockInit.POOP_BLOCK from class_7923.field_41175, and the third an empty slot.
        class_161.class_162.method_707()
                .method_701(rootAdvancement)
                .method_697(
                        BlockInit.POOP_BLOCK,
                        class_2561.method_43470("Sloshing Around"),
                        class_2561.method_43470("Walking into a Poop Block"),
                        null,
                        class_189.field_1254,
                        true,
                        true,
                        false
                )
                .method_705(
                        "entered_poop_block",
                        class_174.field_1180.method_53699(
                                new class_2037.class_2039(
                                        Optional.of(
                                                class_2048.method_51704(
                                                        class_2048.class_2049.method_8916().method_8920()
                                                )
                                        ),
                                        Optional.of(class_7923.field_41175.method_47983(BlockInit.POOP_BLOCK)),
                                        Optional.empty()
                                )
                        )
                )
                .method_694(consumer, "clumpy_fart:poop_sloshing");

        // Trigger when player has peed for one minute continuously
        class_161.class_162.method_707()
                .method_701(rootAdvancement)
                .method_697(
          ItemInit.PEE_BUCKET,
          class_2561.method_43470("Full Bladder"),
          class_2561.method_43470("Pee continuously for 60 seconds"),
          null,
          class_189.field_1250,
          true,
          true,
          true
                )
                .method_705(
          "pee_one_minute",
          ClumpyFartCriteria.PEE_ONE_MINUTE.method_53699(
              new class_2135.class_2137(Optional.empty())
          )
                )
                .method_694(consumer, "clumpy_fart:full_bladder");

        // Trigger when player passes a kidney stone while peeing
        class_161.class_162.method_707()
            .method_701(rootAdvancement)
            .method_697(
              ItemInit.KIDNEY_STONE,
              class_2561.method_43470("That HURT!"),
              class_2561.method_43470("Pass a kidney stone while peeing"),
              null,
              class_189.field_1250,
              true,
              true,
              true
            )
            .method_705(
              "kidney_stone_passed",
              ClumpyFartCriteria.KIDNEY_STONE_PASSED.method_53699(
                new class_2135.class_2137(Optional.empty())
              )
            )
            .method_694(consumer, "clumpy_fart:kidney_stone_passed");

        // Kept in a variable because poopster_defeated and the four armor entries hang under it.
        // Its criterion is class_1999.class_2001.method_8799, keyed by
        // ClumpyFartDimensions.THE_LATRINE_LEVEL_KEY.
        class_8779 enterLatrine = class_161.class_162.method_707()
                .method_701(rootAdvancement)
                .method_697(
                        BlockInit.PORTA_POTTY,
                        class_2561.method_43470("Bathroom Break"),
                        class_2561.method_43470("Enter the Latrine dimension"),
                        null,
                        class_189.field_1254,
                        true,
                        true,
                        false
                )
                .method_705(
                        "entered_latrine",
                        class_1999.class_2001.method_8799(ClumpyFartDimensions.THE_LATRINE_LEVEL_KEY)
                )
                .method_694(consumer, "clumpy_fart:bathroom_break");

        // The criterion takes an entity predicate narrowed only by method_8921 to
        // ClumpyFartMobEntities.POOPSTER.
        class_161.class_162.method_707()
                .method_701(enterLatrine)
                .method_697(
                        ItemInit.POOP_SOCK,
                        class_2561.method_43470("Poopster Defeated"),
                        class_2561.method_43470("Defeat the mighty Poopster"),
                        null,
                        class_189.field_1250,
                        true,
                        true,
                        true
                )
                .method_705(
                        "killed_poopster",
                        class_2080.class_2083.method_8997(
                                class_2048.class_2049.method_8916()
                                        .method_8921(ClumpyFartMobEntities.POOPSTER)
                        )
                )
                .method_694(consumer, "clumpy_fart:poopster_defeated");

        // The armor check goes through wearingFullArmor and the same class_174.field_1187 path as
        // the fart thresholds, and the pee and fart armor entries below repeat it with their own
        // four pieces. full_latrine_armor works differently: it gives all four pieces at once to
        // class_2066.class_2068.method_8959, the factory poop_acquired uses.
        class_161.class_162.method_707()
                .method_701(enterLatrine)
                .method_697(
                        ItemInit.POOPTIERMATERIAL_HELMET,
                        class_2561.method_43470("Covered in Poop"),
                        class_2561.method_43470("Wear a full set of Poop armor"),
                        null,
                        class_189.field_1249,
                        true,
                        true,
                        false
                )
                .method_705(
                        "full_poop_armor",
                        class_174.field_1187.method_53699(
                                wearingFullArmor(
                                        ItemInit.POOPTIERMATERIAL_HELMET,
                                        ItemInit.POOPTIERMATERIAL_CHESTPLATE,
                                        ItemInit.POOPTIERMATERIAL_LEGGINGS,
                                        ItemInit.POOPTIERMATERIAL_BOOTS
                                )
                        )
                )
                .method_694(consumer, "clumpy_fart:full_poop_armor");

        // Wear full pee armor
        class_161.class_162.method_707()
            .method_701(enterLatrine)
            .method_697(
              ItemInit.PEETIERMATERIAL_HELMET,
              class_2561.method_43470("Kidney Stone Suit"),
              class_2561.method_43470("Wear a full set of Kidney armor"),
              null,
              class_189.field_1249,
              true,
              true,
              false
            )
            .method_705(
              "full_pee_armor",
              class_174.field_1187.method_53699(
                wearingFullArmor(
                  ItemInit.PEETIERMATERIAL_HELMET,
                  ItemInit.PEETIERMATERIAL_CHESTPLATE,
                  ItemInit.PEETIERMATERIAL_LEGGINGS,
                  ItemInit.PEETIERMATERIAL_BOOTS
                )
              )
            )
            .method_694(consumer, "clumpy_fart:full_pee_armor");

        // Wear full fart armor
        class_161.class_162.method_707()
            .method_701(enterLatrine)
            .method_697(
              ItemInit.FARTTIERMATERIAL_HELMET,
              class_2561.method_43470("Fart Goop Fit"),
              class_2561.method_43470("Wear a full set of Fart Goop armor"),
              null,
              class_189.field_1249,
              true,
              true,
              false
            )
            .method_705(
              "full_fart_armor",
              class_174.field_1187.method_53699(
                wearingFullArmor(
                  ItemInit.FARTTIERMATERIAL_HELMET,
                  ItemInit.FARTTIERMATERIAL_CHESTPLATE,
                  ItemInit.FARTTIERMATERIAL_LEGGINGS,
                  ItemInit.FARTTIERMATERIAL_BOOTS
                )
              )
            )
            .method_694(consumer, "clumpy_fart:full_fart_armor");

        // Have a full set of Latrine armor in the inventory
        class_161.class_162.method_707()
            .method_701(enterLatrine)
            .method_697(
              ItemInit.LATRINETIERMATERIAL_HELMET,
              class_2561.method_43470("Latrine Legend"),
              class_2561.method_43470("Obtain a full set of Latrine armor"),
              null,
              class_189.field_1250,
              true,
              true,
              true
            )
            .method_705(
              "has_latrine_armor",
              class_2066.class_2068.method_8959(
                new class_1935[] {
                  ItemInit.LATRINETIERMATERIAL_HELMET,
                  ItemInit.LATRINETIERMATERIAL_CHESTPLATE,
                  ItemInit.LATRINETIERMATERIAL_LEGGINGS,
                  ItemInit.LATRINETIERMATERIAL_BOOTS
                }
              )
            )
            .method_694(consumer, "clumpy_fart:full_latrine_armor");
    }

    /**
     * Builds a class_2135.class_2137 whose player predicate, set through method_53141, holds a
     * class_3735.class_5278 with one item predicate per setter, method_27966 through method_27970
     * in parameter order. The arguments must arrive as helmet, chestplate, leggings, boots, or a
     * piece lands on a different setter.
     */
    private static class_2135.class_2137 wearingFullArmor(
            class_1935 helmet,
            class_1935 chestplate,
            class_1935 leggings,
            class_1935 boots
    ) {
        // Each piece gets its own class_2073.class_2074 builder with a one-element item array, so
        // each setter matches exactly that one item. The result is not a criterion yet: call sites
        // wrap it in class_174.field_1187.method_53699.
        return new class_2135.class_2137(
                Optional.of(
                        class_2048.method_51704(
                                class_2048.class_2049.method_8916()
                                        .method_53141(
                                                class_3735.class_5278.method_27965()
                                                        .method_27966(class_2073.class_2074.method_8973().method_8977(new class_1935[]{helmet}))
                                                        .method_27968(class_2073.class_2074.method_8973().method_8977(new class_1935[]{chestplate}))
                                                        .method_27969(class_2073.class_2074.method_8973().method_8977(new class_1935[]{leggings}))
                                                        .method_27970(class_2073.class_2074.method_8973().method_8977(new class_1935[]{boots}))
                                        )
                                        .method_8920()
                        )
                )
        );
    }
}
