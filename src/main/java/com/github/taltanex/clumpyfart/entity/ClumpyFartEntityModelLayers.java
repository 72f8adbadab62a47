/*
 * Creates seven client-only class_5601 constants, each built from a mod-namespaced id made by
 * ClumpyFart.id and the fixed second argument "main".
 */
package com.github.taltanex.clumpyfart.entity;

import com.github.taltanex.clumpyfart.ClumpyFart;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public class ClumpyFartEntityModelLayers {
    /**
     * All seven layers share "main", so the id passed in is the only thing that distinguishes one
     * constant from another.
     */
    private static class_5601 register(String id) {
        return new class_5601(ClumpyFart.id(id), "main");
    }

    public static final class_5601 POOP_GOLEM = register("poop_golem");
    public static final class_5601 POOPSTER = register("poopster");
    public static final class_5601 FART_CLOUD = register("fart_cloud");
    public static final class_5601 PEE_STREAM = register("pee_stream");
    public static final class_5601 PEE_FISH = register("pee_fish");
    public static final class_5601 KING_TOOT = register("king_toot");
    public static final class_5601 TRASH_CAN_LID = register("trash_can_lid");
}
