/*
 * Sword that tries the shared explosion at the struck target's position after each hit by a
 * player, and adds a gray ".tooltipSword" tooltip line.
 */
package com.github.taltanex.clumpyfart.item;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class PoopTierSword extends class_1829 {
    public PoopTierSword(class_1832 toolMaterial, class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        boolean result = super.method_7873(stack, target, attacker);
        // Only player attackers trigger the explosion, since tryExplode needs a player for the
        // cooldown and durability.
        if (attacker instanceof class_1657 player) {
            PoopToolAbilities.tryExplode(player, stack, target.method_19538());
        }
        return result;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        ToolItemAbilities.addTooltip(this, tooltip, ".tooltipSword");
        super.method_7851(stack, context, tooltip, type);
    }
}
