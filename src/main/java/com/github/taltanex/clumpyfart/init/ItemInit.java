/*
 * Builds the mod's items and hands each one, under an id made by ClumpyFart.id, either to
 * class_2378.method_10230 with class_7923.field_41178 or, for boats, to TerraformBoatItemHelper,
 * then records the category tags given with it. All of this runs in static field initializers,
 * which Java executes once, top to bottom, when the class is first initialized; load() or any read
 * of a static field triggers that. Every item field goes through register or registerBoat
 * (registerMaxStack delegates to register), so each lands in ITEM_CATEGORY_MAP, the one piece of
 * shared state, in declaration order. Many initializers read BlockInit, ArmorMaterialInit,
 * BoatInit, ClumpyFartMobEntities and FoodList, so those values must be set by the time this class
 * initializes.
 */
package com.github.taltanex.clumpyfart.init;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;
import com.github.taltanex.clumpyfart.item.FartArmorItem;
import com.github.taltanex.clumpyfart.item.FartCloudBottleItem;
import com.github.taltanex.clumpyfart.item.FartTierAxe;
import com.github.taltanex.clumpyfart.item.FartTierHoe;
import com.github.taltanex.clumpyfart.item.FartTierPickaxe;
import com.github.taltanex.clumpyfart.item.FartTierShovel;
import com.github.taltanex.clumpyfart.item.FartTierSword;
import com.github.taltanex.clumpyfart.item.LatrineArmorCoreItem;
import com.github.taltanex.clumpyfart.item.LatrineArmorItem;
import com.github.taltanex.clumpyfart.item.LatrineTierAxe;
import com.github.taltanex.clumpyfart.item.LatrineTierHoe;
import com.github.taltanex.clumpyfart.item.LatrineTierPickaxe;
import com.github.taltanex.clumpyfart.item.LatrineTierShovel;
import com.github.taltanex.clumpyfart.item.LatrineTierSword;
import com.github.taltanex.clumpyfart.item.PeeArmorItem;
import com.github.taltanex.clumpyfart.item.PeeBucketItem;
import com.github.taltanex.clumpyfart.item.PeeTierAxe;
import com.github.taltanex.clumpyfart.item.PeeTierHoe;
import com.github.taltanex.clumpyfart.item.PeeTierPickaxe;
import com.github.taltanex.clumpyfart.item.PeeTierShovel;
import com.github.taltanex.clumpyfart.item.PeeTierSword;
import com.github.taltanex.clumpyfart.item.PoopArmorItem;
import com.github.taltanex.clumpyfart.item.PoopBlockItem;
import com.github.taltanex.clumpyfart.item.PoopBucket;
import com.github.taltanex.clumpyfart.item.PoopItem;
import com.github.taltanex.clumpyfart.item.PoopTierAxe;
import com.github.taltanex.clumpyfart.item.PoopTierHoe;
import com.github.taltanex.clumpyfart.item.PoopTierPickaxe;
import com.github.taltanex.clumpyfart.item.PoopTierShovel;
import com.github.taltanex.clumpyfart.item.PoopTierSword;
import com.github.taltanex.clumpyfart.list.FoodList;
import com.github.taltanex.clumpyfart.list.enums.ClumpyFartCategories;
import com.github.taltanex.clumpyfart.list.enums.ClumpyFartToolMaterials;
import com.terraformersmc.terraform.boat.api.TerraformBoatType;
import com.terraformersmc.terraform.boat.api.item.TerraformBoatItemHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1822;
import net.minecraft.class_1826;
import net.minecraft.class_1829;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7707;
import net.minecraft.class_7923;

public class ItemInit {

    /**
     * Maps each item, as returned by registration, to the category tags passed with it, and the
     * LinkedHashMap keeps insertion order, so iteration follows the field order below. It must
     * stay declared above every item field: static initializers run in textual order, and
     * otherwise register would call put on a null map and class initialization would fail. Putting
     * the same item twice would replace its tags but keep its first position.
     */
    public static final Map<class_1792, ClumpyFartCategories[]> ITEM_CATEGORY_MAP = new LinkedHashMap<>();

