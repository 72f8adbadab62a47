package com.github.taltanex.clumpyfart.entity.poop_golem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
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

/**
 * Client-only model for the poop golem, shaped like the snow golem. The part names match the
 * snow golem layer (class_5602.field_27656) that PoopGolemRenderer bakes it from, so this model
 * works on that tree as well as on the one getTexturedModelData builds.
 */
@Environment(EnvType.CLIENT)
public class PoopGolemModel<T extends class_1297> extends class_5597<T> {
    private final class_630 root;
    private final class_630 head;
    private final class_630 upperBody;
    private final class_630 leftArm;
    private final class_630 rightArm;

    public PoopGolemModel(class_630 root) {
        this.root = root;
        // Every name must exist directly under root, or the lookup fails when the model is created.
        this.head = root.method_32086("head");
        this.upperBody = root.method_32086("upper_body");
        this.leftArm = root.method_32086("left_arm");
        this.rightArm = root.method_32086("right_arm");
    }

    /**
     * Three stacked lumps (lower_body, upper_body, head) with a stick arm on each side. Pivots are
     * absolute here: the parts are root's children, not children of one group.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The -0.5 dilation shrinks every box by half a unit on each side, rounding the lumps off.
        class_5605 dilation = new class_5605(-0.5F);

        modelPartData.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, dilation), class_5603.method_32090(0.0F, 4.0F, 0.0F));

        modelPartData.method_32117("upper_body", class_5606.method_32108().method_32101(0, 16).method_32098(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F, dilation), class_5603.method_32090(0.0F, 13.0F, 0.0F));

        modelPartData.method_32117("lower_body", class_5606.method_32108().method_32101(0, 36).method_32098(-6.0F, -12.0F, -6.0F, 12.0F, 12.0F, 12.0F, dilation), class_5603.method_32090(0.0F, 24.0F, 0.0F));

        modelPartData.method_32117("left_arm", class_5606.method_32108().method_32101(32, 0).method_32098(-1.0F, 0.0F, -1.0F, 12.0F, 2.0F, 2.0F, dilation), class_5603.method_32090(5.0F, 6.0F, 1.0F));

        modelPartData.method_32117("right_arm", class_5606.method_32108().method_32101(32, 0).method_32098(-11.0F, 0.0F, -1.0F, 12.0F, 2.0F, 2.0F, dilation), class_5603.method_32090(-5.0F, 6.0F, -1.0F));
        // 64 by 64, the size of the golem texture sheet the offsets above are read against.
        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Reset first, so the angles below are set on the rest pose and not added to last frame's.
        this.root.method_32088().forEach(class_630::method_41923);

        // The head follows the look angles, which arrive in degrees.
        float headYawRadians = netHeadYaw * ((float) Math.PI / 180F);
        this.head.method_33425(headPitch * ((float) Math.PI / 180F), headYawRadians, 0.0F);
        // The upper body turns a quarter as far as the head. Walking rocks the arms up and down in
        // opposition, scaled by how fast the golem moves; they turn with the upper body.
        float bodyYaw = headYawRadians * 0.25F;
        float swing = (float) Math.cos(limbSwing * 0.6F) * limbSwingAmount * 0.5F;
        this.upperBody.method_33425(0.0F, bodyYaw, 0.0F);
        this.leftArm.method_33425(swing, bodyYaw, 0.0F);
        this.rightArm.method_33425(-swing, bodyYaw, 0.0F);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, int color) {
        // Root has no boxes of its own, so drawing it draws the five parts.
        this.root.method_22699(matrices, vertexConsumer, light, overlay, color);
    }

    @Override
    public class_630 method_32008() {
        return this.root;
    }
}
