/*
 * Client-side model for PoopsterEntity. getTexturedModelData defines a stepped stack of eight flat
 * square tiers under one "poopster" part. That definition is baked into the model part passed to
 * the constructor. Each frame, method_2819 resets all parts, then applies the walk and idle
 * animations from PoopsterAnimations. method_2828 then draws the whole tree from the stored root.
 */
package com.github.taltanex.clumpyfart.entity.poopster;

import com.github.taltanex.clumpyfart.entity.entities.PoopsterEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class PoopsterModel extends class_5597<PoopsterEntity> {

    /**
     * Baked root of the part tree; the animations and the render call both reach every tier
     * through it.
     */
    private final class_630 root;

    public PoopsterModel(class_630 root) {
        this.root = root;
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // The group pivots at y 24, so tiers placed at negative y stack upward from there.
        class_5610 poopster = modelPartData.method_32117("poopster", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

        // Each tier's cuboid offset and pivot cancel so that it is centred on x and z. Here x runs
        // -1 to 1 and y runs -8 to -7, making this the 2x1x2 top tier.
        poopster.method_32117("first", class_5606.method_32108().method_32101(40, 54).method_32098(-1.0F, -1.0F, -1.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -7.0F, 0.0F));

        // Pivot (1,-6,-1) plus offset (-3,-1,-1) gives x and z from -2 to 2 and y from -7 to -6.
        // Each tier is two units wider than the one above it and one unit lower.
        poopster.method_32117("second", class_5606.method_32108().method_32101(48, 39).method_32098(-3.0F, -1.0F, -1.0F, 4.0F, 1.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(1.0F, -6.0F, -1.0F));

        poopster.method_32117("third", class_5606.method_32108().method_32101(48, 32).method_32098(-5.0F, -1.0F, -1.0F, 6.0F, 1.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, -5.0F, -2.0F));

        poopster.method_32117("fourth", class_5606.method_32108().method_32101(40, 45).method_32098(-7.0F, -1.0F, -1.0F, 8.0F, 1.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(3.0F, -4.0F, -3.0F));

        poopster.method_32117("fifth", class_5606.method_32108().method_32101(0, 45).method_32098(-9.0F, -1.0F, -1.0F, 10.0F, 1.0F, 10.0F, new class_5605(0.0F)), class_5603.method_32090(4.0F, -3.0F, -4.0F));

        poopster.method_32117("sixth", class_5606.method_32108().method_32101(0, 32).method_32098(-11.0F, -1.0F, -1.0F, 12.0F, 1.0F, 12.0F, new class_5605(0.0F)), class_5603.method_32090(5.0F, -2.0F, -5.0F));

        poopster.method_32117("seventh", class_5606.method_32108().method_32101(0, 17).method_32098(-13.0F, -1.0F, -1.0F, 14.0F, 1.0F, 14.0F, new class_5605(0.0F)), class_5603.method_32090(6.0F, -1.0F, -6.0F));

        // The bottom tier spans x and z from -8 to 8 (7 + -15 = -8) and y from -1 to 0. The whole
        // stack is therefore 16 wide and 8 tall.
        poopster.method_32117("eighth", class_5606.method_32108().method_32101(0, 0).method_32098(-15.0F, -1.0F, -1.0F, 16.0F, 1.0F, 16.0F, new class_5605(0.0F)), class_5603.method_32090(7.0F, 0.0F, -7.0F));

        // The UV offsets above assume a 128x128 texture, which the tier sizes need: the 16x16
        // bottom tier alone uses 64 pixels of width at (0,0).
        return class_5607.method_32110(modelData, 128, 128);
    }

    @Override
    public void method_2819(PoopsterEntity poopsterEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Resets every part's transform first; without this, offsets from the previous frame's
        // animation would add up.
        method_32008().method_32088().forEach(class_630::method_41923);
        // Drives the walk animation from limb swing and limb swing amount, with both scale factors
        // at 1.0.
        this.method_48741(PoopsterAnimations.WALK, limbSwing, limbSwingAmount, 1.0F, 1.0F);
        // The idle animation advances by age in ticks, at normal speed, and follows the entity's
        // idleAnimationState.
        this.method_43782(poopsterEntity.idleAnimationState, PoopsterAnimations.IDLE, ageInTicks, 1.0F);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        // Drawing the root renders every tier, since all of them are its descendants.
        root.method_22699(matrices, vertices, light, overlay, color);
    }

    @Override
    public class_630 method_32008() {
        return root;
    }
}
