package net.minecraft;

/** Stand-in for Minecraft's EntityTypeTags (registry/tag/EntityTypeTags): the entity type tag the mod names (the mobs that can walk on powder snow). */
public class class_3483 {
    public static final class_6862<class_1299<?>> field_27855 = of("powder_snow_walkable_mobs"); // POWDER_SNOW_WALKABLE_MOBS

    static {
        class_6862.fill(field_27855, "minecraft:rabbit", "minecraft:endermite", "minecraft:silverfish", "minecraft:fox");
    }

    private static class_6862<class_1299<?>> of(String id) {
        return class_6862.method_40092(class_7924.ENTITY_TYPE, class_2960.method_60656(id));
    }
}
