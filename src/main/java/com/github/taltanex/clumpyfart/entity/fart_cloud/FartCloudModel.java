/*
 * Builds and drives the client-side model for the fart cloud entity. getTexturedModelData lays out
 * one fart_cloud part, pivoted at y 24, with body, left, right, bottom and back cloud children on
 * a 128 by 128 texture. The constructor looks up that part by name, so the two names must match.
 * Before drawing, method_2819 resets every part's pose and then applies the walk animation from
 * limb swing and the idle animation from the entity's idleAnimationState. method_2828 then draws
 * the fart_cloud part with its children.
 */
package com.github.taltanex.clumpyfart.entity.fart_cloud;

import com.github.taltanex.clumpyfart.entity.entities.FartCloudEntity;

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
public class FartCloudModel extends class_5597<FartCloudEntity> {
	private final class_630 root;
	private final class_630 fartCloud;

	public FartCloudModel(class_630 root) {
		this.root = root;
		this.fartCloud = root.method_32086("fart_cloud");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		class_5610 fartCloud = modelPartData.method_32117("fart_cloud", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

		// The body's first box spans x -6 to 6, and the side boxes at 6 to 10 and -10 to -6 sit
		// flush against it. With the body pivot at -10 under the root's 24, its origin is at y 14.
		fartCloud.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32098(-6.0F, -4.0F, -5.0F, 12.0F, 7.0F, 10.0F, new class_5605(0.0F))
		.method_32101(0, 37).method_32098(6.0F, -3.0F, -4.0F, 4.0F, 5.0F, 8.0F, new class_5605(0.0F))
		.method_32101(32, 28).method_32098(-10.0F, -3.0F, -4.0F, 4.0F, 6.0F, 8.0F, new class_5605(0.0F))
		.method_32101(36, 17).method_32098(-5.0F, -3.0F, 5.0F, 10.0F, 5.0F, 4.0F, new class_5605(0.0F))
		.method_32101(0, 17).method_32098(-5.0F, 3.0F, -4.0F, 10.0F, 3.0F, 8.0F, new class_5605(0.0F))
		.method_32101(16, 52).method_32098(2.0F, -7.0F, 3.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F))
		.method_32101(0, 28).method_32098(-4.0F, -5.0F, -4.0F, 8.0F, 1.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -10.0F, 0.0F));

		// The left and right groups are pivoted 7 units out to each side, so their boxes are
		// placed relative to x 7 and x -7.
		fartCloud.method_32117("left_clouds", class_5606.method_32108().method_32101(44, 0).method_32098(2.0F, -6.0F, -3.0F, 3.0F, 4.0F, 6.0F, new class_5605(0.0F))
		.method_32101(0, 50).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(7.0F, -9.0F, 0.0F));

		fartCloud.method_32117("right_clouds", class_5606.method_32108().method_32101(24, 42).method_32098(-6.0F, -6.0F, -3.0F, 4.0F, 4.0F, 6.0F, new class_5605(0.0F))
		.method_32101(44, 50).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-7.0F, -8.0F, 0.0F));

		fartCloud.method_32117("bottom_clouds", class_5606.method_32108().method_32101(44, 10).method_32098(3.0F, -1.0F, -1.0F, 3.0F, 4.0F, 3.0F, new class_5605(0.0F))
		.method_32101(32, 52).method_32098(-1.0F, 0.0F, -1.0F, 3.0F, 4.0F, 3.0F, new class_5605(0.0F))
		.method_32101(56, 10).method_32098(-6.0F, -1.0F, -1.0F, 3.0F, 4.0F, 3.0F, new class_5605(0.0F))
		.method_32101(24, 37).method_32098(-2.0F, 4.0F, 0.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -4.0F, 0.0F));

		// The 0.01 dilation grows this 5 by 4 by 4 box slightly past its size on every face.
		fartCloud.method_32117("back_cloud", class_5606.method_32108().method_32101(44, 42).method_32098(-4.0F, -3.0F, 0.0F, 5.0F, 4.0F, 4.0F, new class_5605(0.01F)), class_5603.method_32090(-4.0F, -10.0F, 8.0F));
		return class_5607.method_32110(modelData, 128, 128);
	}
	@Override
	public void method_2819(FartCloudEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The pose is reset first, so animation offsets from the last frame do not add up.
		this.root.method_32088().forEach(class_630::method_41923);

		this.method_48741(FartCloudAnimations.WALK, limbSwing, limbSwingAmount, 1f, 1f);
		this.method_43782(entity.idleAnimationState, FartCloudAnimations.IDLE, ageInTicks, 1f);
	}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, int color) {
		fartCloud.method_22699(matrices, vertexConsumer, light, overlay, color);
	}

	public class_630 method_32008() {
		return root;
	}
}
