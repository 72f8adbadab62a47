/*
 * Category constants, each pairing a translation key built from a short path with an English
 * display name; FOOD, for example, gets translationKey category.clumpyfart.food_drinks and
 * displayName Food & Drinks.
 */
package com.github.taltanex.clumpyfart.list.enums;

public enum ClumpyFartCategories {
	BUILDING("building_blocks", "Building Blocks"),
	NATURAL("natural_blocks", "Natural Blocks"),
	FUNCTIONAL("functional_blocks", "Functional Blocks"),
	REDSTONE("redstone", "Redstone Blocks"),
	TOOLS("tools_utilities", "Tools & Utilities"),
	COMBAT("combat", "Combat"),
	FOOD("food_drinks", "Food & Drinks"),
	INGREDIENTS("ingredients", "Ingredients"),
	EGGS("eggs", "Spawn Eggs");

	public final String translationKey;
	public final String displayName;  //still in EN

	private ClumpyFartCategories(String path, String displayName) {
		this.translationKey = "category.clumpyfart." + path;
		this.displayName = displayName;
	}

}
