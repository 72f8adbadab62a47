/*
 * Moves the camera at the end of the vanilla camera update, with two cases. A sleeping living
 * entity whose sleeping block is a sarcophagus gets a camera placed in front of the sarcophagus.
 * Failing that, an entity riding a PortaPottySeatEntity gets either an orbiting third-person
 * camera or a fixed first-person view through the seat's open front. A separate hook reports no
 * submersion in either case.
 */
package com.github.taltanex.clumpyfart.mixin.client;

import com.github.taltanex.clumpyfart.block.KingTootSarcophagusBlock;
import com.github.taltanex.clumpyfart.entity.entities.PortaPottySeatEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_4184;
import net.minecraft.class_5636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Repositions the camera while seated on a PortaPotty or sleeping in a sarcophagus.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_4184.class)
public abstract class CameraMixin {

    /**
     * Shadowed so the mixin can call the camera's own protected methods and the accessor for its
     * yaw.
     */
    @Shadow
    protected abstract void method_19322(class_243 pos);

    @Shadow
    protected abstract void method_19325(float yaw, float pitch);

    @Shadow
    public abstract float method_19330();

    /**
     * Moves the camera for sarcophagus sleep, or out of the seat when mounted on a
     * PortaPotty seat.
     */
    @Inject(method = "method_19321(Lnet/minecraft/class_1922;Lnet/minecraft/class_1297;ZZF)V", at = @At("TAIL"))
    private void clumpyfart$adjustPortaPottyCamera(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        // The sarcophagus case is tried first; a true result means the camera was already placed,
        // and the seat logic must not overwrite it.
        if (focusedEntity instanceof class_1309 livingEntity && livingEntity.method_6113() && clumpyfart$adjustSarcophagusCamera(livingEntity, thirdPerson)) {
            return;
        }

        if (!(focusedEntity.method_5854() instanceof PortaPottySeatEntity seat)) {
            return;
        }

        class_2350 front = seat.method_58149();
        class_243 basePos = seat.method_19538();

        // Worked example: with a yaw of 0, forwardX is 0 and forwardZ is 1, so the camera sits 3
        // back on Z and 2.2 up; with a yaw of 90, forwardX is -1, so the offset is +3 on X.
        if (thirdPerson) {
            // Place the third-person camera behind the seat along the camera's yaw.
            double yawRadians = Math.toRadians(method_19330());
            double forwardX = -Math.sin(yawRadians);
            double forwardZ = Math.cos(yawRadians);

            this.method_19322(basePos.method_1031(-forwardX * THIRD_PERSON_DISTANCE, THIRD_PERSON_Y_OFFSET, -forwardZ * THIRD_PERSON_DISTANCE));
            return;
        }

        // The first-person view is anchored to the seat's block rather than the seat entity, so it
        // does not drift with the entity's exact position. For a front with X step 1, the camera
        // ends up 0.45 along X and 1.45 up.
        class_2338 lowerPos = seat.getPortaPottyPos();

        // Start from the seat block's center and move forward through the open front of the seat.
        this.method_19322(class_243.method_24955(lowerPos).method_1031(
            (double) front.method_10148() * FIRST_PERSON_DOORWAY_OFFSET,
            FIRST_PERSON_Y_OFFSET,
            (double) front.method_10165() * FIRST_PERSON_DOORWAY_OFFSET
        ));

        // Lock the look rotation to the seat direction.
        this.method_19325(front.method_10144(), focusedEntity.method_5695(tickDelta));
    }

    /**
     * Reports no submersion while seated on a PortaPotty or sleeping in a sarcophagus.
     */
    @Inject(method = "method_19334()Lnet/minecraft/class_5636;", at = @At("HEAD"), cancellable = true)
    private void clumpyfart$ignorePortaPottyCameraOverlay(CallbackInfoReturnable<class_5636> cir) {
        class_1297 focusedEntity = this.method_19331();
        // The null check guards the lookup, since no entity may be focused yet.
        if (focusedEntity != null && (focusedEntity.method_5854() instanceof PortaPottySeatEntity || clumpyfart$isSleepingInSarcophagus(focusedEntity))) {
            // This hook tests only the block at the sleeping position, unlike the model mixin,
            // which also accepts the block below.
            cir.setReturnValue(class_5636.field_27888);
        }
    }