    // The maximum stack size of items, set to 64.
    public static class_1792.class_1793 getMaxStack() {
        // A new builder is made on every call, so settings chained onto it for one item, such as a
        // food component or method_7896, never reach another item; entries built with new
        // class_1792.class_1793() directly do not get this method_7889(64) call.
        return new class_1792.class_1793().method_7889(64);
    }

    // Normal Food Items
    public static final class_1792 POOP = register("poop", new PoopItem(getMaxStack().method_19265(FoodList.POOP_FOOD_COMPONENT)), ClumpyFartCategories.COMBAT, ClumpyFartCategories.FOOD, ClumpyFartCategories.INGREDIENTS);
    /**
     * Unlike POOP, which is built as PoopItem, the cooked variant is a plain class_1792; both take
     * their food component from FoodList and their builder from getMaxStack, but only POOP is also
     * tagged COMBAT.
     */
    public static final class_1792 COOKED_POOP = register("cooked_poop", new class_1792(getMaxStack().method_19265(FoodList.COOKED_POOP_FOOD_COMPONENT)), ClumpyFartCategories.FOOD, ClumpyFartCategories.INGREDIENTS);

    // Bucket Items
    public static final class_1792 POOP_BUCKET = register("poop_bucket", new PoopBucket(BlockInit.POOP_BLOCK, getMaxStack()), ClumpyFartCategories.TOOLS);
    /**
     * Shares BlockInit.POOP_BLOCK with POOP_BUCKET above, each with its own getMaxStack builder,
     * but lands under BUILDING while the bucket is under TOOLS.
     */
    public static final class_1792 POOP_BLOCK_ITEM = register("poop_block_item", new PoopBlockItem(BlockInit.POOP_BLOCK, getMaxStack()), ClumpyFartCategories.BUILDING);

    // Loot & Crafting Items
    public static final class_1792 DRIED_POOP_BRICK = registerMaxStack("dried_poop_brick", ClumpyFartCategories.INGREDIENTS);
    /**
     * Each of these registerMaxStack entries becomes a plain class_1792 with only the getMaxStack
     * setting and a single tag.
     */
    public static final class_1792 POOP_DUST = registerMaxStack("poop_dust", ClumpyFartCategories.INGREDIENTS);
    public static final class_1792 POOP_INGOT = registerMaxStack("poop_ingot", ClumpyFartCategories.INGREDIENTS);
    public static final class_1792 KIDNEY_STONE = registerMaxStack("kidney_stone", ClumpyFartCategories.INGREDIENTS);
    public static final class_1792 KIDNEY_STONE_INGOT = registerMaxStack("kidney_stone_ingot", ClumpyFartCategories.INGREDIENTS);
    public static final class_1792 FART_CHUNK = registerMaxStack("fart_chunk", ClumpyFartCategories.INGREDIENTS);
    public static final class_1792 FART_CHUNK_INGOT = registerMaxStack("fart_chunk_ingot", ClumpyFartCategories.INGREDIENTS);
    public static final class_1792 JAR = registerMaxStack("jar", ClumpyFartCategories.FUNCTIONAL);
    public static final class_1792 FART_JAR = registerMaxStack("fart_jar", ClumpyFartCategories.FUNCTIONAL);
    public static final class_1792 KING_TOOTS_CROWN = registerMaxStack("king_toots_crown", ClumpyFartCategories.FUNCTIONAL);

