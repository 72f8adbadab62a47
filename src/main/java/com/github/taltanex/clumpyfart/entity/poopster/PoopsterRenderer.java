/*
 * Client-only renderer for PoopsterEntity: it draws PoopsterModel, baked from the mod's POOPSTER
 * layer, scaled up eightfold and textured with the poopster image.
 */
package com.github.taltanex.clumpyfart.entity.poopster;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.entity.ClumpyFartEntityModelLayers;
import com.github.taltanex.clumpyfart.entity.entities.PoopsterEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class PoopsterRenderer extends class_927<PoopsterEntity, PoopsterModel> {

    public PoopsterRenderer(class_5617.class_5618 context) {
        // The shadow radius is 4.0F: the model's 16-unit base, at 1/16 block per unit, times the
        // 8x scale gives 8 blocks, whose half is 4.
        super(context, new PoopsterModel(context.method_32167(ClumpyFartEntityModelLayers.POOPSTER)), 4.0F);
    }

    @Override
    protected void method_4042(PoopsterEntity entity, class_4587 matrixStack, float amount) {
        // Uniform 8x scale applied before drawing, turning the 16x8-unit model into an
        // 8-block-wide, 4-block-tall shape.
        matrixStack.method_22905(8.0F, 8.0F, 8.0F);
    }

    @Override
    public class_2960 method_3931(PoopsterEntity entity) {
        return ClumpyFart.id("textures/entity/poopster/poopster.png");
    }
}
