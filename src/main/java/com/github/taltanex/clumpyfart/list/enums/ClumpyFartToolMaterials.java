/*
 * Four tool tiers implementing class_1832, whose overridden methods each return one value stored
 * by the constructor, in the order durability, mining speed, attack damage, inverse tag,
 * enchantability and repair ingredient. The tag comes from TagList.Blocks and the repair
 * ingredient from ItemInit ingots.
 */
package com.github.taltanex.clumpyfart.list.enums;

import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.list.TagList;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_6862;

public enum ClumpyFartToolMaterials implements class_1832 {
	//durability, speed, damage, inverse tag, enchantability, repair ingredient
	POOPTIER(1000, 7.0f, 2.5f, TagList.Blocks.INCORRECT_FOR_POOPTIER_TOOL, 12, class_1856.method_8091(new class_1935[]{ItemInit.POOP_INGOT})),
	/**
	 * PEETIER and FARTTIER copy POOPTIER's numbers exactly, so the first three tiers differ only
	 * in their tag and repair ingot.
	 */
	PEETIER(1000, 7.0f, 2.5f, TagList.Blocks.INCORRECT_FOR_PEETIER_TOOL, 12, class_1856.method_8091(new class_1935[]{ItemInit.KIDNEY_STONE_INGOT})),
	FARTTIER(1000, 7.0f, 2.5f, TagList.Blocks.INCORRECT_FOR_FARTTIER_TOOL, 12, class_1856.method_8091(new class_1935[]{ItemInit.FART_CHUNK_INGOT})),
	/**
	 * The top tier raises every number, for example durability 1800 against 1000 and
	 * enchantability 14 against 12, and builds its repair ingredient from all three ingots listed.
	 */
	LATRINETIER(1800, 8.0f, 3.5f, TagList.Blocks.INCORRECT_FOR_LATRINETIER_TOOL, 14, class_1856.method_8091(new class_1935[]{ItemInit.POOP_INGOT, ItemInit.KIDNEY_STONE_INGOT, ItemInit.FART_CHUNK_INGOT}));

	private final int durability;
	private final float miningSpeedMultiplier;
	private final float attackDamage;
	private final class_6862<class_2248> inverseTag;
	private final int enchantability;
	private final class_1856 repairIngredient;

	ClumpyFartToolMaterials(int durability, float miningSpeedMultiplier, float attackDamage, class_6862<class_2248> inverseTag, int enchantability, class_1856 repairIngredient) {
		this.durability = durability;
		this.miningSpeedMultiplier = miningSpeedMultiplier;
		this.attackDamage = attackDamage;
		this.inverseTag = inverseTag;
		this.enchantability = enchantability;
		this.repairIngredient = repairIngredient;
	}

	@Override
	public int method_8025() {
		return this.durability;
	}

	@Override
	public float method_8027() {
		return this.miningSpeedMultiplier;
	}

	@Override
	public float method_8028() {
		return this.attackDamage;
	}

	@Override
	public class_6862<class_2248> method_58419() {
		return this.inverseTag;
	}

	@Override
	public int method_8026() {
		return this.enchantability;
	}

	@Override
	public class_1856 method_8023() {
		return this.repairIngredient;
	}


}
