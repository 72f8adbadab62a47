/*
 * Builds and registers four armor materials at class load through register, each keeping its
 * repair ingredient behind a Supplier. The poop, pee and fart tiers share the same defense values
 * (3, 6, 5, 3 across the four class_8051 slots) and enchantability 11, differing only in equip
 * sound and repair ingot. The latrine tier raises two slots to 8 and 6, enchantability to 15 and
 * toughness to 1.0, and accepts any of the three ingots for repair.
 */
package com.github.taltanex.clumpyfart.init;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.sounds.ClumpyFartSounds;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ArmorMaterialInit {
	/**
	 * The lambda delays reading ItemInit.POOP_INGOT until the ingredient is requested, rather than
	 * reading it when this field initializes.
	 */
	public static final class_6880<class_1741> POOPTIERMATERIAL = register("pooptiermaterial",
			Map.of(class_1738.class_8051.field_41934, 3, class_1738.class_8051.field_41935, 6, class_1738.class_8051.field_41936, 5, class_1738.class_8051.field_41937, 3),
			11, ClumpyFartSounds.ITEM_ARMOR_EQUIP_POOPTIER, () -> class_1856.method_8091(new class_1935[] { ItemInit.POOP_INGOT }), 0.0F, 0.0F, false);

	public static final class_6880<class_1741> PEETIERMATERIAL = register("peetiermaterial",
			Map.of(class_1738.class_8051.field_41934, 3, class_1738.class_8051.field_41935, 6, class_1738.class_8051.field_41936, 5, class_1738.class_8051.field_41937, 3),
			11, ClumpyFartSounds.ITEM_ARMOR_EQUIP_PEETIER, () -> class_1856.method_8091(new class_1935[] { ItemInit.KIDNEY_STONE_INGOT }), 0.0F, 0.0F, false);

    public static final class_6880<class_1741> FARTTIERMATERIAL = register("farttiermaterial",
            Map.of(class_1738.class_8051.field_41934, 3, class_1738.class_8051.field_41935, 6, class_1738.class_8051.field_41936, 5, class_1738.class_8051.field_41937, 3),
            11, ClumpyFartSounds.ITEM_ARMOR_EQUIP_FARTTIER, () -> class_1856.method_8091(new class_1935[] { ItemInit.FART_CHUNK_INGOT }), 0.0F, 0.0F, false);

	public static final class_6880<class_1741> LATRINETIERMATERIAL = register("latrinetiermaterial",
			Map.of(class_1738.class_8051.field_41934, 3, class_1738.class_8051.field_41935, 8, class_1738.class_8051.field_41936, 6, class_1738.class_8051.field_41937, 3),
			15, ClumpyFartSounds.ITEM_ARMOR_EQUIP_POOPTIER,
			() -> class_1856.method_8091(new class_1935[] { ItemInit.POOP_INGOT, ItemInit.KIDNEY_STONE_INGOT, ItemInit.FART_CHUNK_INGOT }), 1.0F, 0.0F, false);

	/**
	 * Uses the material id as its texture id too.
	 */
	public static class_6880<class_1741> register(String id, Map<class_1738.class_8051, Integer> defensePoints, int enchantability, class_6880<class_3414> equipSound, Supplier<class_1856> repairIngredient, float toughness, float knockbackResistance, boolean dyeable) {
		return register(id, id, defensePoints, enchantability, equipSound, repairIngredient, toughness, knockbackResistance, dyeable);
	}
	
	public static class_6880<class_1741> register(String id, String textureId, Map<class_1738.class_8051, Integer> defensePoints, int enchantability, class_6880<class_3414> equipSound, Supplier<class_1856> repairIngredient, float toughness, float knockbackResistance, boolean dyeable) {
		// Builds exactly one layer, with an empty suffix and the given dyeable flag; all four
		// materials above pass false.
		List<class_1741.class_9196> layers = List.of(new class_1741.class_9196(ClumpyFart.id(textureId), "", dyeable));
		class_1741 material = new class_1741(defensePoints, enchantability, equipSound, repairIngredient, layers, toughness, knockbackResistance);
		// The local variable is overwritten with what the registry returns, so the holder wraps
		// that returned instance.
		material = class_2378.method_10230(class_7923.field_48976, ClumpyFart.id(id), material);
		return class_6880.method_40223(material);
	}
}
