package com.github.taltanex.clumpyfart.mixin.client;

import com.github.taltanex.clumpyfart.entity.entities.FartCloudEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Keeps sneak from dismounting the player while riding a fart cloud.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public abstract class ClientPlayerEntityMixin {

    /**
     * Clears the sneak input right after the input tick while riding a fart cloud.
     */
    @Inject(method = "method_6007()V", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_744;method_3129(ZF)V",
            shift = At.Shift.AFTER))
    private void clumpyfart$preventSneakDismountWhileDescending(CallbackInfo ci) {
        class_746 player = (class_746) (Object) this;
        if (player.method_5854() instanceof FartCloudEntity) {
            // Injected right after the input update, so the cleared sneak flag is what later code
            // in the same tick sees; sneak never works while riding a fart cloud.
            player.field_3913.field_3903 = false;
        }
    }
}
