/*
 * Item subclass of class_1755, built with ClumpyFartFluids.STILL_PEE, whose method_7884 intercepts
 * clicks on two block kinds: class_2246.field_10593 and BlockInit.PEE_CAULDRON. Clicks on any
 * other block go to the superclass. A click on either target is either refused, for a PEE_CAULDRON
 * already at 3 or more, or accepted. When world.field_9236 is false, acceptance replaces the block
 * with a PEE_CAULDRON at field_27206 value 3, plays a sound, and has handleEmptyBucket swap one
 * held item for a class_1802.field_8550 stack.
 */
package com.github.taltanex.clumpyfart.item;

import com.github.taltanex.clumpyfart.fluid.ClumpyFartFluids;
import com.github.taltanex.clumpyfart.init.BlockInit;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5556;

public class PeeBucketItem extends class_1755 {

    public PeeBucketItem(class_1792.class_1793 settings) {
        super(ClumpyFartFluids.STILL_PEE, settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);

        // Anything other than the two handled block kinds keeps the superclass behaviour
        // unchanged.
        if (!state.method_27852(class_2246.field_10593) && !state.method_27852(BlockInit.PEE_CAULDRON)) {
            return super.method_7884(context);
        }

        // A PEE_CAULDRON whose field_27206 value is 3 or more is left as it is and nothing is
        // consumed. Because 3 is also the value written below, a cauldron filled by this item
        // always lands in this branch on the next click.
        if (state.method_27852(BlockInit.PEE_CAULDRON) && state.method_11654(class_5556.field_27206) >= 3) {
            return class_1269.field_5814;
        }

        // The block change, sound and stack change happen only when field_9236 is false. When it
        // is true, the method still returns field_5812 but changes nothing.
        if (!world.field_9236) {
            world.method_8501(pos, BlockInit.PEE_CAULDRON.method_9564().method_11657(class_5556.field_27206, 3));
            world.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F);
            handleEmptyBucket(context.method_8036(), context.method_8041(), context.method_20287());
        }

        return class_1269.field_5812;
    }

    /**
     * A null player, or one for whom method_7337 returns true, keeps the stack untouched.
     * Otherwise one item is removed. If that empties the stack, the new class_1802.field_8550
     * stack goes straight into the hand slot; if not, it is added through method_7398 so the
     * remaining items stay in hand.
     */
    private void handleEmptyBucket(class_1657 player, class_1799 stack, class_1268 hand) {
        if (player == null || player.method_7337()) {
            return;
        }

        stack.method_7934(1);

        if (stack.method_7960()) {
            player.method_6122(hand, new class_1799(class_1802.field_8550));
        } else {
            player.method_31548().method_7398(new class_1799(class_1802.field_8550));
        }
    }
}
