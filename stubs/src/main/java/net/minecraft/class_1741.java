package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Stand-in for Minecraft's ArmorMaterial (item/ArmorMaterial): protection per armour type,
 * enchantability, equip sound, repair ingredient, texture layers, toughness and knockback resistance.
 * Entries live in Registries.ARMOR_MATERIAL; the vanilla leather material is registered here.
 */
public record class_1741(Map<class_1738.class_8051, Integer> defense, int enchantability, class_6880<class_3414> equipSound,
        Supplier<class_1856> repairIngredient, List<class_1741.class_9196> layers, float toughness, float knockbackResistance) {

    public static final class_6880<class_1741> LEATHER = class_7923.field_48976.method_47983(class_2378.method_10230(class_7923.field_48976,
            class_2960.method_60656("leather"), new class_1741(Map.of(class_1738.class_8051.field_41937, 1, class_1738.class_8051.field_41936, 2,
                    class_1738.class_8051.field_41935, 3, class_1738.class_8051.field_41934, 1), 15,
                    class_6880.method_40223(class_2498.sound("item.armor.equip_leather")), () -> class_1856.method_8091(class_1802.LEATHER),
                    List.of(new class_9196(class_2960.method_60656("leather"), "", true)), 0.0F, 0.0F)));

    /** The protection a piece of this type gives. */
    public int getProtection(class_1738.class_8051 type) {
        return defense.getOrDefault(type, 0);
    }

    /** Stand-in for ArmorMaterial$Layer: a texture layer (id and suffix) and whether it is dyeable. */
    public static record class_9196(class_2960 asset, String suffix, boolean dyeable) {
        public class_9196(class_2960 asset) {
            this(asset, "", false);
        }

        /** The texture of this layer for the inner (leggings) or outer model. */
        public class_2960 getTexture(boolean secondLayer) {
            return class_2960.method_60655(asset.method_12836(), "textures/models/armor/" + asset.getPath() + "_layer_" + (secondLayer ? 2 : 1) + suffix + ".png");
        }
    }
}
