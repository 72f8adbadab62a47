/*
 * Client-side model for PeeFishEntity, built the same way as KingTootModel. getTexturedModelData
 * creates a pee_fish node holding body, arms, feet and tail, and the constructor finds that node
 * by name. method_2819 runs method_41923 on every part under the root, then applies WALK and IDLE
 * from PeeFishAnimations. method_2828 draws from pee_fish.
 */
package com.github.taltanex.clumpyfart.entity.pee_fish;

import com.github.taltanex.clumpyfart.entity.entities.PeeFishEntity;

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
public class PeeFishModel extends class_5597<PeeFishEntity> {
    private final class_630 root;
    /**
     * In the tree built below, pee_fish is the root's only child and holds every sub-part.
     */
    private final class_630 peeFish;

    public PeeFishModel(class_630 root) {
        this.root = root;
        // Must match the "pee_fish" name in getTexturedModelData, since that string is the only
        // link between the two.
        this.peeFish = root.method_32086("pee_fish");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        class_5610 pee_fish = modelPartData.method_32117("pee_fish", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

        // Each box's y start plus its y size gives the next box's y start: -33 + 6 = -27, then
        // -23, -19, -15 and -11, ending at -7. The x sizes narrow along the way: 8, 6, 6, 5, 4, 3.
        pee_fish.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -33.0F, -3.0F, 8.0F, 6.0F, 6.0F, new class_5605(0.0F))
                .method_32101(0, 12).method_32098(-3.0F, -27.0F, -2.0F, 6.0F, 4.0F, 4.0F, new class_5605(0.0F))
                .method_32101(0, 20).method_32098(-3.0F, -23.0F, -2.0F, 6.0F, 4.0F, 4.0F, new class_5605(0.0F))
                .method_32101(20, 12).method_32098(-3.0F, -19.0F, -2.0F, 5.0F, 4.0F, 4.0F, new class_5605(0.0F))
                .method_32101(20, 20).method_32098(-3.0F, -15.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F))
                .method_32101(18, 28).method_32098(-2.0F, -11.0F, -2.0F, 3.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // The arms mirror each other in x (4.25 and -4.25) but not in height: the left arm sits at
        // y -24.25 and the right at -23.25.
        pee_fish.method_32117("left_arm", class_5606.method_32108().method_32101(28, 5).method_32098(-1.25F, -0.75F, -1.75F, 3.0F, 4.0F, 3.0F, new class_5605(0.0F))
                .method_32101(0, 33).method_32098(0.75F, 3.25F, -0.75F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(4.25F, -24.25F, 0.75F));

        pee_fish.method_32117("right_arm", class_5606.method_32108().method_32101(32, 28).method_32098(-1.75F, -0.75F, -1.75F, 3.0F, 4.0F, 3.0F, new class_5605(0.0F))
                .method_32101(8, 33).method_32098(-2.75F, 3.25F, -0.75F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-4.25F, -23.25F, 0.75F));

        // The left foot box starts at x 0 and the right at x -6, each 5 wide, so they fall on
        // opposite sides of x 0.
        pee_fish.method_32117("left_foot", class_5606.method_32108().method_32101(0, 28).method_32098(0.0F, -2.0F, -2.0F, 5.0F, 1.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        pee_fish.method_32117("right_foot", class_5606.method_32108().method_32101(28, 0).method_32098(-6.0F, 0.0F, -2.0F, 5.0F, 1.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -2.0F, 0.0F));

        pee_fish.method_32117("tail", class_5606.method_32108().method_32101(32, 35).method_32098(-2.0F, -7.0F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F))
                .method_32101(16, 36).method_32098(-1.0F, -4.0F, -1.0F, 1.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // The largest int pair above is (32, 35), which fits inside the 64 by 64 passed here.
        return class_5607.method_32110(modelData, 64, 64);
    }

    /**
     * Same order as KingTootModel: method_41923 runs on every part first, then WALK from the limb
     * values, then IDLE from idleAnimationState and ageInTicks.
     */
    @Override
    public void method_2819(PeeFishEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.root.method_32088().forEach(class_630::method_41923);
        this.method_48741(PeeFishAnimations.WALK, limbSwing, limbSwingAmount, 1f, 1f);
        this.method_43782(entity.idleAnimationState, PeeFishAnimations.IDLE, ageInTicks, 1f);
    }

    /**
     * Drawing pee_fish covers every part built above, because they are all its children.
     */
    public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, int color) {
        this.peeFish.method_22699(matrices, vertexConsumer, light, overlay, color);
    }

    public class_630 method_32008() {
        return this.root;
    }
}
