/*
 * Client-only renderer that draws PoopGolemEntity with PoopGolemModel, baked from a vanilla model
 * layer rather than a mod layer, and textured with the mod's poop_golem image.
 */
package com.github.taltanex.clumpyfart.entity.poop_golem;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.entity.entities.PoopGolemEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class PoopGolemRenderer extends class_927<PoopGolemEntity, PoopGolemModel<PoopGolemEntity>> {

    public PoopGolemRenderer(class_5617.class_5618 context) {
        // The model is built from a layer defined in class_5602, so its geometry comes from
        // vanilla data, and 0.5F is the shadow radius.
        super(context, new PoopGolemModel<>(context.method_32167(class_5602.field_27656)), 0.5F);
    }

    @Override
    public class_2960 method_3931(PoopGolemEntity entity) {
        return ClumpyFart.id("textures/entity/poop_golem/poop_golem.png");
    }
}
