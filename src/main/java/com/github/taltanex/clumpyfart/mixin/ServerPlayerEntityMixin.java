package com.github.taltanex.clumpyfart.mixin;

import com.github.taltanex.clumpyfart.block.SarcophagusSleepHelper;

import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Sarcophagus-specific wake handling: the wake position is captured before
 * vanilla's wake-up logic runs and the player is moved there afterwards.
 */
@Mixin(class_3222.class)
public class ServerPlayerEntityMixin {

    @Unique
    private class_243 clumpyfart$sarcophagusWakePos;

    @Unique
    private float clumpyfart$sarcophagusWakeYaw;

    /**
     * Captures a sarcophagus wake position before vanilla runs wakeUp().
     */
    @Inject(method = "method_7358(ZZ)V", at = @At("HEAD"))
    private void clumpyfart$captureSarcophagusWakePosition(boolean skipSleepTimer, boolean updateSleepingPlayers, CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;
        // Cleared first so a position left from an earlier wake is never reused when this wake is
        // not from a sarcophagus.
        clumpyfart$sarcophagusWakePos = null;
        // Read at HEAD, before the original method body runs; the TAIL handler only uses what is
        // captured here.
        SarcophagusSleepHelper.getWakePosition(player).ifPresent(position -> {
            clumpyfart$sarcophagusWakePos = position.pos();
            clumpyfart$sarcophagusWakeYaw = position.yaw();
        });
    }

    /**
     * If the player was sleeping in a sarcophagus, moves them to the captured wake
     * position after vanilla's wake-up logic has run.
     */
    @Inject(method = "method_7358(ZZ)V", at = @At("TAIL"))
    private void clumpyfart$moveToSarcophagusWakePosition(boolean skipSleepTimer, boolean updateSleepingPlayers, CallbackInfo ci) {
        // Null means nothing was captured at HEAD, so the original wake placement stands.
        if (clumpyfart$sarcophagusWakePos == null) {
            return;
        }

        class_3222 player = (class_3222) (Object) this;
        if (player.method_37908() instanceof class_3218 serverWorld) {
            class_243 wakePos = clumpyfart$sarcophagusWakePos;
            // Only position and yaw come from the capture; the current pitch is kept.
            player.method_14251(serverWorld, wakePos.field_1352, wakePos.field_1351, wakePos.field_1350, clumpyfart$sarcophagusWakeYaw, player.method_36455());
        }

        // Reset even when the world is not a class_3218, so the next wake starts clean.
        clumpyfart$sarcophagusWakePos = null;
    }
}
