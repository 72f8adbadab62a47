/*
 * Every 10 world ticks, each living player with the STENCH effect makes nearby mobs path away from
 * them. The effect amplifier picks how far the search box reaches, at most 32 mobs move per player
 * per run, and the listed mob types are never affected.
 */
package com.github.taltanex.clumpyfart.handler;

import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;
import com.github.taltanex.clumpyfart.init.EffectInit;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class StenchHandler {
    private static final double[] RADII = { 8.0D, 14.0D, 22.0D };
    private static final double FLEE_DISTANCE = 12.0D;
    private static final double FLEE_SPEED = 1.35D;
    private static final int MAX_REPELLED_MOBS_PER_PLAYER = 32;

    public static void registerTicking() {
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            // Runs only on ticks where method_8510 is divisible by 10.
            if (world.method_8510() % 10L != 0L) return;
            applyStenchRepulsion(world);
        });
    }

    private static void applyStenchRepulsion(class_3218 world) {
        for (class_3222 source : world.method_18766(player -> player.method_5805()
                && player.method_6059(EffectInit.STENCH))) {
            class_1293 stench = source.method_6112(EffectInit.STENCH);
            // Skips the player if the effect lookup returns null.
            if (stench == null) continue;

            double radius = getRadius(stench.method_5578());
            // Expands the player's bounding box, so the affected area is a box, not a sphere.
            class_238 affectedArea = source.method_5829().method_1014(radius);
            int repelled = 0;
            for (class_1308 mob : world.method_8390(class_1308.class, affectedArea, StenchHandler::canBeRepelledByStench)) {
                fleeFromSource(mob, source);
                // Pre-increment stops the loop right after the 32nd mob.
                if (++repelled >= MAX_REPELLED_MOBS_PER_PLAYER) break;
            }
        }
    }

    /**
     * Mobs must pass method_5805 and not be one of the two vanilla types or the listed mod types.
     */
    private static boolean canBeRepelledByStench(class_1308 mob) {
        class_1299<?> type = mob.method_5864();
        return mob.method_5805()
                && type != class_1299.field_6116
                && type != class_1299.field_6119
                && type != ClumpyFartMobEntities.POOP_GOLEM
                && type != ClumpyFartMobEntities.POOPSTER
                && type != ClumpyFartMobEntities.PEE_STREAM
                && type != ClumpyFartMobEntities.PEE_FISH
                && type != ClumpyFartMobEntities.KING_TOOT
                && type != ClumpyFartMobEntities.FART_CLOUD
                && type != ClumpyFartMobEntities.FART_SMELLER
                && type != ClumpyFartMobEntities.FART_VILLAGER
                && type != ClumpyFartMobEntities.POOP_DEALER
                && type != ClumpyFartMobEntities.POOP_VILLAGER
                && type != ClumpyFartMobEntities.PEE_GOBLIN
                && type != ClumpyFartMobEntities.PEE_VILLAGER;
    }

    /**
     * Clamps to the last entry: amplifier 0 gives 8, 1 gives 14, and 2 or more (for example 5, via
     * min(5, 2) = 2) gives 22.
     */
    private static double getRadius(int amplifier) {
        return RADII[Math.min(amplifier, RADII.length - 1)];
    }

    /**
     * Aims 12 blocks along the player-to-mob direction. A mob 3 blocks east of the player targets
     * 15 blocks east. When the two nearly coincide (squared length below 0.0001), a random
     * horizontal direction is used instead. method_5980 receives null before navigation starts.
     */
    private static void fleeFromSource(class_1308 mob, class_3222 source) {
        class_243 away = mob.method_19538().method_1020(source.method_19538());
        if (away.method_37268() < 0.0001D) {
            away = class_243.method_1030(0.0F, mob.method_59922().method_43057() * 360.0F);
        }

        class_243 target = mob.method_19538().method_1019(away.method_1029().method_1021(FLEE_DISTANCE));
        mob.method_5980(null);
        mob.method_5942().method_6337(target.field_1352, target.field_1351, target.field_1350, FLEE_SPEED);
    }
}
