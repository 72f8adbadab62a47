/*
 * Tag keys for blocks, items, a fluid registry and biomes, each made by method_40092 from a
 * registry key and an id in the mod's namespace via ClumpyFart.id. Only the keys are created here;
 * which entries belong to a tag is not decided in this code.
 */
package com.github.taltanex.clumpyfart.list;

import com.github.taltanex.clumpyfart.ClumpyFart;

import net.minecraft.class_1792;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_3611;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class TagList {
    public static class Blocks {
        /**
         * One tag per tool tier; ClumpyFartToolMaterials hands each one back from method_58419 as
         * that tier's inverse tag.
         */
        public static final class_6862<class_2248> INCORRECT_FOR_POOPTIER_TOOL = class_6862.method_40092(class_7924.field_41254, ClumpyFart.id("incorrect_for_pooptier_tool"));
        public static final class_6862<class_2248> INCORRECT_FOR_PEETIER_TOOL = class_6862.method_40092(class_7924.field_41254, ClumpyFart.id("incorrect_for_peetier_tool"));
        public static final class_6862<class_2248> INCORRECT_FOR_FARTTIER_TOOL = class_6862.method_40092(class_7924.field_41254, ClumpyFart.id("incorrect_for_farttier_tool"));
        public static final class_6862<class_2248> INCORRECT_FOR_LATRINETIER_TOOL = class_6862.method_40092(class_7924.field_41254, ClumpyFart.id("incorrect_for_latrinetier_tool"));

        /**
         * These block log tags share their ids with the Items versions below, but because the
         * registry key differs, poop_logs as a block tag and poop_logs as an item tag are two
         * separate tags.
         */
        public static final class_6862<class_2248> POOP_LOGS = class_6862.method_40092(class_7924.field_41254, ClumpyFart.id("poop_logs"));
        public static final class_6862<class_2248> PEE_LOGS = class_6862.method_40092(class_7924.field_41254, ClumpyFart.id("pee_logs"));
        public static final class_6862<class_2248> FART_LOGS = class_6862.method_40092(class_7924.field_41254, ClumpyFart.id("fart_logs"));
    }

    public static class Items {
        public static final class_6862<class_1792> POOP_LOGS = class_6862.method_40092(class_7924.field_41197, ClumpyFart.id("poop_logs"));
        public static final class_6862<class_1792> PEE_LOGS = class_6862.method_40092(class_7924.field_41197, ClumpyFart.id("pee_logs"));
        public static final class_6862<class_1792> FART_LOGS = class_6862.method_40092(class_7924.field_41197, ClumpyFart.id("fart_logs"));
    }

    /**
     * Keyed against the class_3611 registry rather than blocks or items, and placed directly in
     * TagList instead of in a nested class.
     */
    public static final class_6862<class_3611> REPLACEABLE_PEE = class_6862.method_40092(class_7924.field_41270, ClumpyFart.id("replaceable_pee"));

    public static class BiomeTag {
        /**
         * Biome tag ids sit under a has_structure/ path, so HAS_POOPVILLAGE resolves to
         * has_structure/poopvillage in the mod's namespace; word separation varies between ids, as
         * in fart_boss_island versus kingtootscrownisland, so lookups must match each string
         * exactly.
         */
        public static final class_6862<class_1959> HAS_POOPVILLAGE = class_6862.method_40092(class_7924.field_41236, ClumpyFart.id("has_structure/poopvillage"));
        public static final class_6862<class_1959> HAS_PEEVILLAGE = class_6862.method_40092(class_7924.field_41236, ClumpyFart.id("has_structure/peevillage"));
        public static final class_6862<class_1959> HAS_FARTVILLAGE = class_6862.method_40092(class_7924.field_41236, ClumpyFart.id("has_structure/fartvillage"));
        public static final class_6862<class_1959> HAS_FART_BOSS_ISLAND = class_6862.method_40092(class_7924.field_41236, ClumpyFart.id("has_structure/fart_boss_island"));
        public static final class_6862<class_1959> HAS_KING_TOOTS_CROWN_ISLAND = class_6862.method_40092(class_7924.field_41236, ClumpyFart.id("has_structure/kingtootscrownisland"));
    }

}
