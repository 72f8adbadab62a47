/*
 * Client-only villager renderer that reuses LatrineVillagerRenderer and supplies only the
 * pee_villager type texture drawn over the shared base villager skin.
 */
package com.github.taltanex.clumpyfart.entity.pee_villager;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.entity.entities.PeeVillagerEntity;
import com.github.taltanex.clumpyfart.entity.villager.LatrineVillagerRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;

@Environment(EnvType.CLIENT)
public class PeeVillagerRenderer extends LatrineVillagerRenderer<PeeVillagerEntity> {

    public PeeVillagerRenderer(class_5617.class_5618 context) {
        // This texture is the one the superclass's overlay layer draws on top of the base villager
        // texture.
        super(context, ClumpyFart.id("textures/entity/pee_villager/pee_villager_type.png"));
    }
}
