/*
 * Tag ids match vanilla, but most tags get no vanilla members here, and those filled below hold
 * only a part of what vanilla's data gives them.
 */
package net.minecraft;

/** Stand-in for Minecraft's BlockTags (registry/tag/BlockTags): the vanilla block tags the mod names; their members come from data files (the mod's own additions) plus the vanilla members filled here. */
public class class_3481 {
    public static final class_6862<class_2248> field_15459 = of("stairs"); // STAIRS
    public static final class_6862<class_2248> field_15462 = of("saplings"); // SAPLINGS
    public static final class_6862<class_2248> field_15468 = of("wooden_slabs"); // WOODEN_SLABS
    public static final class_6862<class_2248> field_15469 = of("slabs"); // SLABS
    public static final class_6862<class_2248> field_15470 = of("flower_pots"); // FLOWER_POTS
    public static final class_6862<class_2248> field_15471 = of("planks"); // PLANKS
    public static final class_6862<class_2248> field_15472 = of("standing_signs"); // STANDING_SIGNS
    public static final class_6862<class_2248> field_15477 = of("wooden_pressure_plates"); // WOODEN_PRESSURE_PLATES
    public static final class_6862<class_2248> field_15480 = of("small_flowers"); // SMALL_FLOWERS
    public static final class_6862<class_2248> field_15491 = of("wooden_trapdoors"); // WOODEN_TRAPDOORS
    public static final class_6862<class_2248> field_15492 = of("wall_signs"); // WALL_SIGNS
    public static final class_6862<class_2248> field_15494 = of("wooden_doors"); // WOODEN_DOORS
    public static final class_6862<class_2248> field_15495 = of("doors"); // DOORS
    public static final class_6862<class_2248> field_15499 = of("wooden_buttons"); // WOODEN_BUTTONS
    public static final class_6862<class_2248> field_15502 = of("wooden_stairs"); // WOODEN_STAIRS
    public static final class_6862<class_2248> field_15503 = of("leaves"); // LEAVES
    public static final class_6862<class_2248> field_15504 = of("walls"); // WALLS
    public static final class_6862<class_2248> field_17619 = of("wooden_fences"); // WOODEN_FENCES
    public static final class_6862<class_2248> field_21952 = of("fire"); // FIRE
    public static final class_6862<class_2248> field_23210 = of("logs_that_burn"); // LOGS_THAT_BURN
    public static final class_6862<class_2248> field_25147 = of("fence_gates"); // FENCE_GATES
    public static final class_6862<class_2248> field_25588 = of("infiniburn_overworld"); // INFINIBURN_OVERWORLD
    public static final class_6862<class_2248> field_33715 = of("mineable/pickaxe"); // MINEABLE_PICKAXE
    public static final class_6862<class_2248> field_33716 = of("mineable/shovel"); // MINEABLE_SHOVEL
    public static final class_6862<class_2248> field_33718 = of("needs_iron_tool"); // NEEDS_IRON_TOOL
    public static final class_6862<class_2248> field_33719 = of("needs_stone_tool"); // NEEDS_STONE_TOOL
    public static final class_6862<class_2248> field_38694 = of("dirt"); // DIRT
    public static final class_6862<class_2248> field_40103 = of("ceiling_hanging_signs"); // CEILING_HANGING_SIGNS
    public static final class_6862<class_2248> field_40104 = of("wall_hanging_signs"); // WALL_HANGING_SIGNS
    public static final class_6862<class_2248> LOGS = of("logs");
    public static final class_6862<class_2248> AXE_MINEABLE = of("mineable/axe");
    public static final class_6862<class_2248> HOE_MINEABLE = of("mineable/hoe");
    public static final class_6862<class_2248> SWORD_EFFICIENT = of("sword_efficient");
    public static final class_6862<class_2248> CAULDRONS = of("cauldrons");

    static {
        class_6862.fill(field_15470, "minecraft:flower_pot");
        // Vanilla's planks tag holds every wood's planks; only oak planks is filled here, as with
        // oak stairs below.
        class_6862.fill(field_15471, "minecraft:oak_planks");
        class_6862.fill(field_15502, "minecraft:oak_stairs");
        class_6862.fill(field_15503, "minecraft:oak_leaves", "minecraft:spruce_leaves", "minecraft:birch_leaves", "minecraft:jungle_leaves", "minecraft:acacia_leaves", "minecraft:dark_oak_leaves", "minecraft:mangrove_leaves", "minecraft:cherry_leaves", "minecraft:azalea_leaves", "minecraft:flowering_azalea_leaves");
        class_6862.fill(field_21952, "minecraft:fire", "minecraft:soul_fire");
        // Vanilla adds every wood's wood and stripped forms here and in logs below; only oak has
        // them in this stub.
        class_6862.fill(field_23210, "minecraft:oak_log", "minecraft:oak_wood", "minecraft:stripped_oak_log", "minecraft:stripped_oak_wood", "minecraft:spruce_log", "minecraft:birch_log", "minecraft:jungle_log", "minecraft:acacia_log", "minecraft:dark_oak_log", "minecraft:mangrove_log", "minecraft:cherry_log");
        class_6862.fill(field_25588, "minecraft:netherrack", "minecraft:magma_block");
        // Vanilla's mineable/pickaxe tag holds hundreds of blocks; only these ten are filled.
        class_6862.fill(field_33715, "minecraft:stone", "minecraft:bedrock", "minecraft:ice", "minecraft:cauldron", "minecraft:water_cauldron", "minecraft:lava_cauldron", "minecraft:chain", "minecraft:white_concrete", "minecraft:light_blue_concrete", "minecraft:light_gray_concrete");
        class_6862.fill(field_33716, "minecraft:dirt", "minecraft:grass_block", "minecraft:coarse_dirt", "minecraft:rooted_dirt", "minecraft:dirt_path", "minecraft:farmland");
        class_6862.fill(field_38694, "minecraft:dirt", "minecraft:grass_block", "minecraft:podzol", "minecraft:coarse_dirt", "minecraft:mycelium", "minecraft:rooted_dirt", "minecraft:moss_block", "minecraft:mud", "minecraft:muddy_mangrove_roots");
        class_6862.fill(LOGS, "minecraft:oak_log", "minecraft:oak_wood", "minecraft:stripped_oak_log", "minecraft:stripped_oak_wood", "minecraft:spruce_log", "minecraft:birch_log", "minecraft:jungle_log", "minecraft:acacia_log", "minecraft:dark_oak_log", "minecraft:mangrove_log", "minecraft:cherry_log", "minecraft:crimson_stem", "minecraft:warped_stem");
        // Vanilla's mineable/axe tag holds far more than these six blocks.
        class_6862.fill(AXE_MINEABLE, "minecraft:oak_planks", "minecraft:oak_stairs", "minecraft:campfire", "minecraft:carved_pumpkin", "minecraft:jack_o_lantern", "minecraft:chest");
        class_6862.fill(HOE_MINEABLE, "minecraft:oak_leaves", "minecraft:sculk_sensor", "minecraft:calibrated_sculk_sensor");
        class_6862.fill(SWORD_EFFICIENT, "minecraft:oak_leaves", "minecraft:carved_pumpkin", "minecraft:jack_o_lantern");
        class_6862.fill(CAULDRONS, "minecraft:cauldron", "minecraft:water_cauldron", "minecraft:lava_cauldron");
    }

    private static class_6862<class_2248> of(String id) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(id));
    }
}
