/*
 * class_5634 subclass that stores its block and, in method_7884, tries three placements in order.
 * It first tops up the clicked block, then tops up the neighbour on the clicked face, and finally
 * creates a new block at that neighbour when it is replaceable. Each success sets
 * PoopBlock.field_11518 to 8, plays POOP_BUCKET_EMPTY, and through handleBucketEmpty trades one
 * item for a class_1802.field_8550 stack. method_7836 returns method_22430 with the held stack
 * instead of the superclass behaviour.
 */
package com.github.taltanex.clumpyfart.item;

import com.github.taltanex.clumpyfart.block.PoopBlock;
import com.github.taltanex.clumpyfart.sounds.ClumpyFartSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_5634;

import org.jetbrains.annotations.Nullable;

public class PoopBucket extends class_5634 {
    /**
     * Kept in this class because the block comparisons and the new default state both need it.
     */
    private final class_2248 block;

    public PoopBucket(class_2248 block, class_1792.class_1793 settings) {
        super(block, ClumpyFartSounds.POOP_BUCKET_EMPTY, settings);
        this.block = block;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();
        class_1268 hand = context.method_20287();

        // Try to fill the clicked block if it is our poop block with fewer than 8 layers
        if (state.method_27852(this.block)) {
            int level = state.method_11654(PoopBlock.field_11518);
            if (level < 8) {
                if (!world.field_9236) {
                    // Any value below 8 jumps straight to 8 in a single use, e.g. 3 becomes 8.
                    world.method_8652(pos, state.method_11657(PoopBlock.field_11518, 8), 3);
                    world.method_8396(null, pos, ClumpyFartSounds.POOP_BUCKET_EMPTY, class_3419.field_15245, 1.0F, 1.0F);
                    handleBucketEmpty(player, stack, hand);
                }
                return class_1269.field_5812;
            }
        }

        // Try to fill the adjacent block if it is our poop block with fewer than 8 layers
        pos = pos.method_10093(context.method_8038());
        state = world.method_8320(pos);
        if (state.method_27852(this.block)) {
            int level = state.method_11654(PoopBlock.field_11518);
            if (level < 8) {
                if (!world.field_9236) {
                    world.method_8652(pos, state.method_11657(PoopBlock.field_11518, 8), 3);
                    world.method_8396(null, pos, ClumpyFartSounds.POOP_BUCKET_EMPTY, class_3419.field_15245, 1.0F, 1.0F);
                    handleBucketEmpty(player, stack, hand);
                }
                return class_1269.field_5812;
            }
        }

        // Try to place a new poop block if the adjacent location is replaceable
        if (state.method_45474()) {
            if (!world.field_9236) {
                class_2680 newState = this.block.method_9564().method_11657(PoopBlock.field_11518, 8);
                world.method_8652(pos, newState, 3);
                world.method_8396(null, pos, ClumpyFartSounds.POOP_BUCKET_EMPTY, class_3419.field_15245, 1.0F, 1.0F);
                handleBucketEmpty(player, stack, hand);
            }
            return class_1269.field_5812;
        }

        // Returned when none of the three steps applied, so nothing is consumed.
        return class_1269.field_5811;
    }

    private void handleBucketEmpty(@Nullable class_1657 player, class_1799 stack, class_1268 hand) {
        // Same exchange as in PeeBucketItem. A null player, or one with method_7337 true, keeps
        // the stack. Otherwise one item is removed, and the class_1802.field_8550 stack either
        // replaces an emptied hand or goes into the inventory through method_7398.
        if (player != null && !player.method_7337()) {
            stack.method_7934(1);
            if (stack.method_7960()) {
                player.method_6122(hand, new class_1799(class_1802.field_8550));
            } else {
                player.method_31548().method_7398(new class_1799(class_1802.field_8550));
            }
        }
    }
}
