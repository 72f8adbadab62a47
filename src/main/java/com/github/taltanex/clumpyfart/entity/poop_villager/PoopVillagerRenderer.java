/*
 * Client-only villager renderer that passes the poop_villager type texture to
 * LatrineVillagerRenderer, which layers it over the base villager skin.
 */
package com.github.taltanex.clumpyfart.entity.poop_villager;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.entity.entities.PoopVillagerEntity;
import com.github.taltanex.clumpyfart.entity.villager.LatrineVillagerRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;

@Environment(EnvType.CLIENT)
public class PoopVillagerRenderer extends LatrineVillagerRenderer<PoopVillagerEntity> {

    public PoopVillagerRenderer(class_5617.class_5618 context) {
        // The superclass keeps this path for its overlay layer; the base texture stays the vanilla
        // villager image.
        super(context, ClumpyFart.id("textures/entity/poop_villager/poop_villager_type.png"));
    }
}
