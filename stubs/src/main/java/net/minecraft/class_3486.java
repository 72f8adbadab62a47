package net.minecraft;

/** Stand-in for Minecraft's FluidTags (registry/tag/FluidTags): the water and lava fluid tags. */
public class class_3486 {
    public static final class_6862<class_3611> field_15517 = of("water"); // WATER
    public static final class_6862<class_3611> LAVA = of("lava");

    static {
        class_6862.fill(field_15517, "minecraft:water", "minecraft:flowing_water");
        class_6862.fill(LAVA, "minecraft:lava", "minecraft:flowing_lava");
    }

    private static class_6862<class_3611> of(String id) {
        return class_6862.method_40092(class_7924.field_41270, class_2960.method_60656(id));
    }
}
