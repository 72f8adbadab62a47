/*
 * Holds only some of the game's registries. Each is built directly as a class_2370 from its key
 * and default id, with none of the bootstrap initializers the game passes to fill in its own
 * entries.
 */
package net.minecraft;

/** Stand-in for Minecraft's Registries (registry/Registries): the static registries. */
public class class_7923 {
    public static final class_2378<class_3031<?>> field_41144 = new class_2370<>(class_7924.FEATURE, null); // FEATURE
    public static final class_2378<class_5142<?>> field_41151 = new class_2370<>(class_7924.TRUNK_PLACER_TYPE, null); // TRUNK_PLACER_TYPE
    public static final class_2378<class_3414> field_41172 = new class_2370<>(class_7924.SOUND_EVENT, null); // SOUND_EVENT
    public static final class_7922<class_3611> field_41173 = new class_2370<>(class_7924.field_41270, "empty"); // FLUID
    public static final class_2378<class_1291> field_41174 = new class_2370<>(class_7924.STATUS_EFFECT, null); // STATUS_EFFECT
    public static final class_7922<class_2248> field_41175 = new class_2370<>(class_7924.field_41254, "air"); // BLOCK
    public static final class_7922<class_1299<?>> field_41177 = new class_2370<>(class_7924.ENTITY_TYPE, "pig"); // ENTITY_TYPE
    public static final class_7922<class_1792> field_41178 = new class_2370<>(class_7924.field_41197, "air"); // ITEM
    public static final class_2378<class_1842> field_41179 = new class_2370<>(class_7924.POTION, null); // POTION
    public static final class_2378<class_2591<?>> field_41181 = new class_2370<>(class_7924.BLOCK_ENTITY_TYPE, null); // BLOCK_ENTITY_TYPE
    public static final class_2378<class_2960> field_41183 = new class_2370<>(class_7924.field_41263, null); // CUSTOM_STAT
    public static final class_2378<class_1761> field_44687 = new class_2370<>(class_7924.ITEM_GROUP, null); // ITEM_GROUP
    public static final class_2378<class_1741> field_48976 = new class_2370<>(class_7924.ARMOR_MATERIAL, null); // ARMOR_MATERIAL
    public static final class_2378<class_1320> ATTRIBUTE = new class_2370<>(class_7924.ATTRIBUTE, null);
    public static final class_2378<class_2396<?>> PARTICLE_TYPE = new class_2370<>(class_7924.PARTICLE_TYPE, null);
    public static final class_2378<class_5712> GAME_EVENT = new class_2370<>(class_7924.GAME_EVENT, null);
    public static final class_2378<class_3448<?>> STAT_TYPE = new class_2370<>(class_7924.STAT_TYPE, null);
    public static final class_2378<class_3917<?>> SCREEN_HANDLER = new class_2370<>(class_7924.SCREEN_HANDLER, null);
    public static final class_2378<class_9331<?>> DATA_COMPONENT_TYPE = new class_2370<>(class_7924.DATA_COMPONENT_TYPE, null);
}
