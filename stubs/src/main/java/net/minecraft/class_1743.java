package net.minecraft;

/**
 * Stand-in for Minecraft's AxeItem (item/AxeItem): a mining tool for mineable/axe that strips logs
 * and wood: the stripped block registered in Fabric's StrippableBlockRegistry replaces the block,
 * keeping its axis, with the strip sound and 1 durability.
 */
public class class_1743 extends class_1766 {
    public class_1743(class_1832 material, class_1792.class_1793 settings) {
        super(material, class_3481.AXE_MINEABLE, settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_2248 stripped = net.fabricmc.fabric.api.registry.StrippableBlockRegistry.getStripped(state.method_26204());
        if (stripped == null) {
            return class_1269.field_5811;
        }
        class_2680 result = stripped.method_9564();
        if (state.method_28498(class_2465.AXIS) && result.method_28498(class_2465.AXIS)) {
            result = result.method_11657(class_2465.AXIS, state.method_11654(class_2465.AXIS));
        }
        class_1657 player = context.method_8036();
        world.method_8396(player, pos, class_2498.sound("item.axe.strip"), class_3419.field_15245, 1.0F, 1.0F);
        world.method_8652(pos, result, 11);
        if (player != null) {
            context.method_8041().method_7970(1, player, class_1309.method_56079(context.method_20287()));
        }
        return class_1269.method_29236(world.field_9236);
    }
}
