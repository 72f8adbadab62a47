/*
 * Hoe whose block use first tries PoopToolAbilities' multi-step fertilizing, with the cooldown on,
 * and falls back to normal hoe use only when that passes. Its tooltip gains a ".tooltipHoe" line.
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

public class PoopTierHoe extends class_1794 {
    public PoopTierHoe(class_1832 toolMaterial, class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1269 result = PoopToolAbilities.fertilizeBlock(context, true);
        // Any result other than pass, including the client's early success, skips the hoe's own
        // use, so a fertilizable block is grown rather than worked by the hoe.
        return result == class_1269.field_5811 ? super.method_7884(context) : result;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        ToolItemAbilities.addTooltip(this, tooltip, ".tooltipHoe");
        super.method_7851(stack, context, tooltip, type);
    }
}