    @Shadow
    public abstract class_1297 method_19331();

    @Unique
    private boolean clumpyfart$adjustSarcophagusCamera(class_1309 entity, boolean thirdPerson) {
        // This returns false when there is no sleeping position or the block there is not a
        // sarcophagus, and the caller then falls back to the seat logic.
        return entity.method_18398().map(sleepingPos -> {
            class_2680 state = entity.method_37908().method_8320(sleepingPos);
            if (!(state.method_26204() instanceof KingTootSarcophagusBlock)) {
                return false;
            }

            // When the HALF property is field_12607, the sleeping position itself is used as the
            // base block; otherwise the block one below is used, so both halves anchor the camera
            // to the same block.
            class_2338 lowerPos = state.method_11654(KingTootSarcophagusBlock.HALF) == class_2756.field_12607 ? sleepingPos : sleepingPos.method_10074();
            class_2350 front = state.method_11654(KingTootSarcophagusBlock.FACING);
            class_243 base = class_243.method_24955(lowerPos);

            // For a facing with X step 1, the third-person camera is placed 4 along X and 1.85 up
            // from the base. It then looks along the yaw of method_10153 of that facing, with a
            // fixed pitch of 8.
            if (thirdPerson) {
                this.method_19322(base.method_1031(
                    (double) front.method_10148() * SARCOPHAGUS_THIRD_PERSON_DISTANCE,
                    SARCOPHAGUS_THIRD_PERSON_Y_OFFSET,
                    (double) front.method_10165() * SARCOPHAGUS_THIRD_PERSON_DISTANCE
                ));
                this.method_19325(front.method_10153().method_10144(), 8.0F);
                return true;
            }

            // First person uses a smaller step of 0.42 along the facing and a height of 1.72,
            // looking along the facing's own yaw with a pitch of 0.
            this.method_19322(base.method_1031(
                (double) front.method_10148() * SARCOPHAGUS_FIRST_PERSON_FRONT_OFFSET,
                SARCOPHAGUS_FIRST_PERSON_Y_OFFSET,
                (double) front.method_10165() * SARCOPHAGUS_FIRST_PERSON_FRONT_OFFSET
            ));
            this.method_19325(front.method_10144(), 0.0F);
            return true;
        }).orElse(false);
    }

    @Unique
    private static boolean clumpyfart$isSleepingInSarcophagus(class_1297 entity) {
        // Non-living entities and entities that are not sleeping are rejected before any block
        // lookup.
        if (!(entity instanceof class_1309 livingEntity) || !livingEntity.method_6113()) {
            return false;
        }

        return livingEntity.method_18398().map(sleepingPos -> {
            class_2680 state = livingEntity.method_37908().method_8320(sleepingPos);
            return state.method_26204() instanceof KingTootSarcophagusBlock;
        }).orElse(false);
    }

    /**
     * Seat camera offsets, measured in blocks: the forward step through the doorway and the height
     * for first person, then the distance back and the height for third person.
     */
    @Unique
    private static final double FIRST_PERSON_DOORWAY_OFFSET = 0.45;

    @Unique
    private static final double FIRST_PERSON_Y_OFFSET = 1.45;

    @Unique
    private static final double THIRD_PERSON_DISTANCE = 3.0;

    @Unique
    private static final double THIRD_PERSON_Y_OFFSET = 2.2;

    /**
     * Sarcophagus camera offsets, measured in blocks from the lower sarcophagus block along its
     * facing.
     */
    @Unique
    private static final double SARCOPHAGUS_FIRST_PERSON_FRONT_OFFSET = 0.42;

    @Unique
    private static final double SARCOPHAGUS_FIRST_PERSON_Y_OFFSET = 1.72;

    @Unique
    private static final double SARCOPHAGUS_THIRD_PERSON_DISTANCE = 4.0;

    @Unique
    private static final double SARCOPHAGUS_THIRD_PERSON_Y_OFFSET = 1.85;
}
