/*
 * Adds ore to the mod dimension's chunks once a boss-linked ore type is unlocked, both for chunks
 * generated later and for chunks that already exist. Unlock flags and the chunks already given
 * each type's ore are kept in the world's saved data, while per-type queues in static maps hold
 * loaded chunks that are still waiting for ore. Newly generated chunks get their ore at once in
 * the generate event; loaded chunks, and the chunks around players at the moment of unlock, are
 * queued and drained at two chunks per server tick, shared by all types. A seeded random fixes the
 * vein positions for a given world seed, chunk and type.
 */
package com.github.taltanex.clumpyfart.world.ore;

import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.world.dimension.ClumpyFartDimensions;

import java.util.ArrayDeque;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.Set;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_18;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public final class BossOreUnlockHandler {
    /**
     * Name of the saved-data entry under which BossOreUnlockState is stored for the world.
     */
    private static final String STATE_KEY = "clumpyfart_boss_ore_unlocks";
    /**
     * Vein centres are drawn from MIN_Y to MAX_Y inclusive, 81 possible heights; single blocks may
     * land up to 2 outside that range.
     */
    private static final int MIN_Y = -64;
    private static final int MAX_Y = 16;
    /**
     * With 6 veins of 4 attempts each, a chunk gets at most 24 conversions per type, and fewer
     * when attempts miss the chunk, the world height or a replaceable block.
     */
    private static final int VEINS_PER_CHUNK = 6;
    private static final int BLOCKS_PER_VEIN = 4;
    /**
     * Budget per dimension per tick, shared across types in enum order, so a long POOPSTER queue
     * delays the later types.
     */
    private static final int CHUNKS_PER_TICK = 2;

    /**
     * First-in, first-out queue of loaded chunks waiting for ore, one per type.
     */
    private static final Map<OreUnlock, Queue<QueuedChunk>> QUEUED_CHUNKS = new EnumMap<>(OreUnlock.class);
    /**
     * Mirrors the keys in QUEUED_CHUNKS so queueChunk can refuse duplicates in constant time; both
     * must always be changed together.
     */
    private static final Map<OreUnlock, Set<Long>> QUEUED_CHUNK_KEYS = new EnumMap<>(OreUnlock.class);
    /**
     * Entries are only ever added while a server runs, and cleared when it stops.
     */
    private static final Map<OreUnlock, Set<Long>> GENERATED_AFTER_UNLOCK_CHUNK_KEYS = new EnumMap<>(OreUnlock.class);

    static {
        // Every type gets its own empty collections up front, so the get(unlock) calls below never
        // return null.
        for (OreUnlock unlock : OreUnlock.values()) {
            QUEUED_CHUNKS.put(unlock, new ArrayDeque<>());
            QUEUED_CHUNK_KEYS.put(unlock, new HashSet<>());
            GENERATED_AFTER_UNLOCK_CHUNK_KEYS.put(unlock, new HashSet<>());
        }
    }

    private BossOreUnlockHandler() {
    }

    public static void register() {
        // Loaded chunks are only queued here; the ore itself is placed later in tick, under the
        // budget.
        ServerChunkEvents.CHUNK_LOAD.register((world, chunk) -> {
            if (isNotLatrineDimension(world)) {
                return;
            }

            BossOreUnlockState state = BossOreUnlockState.get(world);

            for (OreUnlock unlock : OreUnlock.values()) {
                // The session set skips chunks that this server already filled during the generate
                // event.
                if (state.isUnlocked(unlock)
                        && !wasGeneratedAfterUnlockThisSession(unlock, chunk.method_12004().method_8324())
                        && !state.isProcessed(unlock, chunk.method_12004().method_8324())) {
                    queueChunk(world, unlock, chunk.method_12004());
                }
            }
        });

        // Freshly generated chunks get their ore at once, outside the tick budget, and are then
        // recorded both in saved data and in the session set so the load and queue paths skip
        // them.
        ServerChunkEvents.CHUNK_GENERATE.register((world, chunk) -> {
            if (isNotLatrineDimension(world)) {
                return;
            }

            BossOreUnlockState state = BossOreUnlockState.get(world);

            for (OreUnlock unlock : OreUnlock.values()) {
                long chunkKey = chunk.method_12004().method_8324();

                if (state.isUnlocked(unlock) && !state.isProcessed(unlock, chunkKey)) {
                    // Ore is placed before markProcessed, so a chunk is recorded only after its
                    // ore is in.
                    generateOreInChunk(world, chunk, unlock);
                    state.markProcessed(unlock, chunkKey);
                    GENERATED_AFTER_UNLOCK_CHUNK_KEYS.get(unlock).add(chunkKey);
                }
            }
        });

        ServerTickEvents.END_SERVER_TICK.register(BossOreUnlockHandler::tick);

        // The queues and key sets belong to the server that filled them, so another save opened
        // in the same session starts without them.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> {
            for (OreUnlock unlock : OreUnlock.values()) {
                QUEUED_CHUNKS.get(unlock).clear();
                QUEUED_CHUNK_KEYS.get(unlock).clear();
                GENERATED_AFTER_UNLOCK_CHUNK_KEYS.get(unlock).clear();
            }
        });
    }

    /**
     * Acts only on the mod dimension; a repeated unlock returns before the broadcast and the
     * queuing, so the announcement goes out once per world save.
     */
    public static void unlock(class_3218 world, OreUnlock unlock) {
        if (isNotLatrineDimension(world)) {
            return;
        }

        BossOreUnlockState state = BossOreUnlockState.get(world);

        if (!state.unlock(unlock)) {
            return;
        }

        // Broadcast to every player on the server, not just those in this dimension; false turns
        // off the overlay flag, so the text appears in chat.
        world.method_8503().method_3760().method_43514(
                class_2561.method_43470(unlock.announcement)
                        .method_10862(unlock.messageStyle),
                false
        );

        // Without this, chunks already loaded near players would wait for their next load event
        // before getting ore.
        queueChunksAroundPlayers(world, unlock);
    }

    /**
     * Every server world is checked, but only the mod dimension passes; it gets a fresh budget of
     * CHUNKS_PER_TICK, and whatever one type leaves over passes to the next type.
     */
    private static void tick(MinecraftServer server) {
        for (class_3218 world : server.method_3738()) {
            if (isNotLatrineDimension(world)) {
                continue;
            }

            int remainingChunkBudget = CHUNKS_PER_TICK;

            for (OreUnlock unlock : OreUnlock.values()) {
                remainingChunkBudget = processQueuedChunks(world, unlock, remainingChunkBudget);

                if (remainingChunkBudget <= 0) {
                    break;
                }
            }
        }
    }

    /**
     * Drains one type's queue until the budget runs out or the queue is empty, and returns the
     * budget left. Entries that are already processed, or whose chunk is no longer loaded, are
     * dropped without using budget and are not put back; an unloaded chunk is queued again by the
     * load event when it returns. Example: budget 2 and queue [processed A, unloaded B, C, D]
     * gives ore to C and D and returns 0.
     */
    private static int processQueuedChunks(class_3218 world, OreUnlock unlock, int remainingChunkBudget) {
        BossOreUnlockState state = BossOreUnlockState.get(world);
        Queue<QueuedChunk> queue = QUEUED_CHUNKS.get(unlock);
        Set<Long> queuedKeys = QUEUED_CHUNK_KEYS.get(unlock);

        while (remainingChunkBudget > 0 && !queue.isEmpty()) {
            QueuedChunk queued = queue.poll();
            // The key leaves the duplicate set as soon as it is polled, so a chunk skipped here
            // can be queued again later.
            queuedKeys.remove(queued.key);

            if (state.isProcessed(unlock, queued.key)) {
                continue;
            }

            // Fetches the chunk only if it is already loaded; null means it was unloaded while it
            // waited.
            class_2818 chunk = world.method_14178().method_21730(queued.pos.field_9181, queued.pos.field_9180);

            if (chunk == null) {
                continue;
            }

            generateOreInChunk(world, chunk, unlock);
            state.markProcessed(unlock, queued.key);
            // Budget is spent only on chunks that actually received ore.
            remainingChunkBudget--;
        }

        return remainingChunkBudget;
    }

    /**
     * Queues every loaded chunk in a square around each player; queueChunk drops duplicates where
     * squares overlap.
     */
    private static void queueChunksAroundPlayers(class_3218 world, OreUnlock unlock) {
        // The radius is the server's view distance plus 2, never below 4; at a view distance of 10
        // it is 12, a 25 by 25 square of chunks per player.
        int radius = Math.max(4, world.method_8503().method_3760().method_14568() + 2);

        world.method_18456().forEach(player -> {
            class_1923 center = player.method_31476();

            for (int x = center.field_9181 - radius; x <= center.field_9181 + radius; x++) {
                for (int z = center.field_9180 - radius; z <= center.field_9180 + radius; z++) {
                    class_2818 chunk = world.method_14178().method_21730(x, z);

                    if (chunk != null) {
                        queueChunk(world, unlock, chunk.method_12004());
                    }
                }
            }
        });
    }

    /**
     * Adds a chunk to a type's queue unless it already has that ore or is already waiting.
     */
    private static void queueChunk(class_3218 world, OreUnlock unlock, class_1923 pos) {
        BossOreUnlockState state = BossOreUnlockState.get(world);
        long key = pos.method_8324();

        if (wasGeneratedAfterUnlockThisSession(unlock, key) || state.isProcessed(unlock, key)) {
            return;
        }

        // Set.add returns false for a key already present, so each chunk appears at most once in
        // each queue.
        if (!QUEUED_CHUNK_KEYS.get(unlock).add(key)) {
            return;
        }

        QUEUED_CHUNKS.get(unlock).offer(new QueuedChunk(pos, key));
    }

    private static boolean wasGeneratedAfterUnlockThisSession(OreUnlock unlock, long chunkKey) {
        return GENERATED_AFTER_UNLOCK_CHUNK_KEYS.get(unlock).contains(chunkKey);
    }

    /**
     * Converts up to VEINS_PER_CHUNK times BLOCKS_PER_VEIN blocks inside one chunk.
     */
    private static void generateOreInChunk(class_3218 world, class_2818 chunk, OreUnlock unlock) {
        class_1923 chunkPos = chunk.method_12004();
        // XOR of the world seed, the chunk key and the type's salt makes the result repeatable:
        // the same world, chunk and type always produce the same veins, while the types draw
        // different positions in the same chunk.
        long seed = world.method_8412() ^ chunkPos.method_8324() ^ unlock.seedSalt;
        Random random = new Random(seed);
        class_2338.class_2339 pos = new class_2338.class_2339();

        for (int vein = 0; vein < VEINS_PER_CHUNK; vein++) {
            // Vein centres stay inside the chunk: its first block column plus 0 to 15, the same
            // for z.
            int originX = chunkPos.method_8326() + random.nextInt(16);
            int originY = MIN_Y + random.nextInt(MAX_Y - MIN_Y + 1);
            int originZ = chunkPos.method_8328() + random.nextInt(16);

            for (int block = 0; block < BLOCKS_PER_VEIN; block++) {
                // Each attempt lands up to 2 blocks from the centre on each axis, so a centre near
                // the chunk edge can scatter attempts into a neighbour.
                int x = originX + random.nextInt(5) - 2;
                int y = originY + random.nextInt(5) - 2;
                int z = originZ + random.nextInt(5) - 2;

                // Attempts outside this chunk or outside the world's vertical range are skipped,
                // not clamped; a centre at y -64 with offset -2 gives -66, which is dropped when
                // the world bottom is -64.
                if (!isInChunk(x, z, chunkPos) || y < world.method_31607() || y >= world.method_31600()) {
                    continue;
                }

                pos.method_10103(x, y, z);
                class_2680 state = chunk.method_8320(pos);

                // Only these two exact blocks are converted, and the shallow one is checked first.
                // Anything else, including existing ore, is left as it is. Each change is sent to
                // the players watching the chunk.
                if (state.method_27852(unlock.shallowReplaceable)) {
                    chunk.method_12010(pos, unlock.shallowOre.method_9564(), false);
                    world.method_8413(pos, state, unlock.shallowOre.method_9564(), 2);
                } else if (state.method_27852(unlock.deepReplaceable)) {
                    chunk.method_12010(pos, unlock.deepOre.method_9564(), false);
                    world.method_8413(pos, state, unlock.deepOre.method_9564(), 2);
                }
            }
        }
    }

    private static boolean isInChunk(int x, int z, class_1923 chunkPos) {
        // The arithmetic shift floors negative values too: x = -1 gives -1 and x = 15 gives 0,
        // matching chunk coordinates.
        return x >> 4 == chunkPos.field_9181 && z >> 4 == chunkPos.field_9180;
    }

    private static boolean isNotLatrineDimension(class_1937 world) {
        // Compares against the level key, so only the world with that exact key passes.
        return !world.method_27983().equals(ClumpyFartDimensions.THE_LATRINE_LEVEL_KEY);
    }

    /**
     * Carries the position for the chunk lookup and its long key for the set and state checks.
     */
    private record QueuedChunk(class_1923 pos, long key) {
    }

    /**
     * Saved per world; holds which types are unlocked and, for each type, the keys of chunks that
     * already have its ore. Unlike the static maps, both survive restarts.
     */
    private static final class BossOreUnlockState extends class_18 {
        /**
         * A factory for a fresh state, a reader for saved NBT, and no data-fix type.
         */
        private static final class_18.class_8645<BossOreUnlockState> TYPE = new class_18.class_8645<>(
                BossOreUnlockState::new,
                BossOreUnlockState::fromNbt,
                null
        );

        private final Set<OreUnlock> unlocked = new HashSet<>();
        private final Map<OreUnlock, Set<Long>> processedChunks = new EnumMap<>(OreUnlock.class);

        private BossOreUnlockState() {
            for (OreUnlock unlock : OreUnlock.values()) {
                processedChunks.put(unlock, new HashSet<>());
            }
        }

        /**
         * Returns the world's stored instance, creating one with the constructor when none exists
         * yet.
         */
        private static BossOreUnlockState get(class_3218 world) {
            return world.method_17983().method_17924(TYPE, STATE_KEY);
        }

        /**
         * A type missing from the NBT reads as locked with no processed chunks, because missing
         * compounds, booleans and arrays come back empty or false.
         */
        private static BossOreUnlockState fromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
            BossOreUnlockState state = new BossOreUnlockState();

            for (OreUnlock unlock : OreUnlock.values()) {
                class_2487 unlockNbt = nbt.method_10562(unlock.key);

                if (unlockNbt.method_10577("unlocked")) {
                    state.unlocked.add(unlock);
                }

                for (long chunkKey : unlockNbt.method_10565("processed_chunks")) {
                    state.processedChunks.get(unlock).add(chunkKey);
                }
            }

            return state;
        }

        /**
         * Writes one sub-compound per type under its key, holding the unlocked flag and every
         * processed chunk key; each type is written even while it is locked.
         */
        @Override
        public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
            for (OreUnlock unlock : OreUnlock.values()) {
                class_2487 unlockNbt = new class_2487();
                unlockNbt.method_10556("unlocked", unlocked.contains(unlock));
                unlockNbt.method_10564(
                        "processed_chunks",
                        processedChunks.get(unlock).stream().mapToLong(Long::longValue).toArray()
                );
                nbt.method_10566(unlock.key, unlockNbt);
            }

            return nbt;
        }

        private boolean isUnlocked(OreUnlock unlock) {
            return unlocked.contains(unlock);
        }

        /**
         * Returns true only when the type is newly added, and only then marks the state dirty so
         * that it gets saved.
         */
        private boolean unlock(OreUnlock unlock) {
            boolean changed = unlocked.add(unlock);

            if (changed) {
                method_80();
            }

            return changed;
        }

        private boolean isProcessed(OreUnlock unlock, long chunkKey) {
            return processedChunks.get(unlock).contains(chunkKey);
        }

        /**
         * Marks the state dirty only when the key is new, so a repeated mark does not trigger a
         * save.
         */
        private void markProcessed(OreUnlock unlock, long chunkKey) {
            if (processedChunks.get(unlock).add(chunkKey)) {
                method_80();
            }
        }
    }

    /**
     * Each type carries its saved-data key, the announcement and its style, two replaceable blocks
     * with their matching ores, and a seed salt.
     */
    public enum OreUnlock {
        POOPSTER(
                "poopster",
                "The Latrine Dimension has been blessed with Poop Ore!",
                class_2583.field_24360.method_36139(0x8B5A2B),
                BlockInit.CRUNCHY_POOP,
                BlockInit.SOLID_POOP,
                BlockInit.CRUNCHY_POOP_DUST_ORE,
                BlockInit.SOLID_POOP_DUST_ORE,
                0x504F4F5053544552L
        ),
        PEE_STREAM(
                "pee_stream",
                "The Latrine Dimension has been blessed with Pee Ore!",
                class_2583.field_24360.method_10977(class_124.field_1054),
                BlockInit.CONDENSED_PEE,
                BlockInit.STIFF_PEE,
                BlockInit.CONDENSED_KIDNEY_STONE_ORE,
                BlockInit.STIFF_KIDNEY_STONE_ORE,
                0x5045455354524541L
        ),
        KING_TOOT(
                "king_toot",
                "The Latrine Dimension has been blessed with Fart Ore!",
                class_2583.field_24360.method_10977(class_124.field_1060),
                BlockInit.WET_FART,
                BlockInit.CRUSTY_FART,
                BlockInit.WET_FART_CHUNK_ORE,
                BlockInit.CRUSTY_FART_CHUNK_ORE,
                0x4B494E47544F4F54L
        );

        /**
         * Name of this type's sub-compound in saved data; renaming it makes existing saves read
         * this type as locked and unprocessed.
         */
        private final String key;
        private final String announcement;
        private final class_2583 messageStyle;
        /**
         * Checked before deepReplaceable; shallowReplaceable turns into shallowOre and
         * deepReplaceable into deepOre.
         */
        private final class_2248 shallowReplaceable;
        private final class_2248 deepReplaceable;
        private final class_2248 shallowOre;
        private final class_2248 deepOre;
        /**
         * A fixed constant mixed into the vein seed so the three types draw different random
         * sequences.
         */
        private final long seedSalt;

        OreUnlock(
                String key,
                String announcement,
                class_2583 messageStyle,
                class_2248 shallowReplaceable,
                class_2248 deepReplaceable,
                class_2248 shallowOre,
                class_2248 deepOre,
                long seedSalt
        ) {
            this.key = key;
            this.announcement = announcement;
            this.messageStyle = messageStyle;
            this.shallowReplaceable = shallowReplaceable;
            this.deepReplaceable = deepReplaceable;
            this.shallowOre = shallowOre;
            this.deepOre = deepOre;
            this.seedSalt = seedSalt;
        }
    }
}
