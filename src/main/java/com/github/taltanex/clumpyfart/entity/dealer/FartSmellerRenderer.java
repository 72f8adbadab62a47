/*
 * Client renderer that draws FartSmellerEntity with a class_620 model built from
 * context.method_32167(class_5602.field_27675) and a fixed base texture. It adds one feature layer
 * that redraws the model with the fart_smeller texture. The four overrides narrow the entity to
 * class_1308 and delegate to the superclass's class_1308 overloads.
 */
package com.github.taltanex.clumpyfart.entity.dealer;

import com.github.taltanex.clumpyfart.ClumpyFart;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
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
public class FartSmellerRenderer extends class_927<FartSmellerEntity, class_620<FartSmellerEntity>> {
    /**
     * method_3931 returns this same texture for every entity, so any visual difference comes only
     * from the added layer.
     */
    private static final class_2960 BASE_TEXTURE = class_2960.method_60656("textures/entity/villager/villager.png");

    public FartSmellerRenderer(class_5617.class_5618 context) {
        super(context, new class_620(context.method_32167(class_5602.field_27675)), 0.5F);
        method_4046(new FartSmellerClothingFeatureRenderer(
            this,
            ClumpyFart.id("textures/entity/fart_smeller/fart_smeller_type.png")
        ));
    }

    @Override
    public class_2960 method_3931(FartSmellerEntity entity) {
        return BASE_TEXTURE;
    }

    @Override
    protected float method_55832(class_1309 entity) {
        // The cast throws ClassCastException if the entity passed in is not a class_1308.
        return super.method_55833((class_1308) entity);
    }

    @Override
    protected boolean method_4055(class_1309 entity) {
        return super.method_4071((class_1308) entity);
    }

    /**
     * Same delegation as method_55832, reached through the class_1297 parameter type.
     */
    @Override
    protected float method_55831(class_1297 entity) {
        return super.method_55833((class_1308) entity);
    }

    /**
     * Same delegation as method_4055, reached through the class_1297 parameter type.
     */
    @Override
    protected boolean method_3921(class_1297 entity) {
        return super.method_4071((class_1308) entity);
    }

    @Environment(EnvType.CLIENT)
    private static class FartSmellerClothingFeatureRenderer
        extends class_3887<FartSmellerEntity, class_620<FartSmellerEntity>> {
        /**
         * -1 has all 32 bits set and is passed as the last argument of method_23199.
         */
        private static final int WHITE = -1;

        /**
         * Supplied by the outer renderer; the constructor is private, so only the enclosing class
         * can create instances.
         */
        private final class_2960 texture;

        private FartSmellerClothingFeatureRenderer(
            class_3883<FartSmellerEntity, class_620<FartSmellerEntity>> context,
            class_2960 texture
        ) {
            super(context);
            this.texture = texture;
        }

        @Override
        public void method_4199(
            class_4587 matrices,
            class_4597 vertexConsumers,
            int light,
            FartSmellerEntity entity,
            float limbAngle,
            float limbDistance,
            float tickDelta,
            float animationProgress,
            float headYaw,
            float headPitch
        ) {
            // Draws the parent model again with the clothing texture at the incoming light, unless
            // the entity is invisible.
            if (entity.method_5767()) {
                return;
            }
            // The light and entity are forwarded unchanged, while the limb, tick, progress and
            // head arguments are not used.
            method_23199(
                method_17165(),
                texture,
                matrices,
                vertexConsumers,
                light,
                entity,
                WHITE
            );
        }
    }
}