    // Spawn Eggs Items
    public static final class_1792 PEE_FISH_FOOD = register("pee_fish_food", new class_1792(getMaxStack().method_19265(FoodList.PEE_FISH_FOOD_COMPONENT)), ClumpyFartCategories.FOOD);
    /**
     * Built on a fresh builder with method_7889(1) instead of getMaxStack, so its stack setting is
     * 1 rather than 64; anything it does on use comes from FartCloudBottleItem.
     */
    public static final class_1792 FART_CLOUD_IN_A_BOTTLE = register("fart_cloud_in_a_bottle", new FartCloudBottleItem(new class_1792.class_1793().method_7889(1)), ClumpyFartCategories.FUNCTIONAL);
    /**
     * Each class_1826 entry takes an entity type from ClumpyFartMobEntities, two int arguments and
     * a default builder with no getMaxStack call, and is tagged EGGS only. The first int repeats
     * within a family: 7292201 for POOP_GOLEM, POOP_DEALER and POOP_VILLAGER, 14202690 for
     * PEE_GOBLIN, PEE_FISH and PEE_VILLAGER, and 7180090 for all four fart mobs.
     */
    public static final class_1792 POOP_GOLEM_SPAWN_EGG = register("poop_golem_spawn_egg", new class_1826(ClumpyFartMobEntities.POOP_GOLEM, 7292201, 7094565, new class_1792.class_1793()), ClumpyFartCategories.EGGS);
    public static final class_1792 POOPSTER_SPAWN_EGG = register("poopster_spawn_egg", new class_1826(ClumpyFartMobEntities.POOPSTER, 4860957, 9132587, new class_1792.class_1793()), ClumpyFartCategories.EGGS);
    public static final class_1792 POOP_DEALER_SPAWN_EGG = register("poop_dealer_spawn_egg", new class_1826(ClumpyFartMobEntities.POOP_DEALER, 7292201, 3050327, new class_1792.class_1793()), ClumpyFartCategories.EGGS);
    public static final class_1792 PEE_GOBLIN_SPAWN_EGG = register("pee_goblin_spawn_egg", new class_1826(ClumpyFartMobEntities.PEE_GOBLIN, 14202690, 5930794, new class_1792.class_1793()), ClumpyFartCategories.EGGS);
    public static final class_1792 PEE_STREAM_SPAWN_EGG = register("pee_stream_spawn_egg", new class_1826(ClumpyFartMobEntities.PEE_STREAM, 15193166, 9337364, new class_1792.class_1793()), ClumpyFartCategories.EGGS);
    public static final class_1792 PEE_FISH_SPAWN_EGG = register("pee_fish_spawn_egg", new class_1826(ClumpyFartMobEntities.PEE_FISH, 14202690, 7301656, new class_1792.class_1793()), ClumpyFartCategories.EGGS);
    public static final class_1792 FART_SMELLER_SPAWN_EGG = register("fart_smeller_spawn_egg", new class_1826(ClumpyFartMobEntities.FART_SMELLER, 7180090, 13232248, new class_1792.class_1793()), ClumpyFartCategories.EGGS);
    public static final class_1792 POOP_VILLAGER_SPAWN_EGG = register("poop_villager_spawn_egg", new class_1826(ClumpyFartMobEntities.POOP_VILLAGER, 7292201, 9132587, new class_1792.class_1793()), ClumpyFartCategories.EGGS);
    public static final class_1792 PEE_VILLAGER_SPAWN_EGG = register("pee_villager_spawn_egg", new class_1826(ClumpyFartMobEntities.PEE_VILLAGER, 14202690, 16773226, new class_1792.class_1793()), ClumpyFartCategories.EGGS);
    public static final class_1792 FART_VILLAGER_SPAWN_EGG = register("fart_villager_spawn_egg", new class_1826(ClumpyFartMobEntities.FART_VILLAGER, 7180090, 11984988, new class_1792.class_1793()), ClumpyFartCategories.EGGS);
    public static final class_1792 FART_CLOUD_SPAWN_EGG = register("fart_cloud_spawn_egg", new class_1826(ClumpyFartMobEntities.FART_CLOUD, 7180090, 13759114, new class_1792.class_1793()), ClumpyFartCategories.EGGS);
    public static final class_1792 KING_TOOT_SPAWN_EGG = register("king_toot_spawn_egg", new class_1826(ClumpyFartMobEntities.KING_TOOT, 7180090, 2046488, new class_1792.class_1793()), ClumpyFartCategories.EGGS);

