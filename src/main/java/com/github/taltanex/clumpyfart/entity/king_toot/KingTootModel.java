/*
 * Client-side model for KingTootEntity: getTexturedModelData builds a named part tree, and the
 * constructor takes a root part and looks up its king_toot child by that same name. On each call,
 * method_2819 first runs method_41923 on every part under the root and then layers the WALK and
 * IDLE animations from KingTootAnimations. method_2828 draws from king_toot, while method_32008
 * hands back the root.
 */
package com.github.taltanex.clumpyfart.entity.king_toot;

import com.github.taltanex.clumpyfart.entity.entities.KingTootEntity;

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
public class KingTootModel extends class_5597<KingTootEntity> {
    private final class_630 root;
    /**
     * In the tree built below, this is the root's only child, and all five named sub-parts hang
     * from it.
     */
    private final class_630 kingToot;

    public KingTootModel(class_630 root) {
        this.root = root;
        // The string must match the name given to method_32117 below, because the two are tied
        // only by this text.
        this.kingToot = root.method_32086("king_toot");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // The sub-parts are created under this node, offset (0, 24, 0), rather than under the
        // root.
        class_5610 king_toot = modelPartData.method_32117("king_toot", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

        // Six boxes, each written as a method_32101 int pair followed by its method_32098 call;
        // keep each pair beside its box when editing the chain.
        king_toot.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32098(-5.0F, -4.0F, -4.0F, 10.0F, 8.0F, 8.0F, new class_5605(0.0F))
                .method_32101(28, 33).method_32098(5.0F, -3.0F, -3.0F, 5.0F, 6.0F, 6.0F, new class_5605(0.0F))
                .method_32101(0, 34).method_32098(-10.0F, -2.0F, -3.0F, 5.0F, 6.0F, 6.0F, new class_5605(0.0F))
                .method_32101(0, 24).method_32098(-4.0F, -8.0F, -3.0F, 8.0F, 4.0F, 6.0F, new class_5605(0.0F))
                .method_32101(36, 0).method_32098(-4.0F, -4.0F, 4.0F, 8.0F, 6.0F, 4.0F, new class_5605(0.0F))
                .method_32101(28, 24).method_32098(-4.0F, 4.0F, -3.0F, 8.0F, 3.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -12.0F, 0.0F));

        // The two cloud groups mirror in x (8 and -8) but differ in height (-11 against -10). The
        // second box here is the only one in the tree built with 0.001F instead of 0.0F.
        king_toot.method_32117("left_clouds", class_5606.method_32108().method_32101(54, 10).method_32098(1.0F, -6.0F, -2.0F, 3.0F, 4.0F, 4.0F, new class_5605(0.0F))
                .method_32101(0, 46).method_32098(-3.0F, 1.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.001F)), class_5603.method_32090(8.0F, -11.0F, 0.0F));

        king_toot.method_32117("right_clouds", class_5606.method_32108().method_32101(50, 33).method_32098(-5.0F, -6.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F))
                .method_32101(0, 54).method_32098(-1.0F, 1.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-8.0F, -10.0F, 0.0F));

        king_toot.method_32117("crown", class_5606.method_32108().method_32101(0, 16).method_32098(-5.0F, -2.0F, -3.0F, 10.0F, 2.0F, 6.0F, new class_5605(0.0F))
                .method_32101(22, 45).method_32098(2.0F, -7.0F, -3.0F, 3.0F, 5.0F, 6.0F, new class_5605(0.0F))
                .method_32101(36, 10).method_32098(-2.0F, -9.0F, -3.0F, 3.0F, 7.0F, 6.0F, new class_5605(0.0F))
                .method_32101(40, 45).method_32098(-5.0F, -7.0F, -3.0F, 2.0F, 5.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -20.0F, 0.0F));

        king_toot.method_32117("bottom_clouds", class_5606.method_32108().method_32101(56, 18).method_32098(4.0F, -2.0F, -1.0F, 3.0F, 4.0F, 3.0F, new class_5605(0.0F))
                .method_32101(16, 56).method_32098(-1.0F, -1.0F, -1.0F, 3.0F, 5.0F, 3.0F, new class_5605(0.0F))
                .method_32101(56, 25).method_32098(-6.0F, -1.0F, -1.0F, 3.0F, 4.0F, 3.0F, new class_5605(0.0F))
                .method_32101(28, 56).method_32098(-2.0F, 4.0F, 0.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -4.0F, 0.0F));
        // The int pairs used above reach at most 56, inside the 128 by 128 passed here.
        return class_5607.method_32110(modelData, 128, 128);
    }

    /**
     * Order matters: method_41923 runs on every part from method_32088 before any animation. WALK
     * is then driven by limbSwing and limbSwingAmount, with both trailing factors at 1f. IDLE
     * follows, driven by the entity's idleAnimationState and ageInTicks.
     */
    @Override
    public void method_2819(KingTootEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.root.method_32088().forEach(class_630::method_41923);
        this.method_48741(KingTootAnimations.WALK, limbSwing, limbSwingAmount, 1f, 1f);
        this.method_43782(entity.idleAnimationState, KingTootAnimations.IDLE, ageInTicks, 1f);
    }

    /**
     * Draws from kingToot rather than root; because kingToot holds all the sub-parts, the whole
     * model is covered. light, overlay and color pass through unchanged.
     */
    public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, int color) {
        this.kingToot.method_22699(matrices, vertexConsumer, light, overlay, color);
    }

    public class_630 method_32008() {
        return this.root;
    }
}
