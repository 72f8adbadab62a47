/*
 * Forces a neutral pose on the biped model after its normal animation has run, but only for an
 * entity that is sleeping in a KingToot sarcophagus. The injection sits at the tail of the angle
 * setup, so the zeroed values replace whatever the vanilla animation wrote for that frame. The
 * sarcophagus test checks the block at the sleeping position and the block one below it.
 */
package com.github.taltanex.clumpyfart.mixin.client;

import com.github.taltanex.clumpyfart.block.KingTootSarcophagusBlock;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_572;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Resets the biped model to a neutral pose while sleeping in a sarcophagus.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_572.class)
public class BipedEntityModelMixin<T extends class_1309> {

    /**
     * Zeroes the head, body and limb angles and clears the riding pose during
     * sarcophagus sleep.
     */
    @Inject(method = "method_17087(Lnet/minecraft/class_1309;FFFFF)V", at = @At("TAIL"))
    private void clumpyfart$setSarcophagusSleepPose(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, CallbackInfo ci) {
        // Any other entity, sleeping or not, keeps the angles vanilla computed.
        if (!clumpyfart$isSleepingInSarcophagus(entity)) {
            return;
        }

        // The mixin class has no compile-time relation to the model type, so the cast goes through
        // Object; at runtime this is the model instance.
        @SuppressWarnings("unchecked")
        class_572<T> model = (class_572<T>) (Object) this;
        model.field_3398.method_33425(0.0F, 0.0F, 0.0F);
        // Copies the transform from field_3398, so it must come after the line above or it would
        // copy that part's stale animated angles.
        model.field_3394.method_17138(model.field_3398);
        model.field_3391.method_33425(0.0F, 0.0F, 0.0F);
        model.field_3401.method_33425(0.0F, 0.0F, 0.0F);
        model.field_27433.method_33425(0.0F, 0.0F, 0.0F);
        model.field_3392.method_33425(0.0F, 0.0F, 0.0F);
        model.field_3397.method_33425(0.0F, 0.0F, 0.0F);
        model.field_3400 = false;
    }

    /**
     * Checks the sleeping position and the block below it for a sarcophagus.
     */
    @Unique
    private static boolean clumpyfart$isSleepingInSarcophagus(class_1309 entity) {
        // Only entities for which method_6113 reports true can match, so awake entities never
        // reach the block lookups.
        if (!entity.method_6113()) {
            return false;
        }

        // With no sleeping position the Optional stays empty and the result is false.
        return entity.method_18398().map(sleepingPos -> {
            class_2680 state = entity.method_37908().method_8320(sleepingPos);
            if (state.method_26204() instanceof KingTootSarcophagusBlock) {
                return true;
            }

            // A sleeping position one block above a sarcophagus also counts, so either of the two
            // stacked positions gives the neutral pose.
            class_2338 lowerPos = sleepingPos.method_10074();
            class_2680 lowerState = entity.method_37908().method_8320(lowerPos);
            return lowerState.method_26204() instanceof KingTootSarcophagusBlock;
        }).orElse(false);
    }
}
