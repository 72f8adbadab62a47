/*
 * class_1747 subclass that adds to an existing block of its own kind instead of placing a new one.
 * When used on such a block whose PoopBlock.field_11518 value is below 8, it raises the value by
 * one and plays that block's own sound. It consumes one item unless the user's
 * method_31549().field_7477 is set. At 8, or on any other block, the superclass handles the click.
 */
package com.github.taltanex.clumpyfart.item;

import com.github.taltanex.clumpyfart.block.PoopBlock;

import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3419;

public class PoopBlockItem extends class_1747 {
    public PoopBlockItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);

        if (state.method_27852(this.method_7711())) {
            int currentLayers = state.method_11654(PoopBlock.field_11518);
            if (currentLayers < 8) {
                if (!world.field_9236) {
                    // For example, 5 becomes 6. Because the branch requires a value below 8, the
                    // result never exceeds 8.
                    world.method_8652(pos, state.method_11657(PoopBlock.field_11518, currentLayers + 1), 3);
                    world.method_8396(null, pos, state.method_26231().method_10598(), class_3419.field_15245, 1.0F, 1.0F);
                    // A null user consumes nothing, the same as a user with field_7477 set.
                    if (context.method_8036() != null && !context.method_8036().method_31549().field_7477) {
                        context.method_8041().method_7934(1);
                    }
                }
                // The result is chosen from field_9236, without any world change on the side where
                // it is true.
                return class_1269.method_29236(world.field_9236);
            }
        }

        return super.method_7884(context);
    }

}
