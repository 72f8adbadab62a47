package com.github.taltanex.clumpyfart.mixin.client;

import com.github.taltanex.clumpyfart.item.PeeArmorItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Normalizes FOV changes caused by the Speed effect while full pee armor is worn.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_742.class)
public class AbstractClientPlayerEntityMixin {

    /**
     * Fixed multiplier that replaces the computed one while walking.
     */
    @Unique
    private static final float NORMAL_FOV_MULTIPLIER = 1.0F;

    /**
     * Fixed multiplier that replaces the computed one while sprinting.
     */
    @Unique
    private static final float NORMAL_SPRINTING_FOV_MULTIPLIER = 1.15F;

    /**
     * Replaces the FOV multiplier with the normal walking or sprinting value while
     * full pee armor is worn and the Speed effect is active.
     */
    @Inject(method = "method_3118()F", at = @At("RETURN"), cancellable = true)
    private void clumpyfart$limitPeeArmorSpeedFov(CallbackInfoReturnable<Float> cir) {
        class_1657 player = (class_1657) (Object) this;
        if (PeeArmorItem.hasFullPeeArmor(player) && player.method_6059(class_1294.field_5904)) {
            // Injected at RETURN and replaced outright, so the whole computed value is discarded
            // while both conditions hold, not just the part caused by Speed.
            cir.setReturnValue(player.method_5624() ? NORMAL_SPRINTING_FOV_MULTIPLIER : NORMAL_FOV_MULTIPLIER);
        }
    }
}
