/*
 * Defines a small pile that turns into a PoopsterEntity when a player uses it while holding
 * class_1802.field_8884. method_55766 requires that item in either hand, a 3x3 floor of 8-layer
 * POOP_BLOCKs directly beneath, and a location in POOP_BIOME. After those checks the client simply
 * reports success. The server spawns the entity, removes the pile and the nine base blocks,
 * damages the item and bursts particles. hasPoopsterPyramid and clearPoopsterPyramid walk the same
 * nine positions, so the check has to pass before clearing.
 */
package com.github.taltanex.clumpyfart.block;

import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;
import com.github.taltanex.clumpyfart.entity.entities.PoopsterEntity;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.world.biome.TheLatrineDimensionBiomes;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class PoopPileBlock extends class_2248 {
    /**
     * Box from 5 to 11 on x and z and 0 to 3 high in method_9541's units: a centred 6-by-6
     * footprint, used for both shape hooks.
     */
    private static final class_265 SHAPE = class_2248.method_9541(5.0, 0.0, 5.0, 11.0, 3.0, 11.0);

    public PoopPileBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Each failed condition returns class_1269.field_5811 and changes nothing. The same checks
        // run on both sides, but the client stops at field_5812 without spawning.
        class_1268 hand = getFlintAndSteelHand(player);
        if (hand == null) {
            return class_1269.field_5811;
        }

        if (!hasPoopsterPyramid(world, pos)) {
            return class_1269.field_5811;
        }

        if (!world.method_23753(pos).method_40225(TheLatrineDimensionBiomes.POOP_BIOME)) {
            return class_1269.field_5811;
        }

        if (world.field_9236) {
            return class_1269.field_5812;
        }

        // method_5883 may return null; the block is then left intact and field_5811 is returned.
        PoopsterEntity poopster = ClumpyFartMobEntities.POOPSTER.method_5883(world);
        if (poopster == null) {
            return class_1269.field_5811;
        }

        // The pile goes first with flag 2, then event 2001, then the base. The base is removed
        // without a recheck, so this relies on hasPoopsterPyramid having just passed.
        world.method_8652(pos, class_2246.field_10124.method_9564(), 2);
        world.method_20290(2001, pos, class_2248.method_9507(state));
        clearPoopsterPyramid(world, pos);
        // Centres the entity on the cell, 0.05 above the pile's base, using the player's
        // method_36454 value and 0.0 for the last angle.
        poopster.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 0.05, pos.method_10260() + 0.5, player.method_36454(), 0.0F);
        world.method_8649(poopster);
        world.method_8396(null, pos, class_3417.field_15145, class_3419.field_15245, 1.0F, 0.6F);

        class_1799 stack = player.method_5998(hand);
        // Unless method_7337 is true, the item takes 1 damage. The slot follows the hand found
        // earlier: field_5808 maps to class_1304.field_6173, the other hand to field_6171.
        if (!player.method_7337()) {
            stack.method_7970(1, player, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
        }

        if (world instanceof class_3218 serverWorld) {
            // Sends 80 particles of POOP_BLOCK state from 0.5 above the entity's position, with
            // spreads 0.8, 0.4 and 0.8 and a final argument of 0.12.
            serverWorld.method_14199(new class_2388(class_2398.field_11217, BlockInit.POOP_BLOCK.method_9564()),
                    poopster.method_23317(), poopster.method_23318() + 0.5, poopster.method_23321(), 80, 0.8, 0.4, 0.8, 0.12);
        }

        return class_1269.field_5812;
    }

    /**
     * The main hand is checked first, so with the item in both hands the main hand is used and
     * damaged. Null means neither hand holds it.
     */
    private static class_1268 getFlintAndSteelHand(class_1657 player) {
        if (player.method_5998(class_1268.field_5808).method_31574(class_1802.field_8884)) {
            return class_1268.field_5808;
        }
        if (player.method_5998(class_1268.field_5810).method_31574(class_1802.field_8884)) {
            return class_1268.field_5810;
        }
        return null;
    }

    /**
     * Needs the exact POOP_BLOCK, the field_11518 property present, and exactly 8 layers; any
     * partial block fails.
     */
    private static boolean isFullPoopBlock(class_2680 state) {
        return state.method_27852(BlockInit.POOP_BLOCK)
                && state.method_28498(PoopBlock.field_11518)
                && state.method_11654(PoopBlock.field_11518) == 8;
    }

    /**
     * Walks offsets -1 to 1 on x and z around the block under the pile and returns false at the
     * first non-full position, so all nine must match.
     */
    private static boolean hasPoopsterPyramid(class_1937 world, class_2338 pilePos) {
        class_2338 baseCenter = pilePos.method_10074();

        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                if (!isFullPoopBlock(world.method_8320(baseCenter.method_10069(x, 0, z)))) return false;
            }
        }

        return true;
    }

    /**
     * Reads each state before replacing it with class_2246.field_10124 (flag 2), so event 2001
     * reports the removed block.
     */
    private static void clearPoopsterPyramid(class_1937 world, class_2338 pilePos) {
        class_2338 baseCenter = pilePos.method_10074();

        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                class_2338 basePos = baseCenter.method_10069(x, 0, z);
                class_2680 baseState = world.method_8320(basePos);
                world.method_8652(basePos, class_2246.field_10124.method_9564(), 2);
                world.method_20290(2001, basePos, class_2248.method_9507(baseState));
            }
        }
    }

}
