/*
 * Helpers shared by the tool items. One builds a gray translated tooltip line from an item's
 * translation key and a suffix. The others, for a mined non-air block and a player miner, call the
 * explosion, the shockwave or both at the block's centre.
 */
package com.github.taltanex.clumpyfart.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

final class ToolItemAbilities {
    private ToolItemAbilities() {
    }

    static void addTooltip(class_1792 item, List<class_2561> tooltip, String suffix) {
        tooltip.add(class_2561.method_43471(item.method_7876() + suffix).method_27692(class_124.field_1080));
    }

    static void tryPoopMineEffect(class_1799 stack, class_2680 state, class_2338 pos, class_1309 miner) {
        // Air blocks and non-player miners are ignored; the effect is centred on the block, not on
        // its corner.
        if (!state.method_26215() && miner instanceof class_1657 player) {
            PoopToolAbilities.tryExplode(player, stack, pos.method_46558());
        }
    }

    static void tryFartMineEffect(class_1799 stack, class_2680 state, class_2338 pos, class_1309 miner) {
        if (!state.method_26215() && miner instanceof class_1657 player) {
            // Same gate as the explosion helper, but it calls the shockwave instead.
            FartGearAbilities.releaseFartShockwave(player, stack, pos.method_46558());
        }
    }

    static void tryLatrineMineEffects(class_1799 stack, class_2680 state, class_2338 pos, class_1309 miner) {
        if (!state.method_26215() && miner instanceof class_1657 player) {
            // Both abilities start from the same centre, the explosion first and then the
            // shockwave.
            PoopToolAbilities.tryExplode(player, stack, pos.method_46558());
            FartGearAbilities.releaseFartShockwave(player, stack, pos.method_46558());
        }
    }
}
