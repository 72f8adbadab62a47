/*
 * Client renderer for PeeFishEntity. It builds a PeeFishModel from the PEE_FISH layer and always
 * returns the same pee_fish.png id as its texture.
 */
package com.github.taltanex.clumpyfart.entity.pee_fish;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.entity.ClumpyFartEntityModelLayers;
import com.github.taltanex.clumpyfart.entity.entities.PeeFishEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class PeeFishRenderer extends class_927<PeeFishEntity, PeeFishModel> {
    private static final class_2960 TEXTURE = ClumpyFart.id("textures/entity/pee_fish/pee_fish.png");

    public PeeFishRenderer(class_5617.class_5618 context) {
        // The 0.35f sits where KingTootRenderer passes 1.8f, and without a method_4042 override
        // there is no factor-2 call here.
        super(context, new PeeFishModel(context.method_32167(ClumpyFartEntityModelLayers.PEE_FISH)), 0.35f);
    }

    @Override
    public class_2960 method_3931(PeeFishEntity entity) {
        return TEXTURE;
    }
}
