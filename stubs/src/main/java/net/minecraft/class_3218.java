package net.minecraft;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;

/**
 * Stand-in for Minecraft's ServerWorld (server/world/ServerWorld): the server's world, which ticks its blocks,
 * block entities and entities, keeps its persistent states, and fires the chunk events.
 */
public class class_3218 extends class_1937 implements class_5281 {
    private final net.minecraft.server.MinecraftServer server;
    private final class_3215 chunkManager = new class_3215(this);
    private final class_26 persistentStateManager;
    private final long seed;
    private final List<long[]> scheduledTicks = new ArrayList<>();
    private final List<class_2248> scheduledBlocks = new ArrayList<>();
    private boolean fixedTime;
    private final java.util.ArrayDeque<class_2818> undecorated = new java.util.ArrayDeque<>();
    private boolean decorating;

    public class_3218(net.minecraft.server.MinecraftServer server, class_5321<class_1937> key, class_2874 dimension, long seed, Path saveDir) {
        super(key, dimension, server.getGameRules(), seed, false);
        this.server = server;
        this.seed = seed;
        this.persistentStateManager = new class_26(saveDir.resolve("data"));
    }

    @Override
    public net.minecraft.server.MinecraftServer method_8503() {
        return server;
    }

    @Override
    public class_3218 toServerWorld() {
        return this;
    }

    @Override
    public long method_8412() {
        return seed;
    }

    public class_3215 method_14178() { // getChunkManager
        return chunkManager;
    }

    public class_26 method_17983() { // getPersistentStateManager
        return persistentStateManager;
    }

    public void setFixedTime(long time) {
        this.time = time;
        this.fixedTime = true;
    }

    @Override
    public long getTimeOfDay() {
        return time;
    }

    @Override
    protected void onChunkCreated(class_2818 chunk) {
        undecorated.add(chunk);
        if (!decorating) { // chunks a feature reaches into wait their turn, so each is decorated once
            decorating = true;
            try {
                while (!undecorated.isEmpty()) {
                    class_2818 next = undecorated.poll();
                    generateFeatures(next);
                    if (generatesMobs() && method_8450().method_8355(class_1928.DO_MOB_SPAWNING)) {
                        populateMobs(next);
                    }
                }
            } finally {
                decorating = false;
            }
        }
        ServerChunkEvents.CHUNK_GENERATE.invoker().onChunkGenerate(this, chunk);
        ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(this, chunk);
    }

    /**
     * Stand-in for ChunkGenerator.generateFeatures: the features of the biome at the chunk's centre (its own, then the
     * Fabric biome modifications for it), step by step, from the chunk's corner, with a random seeded from the world
     * seed, the chunk and the feature's index. Features the registries do not hold (vanilla data) are skipped. Each
     * feature that placed blocks is recorded as {@code feature <id> in chunk <x> <z> of <biome>}.
     */
    private void generateFeatures(class_2818 chunk) {
        class_1923 pos = chunk.method_12004();
        class_2338 origin = new class_2338(pos.method_8326(), method_31607(), pos.method_8328());
        class_6880<class_1959> biome = chunkBiome(pos);
        if (biome == null || biome.method_40230().isEmpty() || server == null || server.getRegistryManager() == null) {
            return;
        }
        class_7225.class_7226<class_1959> biomes = server.getRegistryManager().method_46762(class_7924.field_41236);
        class_1959 value = bound(biomes.getOptional(biome.method_40230().get()));
        if (value == null) {
            return;
        }
        List<List<class_5321<class_6796>>> steps = new ArrayList<>();
        for (class_2893.class_2895 step : class_2893.class_2895.values()) {
            List<class_5321<class_6796>> keys = new ArrayList<>();
            List<List<class_6880<class_6796>>> own = value.getGenerationSettings().getFeatures();
            if (step.ordinal() < own.size()) {
                own.get(step.ordinal()).forEach(entry -> entry.method_40230().ifPresent(keys::add));
            }
            for (var modification : net.fabricmc.fabric.api.biome.v1.BiomeModifications.forBiome(biome.method_40230().get(), value)) {
                if (modification instanceof net.fabricmc.fabric.api.biome.v1.BiomeModifications.FeatureAddition add && add.step() == step) {
                    keys.add(add.placedFeatureKey());
                }
            }
            steps.add(keys);
        }
        class_7225.class_7226<class_6796> placed = server.getRegistryManager().method_46762(class_7924.field_41245);
        int index = 0;
        for (List<class_5321<class_6796>> keys : steps) {
            for (class_5321<class_6796> key : keys) {
                class_6796 feature = bound(placed.getOptional(key));
                if (feature != null && feature.place(this, class_5819.create(chunkSeed(pos, index++)), origin)) {
                    record("feature " + key.method_29177() + " in chunk " + pos.field_9181 + " " + pos.field_9180 + " of " + biome.method_40230().get().method_29177());
                }
            }
        }
    }

