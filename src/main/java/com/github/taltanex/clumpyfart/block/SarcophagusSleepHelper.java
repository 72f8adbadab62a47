/*
 * Tells whether an entity's sleeping position holds a KingTootSarcophagusBlock. From that block
 * state it works out the direction the entity sleeps toward and where, and at what yaw, a player
 * should stand on waking. Every public query goes through getSarcophagusSleepState, so an entity
 * with no sleeping position, or one whose position now holds another block, gives an empty
 * Optional or false.
 */
package com.github.taltanex.clumpyfart.block;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3222;

public final class SarcophagusSleepHelper {
    private SarcophagusSleepHelper() {
    }

    public static boolean isSleepingInSarcophagus(class_1309 entity) {
        return getSarcophagusSleepState(entity).isPresent();
    }

    public static Optional<class_2350> getSleepingDirection(class_1309 entity) {
        return getSarcophagusSleepState(entity)
                .map(sleepState -> sleepState.state().method_11654(KingTootSarcophagusBlock.FACING));
    }

    public static Optional<WakePosition> getWakePosition(class_3222 player) {
        return getSarcophagusSleepState(player).map(sleepState -> {
            class_2350 facing = sleepState.state().method_11654(KingTootSarcophagusBlock.FACING);
            class_2338 lowerPos = getLowerPos(sleepState.pos(), sleepState.state());
            // The wake spot is the block one step from the lower half in the FACING direction,
            // passed through method_24955, with the yaw taken from facing.method_10144.
            return new WakePosition(class_243.method_24955(lowerPos.method_10093(facing)), facing.method_10144());
        });
    }

    /**
     * The block state is read at call time, so a sarcophagus removed while the entity still sleeps
     * makes the result empty.
     */
    private static Optional<SleepState> getSarcophagusSleepState(class_1309 entity) {
        return entity.method_18398()
                .map(pos -> new SleepState(pos, entity.method_37908().method_8320(pos)))
                .filter(sleepState -> sleepState.state().method_26204() instanceof KingTootSarcophagusBlock);
    }

    /**
     * Either half of the two-block sarcophagus resolves to one base position: a HALF of
     * field_12607 is kept as is, and any other half is moved by method_10074.
     */
    private static class_2338 getLowerPos(class_2338 pos, class_2680 state) {
        return state.method_11654(KingTootSarcophagusBlock.HALF) == class_2756.field_12607 ? pos : pos.method_10074();
    }

    private record SleepState(class_2338 pos, class_2680 state) {
    }

    public record WakePosition(class_243 pos, float yaw) {
    }
}
