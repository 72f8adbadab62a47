/*
 * Generic client-only renderer for villager-based entities. It draws the vanilla villager model
 * with the vanilla base villager texture, then adds a feature layer that draws the same model
 * again with a per-subclass type texture. Subclasses only pass that texture into the constructor.
 * The layer is registered once at construction and runs after the base model on each render.
 */
package com.github.taltanex.clumpyfart.entity.villager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1646;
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
public class LatrineVillagerRenderer<T extends class_1646> extends class_927<T, class_620<T>> {

    /**
     * Shared base skin for every subclass; method_3931 ignores the entity and always returns it.
     */
    private static final class_2960 BASE_TEXTURE = class_2960.method_60656("textures/entity/villager/villager.png");

    public LatrineVillagerRenderer(class_5617.class_5618 context, class_2960 typeTexture) {
        super(context, new class_620<>(context.method_32167(class_5602.field_27675)), 0.5F);
        // Registers the overlay layer with this renderer as its context, so it reuses the exact
        // model and pose of the base draw.
        this.method_4046(new LatrineVillagerTypeFeatureRenderer<>(this, typeTexture));
    }

    @Override
    public class_2960 method_3931(T entity) {
        return BASE_TEXTURE;
    }

    @Environment(EnvType.CLIENT)
    private static class LatrineVillagerTypeFeatureRenderer<T extends class_1646> extends class_3887<T, class_620<T>> {

        /**
         * Packs as 0xFFFFFFFF, full alpha and full RGB, so the overlay texture is drawn with its
         * own colors unchanged.
         */
        private static final int WHITE = -1;

        private final class_2960 typeTexture;

        private LatrineVillagerTypeFeatureRenderer(class_3883<T, class_620<T>> context, class_2960 typeTexture) {
            super(context);
            this.typeTexture = typeTexture;
        }

        @Override
        public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
            // Redraws the context model, already posed for this frame, with the type texture; the
            // animation arguments are not needed here.
            method_23199(this.method_17165(), this.typeTexture, matrices, vertexConsumers, light, entity, WHITE);
        }

    }
}
