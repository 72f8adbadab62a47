/*
 * Registers the mod's item group, titled CLUMPYFART_TITLE and showing a POOP stack as its icon.
 * Its entries come from ItemInit.ITEM_CATEGORY_MAP, laid out by category in the enum's declaration
 * order. The books from addModEnchantmentBooks go right after the INGREDIENTS category, followed
 * by uncategorized items and then twelve potion stacks.
 */
package com.github.taltanex.clumpyfart.init;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.list.enums.ClumpyFartCategories;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class ItemGroupInit {
	public static final class_2561 CLUMPYFART_TITLE = class_2561.method_43471("itemGroup.clumpyfart.clumpyfart_group");
	public static final class_1761 CLUMPYFART_GROUP = register("clumpyfart_group", FabricItemGroup.builder().method_47321(CLUMPYFART_TITLE)
			.method_47320(ItemInit.POOP::method_7854).method_47317((displayContext, entries) -> {
				Map<ClumpyFartCategories, List<class_1792>> grouped = new EnumMap<>(ClumpyFartCategories.class);
				List<class_1792> uncategorized = new ArrayList<>();

				ItemInit.ITEM_CATEGORY_MAP.forEach((item, cats) -> {
					// Only an item's first category counts: an item mapped to {A, B} is listed
					// once, under A, and an empty array sends it to the uncategorized list.
					if (cats.length > 0) {
						grouped.computeIfAbsent(cats[0], k -> new ArrayList<>()).add(item);
					} else {
						uncategorized.add(item);
					}
				});

				// Within a category, items keep the order in which ITEM_CATEGORY_MAP's forEach
				// yielded them.
				for (ClumpyFartCategories category : ClumpyFartCategories.values()) {
					List<class_1792> items = grouped.get(category);
					if (items != null) {
						for (class_1792 item : items) {
							entries.method_45420(item.method_7854());
						}
					}
					// The books are added after INGREDIENTS whether or not that category had any
					// items.
					if (category == ClumpyFartCategories.INGREDIENTS) {
						addModEnchantmentBooks(displayContext, entries);
					}
				}

				for (class_1792 item : uncategorized) {
					entries.method_45420(item.method_7854());
				}

				// Three potions, each on four base items (field_8574, field_8436, field_8150,
				// field_8087), give twelve stacks in that item order.
				entries.method_45420(
						class_1844.method_57400(class_1802.field_8574, PotionInit.UNCONTROLLABLE_DIARRHEA));
				entries.method_45420(class_1844.method_57400(class_1802.field_8574,
						PotionInit.LONG_UNCONTROLLABLE_DIARRHEA));
				entries.method_45420(class_1844.method_57400(class_1802.field_8574,
						PotionInit.STRONG_UNCONTROLLABLE_DIARRHEA));
				entries.method_45420(
						class_1844.method_57400(class_1802.field_8436, PotionInit.UNCONTROLLABLE_DIARRHEA));
				entries.method_45420(class_1844.method_57400(class_1802.field_8436,
						PotionInit.LONG_UNCONTROLLABLE_DIARRHEA));
				entries.method_45420(class_1844.method_57400(class_1802.field_8436,
						PotionInit.STRONG_UNCONTROLLABLE_DIARRHEA));
				entries.method_45420(
						class_1844.method_57400(class_1802.field_8150, PotionInit.UNCONTROLLABLE_DIARRHEA));
				entries.method_45420(class_1844.method_57400(class_1802.field_8150,
						PotionInit.LONG_UNCONTROLLABLE_DIARRHEA));
				entries.method_45420(class_1844.method_57400(class_1802.field_8150,
						PotionInit.STRONG_UNCONTROLLABLE_DIARRHEA));
				entries.method_45420(
						class_1844.method_57400(class_1802.field_8087, PotionInit.UNCONTROLLABLE_DIARRHEA));
				entries.method_45420(class_1844.method_57400(class_1802.field_8087,
						PotionInit.LONG_UNCONTROLLABLE_DIARRHEA));
				entries.method_45420(class_1844.method_57400(class_1802.field_8087,
						PotionInit.STRONG_UNCONTROLLABLE_DIARRHEA));
			}).method_47324());

	private static void addModEnchantmentBooks(class_1761.class_8128 context, class_1761.class_7704 entries) {
		// If the context has no lookup for field_41265, ifPresent adds nothing; otherwise only
		// entries whose key namespace is exactly "clumpyfart" are used.
		context.comp_1253()
				.method_46759(class_7924.field_41265).ifPresent(lookup -> lookup
						.method_42017().filter(e -> e.method_40237().method_29177().method_12836().equals("clumpyfart"))
						.forEach(e -> {
							// Adds one book per level from 1 to method_8183 inclusive, so an entry
							// returning 3 yields three books at levels 1, 2 and 3.
							for (int lvl = 1; lvl <= e.comp_349().method_8183(); lvl++) {
								class_1799 book = new class_1799(class_1802.field_8598);
								// Each book's component starts from field_49385 and holds just
								// this entry at lvl, and field_49632 is removed before the book is
								// added.
								class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
								builder.method_57550(e, lvl);
								book.method_57379(class_9334.field_49643, builder.method_57549());
								book.method_57381(class_9334.field_49632);
								entries.method_45420(book);
							}
						}));
	}

	/**
	 * Generic so the caller gets the registered group back as its own type.
	 */
	public static <T extends class_1761> T register(String name, T itemGroup) {
		return class_2378.method_10230(class_7923.field_44687, ClumpyFart.id(name), itemGroup);
	}

	public static void load() {

	}
}
