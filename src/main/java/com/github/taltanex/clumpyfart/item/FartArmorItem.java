/*
 * Server-side armor effects, checked once every 20 world ticks for the stack in slot index 3. The
 * check reads inventory index 3 and looks up that item's armor material in a fixed table. If
 * FartGearAbilities confirms the full set, it re-adds each listed effect that is missing or below
 * 220.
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

public class FartArmorItem extends class_1738 {
    /**
     * Keyed by the material holder that armor items report, so only items made with
     * FARTTIERMATERIAL find a list; any other material gets null and nothing is applied. The
     * single template is built with 400 and 1 plus three false flags, and each refresh copies it,
     * so the effect comes back at that full 400.
     */
    private static final Map<class_6880<class_1741>, List<class_1293>> MATERIAL_TO_EFFECT_MAP =
            (new ImmutableMap.Builder<class_6880<class_1741>, List<class_1293>>())
                    .put(ArmorMaterialInit.FARTTIERMATERIAL,
                            List.of(new class_1293(class_1294.field_5913, 400, 1, false, false, false)))
                    .build();

    public FartArmorItem(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // The modulo gate lets world time 40 or 60 run the check and skips 41 to 59. This keeps
        // the inventory scan and map lookup off most ticks. The super call still runs on every
        // tick.
        if (!world.field_9236 && slot== 3 && entity instanceof class_1657 player){
            if (world.method_8510() % 20 == 0) {
                evaluateArmorEffects(player);
            }
        }
        super.method_7888(stack, world, entity, slot, selected);
    }

    private void evaluateArmorEffects(class_1657 player) {
        class_1799 helmet = player.method_31548().method_7372(3);
        // Reads the stack at index 3 itself rather than trusting the ticked stack. An empty or
        // non-armor item there ends the check before any lookup.
        if (!(helmet.method_7909() instanceof class_1738 armorItem)) return;

        class_6880<class_1741> material = armorItem.method_7686();
        List<class_1293> effects = MATERIAL_TO_EFFECT_MAP.get(material);
        // Both a material with no table entry and an incomplete set end the check. The full-set
        // rule is decided entirely by FartGearAbilities.
        if (effects == null || !FartGearAbilities.hasFullFartArmor(player)) return;

        for (class_1293 effect : effects) {
            class_1293 current = player.method_6112(effect.method_5579());
            // Refresh only when missing or nearly expired to keep the effect active
            if (current == null || current.method_5584() < 220) {
                // A new instance copied from the template resets the remaining duration to the
                // template's value. A reading of 215 therefore becomes 400 again.
                player.method_6092(new class_1293(effect));
            }
        }
    }
}
