/*
 * class_1829 subclass that runs the superclass method_7873 first. Afterwards, when the attacker's
 * world has field_9236 false, it applies PeeToolAbilities.applySwordHit to the target. The
 * superclass result is returned unchanged. Tooltip lines use the ".tooltipSword" suffix.
 */
package com.github.taltanex.clumpyfart.item;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class PeeTierSword extends class_1829 {
    public PeeTierSword(class_1832 toolMaterial, class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The result is captured before the effects are added, so applySwordHit never influences
        // what the method returns.
        boolean hit = super.method_7873(stack, target, attacker);

        if (!attacker.method_37908().field_9236) {
            PeeToolAbilities.applySwordHit(target, attacker);
        }

        return hit;
    }

    @Override
    public void method_7851(
        class_1799 stack,
        class_1792.class_9635 context,
        List<class_2561> tooltip,
        class_1836 type
    ) {
        ToolItemAbilities.addTooltip(this, tooltip, ".tooltipSword");
        super.method_7851(stack, context, tooltip, type);
    }
}
