/*
 * Client-side model for PeeStreamEntity. getTexturedModelData builds a part tree on a 128 by 128
 * grid: one pee_stream part with eight named children. The constructor receives the built root and
 * keeps both it and the pee_stream child. method_2819 poses the parts through PeeStreamAnimations,
 * and method_2828 draws the pee_stream subtree.
 */
package com.github.taltanex.clumpyfart.entity.pee_stream;

import com.github.taltanex.clumpyfart.entity.entities.PeeStreamEntity;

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
public class PeeStreamModel extends class_5597<PeeStreamEntity> {
	private final class_630 root;
    private final class_630 peeStream;

    public PeeStreamModel(class_630 root) {
        this.root = root;
        // The lookup name must match the "pee_stream" registered in getTexturedModelData.
        this.peeStream = root.method_32086("pee_stream");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // Every other part is added under this one, so it is the single subtree that method_2828
        // draws.
        class_5610 pee_stream = modelPartData.method_32117("pee_stream", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

        // The head has five entries. The pivots of the chain run along x as -18, -12, -6, 6, 18
        // and 30, from head to tail.
        pee_stream.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-10.0F, -6.0F, -5.0F, 10.0F, 8.0F, 10.0F, new class_5605(0.0F))
                .method_32101(12, 57).method_32098(-5.0F, -10.0F, -4.0F, 3.0F, 4.0F, 3.0F, new class_5605(0.0F))
                .method_32101(60, 11).method_32098(-5.0F, -10.0F, 1.0F, 3.0F, 4.0F, 3.0F, new class_5605(0.0F))
                .method_32101(38, 60).method_32098(-9.0F, 2.0F, -4.0F, 3.0F, 4.0F, 3.0F, new class_5605(0.0F))
                .method_32101(0, 57).method_32098(-9.0F, 2.0F, 1.0F, 3.0F, 5.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(-18.0F, -10.0F, 0.0F));

        pee_stream.method_32117("neck", class_5606.method_32108().method_32101(0, 18).method_32098(-6.0F, -5.0F, -4.0F, 6.0F, 6.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(-12.0F, -10.0F, 0.0F));

        pee_stream.method_32117("front", class_5606.method_32108().method_32101(28, 18).method_32098(-6.0F, -4.0F, -4.0F, 6.0F, 6.0F, 8.0F, new class_5605(0.0F))
                .method_32101(0, 32).method_32098(0.0F, -3.0F, -3.0F, 6.0F, 6.0F, 8.0F, new class_5605(0.0F))
                .method_32101(56, 18).method_32098(-5.0F, -8.0F, -2.0F, 3.0F, 4.0F, 4.0F, new class_5605(0.0F))
                .method_32101(24, 56).method_32098(2.0F, -7.0F, 0.0F, 3.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-6.0F, -10.0F, 0.0F));

        pee_stream.method_32117("mid", class_5606.method_32108().method_32101(28, 32).method_32098(-6.0F, -4.0F, -4.0F, 6.0F, 6.0F, 8.0F, new class_5605(0.0F))
                .method_32101(40, 0).method_32098(0.0F, -3.0F, -3.0F, 6.0F, 5.0F, 6.0F, new class_5605(0.0F))
                .method_32101(56, 26).method_32098(-2.0F, -8.0F, -1.0F, 3.0F, 4.0F, 4.0F, new class_5605(0.0F))
                .method_32101(56, 34).method_32098(6.0F, -6.0F, -3.0F, 3.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(6.0F, -8.0F, 2.0F));

        pee_stream.method_32117("back", class_5606.method_32108().method_32101(0, 46).method_32098(-6.0F, -3.0F, -3.0F, 6.0F, 5.0F, 6.0F, new class_5605(0.0F))
                .method_32101(24, 46).method_32098(0.0F, -2.0F, -4.0F, 6.0F, 4.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(18.0F, -7.0F, 1.0F));

        pee_stream.method_32117("tail", class_5606.method_32108().method_32101(40, 11).method_32098(-6.0F, -2.0F, -2.0F, 6.0F, 3.0F, 4.0F, new class_5605(0.0F))
                .method_32101(56, 42).method_32098(0.0F, -1.0F, -1.0F, 5.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(30.0F, -6.0F, 0.0F));

        // The fins mirror each other: pivot z is -4 here and 4 on right_fin, and box z is -3 here
        // and 0 there, each 3 deep.
        pee_stream.method_32117("left_fin", class_5606.method_32108().method_32101(48, 46).method_32098(-2.0F, -1.0F, -3.0F, 5.0F, 4.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(-16.0F, -9.0F, -4.0F));

        pee_stream.method_32117("right_fin", class_5606.method_32108().method_32101(48, 53).method_32098(-2.0F, -1.0F, 0.0F, 5.0F, 4.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(-16.0F, -9.0F, 4.0F));
        // Every int pair passed to method_32101 above stays below 60, inside the 128 by 128 size
        // given here.
        return class_5607.method_32110(modelData, 128, 128);
    }
    
    @Override
    public void method_2819(PeeStreamEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    	// This runs on every part that root.method_32088() yields, before either animation call.
    	this.root.method_32088().forEach(class_630::method_41923);

    	// WALK is driven by the limb values, not by time, and both scalars are passed as 1f.
    	method_48741(PeeStreamAnimations.WALK, limbAngle, limbDistance, 1f, 1f);
        // IDLE runs after WALK and is driven by the entity's idleAnimationState together with
        // animationProgress.
        method_43782(entity.idleAnimationState, PeeStreamAnimations.IDLE, animationProgress, 1f);
    }
    
    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        // Only the pee_stream subtree is drawn; the light, overlay and color values are passed
        // through unchanged.
        this.peeStream.method_22699(matrices, vertices, light, overlay, color);
    }

	/**
	 * Returns the root received by the constructor, which is the tree that method_2819 walks.
	 */
	public class_630 method_32008() {
		return root;
	}
}
