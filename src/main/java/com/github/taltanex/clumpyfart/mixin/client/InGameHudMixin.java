package com.github.taltanex.clumpyfart.mixin.client;

import com.github.taltanex.clumpyfart.entity.entities.FartCloudEntity;
import com.github.taltanex.clumpyfart.util.ClumpyFartClientRegisters;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_329;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Customizes the vanilla on-screen mount control message used by the fart
 * cloud so it shows the fart cloud dismount key.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class InGameHudMixin {

    /**
     * Replaces the vanilla mount prompt when the player is riding a fart cloud.
     */
    @ModifyVariable(method = "method_1758(Lnet/minecraft/class_2561;Z)V", at = @At("HEAD"), argsOnly = true)
    private class_2561 clumpyfart$showFartCloudDismountKey(class_2561 message) {
        class_310 client = class_310.method_1551();
        // Skipped while the dismount key is still null, leaving the message unchanged.
        if (client.field_1724 != null && client.field_1724.method_5854() instanceof FartCloudEntity && ClumpyFartClientRegisters.FART_CLOUD_DISMOUNT_KEY != null) {
            class_2561 vanillaMessage = class_2561.method_43469("mount.onboard", client.field_1690.field_1832.method_16007());
            // Compared by rendered text, so only a prompt identical to the one built with the
            // vanilla binding is swapped; every other overlay message passes through.
            if (message.getString().equals(vanillaMessage.getString())) {
                return class_2561.method_43469("mount.onboard", ClumpyFartClientRegisters.FART_CLOUD_DISMOUNT_KEY.method_16007());
            }
        }
        return message;
    }
}
