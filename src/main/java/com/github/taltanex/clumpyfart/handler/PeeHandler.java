/*
 * Simulates a pee stream on the server by tracing an 18-point arc forward from an origin along a
 * yaw. Along the arc it spawns particles, puts out burning blocks and entities, melts one block
 * type, and records the first collecting cauldron it touches. Players switched on through
 * setPeeing are kept in ACTIVE_PEE_STREAMS, and the handler from registerTicking re-runs their
 * stream once per server tick while counting ticks toward a one-minute criterion. Cauldron filling
 * is state shared by every caller, keyed by world id and position: each hit adds one count, every
 * 40 counts raises the level, and counters for cauldrons that were not hit during a tick are
 * dropped at that tick's end. Counted player pee also increments a stat, rolls for a kidney stone,
 * and may spawn a PeeStreamEntity in the latrine dimension when pee fluid is involved.
 */
package com.github.taltanex.clumpyfart.handler;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;
import com.github.taltanex.clumpyfart.entity.entities.PeeStreamEntity;
import com.github.taltanex.clumpyfart.fluid.ClumpyFartFluids;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.network.ClumpyFartCriteria;
import com.github.taltanex.clumpyfart.world.biome.TheLatrineDimensionBiomes;
import com.github.taltanex.clumpyfart.world.dimension.ClumpyFartDimensions;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3446;
import net.minecraft.class_3468;
import net.minecraft.class_3481;
import net.minecraft.class_3922;
import net.minecraft.class_5556;
import net.minecraft.class_5712;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class PeeHandler {
    /**
     * Serves as both the registry key and the stat value in registerStats, and is incremented once
     * per counted pee.
     */
    public static final class_2960 PEE_COUNT = ClumpyFart.id("pee_count");
    /**
     * Keyed by player UUID; a present key means that player's stream runs every server tick.
     * Entries leave on setPeeing(false) or when the tick handler can't find the player or finds
     * them removed.
     */
    private static final Map<UUID, PeeStreamState> ACTIVE_PEE_STREAMS = new ConcurrentHashMap<>();
    /**
     * A roll passes when the random float is below 0.01, so roughly one counted pee in a hundred
     * passes a stone.
     */
    private static final float KIDNEY_STONE_CHANCE = 0.01F;
    private static final float KIDNEY_STONE_DAMAGE = 4.0F;
    /**
     * 20 * 60 = 1200 ticks. The criterion fires when the counter equals this exactly, so it fires
     * once per uninterrupted stream.
     */
    private static final int ONE_MINUTE_PEE_TICKS = 20 * 60;
    /**
     * Counts accumulated hits per cauldron since its last fill step. The value goes back to 0 at
     * each step.
     */
    private static final Map<WorldBlockKey, Integer> CAULDRON_FILL_TICKS = new ConcurrentHashMap<>();
    /**
     * Cauldrons hit during the current server tick. At tick end, counters missing from this set
     * are discarded, so any gap in hitting resets fill progress.
     */
    private static final Set<WorldBlockKey> CAULDRONS_HIT_THIS_TICK = ConcurrentHashMap.newKeySet();
    /**
     * At one hit per tick, a level step takes 40 consecutive ticks. A player stream and an entity
     * stream hitting the same cauldron in one tick add two counts.
     */
    private static final int CAULDRON_FILL_STEP_TICKS = 40;
    private static final class_2390 PEE_SPLASH_PARTICLE = new class_2390(new Vector3f(1.0F, 0.88F, 0.05F), 0.55F);
    private static final double PEE_STREAM_NEARBY_CHECK_RADIUS = 96.0D;
    /**
     * Arc shape at t = 1: the default stream ends 1.28 ahead at 0.12 - 0.62 = -0.50 relative
     * height. The entity stream ends 1.45 ahead at 0.05 - 1.35 = -1.30, which makes it longer and
     * steeper.
     */
    private static final double DEFAULT_STREAM_LENGTH = 1.28D;
    private static final double DEFAULT_STREAM_RISE = 0.12D;
    private static final double DEFAULT_STREAM_DROP = 0.62D;
    private static final double ENTITY_STREAM_LENGTH = 1.45D;
    private static final double ENTITY_STREAM_RISE = 0.05D;
    private static final double ENTITY_STREAM_DROP = 1.35D;

    /**
     * Turning the stream off removes the state. Turning it on either creates state or only updates
     * the offsets, keeping continuousTicks. Only the first activation runs an immediate tick with
     * sound, stat and kidney-stone roll; later ticks come from registerTicking without them.
     */
    public static void setPeeing(class_3222 player, double frontOffset, double yOffset, boolean active) {
        UUID uuid = player.method_5667();

        if (!active) {
            ACTIVE_PEE_STREAMS.remove(uuid);
            return;
        }

        PeeStreamState existingState = ACTIVE_PEE_STREAMS.get(uuid);
        boolean isNewStream = existingState == null;
        if (existingState == null) {
            existingState = new PeeStreamState(frontOffset, yOffset);
            ACTIVE_PEE_STREAMS.put(uuid, existingState);
        } else {
            existingState.frontOffset = frontOffset;
            existingState.yOffset = yOffset;
        }

        if (isNewStream) {
            executePeeTick(player, frontOffset, yOffset, true);
        }
    }

    /**
     * Runs one tick with sound, stat and kidney-stone roll, without registering a continuous
     * stream.
     */
    public static void executeSinglePee(class_3222 player, double frontOffset, double yOffset) {
        executePeeTick(player, frontOffset, yOffset, true);
    }

    /**
     * Plays the sound but skips the stat, the kidney-stone roll and the boss spawn check.
     */
    public static void executeToolPeeFrom(class_3222 player, class_243 origin) {
        executePeeTick(player, origin, true, false);
    }

    /**
     * Plays no sound and counts nothing, so no boss check runs either.
     */
    public static void executeContinuousPeeFrom(class_3222 player, class_243 origin) {
        executePeeTick(player, origin, false, false);
    }

    /**
     * Works only in a server world. It uses the longer entity arc and its own sound category,
     * records cauldron hits, and never tries the boss spawn.
     */
    public static void executeEntityPee(class_1309 entity, class_243 origin, float yaw, boolean playSound) {
        if (!(entity.method_37908() instanceof class_3218 world)) return;
        PeeTickResult result = executePeeTick(world, entity, origin, yaw, playSound, class_3419.field_15251,
                ENTITY_STREAM_LENGTH, ENTITY_STREAM_RISE, ENTITY_STREAM_DROP);
        if (result.cauldronPos() != null) {
            tickCauldronHit(world, result.cauldronPos());
        }
    }

    /**
     * Counts a cauldron hit without tracing an arc, and ignores blocks that are not collecting
     * cauldrons. The key matches the one built in tickCauldronHit, so both paths feed the same
     * counter.
     */
    public static void tickEntityPeeCauldron(class_1309 entity, class_2338 cauldronPos) {
        if (!(entity.method_37908() instanceof class_3218 world) || !isCollectingCauldron(world.method_8320(cauldronPos))) return;
        WorldBlockKey key = new WorldBlockKey(world.method_27983().method_29177().toString(), cauldronPos);
        tickCauldronHit(world, cauldronPos, key);
    }

    /**
     * The forward vector is (-sin yaw, cos yaw). For example, yaw 90° gives (-1, 0), so
     * frontOffset 0.3 moves the origin 0.3 toward -X. yOffset scales the value from method_5751.
     * The single flag controls both sound and counting.
     */
    private static PeeTickResult executePeeTick(class_3222 player, double frontOffset, double yOffset, boolean playSoundAndStat) {
        double yawRad = Math.toRadians(player.method_36454());
        double forwardX = -Math.sin(yawRad);
        double forwardZ = Math.cos(yawRad);
        double peeX = player.method_23317() + forwardX * frontOffset;
        double peeZ = player.method_23321() + forwardZ * frontOffset;
        double peeY = player.method_23318() + player.method_5751() * yOffset;

        return executePeeTick(player, new class_243(peeX, peeY, peeZ), playSoundAndStat, playSoundAndStat);
    }

    /**
     * Order: sound at the player, then stat and kidney-stone roll, then the arc trace and cauldron
     * hit, and last the boss check using the arc's impact position.
     */
    private static PeeTickResult executePeeTick(class_3222 player, class_243 origin, boolean playSound, boolean countPlayerPee) {
        class_3218 world = (class_3218) player.method_37908();

        if (playSound) {
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14737, class_3419.field_15248, 0.6F, 1.0F);
        }

        if (countPlayerPee) {
            player.method_7281(PEE_COUNT);
            tryPassKidneyStone(player);
        }

        PeeTickResult result = executePeeTick(world, player, origin, player.method_36454());
        if (result.cauldronPos() != null) {
            tickCauldronHit(world, result.cauldronPos());
        }

        if (countPlayerPee) {
            trySpawnPeeStreamBoss(player, result.impactPos());
        }

        return result;
    }

    /**
     * Uses the default arc and passes no sound, because the player overload above already played
     * it.
     */
    private static PeeTickResult executePeeTick(class_3218 world, class_1297 source, class_243 origin, float yaw) {
        return executePeeTick(world, source, origin, yaw, false, class_3419.field_15248,
                DEFAULT_STREAM_LENGTH, DEFAULT_STREAM_RISE, DEFAULT_STREAM_DROP);
    }

    /**
     * Samples t = i / 17 for i from 0 to 17, so t runs 0 to 1. Horizontal distance is streamLength
     * * t and height is rise * t - drop * t². With the defaults at t = 0.5: distance 0.64, height
     * 0.06 - 0.155 = -0.095. Each sample checks its block, the block below it, and entities within
     * 0.2.
     */
    private static PeeTickResult executePeeTick(class_3218 world, class_1297 source, class_243 origin, float yaw,
                                                boolean playSound, class_3419 soundCategory, double streamLength,
                                                double rise, double drop) {
        if (playSound) {
            world.method_43128(null, source.method_23317(), source.method_23318(), source.method_23321(),
                    class_3417.field_14737, soundCategory, 0.6F, 1.0F);
        }

        double yawRad = Math.toRadians(yaw);
        double forwardX = -Math.sin(yawRad);
        double forwardZ = Math.cos(yawRad);
        double peeX = origin.field_1352;
        double peeY = origin.field_1351;
        double peeZ = origin.field_1350;
        double lastX = peeX;
        double lastY = peeY;
        double lastZ = peeZ;
        class_2338 cauldronPos = null;
        // Blocks and entities shared by neighbouring samples are processed only once per trace.
        Set<class_2338> checkedHitPositions = new HashSet<>();
        Set<class_1297> checkedHitEntities = new HashSet<>();

        for (int i = 0; i < 18; i++) {
            double t = i / 17.0;
            double distance = streamLength * t;
            double streamX = peeX + forwardX * distance;
            double streamZ = peeZ + forwardZ * distance;
            double streamY = peeY + rise * t - drop * t * t;

            world.method_14199(class_2398.field_20535,
                    streamX, streamY, streamZ,
                    1, 0.0015D, 0.0015D, 0.0015D, 0.0D);
            cauldronPos = processPeeBlockHits(world, streamX, streamY, streamZ, cauldronPos, checkedHitPositions);
            processPeeEntityHits(world, source, streamX, streamY, streamZ, checkedHitEntities);
            lastX = streamX;
            lastY = streamY;
            lastZ = streamZ;
        }

        // The splash goes at the final sample, not at a collision point.
        world.method_14199(PEE_SPLASH_PARTICLE,
                lastX, lastY, lastZ,
                3, 0.01D, 0.008D, 0.01D, 0.0D);

        world.method_33596(source, class_5712.field_28161,
                class_2338.method_49637(peeX, peeY, peeZ));

        // The impact is the block of the t = 1 sample; blocks never cut the arc short. cauldronPos
        // is the first collecting cauldron found, or null.
        return new PeeTickResult(class_2338.method_49637(lastX, lastY, lastZ), cauldronPos);
    }

    /**
     * Call once. At the end of each server tick it advances every active stream, drops streams
     * whose player is missing or removed, then prunes cauldron counters.
     */
    public static void registerTicking() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            ACTIVE_PEE_STREAMS.entrySet().removeIf(entry -> {
                class_3222 player = server.method_3760().method_14602(entry.getKey());
                if (player != null && !player.method_31481()) {
                    PeeStreamState state = entry.getValue();
                    // The counter is incremented before the comparison, so the criterion fires on
                    // the 1200th handler tick; the immediate tick from setPeeing is not counted.
                    state.continuousTicks++;
                    if (state.continuousTicks == ONE_MINUTE_PEE_TICKS) {
                        ClumpyFartCriteria.PEE_ONE_MINUTE.method_9141(player);
                    }
                    // Passing false skips sound, stat and kidney-stone roll. The boss check is
                    // done here explicitly because the player overload runs it only when counting.
                    PeeTickResult result = executePeeTick(player, state.frontOffset(), state.yOffset(), false);
                    trySpawnPeeStreamBoss(player, result.impactPos());
                    return false;
                }
                return true;
            });

            // Must run before the clear below; clearing first would discard every counter each
            // tick.
            CAULDRON_FILL_TICKS.keySet().removeIf(key -> !CAULDRONS_HIT_THIS_TICK.contains(key));
            CAULDRONS_HIT_THIS_TICK.clear();
        });
    }

    public static void registerStats() {
        // The presence check keeps a repeated call from registering the same id twice.
        if (!class_7923.field_41183.method_10250(PEE_COUNT)) {
            class_2378.method_10230(class_7923.field_41183, PEE_COUNT, PEE_COUNT);
        }

        class_3468.field_15419.method_14955(PEE_COUNT, class_3446.field_16975);
    }
    private static void tryPassKidneyStone(class_3222 player) {
        // Returns early on rolls of 0.01 or more.
        if (player.method_59922().method_43057() >= KIDNEY_STONE_CHANCE) return;

        class_1799 kidneyStone = new class_1799(ItemInit.KIDNEY_STONE);
        // If method_7394 returns false, the stack is passed to method_7328 instead.
        if (!player.method_31548().method_7394(kidneyStone)) {
            player.method_7328(kidneyStone, false);
        }

        player.method_5643(player.method_48923().method_48830(), KIDNEY_STONE_DAMAGE);
        ClumpyFartCriteria.KIDNEY_STONE_PASSED.method_9141(player);
    }

    /**
     * Spawning needs the latrine dimension, pee fluid at the impact (or up to two blocks below) or
     * at the player, and no living PeeStreamEntity within 96 of the player. Impact fluid is
     * preferred as the origin, and the biome is checked only at that origin. A failed search is
     * retried from the player's fluid position.
     */
    private static void trySpawnPeeStreamBoss(class_3222 player, @Nullable class_2338 peeImpactPos) {
        class_3218 world = (class_3218) player.method_37908();
        class_2338 hitPeeFluidPos = peeImpactPos == null ? null : getPeeFluidAtOrBelow(world, peeImpactPos);
        class_2338 playerPeeFluidPos = getPlayerPeeFluidPos(player);
        if (!world.method_27983().equals(ClumpyFartDimensions.THE_LATRINE_LEVEL_KEY)
                || (playerPeeFluidPos == null && hitPeeFluidPos == null)
                || hasNearbyPeeStream(world, player)) {
            return;
        }

        class_2338 spawnOrigin = hitPeeFluidPos != null ? hitPeeFluidPos : playerPeeFluidPos;
        if (!isPeeBiome(world, spawnOrigin)) return;

        class_2338 spawnPos = findPeeStreamSpawnPos(world, spawnOrigin);
        if (spawnPos == null && playerPeeFluidPos != null) {
            spawnPos = findPeeStreamSpawnPos(world, playerPeeFluidPos);
        }

        if (spawnPos == null) return;

        PeeStreamEntity peeStream = ClumpyFartMobEntities.PEE_STREAM.method_5883(world);
        if (peeStream == null) return;

        // Placed at the block centre, 0.2 up, with the player's yaw.
        peeStream.method_5808(spawnPos.method_10263() + 0.5D, spawnPos.method_10264() + 0.2D, spawnPos.method_10260() + 0.5D,
                player.method_36454(), 0.0F);
        peeStream.method_5980(player);
        world.method_8649(peeStream);
    }

    @Nullable
    private static class_2338 getPlayerPeeFluidPos(class_3222 player) {
        class_3218 world = (class_3218) player.method_37908();
        class_2338 feetPos = player.method_24515();
        if (isPeeFluid(world, feetPos)) return feetPos;

        class_2338 bodyPos = class_2338.method_49637(player.method_23317(), player.method_23323(0.5D), player.method_23321());
        return isPeeFluid(world, bodyPos) ? bodyPos : null;
    }

    /**
     * Expands the player's box by 96 in every direction, so the area is a box, not a sphere. Only
     * entities passing method_5805 count.
     */
    private static boolean hasNearbyPeeStream(class_3218 world, class_3222 player) {
        class_238 searchBox = player.method_5829().method_1014(PEE_STREAM_NEARBY_CHECK_RADIUS);
        return !world.method_8390(PeeStreamEntity.class, searchBox, class_1309::method_5805).isEmpty();
    }

    private static boolean isPeeBiome(class_3218 world, class_2338 pos) {
        return world.method_23753(pos).method_40225(TheLatrineDimensionBiomes.PEE_BIOME);
    }

    @Nullable
    private static class_2338 findPeeStreamSpawnPos(class_3218 world, class_2338 origin) {
        class_2338.class_2339 mutable = new class_2338.class_2339();
        if (isPeeFluid(world, origin) && hasOpenPeeStreamSpawnSpace(world, origin)) {
            return origin;
        }

        // Search outward in square rings, checking only the ring's edge at each radius
        for (int radius = 1; radius <= 16; radius++) {
            for (int yOffset = -5; yOffset <= 5; yOffset++) {
                for (int xOffset = -radius; xOffset <= radius; xOffset++) {
                    for (int zOffset = -radius; zOffset <= radius; zOffset++) {
                        if (Math.abs(xOffset) != radius && Math.abs(zOffset) != radius) continue;
                        mutable.method_10103(origin.method_10263() + xOffset, origin.method_10264() + yOffset, origin.method_10260() + zOffset);

                        if (isPeeFluid(world, mutable) && hasOpenPeeStreamSpawnSpace(world, mutable)) {
                            // Copied because the mutable position is overwritten on every
                            // iteration.
                            return mutable.method_10062();
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Requires both the block and the one above to have an empty collision shape.
     */
    private static boolean hasOpenPeeStreamSpawnSpace(class_3218 world, class_2338 pos) {
        for (class_2338 checkPos : class_2338.method_10097(pos, pos.method_10086(1))) {
            if (!world.method_8320(checkPos).method_26220(world, checkPos).method_1110()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Still and flowing pee both count.
     */
    private static boolean isPeeFluid(class_3218 world, class_2338 pos) {
        return world.method_8316(pos).method_39360(ClumpyFartFluids.STILL_PEE)
                || world.method_8316(pos).method_39360(ClumpyFartFluids.FLOWING_PEE);
    }

    @Nullable
    private static class_2338 getPeeFluidAtOrBelow(class_3218 world, class_2338 pos) {
        for (int yOffset = 0; yOffset >= -2; yOffset--) {
            class_2338 checkPos = pos.method_10069(0, yOffset, 0);
            if (isPeeFluid(world, checkPos)) return checkPos;
        }

        return null;
    }

    /**
     * Mutable per-player state. Offsets are overwritten by repeated setPeeing calls, and
     * continuousTicks only grows.
     */
    private static final class PeeStreamState {
        private double frontOffset;
        private double yOffset;
        private int continuousTicks;

        private PeeStreamState(double frontOffset, double yOffset) {
            this.frontOffset = frontOffset;
            this.yOffset = yOffset;
            this.continuousTicks = 0;
        }

        private double frontOffset() {
            return frontOffset;
        }

        private double yOffset() {
            return yOffset;
        }
    }

    /**
     * The block below is checked as well, since a sample point may hang in air just above a
     * surface.
     */
    private static class_2338 processPeeBlockHits(class_3218 world, double x, double y, double z,
                                                @Nullable class_2338 cauldronPos, Set<class_2338> checkedPositions) {
        class_2338 samplePos = class_2338.method_49637(x, y, z);
        class_2338 belowPos = samplePos.method_10074();
        cauldronPos = processPeeBlockHit(world, samplePos, cauldronPos, checkedPositions);
        return processPeeBlockHit(world, belowPos, cauldronPos, checkedPositions);
    }

    @Nullable
    private static class_2338 processPeeBlockHit(class_3218 world, class_2338 pos, @Nullable class_2338 cauldronPos,
                                               Set<class_2338> checkedPositions) {
        // Set.add returns false for a position already handled in this trace, so it is skipped.
        if (!checkedPositions.add(pos)) return cauldronPos;

        class_2680 state = world.method_8320(pos);
        // Only the first cauldron is kept. It is recorded before the fire check, so recording
        // never depends on extinguishing.
        if (cauldronPos == null && isCollectingCauldron(state)) {
            cauldronPos = pos.method_10062();
        }
        // Putting out a fire stops further handling of that block, so the ice melt is skipped for
        // it.
        if (tryExtinguishFire(world, pos, state)) return cauldronPos;

        tryMeltIce(world, pos, state);
        return cauldronPos;
    }

    /**
     * Two cases: a block with tag field_21952 is removed, or a class_3922 block whose boolean
     * property field_12548 is true has it set to false. Returns whether either happened.
     */
    private static boolean tryExtinguishFire(class_3218 world, class_2338 pos, class_2680 state) {
        if (state.method_26164(class_3481.field_21952)) {
            world.method_8650(pos, false);
            playExtinguishEffects(world, pos);
            return true;
        }

        if (state.method_26204() instanceof class_3922 && state.method_28498(class_2741.field_12548)
                && state.method_11654(class_2741.field_12548)) {
            world.method_8652(pos, state.method_11657(class_2741.field_12548, false), 3);
            playExtinguishEffects(world, pos);
            return true;
        }

        return false;
    }

    private static void processPeeEntityHits(class_3218 world, class_1297 source, double x, double y, double z,
                                             Set<class_1297> checkedEntities) {
        // A 0.4-wide cube around the sample. The source is excluded, and matches must pass
        // method_5809; each entity is handled once per trace.
        class_238 hitBox = new class_238(x, y, z, x, y, z).method_1014(0.2D);
        for (class_1297 entity : world.method_8333(source, hitBox, class_1297::method_5809)) {
            if (!checkedEntities.add(entity)) continue;

            entity.method_5646();
            playExtinguishEffects(world, entity.method_24515());
        }
    }

    private static boolean isCollectingCauldron(class_2680 state) {
        return state.method_27852(class_2246.field_10593) || state.method_27852(BlockInit.PEE_CAULDRON);
    }

    private static void tryMeltIce(class_3218 world, class_2338 pos, class_2680 state) {
        // Only the field_10295 block is affected. Where the dimension flag comp_644 is set, it is
        // removed instead of replaced with field_10382.
        if (!state.method_27852(class_2246.field_10295)) return;

        if (world.method_8597().comp_644()) {
            world.method_8650(pos, false);
        } else {
            world.method_8652(pos, class_2246.field_10382.method_9564(), 3);
        }

        world.method_8396(null, pos, class_3417.field_15081, class_3419.field_15245, 0.5F, 1.2F);
        world.method_33596(null, class_5712.field_28733, pos);
    }

    private static void playExtinguishEffects(class_3218 world, class_2338 pos) {
        world.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 1.0F, 1.0F);
        world.method_33596(null, class_5712.field_28733, pos);
    }

    /**
     * The counter grows by one per hit and is stored while below 40. At 40 it resets to 0, and the
     * non-mod block becomes PEE_CAULDRON level 1 or the existing level rises by one. At level 3
     * the counter keeps cycling with no change. Example: the 40th consecutive hit on level 2 gives
     * level 3.
     */
    private static void tickCauldronFill(class_3218 world, class_2338 cauldronPos, WorldBlockKey key) {
        class_2680 state = world.method_8320(cauldronPos);

        // A cauldron broken or swapped since it was hit loses its counter.
        if (!isCollectingCauldron(state)) {
            CAULDRON_FILL_TICKS.remove(key);
            return;
        }

        int ticks = CAULDRON_FILL_TICKS.getOrDefault(key, 0) + 1;
        if (ticks < CAULDRON_FILL_STEP_TICKS) {
            CAULDRON_FILL_TICKS.put(key, ticks);
            return;
        }

        CAULDRON_FILL_TICKS.put(key, 0);

        if (state.method_27852(class_2246.field_10593)) {
            world.method_8501(cauldronPos, BlockInit.PEE_CAULDRON.method_9564()
                    .method_11657(class_5556.field_27206, 1));
            world.method_33596(null, class_5712.field_28733, cauldronPos);
            return;
        }

        int level = state.method_11654(class_5556.field_27206);
        if (level < 3) {
            world.method_8501(cauldronPos, state.method_11657(class_5556.field_27206, level + 1));
            world.method_33596(null, class_5712.field_28733, cauldronPos);
        }
    }

    private static void tickCauldronHit(class_3218 world, class_2338 cauldronPos) {
        // The world id is part of the key, so equal coordinates in different worlds keep separate
        // counters.
        WorldBlockKey key = new WorldBlockKey(world.method_27983().method_29177().toString(), cauldronPos);
        tickCauldronHit(world, cauldronPos, key);
    }

    private static void tickCauldronHit(class_3218 world, class_2338 cauldronPos, WorldBlockKey key) {
        // Marks the hit before filling, so the end-of-tick prune keeps this key even if filling is
        // still in progress.
        CAULDRONS_HIT_THIS_TICK.add(key);
        tickCauldronFill(world, cauldronPos, key);
    }

    /**
     * Record equality makes two keys with the same world id and position hit the same map entry.
     */
    private record WorldBlockKey(String worldId, class_2338 pos) {}

    /**
     * impactPos is the final arc sample; cauldronPos is the first collecting cauldron, or null.
     */
    private record PeeTickResult(class_2338 impactPos, @Nullable class_2338 cauldronPos) {}
}
