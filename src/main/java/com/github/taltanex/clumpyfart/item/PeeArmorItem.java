/*
 * Gives timed effects to a player fully armored in pee-tier material. The check runs from the
 * helmet-slot inventory tick, on the server, once every 20 ticks. The effect list is looked up by
 * the helmet's material and granted only when hasFullPeeArmor accepts the whole set. That test
 * also accepts a full latrine set, but only a helmet whose material has a map entry leads to any
 * effect.
 */
package com.github.taltanex.clumpyfart.item;

import com.github.taltanex.clumpyfart.init.ArmorMaterialInit;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_6880;

public class PeeArmorItem extends class_1738 {
    /**
     * Keyed by armor material, with only the pee material present. Its two vanilla effects use
     * amplifiers 1 and 0, each lasting 400 ticks (20 seconds) with no particles or icon.
     */
    private static final Map<class_6880<class_1741>, List<class_1293>> MATERIAL_TO_EFFECT_MAP = new ImmutableMap.Builder<class_6880<class_1741>, List<class_1293>>()
            .put(
                    ArmorMaterialInit.PEETIERMATERIAL,
                    List.of(
                            new class_1293(class_1294.field_5904, 400, 1, false, false, false),
                            new class_1293(class_1294.field_5917, 400, 0, false, false, false)
                    )
            )
            .build();

    public PeeArmorItem(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // 3 is head slot, if not head slot then we do not want to evaluate effects.
        if (!world.field_9236 && slot == 3 && entity instanceof class_1657 player) {
            // Skipped ticks still call super, so the parent runs once per call on either path.
            if (world.method_8510() % 20 != 0) {
                super.method_7888(stack, world, entity, slot, selected);
                return;
            }
            evaluateArmorEffects(player);
        }
        super.method_7888(stack, world, entity, slot, selected);
    }

    private void evaluateArmorEffects(class_1657 player) {
        // Index 3 of the armor list is the head slot.
        int helmetSlot = 3;
        class_1799 helmetStack = player.method_31548().method_7372(helmetSlot);
        class_6880<class_1741> helmetMaterial;
        if (helmetStack.method_7909() instanceof class_1738 helmetItem) {
            helmetMaterial = helmetItem.method_7686();
        } else {
            return;
        }

        // A null list means the helmet's material has no entry, as with a latrine helmet, so
        // nothing is granted even when hasFullPeeArmor is true.
        List<class_1293> effects = MATERIAL_TO_EFFECT_MAP.get(helmetMaterial);
        if (effects == null || !hasFullPeeArmor(player)) {
            return;
        }

        for (class_1293 effect : effects) {
            class_1293 current = player.method_6112(effect.method_5579());
            // Effects are topped up once fewer than 220 ticks remain. Because the check runs every
            // 20 ticks, a 400-tick effect is renewed at 200 and never lapses.
            if (current != null && current.method_5584() >= 220) {
                continue;
            }

            // Applies a copy so the map's shared template keeps its full duration.
            player.method_6092(new class_1293(effect));
        }
    }

    /**
     * True for four pee-material pieces or for a full latrine set.
     */
    public static boolean hasFullPeeArmor(class_1657 player) {
        return hasCorrectArmorOn(ArmorMaterialInit.PEETIERMATERIAL, player)
                || LatrineArmorItem.hasFullLatrineArmor(player);
    }

    /**
     * Same four-slot test as LatrineArmorItem.hasCorrectArmorOn: any empty slot, non-armor item or
     * other material fails.
     */
    private static boolean hasCorrectArmorOn(class_6880<class_1741> material, class_1657 player) {
        for (int i = 0; i < 4; i++) {
            class_1799 armorStack = player.method_31548().method_7372(i);
            if (armorStack.method_7960()) {
                return false;
            }
            if (!(armorStack.method_7909() instanceof class_1738)) {
                return false;
            }

            class_1738 armorItem = (class_1738) armorStack.method_7909();
            if (!armorItem.method_7686().equals(material)) {
                return false;
            }
        }

        return true;
    }
}
