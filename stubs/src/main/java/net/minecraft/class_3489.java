/*
 * Item tag ids match vanilla, but only four tags get vanilla members, far fewer than vanilla's
 * data gives each.
 */
package net.minecraft;

/** Stand-in for Minecraft's ItemTags (registry/tag/ItemTags): the vanilla item tags the mod names; members from data files plus the vanilla ones filled here. */
public class class_3489 {
    public static final class_6862<class_1792> field_15528 = of("saplings"); // SAPLINGS
    public static final class_6862<class_1792> field_15533 = of("signs"); // SIGNS
    public static final class_6862<class_1792> field_15534 = of("wooden_slabs"); // WOODEN_SLABS
    public static final class_6862<class_1792> field_15536 = of("boats"); // BOATS
    public static final class_6862<class_1792> field_15537 = of("planks"); // PLANKS
    public static final class_6862<class_1792> field_15540 = of("wooden_pressure_plates"); // WOODEN_PRESSURE_PLATES
    public static final class_6862<class_1792> field_15543 = of("small_flowers"); // SMALL_FLOWERS
    public static final class_6862<class_1792> field_15550 = of("wooden_trapdoors"); // WOODEN_TRAPDOORS
    public static final class_6862<class_1792> field_15552 = of("wooden_doors"); // WOODEN_DOORS
    public static final class_6862<class_1792> field_15553 = of("doors"); // DOORS
    public static final class_6862<class_1792> field_15555 = of("wooden_buttons"); // WOODEN_BUTTONS
    public static final class_6862<class_1792> field_15557 = of("wooden_stairs"); // WOODEN_STAIRS
    public static final class_6862<class_1792> field_15558 = of("leaves"); // LEAVES
    public static final class_6862<class_1792> field_17620 = of("wooden_fences"); // WOODEN_FENCES
    public static final class_6862<class_1792> field_23212 = of("logs_that_burn"); // LOGS_THAT_BURN
    public static final class_6862<class_1792> field_38080 = of("chest_boats"); // CHEST_BOATS
    public static final class_6862<class_1792> field_40108 = of("hanging_signs"); // HANGING_SIGNS
    public static final class_6862<class_1792> field_40858 = of("fence_gates"); // FENCE_GATES
    public static final class_6862<class_1792> field_42611 = of("swords"); // SWORDS
    public static final class_6862<class_1792> field_42612 = of("axes"); // AXES
    public static final class_6862<class_1792> field_42613 = of("hoes"); // HOES
    public static final class_6862<class_1792> field_42614 = of("pickaxes"); // PICKAXES
    public static final class_6862<class_1792> field_42615 = of("shovels"); // SHOVELS
    public static final class_6862<class_1792> field_48294 = of("foot_armor"); // FOOT_ARMOR
    public static final class_6862<class_1792> field_48295 = of("leg_armor"); // LEG_ARMOR
    public static final class_6862<class_1792> field_48296 = of("chest_armor"); // CHEST_ARMOR
    public static final class_6862<class_1792> field_48297 = of("head_armor"); // HEAD_ARMOR
    public static final class_6862<class_1792> field_48310 = of("enchantable/durability"); // ENCHANTABLE_DURABILITY

    static {
        class_6862.fill(field_15537, "minecraft:oak_planks");
        class_6862.fill(field_15557, "minecraft:oak_stairs");
        // Vanilla's foot_armor holds every kind of boots, not just leather.
        class_6862.fill(field_48294, "minecraft:leather_boots");
        class_6862.fill(field_48310, "minecraft:leather_boots", "minecraft:flint_and_steel");
    }

    private static class_6862<class_1792> of(String id) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60656(id));
    }
}
