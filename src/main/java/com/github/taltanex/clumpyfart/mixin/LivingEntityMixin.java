package com.github.taltanex.clumpyfart.mixin;

import com.github.taltanex.clumpyfart.block.SarcophagusSleepHelper;

import net.minecraft.class_1309;
import net.minecraft.class_2350;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes KingToot's sarcophagus count as a bed for living entities.
 */
@Mixin(class_1309.class)
public class LivingEntityMixin {

    /**
     * Reports sarcophagus sleep state for living entities.
     */
    @Inject(method = "method_18406()Z", at = @At("HEAD"), cancellable = true)
    private void clumpyfart$isSleepingInSarcophagus(CallbackInfoReturnable<Boolean> cir) {
        // The double cast through Object compiles because the mixin is not a subtype of
        // class_1309; at runtime this is the target entity.
        class_1309 entity = (class_1309) (Object) this;
        if (SarcophagusSleepHelper.isSleepingInSarcophagus(entity)) {
            // A value is set only for sarcophagus sleep; otherwise nothing is cancelled and the
            // original method runs unchanged.
            cir.setReturnValue(true);
        }
    }

    /**
     * Reports the sarcophagus facing as the sleeping direction when the entity
     * sleeps in a sarcophagus.
     */
    @Inject(method = "method_18401()Lnet/minecraft/class_2350;", at = @At("HEAD"), cancellable = true)
    private void clumpyfart$getSarcophagusSleepingDirection(CallbackInfoReturnable<class_2350> cir) {
        class_1309 entity = (class_1309) (Object) this;
        // An empty Optional leaves the original direction logic in place; a present facing cancels
        // it.
        SarcophagusSleepHelper.getSleepingDirection(entity).ifPresent(cir::setReturnValue);
    }
}
