/*
 * Turns one right-click with a consumable core into upgraded gear. The server checks a fixed table
 * of output pieces and keeps each one whose three source items the player carries. It builds each
 * output with the best enchantment levels found on its sources. Outside creative mode it then
 * removes one of each source and damages the core, before handing the results over. Counting,
 * finding and removing all walk inventory indices from zero, so they agree on which stack is the
 * first match. New items go into empty main-inventory slots, and anything that does not fit is
 * dropped at the player.
 */
package com.github.taltanex.clumpyfart.item;

import com.github.taltanex.clumpyfart.init.ItemInit;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class LatrineArmorCoreItem extends class_1792 {
    private static final int ENCHANTABILITY = 15;
    /**
     * Each entry maps one output item to three source items. An entry applies only when all three
     * are present, and the nine entries are checked independently, so one use can assemble
     * anywhere from one to nine pieces.
     */
    private static final List<LatrineGearUpgrade> GEAR_UPGRADES = List.of(
            new LatrineGearUpgrade(
                    ItemInit.LATRINETIERMATERIAL_HELMET,
                    List.of(
                            ItemInit.POOPTIERMATERIAL_HELMET,
                            ItemInit.PEETIERMATERIAL_HELMET,
                            ItemInit.FARTTIERMATERIAL_HELMET
                    )
            ),
            new LatrineGearUpgrade(
                    ItemInit.LATRINETIERMATERIAL_CHESTPLATE,
                    List.of(
                            ItemInit.POOPTIERMATERIAL_CHESTPLATE,
                            ItemInit.PEETIERMATERIAL_CHESTPLATE,
                            ItemInit.FARTTIERMATERIAL_CHESTPLATE
                    )
            ),
            new LatrineGearUpgrade(
                    ItemInit.LATRINETIERMATERIAL_LEGGINGS,
                    List.of(
                            ItemInit.POOPTIERMATERIAL_LEGGINGS,
                            ItemInit.PEETIERMATERIAL_LEGGINGS,
                            ItemInit.FARTTIERMATERIAL_LEGGINGS
                    )
            ),
            new LatrineGearUpgrade(
                    ItemInit.LATRINETIERMATERIAL_BOOTS,
                    List.of(
                            ItemInit.POOPTIERMATERIAL_BOOTS,
                            ItemInit.PEETIERMATERIAL_BOOTS,
                            ItemInit.FARTTIERMATERIAL_BOOTS
                    )
            ),
            new LatrineGearUpgrade(
                    ItemInit.LATRINETIER_SWORD,
                    List.of(
                            ItemInit.POOPTIER_SWORD,
                            ItemInit.PEETIER_SWORD,
                            ItemInit.FARTTIER_SWORD
                    )
            ),
            new LatrineGearUpgrade(
                    ItemInit.LATRINETIER_PICKAXE,
                    List.of(
                            ItemInit.POOPTIER_PICKAXE,
                            ItemInit.PEETIER_PICKAXE,
                            ItemInit.FARTTIER_PICKAXE
                    )
            ),
            new LatrineGearUpgrade(
                    ItemInit.LATRINETIER_AXE,
                    List.of(
                            ItemInit.POOPTIER_AXE,
                            ItemInit.PEETIER_AXE,
                            ItemInit.FARTTIER_AXE
                    )
            ),
            new LatrineGearUpgrade(
                    ItemInit.LATRINETIER_SHOVEL,
                    List.of(
                            ItemInit.POOPTIER_SHOVEL,
                            ItemInit.PEETIER_SHOVEL,
                            ItemInit.FARTTIER_SHOVEL
                    )
            ),
            new LatrineGearUpgrade(
                    ItemInit.LATRINETIER_HOE,
                    List.of(
                            ItemInit.POOPTIER_HOE,
                            ItemInit.PEETIER_HOE,
                            ItemInit.FARTTIER_HOE
                    )
            )
    );

    public LatrineArmorCoreItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // On the client this only reports success and leaves every inventory change to the
        // server-side call.
        if (world.field_9236) {
            return class_1271.method_22427(stack);
        }

        List<LatrineGearUpgrade> availableUpgrades = getAvailableUpgrades(player);
        // If no entry is complete, the player gets the '.missing' translation key as an action-bar
        // message. The use then fails without touching the core or the inventory.
        if (availableUpgrades.isEmpty()) {
            player.method_7353(class_2561.method_43471(this.method_7876() + ".missing"), true);
            return class_1271.method_22431(stack);
        }

        // Gear is built before any source is removed because createLatrineGearPiece reads
        // enchantments from the very stacks that removeOne is about to decrement. Reversing the
        // order would copy enchantments from the next matching stack or from nothing.
        List<class_1799> latrineGear = createLatrineGear(player, availableUpgrades);
        // Creative players keep their sources and an undamaged core but still receive the gear.
        if (!player.method_31549().field_7477) {
            for (LatrineGearUpgrade upgrade : availableUpgrades) {
                for (class_1792 sourceItem : upgrade.sources()) {
                    removeOne(player, sourceItem);
                }
            }

            // The damage call needs the server-side player and world types. Its callback sends the
            // break status for the hand's equipment slot if this one point of damage breaks the
            // core.
            if (player instanceof class_3222 serverPlayer && world instanceof class_3218 serverWorld) {
                class_1304 slot = class_1309.method_56079(hand);
                stack.method_7956(1, serverWorld, serverPlayer, item -> serverPlayer.method_20235(item, slot));
            }
        }

        // In the main hand, the selected hotbar index is excluded from insertion, so new gear
        // never lands in the slot the core is used from, even if the core just broke and left it
        // empty. The off hand gives -1, which matches no index.
        int blockedSlot = hand == class_1268.field_5808 ? player.method_31548().field_7545 : -1;
        for (class_1799 gearStack : latrineGear) {
            giveOrDrop(player, gearStack, blockedSlot);
        }

        // The argument is the number of pieces made; for example, a complete helmet trio plus a
        // complete sword trio gives 2.
        player.method_7353(class_2561.method_43469(this.method_7876() + ".assembled", latrineGear.size()), true);
        return class_1271.method_22427(stack);
    }

    /**
     * Always enchantable, with the enchantability weight taken from ENCHANTABILITY.
     */
    public boolean method_7870(class_1799 stack) {
        return true;
    }

    public int method_7837() {
        return ENCHANTABILITY;
    }

    /**
     * Keeps table order, which also fixes the order in which pieces are built, consumed and
     * inserted.
     */
    private static List<LatrineGearUpgrade> getAvailableUpgrades(class_1657 player) {
        return GEAR_UPGRADES.stream()
                .filter(upgrade -> hasAllSources(player, upgrade))
                .toList();
    }

    /**
     * Each source only needs a count of at least one. Within one entry the three items differ, so
     * a single stack cannot satisfy two requirements of the same entry.
     */
    private static boolean hasAllSources(class_1657 player, LatrineGearUpgrade upgrade) {
        for (class_1792 sourceItem : upgrade.sources()) {
            if (count(player, sourceItem) < 1) {
                return false;
            }
        }

        return true;
    }

    private static int count(class_1657 player, class_1792 item) {
        int total = 0;
        // Sums counts over every index up to the inventory's full size, which can be wider than
        // the main list that insertIntoAvailableSlot fills.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(item)) {
                total += stack.method_7947();
            }
        }

        return total;
    }

    private static List<class_1799> createLatrineGear(class_1657 player, List<LatrineGearUpgrade> upgrades) {
        return upgrades.stream()
                .map(upgrade -> createLatrineGearPiece(player, upgrade))
                .toList();
    }

    /**
     * For each enchantment, keeps the highest level among the sources, never a sum. For example,
     * Sharpness 3 on one sword, Sharpness 5 on another and Looting 2 on the third yield Sharpness
     * 5 and Looting 2.
     */
    private static class_1799 createLatrineGearPiece(class_1657 player, LatrineGearUpgrade upgrade) {
        class_1799 output = new class_1799(upgrade.output());
        class_9304.class_9305 enchantments = new class_9304.class_9305(class_9304.field_49385);

        for (class_1792 sourceItem : upgrade.sources()) {
            class_1799 sourceStack = findOne(player, sourceItem);
            // A missing source is skipped, though getAvailableUpgrades has already ensured each
            // one is present.
            if (sourceStack == null) {
                continue;
            }

            // A source without an enchantments component reads as the empty default and
            // contributes nothing.
            class_9304 sourceEnchantments = sourceStack.method_57825(class_9334.field_49633, class_9304.field_49385);
            for (class_6880<class_1887> enchantment : sourceEnchantments.method_57534()) {
                int sourceLevel = sourceEnchantments.method_57536(enchantment);
                if (sourceLevel > enchantments.method_57546(enchantment)) {
                    enchantments.method_57547(enchantment, sourceLevel);
                }
            }
        }

        class_9304 builtEnchantments = enchantments.method_57549();
        // The component is written only when at least one enchantment was gathered, so unenchanted
        // sources give a plain output stack.
        if (!builtEnchantments.method_57543()) {
            output.method_57379(class_9334.field_49633, builtEnchantments);
        }

        return output;
    }

    /**
     * Returns the first match in index order, which is the same stack removeOne will decrement, so
     * the copied enchantments belong to the item actually consumed. Returns null when nothing
     * matches.
     */
    private static class_1799 findOne(class_1657 player, class_1792 item) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(item)) {
                return stack;
            }
        }

        return null;
    }

    /**
     * Takes exactly one item from the first matching stack and stops; does nothing if no stack
     * matches.
     */
    private static void removeOne(class_1657 player, class_1792 item) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(item)) {
                stack.method_7934(1);
                return;
            }
        }
    }

    /**
     * Works on a copy. insertIntoAvailableSlot empties that copy when it places it, so a non-empty
     * remainder afterwards means no free slot was found and the item is dropped.
     */
    private static void giveOrDrop(class_1657 player, class_1799 stack, int blockedSlot) {
        class_1799 remainder = stack.method_7972();
        insertIntoAvailableSlot(player, remainder, blockedSlot);

        if (!remainder.method_7960()) {
            player.method_7328(remainder, false);
        }
    }

    /**
     * Only completely empty slots of the main list are used; partly filled stacks are never merged
     * into.
     */
    private static void insertIntoAvailableSlot(class_1657 player, class_1799 stack, int blockedSlot) {
        for (int i = 0; i < player.method_31548().field_7547.size(); i++) {
            if (i == blockedSlot) {
                continue;
            }

            class_1799 inventoryStack = player.method_31548().method_5438(i);
            if (inventoryStack.method_7960()) {
                // copyAndEmpty moves the whole stack into the slot and leaves the passed stack
                // empty, which is how giveOrDrop detects success.
                player.method_31548().method_5447(i, stack.method_51164());
                return;
            }
        }
    }

    /**
     * Pairs an output item with the source items consumed to make it.
     */
    private record LatrineGearUpgrade(class_1792 output, List<class_1792> sources) {
    }
}
