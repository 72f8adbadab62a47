/*
 * class_1743 subclass that delegates its use behaviour to PeeToolAbilities and its tooltip to
 * ToolItemAbilities. method_7836 starts the use and fires one pee tick through startPeeing.
 * method_7852 forwards each later call to tickPeeing before running the superclass logic.
 * method_7881 reports the fixed value from PeeToolAbilities.getMaxUseTime, and the tooltip adds
 * the ".tooltipAxe" lines.
 */
package com.github.taltanex.clumpyfart.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class PeeTierAxe extends class_1743 {
    public PeeTierAxe(class_1832 toolMaterial, class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return PeeToolAbilities.startPeeing(world, user, hand);
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        PeeToolAbilities.tickPeeing(world, user, stack);
        super.method_7852(world, user, stack, remainingUseTicks);
    }

    /**
     * The value (72000) is shared with PeeTierPickaxe and PeeTierShovel, so changing it in
     * PeeToolAbilities changes all three.
     */
    public int method_7881(class_1799 stack, class_1309 user) {
        return PeeToolAbilities.getMaxUseTime();
    }

    @Override
    public void method_7851(
        class_1799 stack,
        class_1792.class_9635 context,
        List<class_2561> tooltip,
        class_1836 type
    ) {
        // The custom lines are added before the superclass call, so they come ahead of any lines
        // the superclass appends.
        ToolItemAbilities.addTooltip(this, tooltip, ".tooltipAxe");
        super.method_7851(stack, context, tooltip, type);
    }
}
