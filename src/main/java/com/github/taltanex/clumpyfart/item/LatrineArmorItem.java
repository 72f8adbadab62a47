/*
 * Grants timed effects to a player wearing four armor pieces of the latrine material. The check
 * runs from the helmet-slot inventory tick, on the server, once every 20 ticks. hasCorrectArmorOn
 * is the full-set test, and PeeArmorItem also reaches it through hasFullLatrineArmor.
 */
package com.github.taltanex.clumpyfart.item;

import com.github.taltanex.clumpyfart.init.ArmorMaterialInit;
import com.github.taltanex.clumpyfart.init.EffectInit;

import java.util.List;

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

public class LatrineArmorItem extends class_1738 {
    /**
     * These are templates only. 400 ticks is 20 seconds; the three vanilla effects use amplifier 1
     * and STENCH uses amplifier 2, none ambient and none showing particles or an icon.
     */
    private static final List<class_1293> FULL_SET_EFFECTS = List.of(
            new class_1293(class_1294.field_5904, 400, 1, false, false, false),
            new class_1293(class_1294.field_5917, 400, 1, false, false, false),
            new class_1293(class_1294.field_5913, 400, 1, false, false, false),
            new class_1293(EffectInit.STENCH, 400, 2, false, false, false)
    );

    public LatrineArmorItem(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // 3 is head slot, if not head slot then we do not want to evaluate effects.
        if (!world.field_9236 && slot == 3 && entity instanceof class_1657 player) {
            // The check runs once per second, and skipped ticks still call super, so the parent
            // tick runs exactly once per call on every path.
            if (world.method_8510() % 20 != 0) {
                super.method_7888(stack, world, entity, slot, selected);
                return;
            }
            if (LatrineArmorItem.hasFullLatrineArmor(player)) {
                for (class_1293 effect : FULL_SET_EFFECTS) {
                    class_1293 current = player.method_6112(effect.method_5579());
                    // With checks every 20 ticks, a 400-tick effect is seen at 380, 360 and so on
                    // down to 220 and skipped, then reapplied at 200, so it never runs out. An
                    // existing effect of that type with at least 220 ticks left, from any source,
                    // is left as is.
                    if (current != null && current.method_5584() >= 220) {
                        continue;
                    }

                    // A copy is applied because the entity ticks its instance down, and the shared
                    // template must keep its 400 ticks.
                    player.method_6092(new class_1293(effect));
                }
            }
        }
        super.method_7888(stack, world, entity, slot, selected);
    }

    public static boolean hasFullLatrineArmor(class_1657 player) {
        return hasCorrectArmorOn(ArmorMaterialInit.LATRINETIERMATERIAL, player);
    }

    /**
     * All four armor indices must hold an armor item of exactly this material; the first empty or
     * mismatching slot returns false.
     */
    public static boolean hasCorrectArmorOn(class_6880<class_1741> material, class_1657 player) {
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
