/*
 * Client-only renderer for PeeStreamEntity: it draws PeeStreamModel, baked from the mod's
 * PEE_STREAM layer, with the mod's pee_stream texture, enlarged uniformly before drawing.
 */
package com.github.taltanex.clumpyfart.entity.pee_stream;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.entity.ClumpyFartEntityModelLayers;
import com.github.taltanex.clumpyfart.entity.entities.PeeStreamEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class PeeStreamRenderer extends class_927<PeeStreamEntity, PeeStreamModel> {

    public PeeStreamRenderer(class_5617.class_5618 context) {
        // The last argument, 1.7F, is the shadow radius drawn under the entity.
        super(context, new PeeStreamModel(context.method_32167(ClumpyFartEntityModelLayers.PEE_STREAM)), 1.7F);
    }

    @Override
    protected void method_4042(PeeStreamEntity livingEntity, class_4587 matrixStack, float amount) {
        // Scales the model by 1.5 on every axis before it is drawn, so a part 16 units wide
        // appears 24 units wide.
        matrixStack.method_22905(1.5F, 1.5F, 1.5F);
    }

    @Override
    public class_2960 method_3931(PeeStreamEntity entity) {
        return ClumpyFart.id("textures/entity/pee_stream/pee_stream.png");
    }
}