    /** The biome at the middle of a chunk, at the floor's height (the stand-in's biome sources are the same all through a chunk). */
    private class_6880<class_1959> chunkBiome(class_1923 pos) {
        return method_23753(new class_2338(pos.method_8326() + 8, FLOOR_Y, pos.method_8328() + 8));
    }

    /** A seed for a chunk's generation step: the world seed mixed with the chunk and the step's salt. */
    private long chunkSeed(class_1923 pos, long salt) {
        return seed ^ (pos.field_9181 * 341873128712L + pos.field_9180 * 132897987541L + salt * 1000003L);
    }

    /** The value of a registry entry, or null when the registries only name it (vanilla data the stand-in lacks). */
    private static <T> T bound(java.util.Optional<? extends class_6880<T>> entry) {
        try {
            return entry.map(class_6880::comp_349).orElse(null);
        } catch (IllegalStateException unbound) {
            return null;
        }
    }

    /** Loads the chunks within the radius (in chunks) around a position, as a player's view does. */
    public void loadChunksAround(class_2338 pos, int radius) {
        class_1923 center = new class_1923(pos);
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                loadChunk(new class_1923(center.field_9181 + x, center.field_9180 + z));
            }
        }
    }

    // --- entities and players -------------------------------------------------------------------

    public class_1297 method_14190(UUID uuid) { // getEntity
        for (class_1297 entity : entities) {
            if (entity.method_5667().equals(uuid) && !entity.method_31481()) {
                return entity;
            }
        }
        return null;
    }

    @Override
    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_3222 player && !player.method_31481()) {
                players.add(player);
            }
        }
        return players;
    }

    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) { // getPlayers
        List<class_3222> players = method_18456();
        players.removeIf(p -> !predicate.test(p));
        return players;
    }

    public <T extends class_1297> List<? extends T> method_18198(class_5575<class_1297, T> filter, Predicate<? super T> predicate) { // getEntitiesByType
        List<T> out = new ArrayList<>();
        for (class_1297 entity : entities) {
            T cast = filter.downcast(entity);
            if (cast != null && !entity.method_31481() && predicate.test(cast)) {
                out.add(cast);
            }
        }
        return out;
    }

    public void method_8448() { // updateSleepingPlayers
        List<class_3222> players = method_18456();
        long sleeping = players.stream().filter(class_1309::method_6113).count();
        record("sleeping " + sleeping + "/" + players.size());
    }

    /** Adds a player arriving in this world. */
    public void addPlayer(class_3222 player) {
        player.unsetRemoved();
        player.setWorld(this);
        if (!entities.contains(player)) {
            entities.add(player);
        }
        loadChunksAround(player.method_24515(), 2);
    }

    /** Takes an entity out of this world without destroying it (it goes to another world). */
    public void removeForTransfer(class_1297 entity) {
        untrackAll(entity);
        entities.remove(entity);
    }

    // --- particles ------------------------------------------------------------------------------

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { // spawnParticles
        record("particle " + particle.describe() + " x" + count + " at " + xyz(x, y, z));
        return method_18456().size();
    }

    // --- ticks ----------------------------------------------------------------------------------

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        scheduledTicks.add(new long[] {pos.method_10263(), pos.method_10264(), pos.method_10260(), tickTime + delay});
        scheduledBlocks.add(block);
    }

    public boolean hasScheduledTick(class_2338 pos, class_2248 block) {
        for (int i = 0; i < scheduledTicks.size(); i++) {
            long[] t = scheduledTicks.get(i);
            if (t[0] == pos.method_10263() && t[1] == pos.method_10264() && t[2] == pos.method_10260() && scheduledBlocks.get(i) == block) {
                return true;
            }
        }
        return false;
    }

    /** One game tick: time, scheduled block ticks, random ticks, block entities, then entities. */
    public void tick() {
        if (!fixedTime) {
            time++;
        }
        tickTime++;
        runScheduledTicks();
        Set<class_1923> nearPlayers = chunksNearPlayers();
        tickRandomly(nearPlayers);
        spawnMobs(nearPlayers);
        for (Map.Entry<class_2338, class_2586> entry : new ArrayList<>(blockEntities.entrySet())) {
            class_2586 blockEntity = entry.getValue();
            if (blockEntity.isRemoved()) {
                continue;
            }
            class_2680 state = method_8320(entry.getKey());
            if (state.method_26204() instanceof class_2343 provider) {
                @SuppressWarnings("unchecked")
                class_5558<class_2586> ticker = (class_5558<class_2586>) provider.method_31645(this, state, blockEntity.method_11017());
                if (ticker != null) {
                    ticker.tick(this, entry.getKey(), state, blockEntity);
                }
            }
        }
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity.method_31481()) {
                untrackAll(entity);
            }
        }
        entities.removeIf(class_1297::method_31481);
        updateTracking();
    }

    private final java.util.Map<class_1297, java.util.Set<class_3222>> tracking = new java.util.HashMap<>();

    /** Players start tracking the entities within the type's tracking range and stop beyond it, as the game's tracker does. */
    private void updateTracking() {
        List<class_3222> players = method_18456();
        for (class_1297 entity : entities) {
            java.util.Set<class_3222> watchers = tracking.computeIfAbsent(entity, e -> new java.util.HashSet<>());
            double range = entity.method_5864().getMaxTrackDistance() * 16.0;
            for (class_3222 player : players) {
                boolean near = player != entity && player.method_5858(entity) <= range * range;
                if (near && watchers.add(player)) {
                    entity.method_5837(player);
                } else if (!near && watchers.remove(player)) {
                    entity.method_5742(player);
                }
            }
            for (class_3222 gone : new ArrayList<>(watchers)) {
                if (!players.contains(gone)) {
                    watchers.remove(gone);
                    entity.method_5742(gone);
                }
            }
        }
    }

    private void untrackAll(class_1297 entity) {
        java.util.Set<class_3222> watchers = tracking.remove(entity);
        if (watchers != null) {
            watchers.forEach(entity::method_5742);
        }
    }

    private long tickTime;

    /** Ticks the game has run in this world (the fixed-time Latrine keeps counting here). */
    public long getTickTime() {
        return tickTime;
    }

    /** The game time counts on in a fixed-time world too (only the time of day stands still). */
    @Override
    public long method_8510() { // getTime
        return tickTime;
    }

    private void runScheduledTicks() {
        List<long[]> due = new ArrayList<>();
        List<class_2248> dueBlocks = new ArrayList<>();
        Iterator<long[]> it = scheduledTicks.iterator();
        Iterator<class_2248> blocks = scheduledBlocks.iterator();
        while (it.hasNext()) {
            long[] t = it.next();
            class_2248 block = blocks.next();
            if (t[3] <= tickTime) {
                due.add(t);
                dueBlocks.add(block);
                it.remove();
                blocks.remove();
            }
        }
        for (int i = 0; i < due.size(); i++) {
            long[] t = due.get(i);
            class_2338 pos = new class_2338((int) t[0], (int) t[1], (int) t[2]);
            class_2680 state = method_8320(pos);
            if (state.method_26204() == dueBlocks.get(i)) {
                state.method_26204().method_9588(state, this, pos, field_9229);
            }
        }
    }

    /**
     * In the chunks near players (as the game random-ticks only those), each block with random ticks gets one with the
     * chance the game's three picks per 16^3 section give.
     */
    private void tickRandomly(Set<class_1923> nearPlayers) {
        for (class_2818 chunk : new ArrayList<>(chunks.values())) {
            if (!nearPlayers.contains(chunk.method_12004())) {
                continue;
            }
            for (Map.Entry<class_2338, class_2680> entry : new ArrayList<>(chunk.getSetBlocks().entrySet())) {
                class_2680 state = entry.getValue();
                if (state.hasRandomTicks() && field_9229.method_43048(4096) < 3) {
                    state.method_26204().method_9514(state, this, entry.getKey(), field_9229);
                }
            }
        }
    }

    // --- mob spawning ---------------------------------------------------------------------------

    private final Map<class_5321<class_1959>, Map<class_1311, List<class_5483.class_1964>>> spawners = new HashMap<>();

    /** The loaded chunks within 8 chunks of a player: the ones the game ticks (random ticks, spawning). */
    private Set<class_1923> chunksNearPlayers() {
        Set<class_1923> near = new LinkedHashSet<>();
        for (class_3222 player : method_18456()) {
            class_1923 center = player.method_31476();
            for (int x = -8; x <= 8; x++) {
                for (int z = -8; z <= 8; z++) {
                    class_1923 pos = new class_1923(center.field_9181 + x, center.field_9180 + z);
                    if (isChunkLoaded(pos)) {
                        near.add(pos);
                    }
                }
            }
        }
        return near;
    }

    /**
     * Natural spawning, as the game's, in the spawnable chunks (those near players): each spawn group (a rare one only
     * every 400 ticks) under its cap (capacity x spawnable chunks / 289, counting the group's entities in this world)
     * tries one group of mobs in each spawnable chunk whose biome spawns it, in a shuffled order.
     */
    private void spawnMobs(Set<class_1923> spawnable) {
        if (spawnable.isEmpty() || !method_8450().method_8355(class_1928.DO_MOB_SPAWNING)) {
            return;
        }
        for (class_1311 group : class_1311.values()) {
            if (group.isRare() && tickTime % 400 != 0) {
                continue;
            }
            int cap = group.getCapacity() * spawnable.size() / 289;
            int count = (int) entities.stream().filter(e -> !e.method_31481() && e.method_5864().getSpawnGroup() == group).count();
            if (count >= cap) {
                continue;
            }
            List<class_1923> chunksWithSpawns = new ArrayList<>();
            for (class_1923 pos : spawnable) {
                if (!spawnEntries(chunkBiome(pos), group).isEmpty()) {
                    chunksWithSpawns.add(pos);
                }
            }
            for (int i = chunksWithSpawns.size() - 1; i > 0; i--) {
                java.util.Collections.swap(chunksWithSpawns, i, field_9229.method_43048(i + 1));
            }
            for (class_1923 pos : chunksWithSpawns) {
                if (count < cap) {
                    count += spawnGroup(pos, spawnEntries(chunkBiome(pos), group), class_3730.field_16459, field_9229);
                }
            }
        }
    }

    /**
     * The chunk-generation spawns of a new chunk, as the game's creature group: while a draw stays under the biome's
     * creature spawn probability (0.1; the mod's biomes set none), one group of its creatures.
     */
    private void populateMobs(class_2818 chunk) {
        class_1923 pos = chunk.method_12004();
        List<class_5483.class_1964> entries = spawnEntries(chunkBiome(pos), class_1311.field_6294);
        class_5819 random = class_5819.create(chunkSeed(pos, -1));
        while (!entries.isEmpty() && random.method_43057() < 0.1F) {
            spawnGroup(pos, entries, class_3730.field_16472, random);
        }
    }

    /**
     * One group of mobs in the chunk: a spot at the heightmap of a column, an entry picked by weight, then min..max of
     * its type around that spot (each in the chunk, a natural one not within 24 blocks of a player) where the type's
     * spawn restriction allows. Answers how many spawned.
     */
    private int spawnGroup(class_1923 chunk, List<class_5483.class_1964> entries, class_3730 reason, class_5819 random) {
        int roll = random.method_43048(entries.stream().mapToInt(e -> e.weight).sum());
        class_5483.class_1964 entry = entries.getFirst();
        for (class_5483.class_1964 e : entries) {
            entry = e;
            if ((roll -= e.weight) < 0) {
                break;
            }
        }
        int x = chunk.method_8326() + random.method_43048(16), z = chunk.method_8328() + random.method_43048(16);
        int size = entry.minGroupSize + random.method_43048(entry.maxGroupSize - entry.minGroupSize + 1);
        int spawned = 0;
        for (int i = 0; i < size; i++) {
            int mx = i == 0 ? x : x + random.method_43048(5) - random.method_43048(5);
            int mz = i == 0 ? z : z + random.method_43048(5) - random.method_43048(5);
            class_2338 pos = new class_2338(mx, method_8624(class_1317.getHeightmapType(entry.type), mx, mz), mz);
            if (!new class_1923(pos).equals(chunk) || reason == class_3730.field_16459
                    && method_18456().stream().anyMatch(p -> p.method_5649(mx + 0.5, pos.method_10264(), mz + 0.5) < 24 * 24)
                    || !class_1317.canSpawn(entry.type, this, reason, pos, random)) {
                continue;
            }
            class_1297 mob = entry.type.method_5888(this, null, pos, reason, true, false);
            if (mob != null && method_8649(mob)) {
                spawned++;
            }
        }
        return spawned;
    }

    /** A biome's spawn entries of a group: its own, then those Fabric's biome modifications add (none for a biome the registries only name). */
    private List<class_5483.class_1964> spawnEntries(class_6880<class_1959> biome, class_1311 group) {
        if (biome == null || biome.method_40230().isEmpty() || server == null || server.getRegistryManager() == null) {
            return List.of();
        }
        class_5321<class_1959> key = biome.method_40230().get();
        return spawners.computeIfAbsent(key, k -> new java.util.EnumMap<>(class_1311.class)).computeIfAbsent(group, g -> {
            List<class_5483.class_1964> entries = new ArrayList<>();
            class_1959 value = bound(server.getRegistryManager().method_46762(class_7924.field_41236).getOptional(key));
            if (value != null) {
                entries.addAll(value.getSpawnSettings().getSpawnEntries(g));
                for (var modification : net.fabricmc.fabric.api.biome.v1.BiomeModifications.forBiome(key, value)) {
                    if (modification instanceof net.fabricmc.fabric.api.biome.v1.BiomeModifications.SpawnAddition add && add.spawnGroup() == g) {
                        entries.add(new class_5483.class_1964(add.entityType(), add.weight(), add.minGroupSize(), add.maxGroupSize()));
                    }
                }
            }
            return entries;
        });
    }

    public void save() {
        persistentStateManager.save();
    }
}
