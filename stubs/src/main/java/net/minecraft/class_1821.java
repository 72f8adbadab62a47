package net.minecraft;

/**
 * Stand-in for Minecraft's ShovelItem (item/ShovelItem): a mining tool for mineable/shovel; used on
 * the top or side of grass, dirt, coarse or rooted dirt (with air above) it makes a dirt path, and
 * it puts out a lit campfire; either costs 1 durability.
 */
public class class_1821 extends class_1766 {
    public class_1821(class_1832 material, class_1792.class_1793 settings) {
        super(material, class_3481.field_33716, settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        if (context.method_8038() == class_2350.field_11033) {
            return class_1269.field_5811;
        }
        class_1657 player = context.method_8036();
        class_2680 result = null;
        boolean flattenable = state.method_27852(class_2246.field_10219) || state.method_27852(class_2246.field_10566)
                || state.method_27852(class_2246.field_10253) || state.method_27852(class_2246.field_28685);
        if (flattenable && world.method_8320(pos.method_10084()).method_26215()) {
            world.method_8396(player, pos, class_2498.sound("item.shovel.flatten"), class_3419.field_15245, 1.0F, 1.0F);
            result = class_2246.field_10194.method_9564();
        } else if (state.method_26204() instanceof class_3922 && state.method_11654(class_3922.LIT)) {
            result = state.method_11657(class_3922.LIT, false);
            world.method_8396(player, pos, class_3417.field_15081, class_3419.field_15245, 1.0F, 1.0F);
        }
        if (result == null) {
            return class_1269.field_5811;
        }
        if (!world.field_9236) {
            world.method_8652(pos, result, 11);
            if (player != null) {
                context.method_8041().method_7970(1, player, class_1309.method_56079(context.method_20287()));
            }
        }
        return class_1269.method_29236(world.field_9236);
    }
}
