/*
 * Holds only some of the game's registry keys. Each one is made by of from an id in the minecraft
 * namespace.
 */
package net.minecraft;

/** Stand-in for Minecraft's RegistryKeys (registry/RegistryKeys): the keys of the registries. */
public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = of("item"); // ITEM
    public static final class_5321<class_2378<class_1937>> field_41223 = of("dimension"); // WORLD
    public static final class_5321<class_2378<class_5363>> field_41224 = of("dimension"); // DIMENSION
    public static final class_5321<class_2378<class_1959>> field_41236 = of("worldgen/biome"); // BIOME
    /**
     * This key's element type is Object here, where the game's key is typed to configured carvers.
     */
    public static final class_5321<class_2378<Object>> field_41238 = of("worldgen/configured_carver"); // CONFIGURED_CARVER
    public static final class_5321<class_2378<class_2975<?, ?>>> field_41239 = of("worldgen/configured_feature"); // CONFIGURED_FEATURE
    public static final class_5321<class_2378<class_2874>> field_41241 = of("dimension_type"); // DIMENSION_TYPE
    public static final class_5321<class_2378<class_6796>> field_41245 = of("worldgen/placed_feature"); // PLACED_FEATURE
    public static final class_5321<class_2378<class_2248>> field_41254 = of("block"); // BLOCK
    public static final class_5321<class_2378<class_2960>> field_41263 = of("custom_stat"); // CUSTOM_STAT
    public static final class_5321<class_2378<class_1887>> field_41265 = of("enchantment"); // ENCHANTMENT
    public static final class_5321<class_2378<class_3611>> field_41270 = of("fluid"); // FLUID
    public static final class_5321<class_2378<class_1299<?>>> ENTITY_TYPE = of("entity_type");
    public static final class_5321<class_2378<class_3414>> SOUND_EVENT = of("sound_event");
    public static final class_5321<class_2378<class_1291>> STATUS_EFFECT = of("mob_effect");
    public static final class_5321<class_2378<class_1842>> POTION = of("potion");
    public static final class_5321<class_2378<class_2591<?>>> BLOCK_ENTITY_TYPE = of("block_entity_type");
    public static final class_5321<class_2378<class_3031<?>>> FEATURE = of("worldgen/feature");
    public static final class_5321<class_2378<class_5142<?>>> TRUNK_PLACER_TYPE = of("worldgen/trunk_placer_type");
    public static final class_5321<class_2378<class_1761>> ITEM_GROUP = of("item_group");
    public static final class_5321<class_2378<class_1741>> ARMOR_MATERIAL = of("armor_material");
    public static final class_5321<class_2378<class_1320>> ATTRIBUTE = of("attribute");
    public static final class_5321<class_2378<class_2396<?>>> PARTICLE_TYPE = of("particle_type");
    public static final class_5321<class_2378<class_5712>> GAME_EVENT = of("game_event");
    public static final class_5321<class_2378<class_3448<?>>> STAT_TYPE = of("stat_type");
    public static final class_5321<class_2378<class_3917<?>>> SCREEN_HANDLER = of("menu");
    public static final class_5321<class_2378<class_9331<?>>> DATA_COMPONENT_TYPE = of("data_component_type");

    private static <T> class_5321<class_2378<T>> of(String id) {
        return class_5321.ofRegistry(class_2960.method_60656(id));
    }
}
