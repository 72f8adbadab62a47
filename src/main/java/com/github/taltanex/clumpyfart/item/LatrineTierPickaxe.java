/*
 * Pickaxe whose right-click is a held peeing use driven by PeeToolAbilities: startPeeing opens it,
 * tickPeeing runs each use tick, and getMaxUseTime caps its length. After a block is mined, the
 * latrine mining effects run on top of normal pickaxe mining.
 */
package com.github.taltanex.clumpyfart.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public class LatrineTierPickaxe extends class_1810 {
    public LatrineTierPickaxe(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return PeeToolAbilities.startPeeing(world, user, hand);
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // The pee tick comes before the parent's per-tick handling.
        PeeToolAbilities.tickPeeing(world, user, stack);
        super.method_7852(world, user, stack, remainingUseTicks);
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return PeeToolAbilities.getMaxUseTime();
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // The parent's mining logic runs first and its result is what gets returned, whatever the
        // latrine effects do afterwards.
        boolean result = super.method_7879(stack, world, state, pos, miner);
        ToolItemAbilities.tryLatrineMineEffects(stack, state, pos, miner);
        return result;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Lines keyed by '.tooltipPickaxe' precede the parent's tooltip lines.
        ToolItemAbilities.addTooltip(this, tooltip, ".tooltipPickaxe");
        super.method_7851(stack, context, tooltip, type);
    }
}
