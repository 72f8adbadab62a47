/*
 * Draws the trash can's lid as a block entity render, built from raw vertices rather than a model
 * part. Each frame it reads the block's facing and the lid's interpolated progress, turns the pose
 * to the facing, moves to the hinge, tilts by the eased progress, then emits two boxes. cuboid
 * splits a box into six quads with fixed normals, quad assigns corner UVs, and vertex writes each
 * point with texel UVs scaled by TEXTURE_SIZE.
 */
package com.github.taltanex.clumpyfart.renderer;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.block.TrashCanBlock;
import com.github.taltanex.clumpyfart.block.entity.TrashCanBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class TrashCanBlockEntityRenderer implements class_827<TrashCanBlockEntity> {
    private static final class_2960 TEXTURE = ClumpyFart.id("textures/block/trash_can.png");
    /**
     * Divisor that turns the texel UV numbers in renderLid into 0–1 coordinates: a u of 11 becomes
     * 11/64 ≈ 0.172.
     */
    private static final float TEXTURE_SIZE = 64.0F;

	public TrashCanBlockEntityRenderer(class_5614.class_5615 ctx) {
	}

    /**
     * Returns layer data with no parts; the lid geometry is emitted directly in renderLid.
     */
    public static class_5607 getTexturedModelData() {
        return class_5607.method_32110(new class_5609(), 32, 32);
    }

    @Override
	public void method_3569(
        TrashCanBlockEntity blockEntity,
        float tickDelta,
        class_4587 matrices,
        class_4597 vertexConsumers,
        int light,
        int overlay
    ) {
        // Cubic ease-out of the lid opening progress
        float openness = blockEntity.getLidProgress(tickDelta);
        // Worked values: progress 0.5 gives 1 − 0.5 = 0.5, cubed 0.125, so openness 0.875; 0 stays
        // 0 and 1 stays 1, and the lid moves fastest at the start.
        openness = 1.0F - openness;
        openness = 1.0F - openness * openness * openness;

        // Saves the pose so the moves and turns below are undone by the matching call at the end.
        matrices.method_22903();
        class_2350 facing = blockEntity.method_11010().method_11654(TrashCanBlock.FACING);
        // Moving to the horizontal centre, rotating and moving back turns the lid about the
        // block's middle instead of its corner.
        matrices.method_46416(0.5F, 0.0F, 0.5F);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(getModelRotation(facing)));
        matrices.method_46416(-0.5F, 0.0F, -0.5F);
        // Puts the origin at the hinge, 0.875 up and 0.875 along z; the lid boxes reach from about
        // zero back to −0.8125 in z from here.
        matrices.method_46416(0.5F, 0.875F, 0.875F);
        // openness runs 0 to 1, so the tilt runs from 0 to a quarter turn (π/2 radians).
        matrices.method_22907(class_7833.field_40714.rotation(openness * ((float) Math.PI / 2F)));

        class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23578(TEXTURE));
        renderLid(matrices, vertexConsumer, light);

        matrices.method_22909();
	}

	/**
	 * Emits two stacked boxes in hinge-relative units: a 0.875-wide, 0.0625-thick slab, then a
	 * 0.75-wide slab of the same thickness on top; the trailing numbers are texel UV rectangles
	 * per face in north, east, south, west, up, down order.
	 */
	private static void renderLid(
        class_4587 matrices,
        class_4588 vertexConsumer,
        int light
    ) {
        class_4587.class_4665 entry = matrices.method_23760();
        cuboid(
            entry,
            vertexConsumer,
            light,
            -0.4375F,
            0.0F,
            -0.8125F,
            0.4375F,
            0.0625F,
            0.0625F,
            8.0F,
            11.0F,
            11.5F,
            11.25F,
            11.0F,
            9.5F,
            14.5F,
            9.75F,
            11.0F,
            9.75F,
            14.5F,
            10.0F,
            11.0F,
            10.0F,
            14.5F,
            10.25F,
            3.5F,
            3.5F,
            0.0F,
            0.0F,
            3.5F,
            3.5F,
            0.0F,
            7.0F
        );
        cuboid(
            entry,
            vertexConsumer,
            light,
            -0.375F,
            0.0625F,
            -0.75F,
            0.375F,
            0.125F,
            0.0F,
            11.0F,
            11.25F,
            14.0F,
            11.5F,
            8.0F,
            11.5F,
            11.0F,
            11.75F,
            11.0F,
            11.5F,
            14.0F,
            11.75F,
            11.5F,
            11.0F,
            14.5F,
            11.25F,
            3.0F,
            10.0F,
            0.0F,
            7.0F,
            12.5F,
            0.0F,
            9.5F,
            3.0F
        );
	}

    /**
     * Maps the three listed facings to quarter-turn angles in degrees; every other value falls to
     * 0.
     */
    private static float getModelRotation(class_2350 direction) {
		return switch (direction) {
			case field_11034 -> 90.0F;
			case field_11043 -> 180.0F;
			case field_11039 -> 270.0F;
			default -> 0.0F;
		};
	}

    /**
     * Each face takes the four points of the box sharing one fixed coordinate and gets an
     * axis-aligned normal pointing away from the box.
     */
    private static void cuboid(
        class_4587.class_4665 entry,
        class_4588 vertexConsumer,
        int light,
        float x1,
        float y1,
        float z1,
        float x2,
        float y2,
        float z2,
        float northU1,
        float northV1,
        float northU2,
        float northV2,
        float eastU1,
        float eastV1,
        float eastU2,
        float eastV2,
        float southU1,
        float southV1,
        float southU2,
        float southV2,
        float westU1,
        float westV1,
        float westU2,
        float westV2,
        float upU1,
        float upV1,
        float upU2,
        float upV2,
        float downU1,
        float downV1,
        float downU2,
        float downV2
    ) {
        quad(entry, vertexConsumer, x1, y1, z1, x2, y1, z1, x2, y2, z1, x1, y2, z1, northU1, northV1, northU2, northV2, light, 0.0F, 0.0F, -1.0F);
        quad(entry, vertexConsumer, x2, y1, z1, x2, y1, z2, x2, y2, z2, x2, y2, z1, eastU1, eastV1, eastU2, eastV2, light, 1.0F, 0.0F, 0.0F);
        quad(entry, vertexConsumer, x2, y1, z2, x1, y1, z2, x1, y2, z2, x2, y2, z2, southU1, southV1, southU2, southV2, light, 0.0F, 0.0F, 1.0F);
        quad(entry, vertexConsumer, x1, y1, z2, x1, y1, z1, x1, y2, z1, x1, y2, z2, westU1, westV1, westU2, westV2, light, -1.0F, 0.0F, 0.0F);
        quad(entry, vertexConsumer, x1, y2, z1, x2, y2, z1, x2, y2, z2, x1, y2, z2, upU1, upV1, upU2, upV2, light, 0.0F, 1.0F, 0.0F);
        quad(entry, vertexConsumer, x1, y1, z2, x2, y1, z2, x2, y1, z1, x1, y1, z1, downU1, downV1, downU2, downV2, light, 0.0F, -1.0F, 0.0F);
	}

	/**
	 * Corners get UVs (u1,v1), (u2,v1), (u2,v2), (u1,v2) in order, so the texture rectangle
	 * follows the order the points are listed.
	 */
	private static void quad(
        class_4587.class_4665 entry,
        class_4588 vertexConsumer,
        float x1,
        float y1,
        float z1,
        float x2,
        float y2,
        float z2,
        float x3,
        float y3,
        float z3,
        float x4,
        float y4,
        float z4,
        float u1,
        float v1,
        float u2,
        float v2,
        int light,
        float normalX,
        float normalY,
        float normalZ
    ) {
        vertex(entry, vertexConsumer, x1, y1, z1, u1, v1, light, normalX, normalY, normalZ);
        vertex(entry, vertexConsumer, x2, y2, z2, u2, v1, light, normalX, normalY, normalZ);
        vertex(entry, vertexConsumer, x3, y3, z3, u2, v2, light, normalX, normalY, normalZ);
        vertex(entry, vertexConsumer, x4, y4, z4, u1, v2, light, normalX, normalY, normalZ);
    }

	private static void vertex(
        class_4587.class_4665 entry,
        class_4588 vertexConsumer,
        float x,
        float y,
        float z,
        float u,
        float v,
        int light,
        float normalX,
        float normalY,
        float normalZ
    ) {
        // Each vertex is opaque white so the texture shows untinted; position and normal go
        // through the pose entry, so both rotations apply.
        vertexConsumer
            .method_22918(entry.method_23761(), x, y, z)
            .method_1336(255, 255, 255, 255)
            .method_22913(u / TEXTURE_SIZE, v / TEXTURE_SIZE)
            .method_22922(class_4608.field_21444)
            .method_60803(light)
            .method_60831(entry, normalX, normalY, normalZ);
	}
}
