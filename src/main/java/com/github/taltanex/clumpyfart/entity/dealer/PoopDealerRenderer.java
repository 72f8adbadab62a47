/*
 * Client-side renderer for PoopDealerEntity that draws the entity over one fixed base texture and
 * then adds two texture layers through the nested PoopDealerClothingFeatureRenderer. The
 * constructor builds the model from the context's field_27675 part and passes 0.5f as the third
 * super argument. It then registers a type layer and a profession layer. Each layer instance keeps
 * a single texture and draws it with the color value -1.
 */
package com.github.taltanex.clumpyfart.entity.dealer;

import com.github.taltanex.clumpyfart.ClumpyFart;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_620;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class PoopDealerRenderer extends class_927<PoopDealerEntity, class_620<PoopDealerEntity>> {
    private static final class_2960 BASE_TEXTURE = class_2960.method_60656("textures/entity/villager/villager.png");
    private static final class_2960 TYPE_TEXTURE = ClumpyFart.id("textures/entity/poop_dealer/poop_dealer_type.png");
    private static final class_2960 PROFESSION_TEXTURE = ClumpyFart.id("textures/entity/poop_dealer/poop_dealer_profession.png");

    public PoopDealerRenderer(class_5617.class_5618 context) {
        super(context, new class_620<>(context.method_32167(class_5602.field_27675)), 0.5f);
        // Type and profession layers reuse the same nested class and differ only in the stored
        // texture, and they are added in that order.
        this.method_4046(new PoopDealerClothingFeatureRenderer(this, TYPE_TEXTURE));
        this.method_4046(new PoopDealerClothingFeatureRenderer(this, PROFESSION_TEXTURE));
    }

    /**
     * The entity argument is ignored, so every PoopDealerEntity gets the same base texture and the
     * two layers carry no per-entity variation.
     */
    public class_2960 method_3931(PoopDealerEntity villagerEntity) {
        return BASE_TEXTURE;
    }

    @Environment(EnvType.CLIENT)
    private static class PoopDealerClothingFeatureRenderer extends class_3887<PoopDealerEntity, class_620<PoopDealerEntity>> {
        /**
         * -1 has all 32 bits set (0xFFFFFFFF), and it is passed unchanged as the color argument of
         * method_23199.
         */
        private static final int WHITE = -1;
        private final class_2960 texture;

        private PoopDealerClothingFeatureRenderer(class_3883<PoopDealerEntity, class_620<PoopDealerEntity>> context, class_2960 texture) {
            super(context);
            this.texture = texture;
        }

        /**
         * Only the stored texture, light and entity are forwarded, and the limb, tick, head and
         * animation arguments are unused.
         */
        public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, PoopDealerEntity livingEntity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
            method_23199(this.method_17165(), this.texture, matrices, vertexConsumers, light, livingEntity, WHITE);
        }
    }
}
