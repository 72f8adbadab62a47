package net.minecraft;

/**
 * Stand-in for Minecraft's HoeItem (item/HoeItem): a mining tool for mineable/hoe that tills: grass,
 * dirt paths and dirt (with air above, not from below) become farmland; coarse and rooted dirt become
 * dirt. Tilling plays the till sound and costs 1 durability.
 */
public class class_1794 extends class_1766 {
    public class_1794(class_1832 material, class_1792.class_1793 settings) {
        super(material, class_3481.HOE_MINEABLE, settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_2680 tilled = null;
        if (state.method_27852(class_2246.field_10219) || state.method_27852(class_2246.field_10194) || state.method_27852(class_2246.field_10566)) {
            if (context.method_8038() != class_2350.field_11033 && world.method_8320(pos.method_10084()).method_26215()) {
                tilled = class_2246.field_10362.method_9564();
            }
        } else if (state.method_27852(class_2246.field_10253) || state.method_27852(class_2246.field_28685)) {
            tilled = class_2246.field_10566.method_9564();
        }
        if (tilled == null) {
            return class_1269.field_5811;
        }
        class_1657 player = context.method_8036();
        world.method_8396(player, pos, class_3417.field_14846, class_3419.field_15245, 1.0F, 1.0F);
        if (!world.field_9236) {
            world.method_8652(pos, tilled, 11);
            if (player != null) {
                context.method_8041().method_7970(1, player, class_1309.method_56079(context.method_20287()));
            }
        }
        return class_1269.method_29236(world.field_9236);
    }
}
