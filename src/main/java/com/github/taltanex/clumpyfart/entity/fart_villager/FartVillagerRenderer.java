/*
 * Client-only renderer for FartVillagerEntity that adds nothing of its own: it hands the render
 * context and the mod-namespaced fart_villager_type.png id to LatrineVillagerRenderer.
 */
package com.github.taltanex.clumpyfart.entity.fart_villager;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.entity.entities.FartVillagerEntity;
import com.github.taltanex.clumpyfart.entity.villager.LatrineVillagerRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;

@Environment(EnvType.CLIENT)
public class FartVillagerRenderer extends LatrineVillagerRenderer<FartVillagerEntity> {
    public FartVillagerRenderer(class_5617.class_5618 context) {
        super(context, ClumpyFart.id("textures/entity/fart_villager/fart_villager_type.png"));
    }
}
