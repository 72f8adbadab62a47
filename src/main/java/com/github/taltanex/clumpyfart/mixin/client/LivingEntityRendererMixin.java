/*
 * Takes over the renderer's transform setup for an entity in pose field_18078 whose sleeping block
 * is a KingToot sarcophagus. It applies its own translation and rotation and cancels the vanilla
 * setup.
 */
package com.github.taltanex.clumpyfart.mixin.client;

import com.github.taltanex.clumpyfart.block.KingTootSarcophagusBlock;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_7833;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Makes KingToot's sarcophagus render sleeping players upright instead of
 * laying the model down like a vanilla bed.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public class LivingEntityRendererMixin {

    /**
     * The injection is at the head and can cancel, so when it applies, the vanilla rotation and
     * offset for this pose are never added to the matrix stack.
     */
    @Inject(method = "method_4058(Lnet/minecraft/class_1309;Lnet/minecraft/class_4587;FFFF)V", at = @At("HEAD"), cancellable = true)
    private void clumpyfart$setupVerticalSarcophagusSleep(
            class_1309 entity,
            class_4587 matrices,
            float animationProgress,
            float bodyYaw,
            float tickDelta,
            float scale,
            CallbackInfo ci
    ) {
        // Entities in any other pose keep the vanilla transforms untouched.
        if (!entity.method_41328(class_4050.field_18078)) {
            return;
        }

        // Returning here, or having no sleeping position, leaves the callback uncancelled, and
        // vanilla handles the entity as usual.
        entity.method_18398().ifPresent(sleepingPos -> {
            class_2680 state = entity.method_37908().method_8320(sleepingPos);
            if (!(state.method_26204() instanceof KingTootSarcophagusBlock)) {
                return;
            }

            class_2350 facing = state.method_11654(KingTootSarcophagusBlock.FACING);
            // Worked example: if the pose height for field_18076 is 0.2, then sleepOffset is 0.1,
            // and a facing with X step 1 shifts the model 0.1 along X.
            float sleepOffset = entity.method_18381(class_4050.field_18076) - 0.1F;
            matrices.method_46416(
                    facing.method_10148() * sleepOffset,
                    SARCOPHAGUS_VERTICAL_SLEEP_Y_OFFSET,
                    facing.method_10165() * sleepOffset
            );
            // Turns the model by 180 minus the facing's yaw, so a facing with a yaw of 90 gives a
            // turn of 90 degrees about the field_40716 axis.
            matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - facing.method_10144()));

            ci.cancel();
        });
    }

    /**
     * Set to zero, so the translation has no vertical part.
     */
    @Unique
    private static final float SARCOPHAGUS_VERTICAL_SLEEP_Y_OFFSET = 0.0F;
}
