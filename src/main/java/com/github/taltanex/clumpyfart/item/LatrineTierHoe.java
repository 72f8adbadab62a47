/*
 * Hoe whose block use tries three abilities on the same click: fart fertilizing, poop fertilizing,
 * and pee tilling of a two-by-two area. It falls back to vanilla hoe behaviour only when none of
 * them acts.
 */
package com.github.taltanex.clumpyfart.item;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_2561;

public class LatrineTierHoe extends class_1794 {
    public LatrineTierHoe(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        boolean used = false;
        // Fart fertilizing needs a player, so uses without one skip it.
        if (context.method_8036() != null) {
            used = FartGearAbilities.tryFartFertilize(context.method_8036(), context.method_8041(), context.method_8037());
        }

        // The call sits on the left of ||, so it still runs when fart fertilizing already
        // succeeded.
        used = PoopToolAbilities.fertilizeBlock(context, false) != class_1269.field_5811 || used;
        class_1269 tillResult = PeeToolAbilities.tillTwoByTwo(context);
        if (tillResult != class_1269.field_5811) {
            used = true;
        }

        // Any ability acting reports success and skips the parent's tilling; otherwise the vanilla
        // result is returned.
        return used ? class_1269.field_5812 : super.method_7884(context);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        ToolItemAbilities.addTooltip(this, tooltip, ".tooltipHoe");
        super.method_7851(stack, context, tooltip, type);
    }
}