    // Pee Items
    public static final class_1792 PEE_BUCKET = register("pee_bucket", new PeeBucketItem(getMaxStack().method_7896(class_1802.field_8550)), ClumpyFartCategories.TOOLS);
    /**
     * Built as DrinkInit on a getMaxStack builder that gets method_7896 with
     * class_1802.field_8469, a different field from the bucket's, plus
     * FoodList.PEE_DRINK_COMPONENT; tagged FOOD only.
     */
    public static final class_1792 BOTTLE_OF_PEE = register("bottle_of_pee", new DrinkInit(getMaxStack().method_7896(class_1802.field_8469).method_19265(FoodList.PEE_DRINK_COMPONENT)), ClumpyFartCategories.FOOD);

    // Crafting Ingredients
    public static final class_1792 FART_CLOUD_CHUNK = registerMaxStack("fart_cloud_chunk", ClumpyFartCategories.INGREDIENTS);

    // Tool Suite
    public static final class_1829 POOPTIER_SWORD = register("pooptier_sword", new PoopTierSword(ClumpyFartToolMaterials.POOPTIER, new class_1792.class_1793().method_57348(class_1829.method_57394(ClumpyFartToolMaterials.POOPTIER, 3, -2.4f))), ClumpyFartCategories.COMBAT);
    public static final class_1810 POOPTIER_PICKAXE = register("pooptier_pickaxe", new PoopTierPickaxe(ClumpyFartToolMaterials.POOPTIER, new class_1792.class_1793().method_57348(class_1810.method_57346(ClumpyFartToolMaterials.POOPTIER, 1.0f, -2.8f))), ClumpyFartCategories.TOOLS);
    /**
     * The axe is the one tool tagged both TOOLS and COMBAT, in each of the four tiers.
     */
    public static final class_1743 POOPTIER_AXE = register("pooptier_axe", new PoopTierAxe(ClumpyFartToolMaterials.POOPTIER, new class_1792.class_1793().method_57348(class_1743.method_57346(ClumpyFartToolMaterials.POOPTIER, 5.0f, -3.0f))), ClumpyFartCategories.TOOLS, ClumpyFartCategories.COMBAT);
    public static final class_1821 POOPTIER_SHOVEL = register("pooptier_shovel", new PoopTierShovel(ClumpyFartToolMaterials.POOPTIER, new class_1792.class_1793().method_57348(class_1821.method_57346(ClumpyFartToolMaterials.POOPTIER, 1.5f, -3.0f))), ClumpyFartCategories.TOOLS);
    /**
     * Here the first value is negative and the second is zero, the reverse pattern of the other
     * tools; copy the pair as it stands when adding a tier.
     */
    public static final class_1794 POOPTIER_HOE = register("pooptier_hoe", new PoopTierHoe(ClumpyFartToolMaterials.POOPTIER, new class_1792.class_1793().method_57348(class_1794.method_57346(ClumpyFartToolMaterials.POOPTIER, -3.0f, 0.0f))), ClumpyFartCategories.TOOLS);

    /**
     * Only the helmet uses the tier's own armor subclass, here PoopArmorItem; chestplate, leggings
     * and boots are plain class_1738. Each piece passes the same class_8051 constant twice, to the
     * constructor and, through method_56690(42), to method_7895 on a fresh builder, and all four
     * pieces of the tier use 42.
     */
    public static final class_1738 POOPTIERMATERIAL_HELMET = register("pooptiermaterial_helmet", new PoopArmorItem(ArmorMaterialInit.POOPTIERMATERIAL, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(42))), ClumpyFartCategories.COMBAT);
    public static final class_1738 POOPTIERMATERIAL_CHESTPLATE = register("pooptiermaterial_chestplate", new class_1738(ArmorMaterialInit.POOPTIERMATERIAL, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(42))), ClumpyFartCategories.COMBAT);
    public static final class_1738 POOPTIERMATERIAL_LEGGINGS = register("pooptiermaterial_leggings", new class_1738(ArmorMaterialInit.POOPTIERMATERIAL, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(42))), ClumpyFartCategories.COMBAT);
    public static final class_1738 POOPTIERMATERIAL_BOOTS = register("pooptiermaterial_boots", new class_1738(ArmorMaterialInit.POOPTIERMATERIAL, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(42))), ClumpyFartCategories.COMBAT);


    /**
     * Same layout and numbers as the poop tier, with ClumpyFartToolMaterials.PEETIER and the Pee
     * subclasses.
     */
    public static final class_1829 PEETIER_SWORD = register("peetier_sword", new PeeTierSword(ClumpyFartToolMaterials.PEETIER, new class_1792.class_1793().method_57348(class_1829.method_57394(ClumpyFartToolMaterials.PEETIER, 3, -2.4f))), ClumpyFartCategories.COMBAT);
    public static final class_1810 PEETIER_PICKAXE = register("peetier_pickaxe", new PeeTierPickaxe(ClumpyFartToolMaterials.PEETIER, new class_1792.class_1793().method_57348(class_1810.method_57346(ClumpyFartToolMaterials.PEETIER, 1.0f, -2.8f))), ClumpyFartCategories.TOOLS);
    public static final class_1743 PEETIER_AXE = register("peetier_axe", new PeeTierAxe(ClumpyFartToolMaterials.PEETIER, new class_1792.class_1793().method_57348(class_1743.method_57346(ClumpyFartToolMaterials.PEETIER, 5.0f, -3.0f))), ClumpyFartCategories.TOOLS, ClumpyFartCategories.COMBAT);
    public static final class_1821 PEETIER_SHOVEL = register("peetier_shovel", new PeeTierShovel(ClumpyFartToolMaterials.PEETIER, new class_1792.class_1793().method_57348(class_1821.method_57346(ClumpyFartToolMaterials.PEETIER, 1.5f, -3.0f))), ClumpyFartCategories.TOOLS);
    public static final class_1794 PEETIER_HOE = register("peetier_hoe", new PeeTierHoe(ClumpyFartToolMaterials.PEETIER, new class_1792.class_1793().method_57348(class_1794.method_57346(ClumpyFartToolMaterials.PEETIER, -3.0f, 0.0f))), ClumpyFartCategories.TOOLS);

    /**
     * Same shape as the poop armor with ArmorMaterialInit.PEETIERMATERIAL, PeeArmorItem for the
     * helmet only, and 42 for each piece.
     */
    public static final class_1738 PEETIERMATERIAL_HELMET = register("peetiermaterial_helmet", new PeeArmorItem(ArmorMaterialInit.PEETIERMATERIAL, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(42))), ClumpyFartCategories.COMBAT);
    public static final class_1738 PEETIERMATERIAL_CHESTPLATE = register("peetiermaterial_chestplate", new class_1738(ArmorMaterialInit.PEETIERMATERIAL, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(42))), ClumpyFartCategories.COMBAT);
    public static final class_1738 PEETIERMATERIAL_LEGGINGS = register("peetiermaterial_leggings", new class_1738(ArmorMaterialInit.PEETIERMATERIAL, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(42))), ClumpyFartCategories.COMBAT);
    public static final class_1738 PEETIERMATERIAL_BOOTS = register("peetiermaterial_boots", new class_1738(ArmorMaterialInit.PEETIERMATERIAL, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(42))), ClumpyFartCategories.COMBAT);

    /**
     * Same layout and numbers again, with ClumpyFartToolMaterials.FARTTIER and the Fart
     * subclasses.
     */
    public static final class_1829 FARTTIER_SWORD = register("farttier_sword", new FartTierSword(ClumpyFartToolMaterials.FARTTIER, new class_1792.class_1793().method_57348(class_1829.method_57394(ClumpyFartToolMaterials.FARTTIER, 3, -2.4f))), ClumpyFartCategories.COMBAT);
    public static final class_1810 FARTTIER_PICKAXE = register("farttier_pickaxe", new FartTierPickaxe(ClumpyFartToolMaterials.FARTTIER, new class_1792.class_1793().method_57348(class_1810.method_57346(ClumpyFartToolMaterials.FARTTIER, 1.0f, -2.8f))), ClumpyFartCategories.TOOLS);
    public static final class_1743 FARTTIER_AXE = register("farttier_axe", new FartTierAxe(ClumpyFartToolMaterials.FARTTIER, new class_1792.class_1793().method_57348(class_1743.method_57346(ClumpyFartToolMaterials.FARTTIER, 5.0f, -3.0f))), ClumpyFartCategories.TOOLS, ClumpyFartCategories.COMBAT);
    public static final class_1821 FARTTIER_SHOVEL = register("farttier_shovel", new FartTierShovel(ClumpyFartToolMaterials.FARTTIER, new class_1792.class_1793().method_57348(class_1821.method_57346(ClumpyFartToolMaterials.FARTTIER, 1.5f, -3.0f))), ClumpyFartCategories.TOOLS);
    public static final class_1794 FARTTIER_HOE = register("farttier_hoe", new FartTierHoe(ClumpyFartToolMaterials.FARTTIER, new class_1792.class_1793().method_57348(class_1794.method_57346(ClumpyFartToolMaterials.FARTTIER, -3.0f, 0.0f))), ClumpyFartCategories.TOOLS);

    /**
     * FartArmorItem is used for the helmet only; the other pieces are plain class_1738 with
     * ArmorMaterialInit.FARTTIERMATERIAL and 42.
     */
    public static final class_1738 FARTTIERMATERIAL_HELMET = register("farttiermaterial_helmet", new FartArmorItem(ArmorMaterialInit.FARTTIERMATERIAL, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(42))), ClumpyFartCategories.COMBAT);
    public static final class_1738 FARTTIERMATERIAL_CHESTPLATE = register("farttiermaterial_chestplate", new class_1738(ArmorMaterialInit.FARTTIERMATERIAL, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(42))), ClumpyFartCategories.COMBAT);
    public static final class_1738 FARTTIERMATERIAL_LEGGINGS = register("farttiermaterial_leggings", new class_1738(ArmorMaterialInit.FARTTIERMATERIAL, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(42))), ClumpyFartCategories.COMBAT);
    public static final class_1738 FARTTIERMATERIAL_BOOTS = register("farttiermaterial_boots", new class_1738(ArmorMaterialInit.FARTTIERMATERIAL, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(42))), ClumpyFartCategories.COMBAT);


    /**
     * Latrine armor is declared before its tools, unlike the other three tiers, and passes 48
     * instead of 42 to method_56690 for every piece; LatrineArmorItem is again used only for the
     * helmet.
     */
    public static final class_1738 LATRINETIERMATERIAL_HELMET = register("latrinetiermaterial_helmet", new LatrineArmorItem(ArmorMaterialInit.LATRINETIERMATERIAL, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(48))), ClumpyFartCategories.COMBAT);
    public static final class_1738 LATRINETIERMATERIAL_CHESTPLATE = register("latrinetiermaterial_chestplate", new class_1738(ArmorMaterialInit.LATRINETIERMATERIAL, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(48))), ClumpyFartCategories.COMBAT);
    public static final class_1738 LATRINETIERMATERIAL_LEGGINGS = register("latrinetiermaterial_leggings", new class_1738(ArmorMaterialInit.LATRINETIERMATERIAL, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(48))), ClumpyFartCategories.COMBAT);
    public static final class_1738 LATRINETIERMATERIAL_BOOTS = register("latrinetiermaterial_boots", new class_1738(ArmorMaterialInit.LATRINETIERMATERIAL, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(48))), ClumpyFartCategories.COMBAT);

    /**
     * Latrine tools keep the numeric pairs shared by every tier and vary only through
     * ClumpyFartToolMaterials.LATRINETIER and the Latrine subclasses.
     */
    public static final class_1829 LATRINETIER_SWORD = register("latrinetier_sword", new LatrineTierSword(ClumpyFartToolMaterials.LATRINETIER, new class_1792.class_1793().method_57348(class_1829.method_57394(ClumpyFartToolMaterials.LATRINETIER, 3, -2.4f))), ClumpyFartCategories.COMBAT);
    public static final class_1810 LATRINETIER_PICKAXE = register("latrinetier_pickaxe", new LatrineTierPickaxe(ClumpyFartToolMaterials.LATRINETIER, new class_1792.class_1793().method_57348(class_1810.method_57346(ClumpyFartToolMaterials.LATRINETIER, 1.0f, -2.8f))), ClumpyFartCategories.TOOLS);
    public static final class_1743 LATRINETIER_AXE = register("latrinetier_axe", new LatrineTierAxe(ClumpyFartToolMaterials.LATRINETIER, new class_1792.class_1793().method_57348(class_1743.method_57346(ClumpyFartToolMaterials.LATRINETIER, 5.0f, -3.0f))), ClumpyFartCategories.TOOLS, ClumpyFartCategories.COMBAT);
    public static final class_1821 LATRINETIER_SHOVEL = register("latrinetier_shovel", new LatrineTierShovel(ClumpyFartToolMaterials.LATRINETIER, new class_1792.class_1793().method_57348(class_1821.method_57346(ClumpyFartToolMaterials.LATRINETIER, 1.5f, -3.0f))), ClumpyFartCategories.TOOLS);
    public static final class_1794 LATRINETIER_HOE = register("latrinetier_hoe", new LatrineTierHoe(ClumpyFartToolMaterials.LATRINETIER, new class_1792.class_1793().method_57348(class_1794.method_57346(ClumpyFartToolMaterials.LATRINETIER, -3.0f, 0.0f))), ClumpyFartCategories.TOOLS);

    /**
     * Built on a bare builder with method_7895(4), without getMaxStack or method_56690, and the
     * only entry tagged both COMBAT and FUNCTIONAL.
     */
    public static final class_1792 LATRINE_ARMOR_CORE = register("latrine_armor_core", new LatrineArmorCoreItem(new class_1792.class_1793().method_7895(4)), ClumpyFartCategories.COMBAT, ClumpyFartCategories.FUNCTIONAL);

    // Other Tools & Such
    public static final class_1792 POOP_SOCK = register("poop_sock", new class_1792(new class_1792.class_1793()), ClumpyFartCategories.TOOLS);
    public static final class_1792 CATHETER_BAG = register("catheter_bag", new class_1792(new class_1792.class_1793()), ClumpyFartCategories.TOOLS);
    public static final class_1792 WHOOPIE_CUSHION = register("whoopie_cushion", new class_1792(new class_1792.class_1793()), ClumpyFartCategories.TOOLS);
    /**
     * Carries a food component from FoodList but, unlike the other food entries, skips
     * getMaxStack; tagged FOOD and TOOLS.
     */
    public static final class_1792 LAXATIVE = register("laxative", new class_1792(new class_1792.class_1793().method_19265(FoodList.LAXATIVE_COMPONENT)), ClumpyFartCategories.FOOD, ClumpyFartCategories.TOOLS);

    /**
     * class_1822 takes the builder first and then BlockInit.POOP_SIGN and
     * BlockInit.POOP_WALL_SIGN, while class_7707 on the next line takes its two blocks first and
     * the builder last; keep each order when adding another set.
     */
    public static final class_1822 POOP_SIGN = register("poop_sign", new class_1822(getMaxStack(), BlockInit.POOP_SIGN, BlockInit.POOP_WALL_SIGN), ClumpyFartCategories.FUNCTIONAL);
    public static final class_7707 POOP_HANGING_SIGN = register("poop_hanging_sign", new class_7707(BlockInit.POOP_HANGING_SIGN, BlockInit.POOP_WALL_HANGING_SIGN, getMaxStack()), ClumpyFartCategories.FUNCTIONAL);
    /**
     * Boat and chest boat share BoatInit.POOP_BOAT_KEY and differ only in id and the chest flag;
     * neither passes categories, so both end up under TOOLS.
     */
    public static final class_1792 POOP_BOAT = registerBoat(BoatInit.POOP_BOAT_ID, BoatInit.POOP_BOAT_KEY, false);
    public static final class_1792 POOP_CHEST_BOAT = registerBoat(BoatInit.POOP_CHEST_BOAT_ID, BoatInit.POOP_BOAT_KEY, true);

    /**
     * Mirrors the poop set: sign, hanging sign, then two boats sharing BoatInit.PEE_BOAT_KEY.
     */
    public static final class_1822 PEE_SIGN = register("pee_sign", new class_1822(getMaxStack(), BlockInit.PEE_SIGN, BlockInit.PEE_WALL_SIGN), ClumpyFartCategories.FUNCTIONAL);
    public static final class_7707 PEE_HANGING_SIGN = register("pee_hanging_sign", new class_7707(BlockInit.PEE_HANGING_SIGN, BlockInit.PEE_WALL_HANGING_SIGN, getMaxStack()), ClumpyFartCategories.FUNCTIONAL);
    public static final class_1792 PEE_BOAT = registerBoat(BoatInit.PEE_BOAT_ID, BoatInit.PEE_BOAT_KEY, false);
    public static final class_1792 PEE_CHEST_BOAT = registerBoat(BoatInit.PEE_CHEST_BOAT_ID, BoatInit.PEE_BOAT_KEY, true);

    /**
     * Mirrors the poop set again, with the Fart blocks and BoatInit.FART_BOAT_KEY.
     */
    public static final class_1822 FART_SIGN = register("fart_sign", new class_1822(getMaxStack(), BlockInit.FART_SIGN, BlockInit.FART_WALL_SIGN), ClumpyFartCategories.FUNCTIONAL);
    public static final class_7707 FART_HANGING_SIGN = register("fart_hanging_sign", new class_7707(BlockInit.FART_HANGING_SIGN, BlockInit.FART_WALL_HANGING_SIGN, getMaxStack()), ClumpyFartCategories.FUNCTIONAL);
    public static final class_1792 FART_BOAT = registerBoat(BoatInit.FART_BOAT_ID, BoatInit.FART_BOAT_KEY, false);
    public static final class_1792 FART_CHEST_BOAT = registerBoat(BoatInit.FART_CHEST_BOAT_ID, BoatInit.FART_BOAT_KEY, true);


    /**
     * Generic over the item type, so the caller keeps its subclass type. Registration runs first
     * and the map stores the object class_2378.method_10230 returns rather than the argument, so
     * the map keys are whatever that call hands back. The varargs array is stored by reference; a
     * call with no categories stores an empty array. If registration throws, nothing is put in the
     * map, and because every caller is a static initializer, class initialization fails.
     */
    public static <T extends class_1792> T register(String name, T item, ClumpyFartCategories... categories) {
        T registered = class_2378.method_10230(class_7923.field_41178, ClumpyFart.id(name), item);
        ITEM_CATEGORY_MAP.put(registered, categories);
        return registered;
    }

    /**
     * Shorthand for items with no subclass and no settings beyond getMaxStack; for example
     * DRIED_POOP_BRICK becomes register("dried_poop_brick", new class_1792(getMaxStack()),
     * INGREDIENTS).
     */
    private static class_1792 registerMaxStack(String name, ClumpyFartCategories... categories) {
        return register(name, new class_1792(getMaxStack()), categories);
    }

    // Boats default to the TOOLS category when no categories are given
    private static class_1792 registerBoat(class_2960 id, class_5321<TerraformBoatType> boatKey, boolean chest, ClumpyFartCategories... categories) {
        // Registration happens inside TerraformBoatItemHelper.registerBoatItem rather than through
        // register, so the map entry has to be added separately on the next line.
        class_1792 boat = TerraformBoatItemHelper.registerBoatItem(id, boatKey, chest, getMaxStack());
        // A length check rather than a null check, since Java passes an empty array when no
        // varargs are given: POOP_CHEST_BOAT is called with only id, key and true, so
        // categories.length is 0 and the map gets a new one-element array holding TOOLS.
        ITEM_CATEGORY_MAP.put(boat, categories.length > 0 ? categories : new ClumpyFartCategories[]{ClumpyFartCategories.TOOLS});
        return boat;
    }

    /**
     * Calling it forces class initialization, which runs every registration above exactly once per
     * class loader; later calls do nothing more. Until this or another static access of ItemInit
     * happens, none of the items exist and ITEM_CATEGORY_MAP is not filled.
     */
    public static void load() {
        // This exists just to load the class
    }
}
