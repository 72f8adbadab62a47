/*
 * Keeps a world wholly in memory, making each chunk on first access from a flat or noise floor,
 * and writes what the game would draw, play or send as lines in records. Unlike the game's World,
 * whose random is not seeded from the world seed, its random is seeded from the seed and the
 * dimension id, so the same seed and calls give the same numbers.
 */
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Stand-in for Minecraft's World (world/World): block states by position over a floor (flat, or made by noise
 * settings), block entities, entities, time, a seeded random, game rules, and a list of recorded lines (sounds,
 * particles, events...) standing for what the game would draw, play or send.
 */
public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld")); // OVERWORLD
    public static final class_5321<class_1937> NETHER = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_nether"));
    public static final int FLOOR_Y = 63;
    public final class_5819 field_9229; // random
    public final boolean field_9236; // isClient
    public final List<String> records = new ArrayList<>();
    private final class_5321<class_1937> key;
    private final class_2874 dimension;
    private final class_1928 gameRules;
    private final class_8109 damageSources = new class_8109();
    protected final Map<class_1923, class_2818> chunks = new LinkedHashMap<>();
    protected final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private Function<class_2338, class_6880<class_1959>> biomeSource = pos -> null;
    protected long time;
    private int updateDepth;

    protected class_1937(class_5321<class_1937> key, class_2874 dimension, class_1928 gameRules, long seed, boolean isClient) {
        this.key = key;
        this.dimension = dimension;
        this.gameRules = gameRules;
        this.field_9229 = class_5819.create(seed ^ key.method_29177().hashCode());
        this.field_9236 = isClient;
    }

    // --- records --------------------------------------------------------------------------------

    public void record(String line) {
        records.add(line);
    }

    static String xyz(double x, double y, double z) {
        return fmt(x) + " " + fmt(y) + " " + fmt(z);
    }

    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf(v) : String.format("%.2f", v);
    }

    // --- identity -------------------------------------------------------------------------------

    public class_5321<class_1937> method_27983() { // getRegistryKey
        return key;
    }

    @Override
    public class_2874 method_8597() {
        return dimension;
    }

    public class_1928 method_8450() { // getGameRules
        return gameRules;
    }

    public class_8109 method_48963() { // getDamageSources
        return damageSources;
    }

    @Override
    public class_5819 method_8409() {
        return field_9229;
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    public long method_8510() { // getTime
        return time;
    }

    /**
     * The game keeps time of day apart from total time; here both return the same counter.
     */
    public long getTimeOfDay() {
        return time;
    }

    public void setBiomeSource(Function<class_2338, class_6880<class_1959>> biomeSource) {
        this.biomeSource = biomeSource;
    }

    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biomeSource.apply(pos);
    }

    @Override
    public int method_31607() {
        return dimension == null ? -64 : dimension.minY();
    }

    @Override
    public int method_31600() {
        return dimension == null ? 320 : dimension.minY() + dimension.height();
    }

    public boolean isOutOfHeightLimit(class_2338 pos) {
        return pos.method_10264() < method_31607() || pos.method_10264() >= method_31600();
    }

    // --- blocks ---------------------------------------------------------------------------------

    /** The state of a block nobody has set: the floor of the world's noise settings, if it has them, else the flat floor. */
    public class_2680 floorState(class_2338 pos) {
        return noiseFloor != null ? noiseFloor.state(pos) : flatFloorState(pos.method_10264());
    }

    /** The flat floor: bedrock at the bottom, stone, three layers of dirt, grass at FLOOR_Y, air above. */
    private class_2680 flatFloorState(int y) {
        if (floor == null) { // looked up once: this answers every block nobody has set
            String[] ids = {"bedrock", "stone", "dirt", "grass_block", "air"};
            floor = new class_2680[ids.length];
            for (int i = 0; i < ids.length; i++) {
                class_2248 block = class_7923.field_41175.get(class_2960.method_60656(ids[i]));
                floor[i] = (block == null || i < 4 && block == class_2246.field_10124 ? class_7923.field_41175.get(class_2960.method_60656(i < 4 ? "stone" : "air")) : block).method_9564();
            }
        }
        return floor[y > FLOOR_Y ? 4 : y == method_31607() ? 0 : y == FLOOR_Y ? 3 : y >= FLOOR_Y - 3 ? 2 : 1];
    }

    private class_2680[] floor;
    private NoiseFloor noiseFloor;
    private boolean mobGeneration;

    /**
     * Makes this world's floor from noise settings (a dimension file's generator "settings" object), as the game's noise
     * chunk generator would: solid where the final density is above 0, each solid block the state the surface rule gives,
     * else the default block. Chunks made then get their mobs unless the settings disable mob generation.
     */
    public void setNoiseSettings(JsonObject settings) {
        noiseFloor = new NoiseFloor(this, settings);
        mobGeneration = !settings.get("disable_mob_generation").getAsBoolean();
    }

    /** Whether a chunk made in this world gets its biome's mobs (a world generated by noise settings that allow it). */
    public boolean generatesMobs() {
        return mobGeneration;
    }

    public class_2818 getChunk(int x, int z) {
        return loadChunk(new class_1923(x, z));
    }

    public class_2818 getWorldChunk(class_2338 pos) {
        return loadChunk(new class_1923(pos));
    }

    public boolean isChunkLoaded(class_1923 pos) {
        return chunks.containsKey(pos);
    }

    protected class_2818 loadChunk(class_1923 pos) {
        class_2818 chunk = chunks.get(pos);
        if (chunk == null) {
            chunk = new class_2818(this, pos);
            chunks.put(pos, chunk);
            onChunkCreated(chunk);
        }
        return chunk;
    }

    /** What happens when a chunk is first made (the server fires the chunk events). */
    protected void onChunkCreated(class_2818 chunk) {
    }

    public List<class_2818> getLoadedChunks() {
        return new ArrayList<>(chunks.values());
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        if (isOutOfHeightLimit(pos)) {
            // Out-of-height positions give plain air here, where the game gives void air.
            return class_2246.field_10124.method_9564();
        }
        return getWorldChunk(pos).method_8320(pos);
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Tells the six loaded neighbours that the block at pos changed (the game's updateNeighborsAlways). */
    public void updateNeighbors(class_2338 pos, class_2248 sourceBlock) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(direction);
            if (isChunkLoaded(new class_1923(neighborPos))) {
                class_2680 neighbor = method_8320(neighborPos);
                neighbor.method_26204().neighborUpdate(neighbor, this, neighborPos, sourceBlock, pos);
            }
        }
    }

    /** Whether a neighbour gives this position redstone power. */
    public boolean isReceivingRedstonePower(class_2338 pos) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 from = pos.method_10093(direction);
            class_2680 state = method_8320(from);
            // Only a neighbour's weak power is read; the game's check also counts the strong power
            // a solid neighbour conducts from the blocks around it.
            if (state.method_26204().getWeakRedstonePower(state, this, from, direction) > 0) {
                return true;
            }
        }
        return false;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { // setBlockState
        return method_8652(pos, state, 3);
    }

    /**
     * Sets a block state: the old block is told it was replaced, block entities are dropped or created,
     * the new block is told it was added, and neighbours get their shape update (unless flag 16 is set).
     */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (isOutOfHeightLimit(pos)) {
            return false;
        }
        pos = pos.method_10062();
        class_2680 old = getWorldChunk(pos).method_12010(pos, state, (flags & 64) != 0);
        if (old == null) {
            return false;
        }
        if (old.method_26204() != state.method_26204()) {
            old.method_26204().method_9536(old, this, pos, state, (flags & 64) != 0);
            class_2586 oldEntity = blockEntities.get(pos);
            if (oldEntity != null && (!(state.method_26204() instanceof class_2343) || !oldEntity.method_11017().supports(state))) {
                blockEntities.remove(pos);
                oldEntity.markRemoved();
            }
        } else if (old != state) {
            old.method_26204().method_9536(old, this, pos, state, (flags & 64) != 0);
        }
        if (state.method_26204() instanceof class_2343 provider && !blockEntities.containsKey(pos)) {
            class_2586 entity = provider.method_10123(pos, state);
            if (entity != null) {
                entity.method_31662(this);
                blockEntities.put(pos, entity);
            }
        } else if (blockEntities.containsKey(pos)) {
            blockEntities.get(pos).setCachedState(state);
        }
        if (!field_9236) {
            state.method_26204().method_9615(state, this, pos, old, (flags & 64) != 0);
        }
        if ((flags & 1) != 0 && !field_9236) {
            updateNeighbors(pos, state.method_26204());
        }
        // Shape updates nest at most 64 deep here, counted on this world; the game's setBlockState
        // starts a depth budget of 512 that each nested update passes on less one.
        if ((flags & 16) == 0 && updateDepth < 64) {
            updateDepth++;
            try {
                for (class_2350 direction : class_2350.values()) {
                    class_2338 neighborPos = pos.method_10093(direction);
                    class_2680 neighbor = method_8320(neighborPos);
                    if (neighbor.method_26215()) {
                        continue;
                    }
                    class_2680 updated = neighbor.method_26204().method_9559(neighbor, direction.method_10153(), state, this, neighborPos, pos);
                    if (updated != neighbor) {
                        if (updated.method_26215()) {
                            method_22352(neighborPos, (flags & 32) == 0);
                        } else {
                            method_8652(neighborPos, updated, flags & ~1);
                        }
                    }
                }
            } finally {
                updateDepth--;
            }
        }
        return true;
    }

    /** updateListeners: the game sends the changed block to the clients watching it; the stand-in's client reads the server's blocks, so nothing is sent. */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    @Override
    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, method_8316(pos).getBlockState(), 3 | (move ? 64 : 0));
    }

    /** Breaks a block as the game does: world event 2001, drops when asked, the fluid left in its place. */
    @Override
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        // The game skips this event for fire blocks, but here it is synced for every block; the
        // drops get no block entity or breaking entity, and no block-destroy game event follows
        // the change.
        method_20290(2001, pos, class_2248.method_9507(state));
        boolean upperHalf = state.method_28498(class_2741.field_12533) && state.method_11654(class_2741.field_12533) == class_2756.field_12609;
        if (drop && !upperHalf) {
            class_2248.dropStacks(state, this, pos, class_1799.field_8037, 0.0F);
        }
        return method_8652(pos, method_8316(pos).getBlockState(), 3);
    }

    public void addBlockEntity(class_2586 entity) {
        entity.method_31662(this);
        blockEntities.put(entity.method_11016(), entity);
    }

    public List<class_2586> getBlockEntities() {
        return new ArrayList<>(blockEntities.values());
    }

    @Override
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        // Every heightmap type gives the block above the highest non-air block here; the game
        // keeps a heightmap per type, so some types pass over blocks such as plants or leaves.
        for (int y = method_31600() - 1; y >= method_31607(); y--) {
            if (!method_8320(new class_2338(x, y, z)).method_26215()) {
                return y + 1;
            }
        }
        return method_31607();
    }

    @Override
    public boolean method_8587(class_1297 entity, class_238 box) {
        for (class_2338 pos : class_2338.iterate(box)) {
            class_2680 state = method_8320(pos);
            for (class_238 shape : state.method_26220(this, pos).method_1090()) {
                if (shape.offset(pos.method_10263(), pos.method_10264(), pos.method_10260()).method_994(box)) {
                    return false;
                }
            }
        }
        for (class_1297 other : entities) {
            if (other != entity && !other.method_31481() && other.isCollidable() && other.method_5829().method_994(box)) {
                return false;
            }
        }
        return true;
    }

    /** Casts the ray in small steps: the first block whose outline (or, as asked, fluid) it enters. */
    public class_3965 method_17742(class_3959 context) { // raycast
        class_243 start = context.getStart();
        class_243 end = context.getEnd();
        class_243 delta = end.method_1020(start);
        double length = delta.length();
        // The ray is sampled every 0.02 blocks, so a shape thinner than that can be stepped over;
        // the game walks every block the ray crosses.
        class_243 step = delta.method_1029().method_1021(0.02);
        int steps = (int) Math.ceil(length / 0.02);
        class_2338 last = null;
        for (int i = 0; i <= steps; i++) {
            class_243 p = i == steps ? end : start.method_1019(step.method_1021(i));
            class_2338 pos = class_2338.method_49638(p);
            class_2680 state = method_8320(pos);
            boolean hit = false;
            class_238 hitBox = null;
            for (class_238 box : state.method_26218(this, pos).method_1090()) {
                if (box.offset(pos.method_10263(), pos.method_10264(), pos.method_10260()).contains(p.field_1352, p.field_1351, p.field_1350)) {
                    hit = true;
                    hitBox = box.offset(pos.method_10263(), pos.method_10264(), pos.method_10260());
                    break;
                }
            }
            class_3610 fluid = method_8316(pos);
            if (!hit && !fluid.isEmpty() && context.getFluidHandling() != class_3959.class_242.field_1348
                    && (context.getFluidHandling() == class_3959.class_242.field_1347 || fluid.isStill())) {
                hit = p.field_1351 <= pos.method_10264() + fluid.getHeight();
            }
            if (hit) {
                class_2350 side = sideEntered(last, pos, delta);
                return new class_3965(hitBox == null || last == null ? p : onFace(start, delta, hitBox, side, p), side, pos, last == null);
            }
            last = pos;
        }
        // A miss here always faces the side fromRotation(0) gives; the game's miss faces the
        // direction nearest to start minus end.
        return class_3965.createMissed(end, class_2350.fromRotation(0), class_2338.method_49638(end));
    }

    /** Where the ray crosses the entered face of the box: the game's hit position lies on that face. */
    private static class_243 onFace(class_243 start, class_243 delta, class_238 box, class_2350 side, class_243 fallback) {
        int ox = side.method_10148(), oy = side.getOffsetY(), oz = side.method_10165();
        double plane = ox > 0 ? box.field_1320 : ox < 0 ? box.field_1323 : oy > 0 ? box.field_1325 : oy < 0 ? box.field_1322 : oz > 0 ? box.field_1324 : box.field_1321;
        double from = ox != 0 ? start.field_1352 : oy != 0 ? start.field_1351 : start.field_1350;
        double d = ox != 0 ? delta.field_1352 : oy != 0 ? delta.field_1351 : delta.field_1350;
        double t = d == 0 ? -1 : (plane - from) / d;
        return t < 0 || t > 1 ? fallback : start.method_1019(delta.method_1021(t));
    }

    private static class_2350 sideEntered(class_2338 from, class_2338 to, class_243 dir) {
        if (from != null) {
            for (class_2350 d : class_2350.values()) {
                if (to.method_10093(d).equals(from)) {
                    return d;
                }
            }
        }
        double ax = Math.abs(dir.field_1352), ay = Math.abs(dir.field_1351), az = Math.abs(dir.field_1350);
        if (ay >= ax && ay >= az) {
            return dir.field_1351 > 0 ? class_2350.field_11033 : class_2350.field_11036;
        }
        if (ax >= az) {
            return dir.field_1352 > 0 ? class_2350.field_11039 : class_2350.field_11034;
        }
        return dir.field_1350 > 0 ? class_2350.field_11043 : class_2350.field_11035;
    }

    // --- entities -------------------------------------------------------------------------------

    @Override
    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481() || entities.contains(entity)) {
            return false;
        }
        entity.setWorld(this);
        entities.add(entity);
        loadChunk(entity.method_31476());
        record("spawn " + entity.describe() + " at " + xyz(entity.method_23317(), entity.method_23318(), entity.method_23321()));
        return true;
    }

    public void onEntityRemoved(class_1297 entity) {
        if (entities.contains(entity)) {
            record("remove " + entity.describe() + " " + entity.getRemovalReason());
        }
    }

    public List<class_1297> getEntities() {
        return new ArrayList<>(entities);
    }

    public class_1297 getEntityById(int id) {
        for (class_1297 entity : entities) {
            if (entity.getId() == id && !entity.method_31481()) {
                return entity;
            }
        }
        return null;
    }

    @Override
    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> out = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity != except && !entity.method_31481() && entity.method_5829().method_994(box) && (predicate == null || predicate.test(entity))) {
                out.add(entity);
            }
        }
        return out;
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().method_994(box)
                    && (predicate == null || predicate.test(type.cast(entity)))) {
                out.add(type.cast(entity));
            }
        }
        return out;
    }

    public void method_8421(class_1297 entity, byte status) { // sendEntityStatus
        record("status " + entity.describe() + " " + status);
    }

    // --- effects the game would show ------------------------------------------------------------

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { // playSound
        record("sound " + sound + " at " + xyz(x, y, z) + " " + category.getName() + " " + fmt(volume) + " " + fmt(pitch));
    }

    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        if (field_9236) {
            record("particle " + particle.describe() + " x1 at " + xyz(x, y, z));
        }
    }

    @Override
    public void method_20290(int eventId, class_2338 pos, int data) {
        record("worldevent " + eventId + " at " + pos + " data " + data);
    }

    @Override
    public void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
        record("gameevent " + event.method_40230().map(k -> k.method_29177().toString()).orElse("?") + " at " + pos
                + (entity == null ? "" : " by " + entity.describe()));
    }

    public class_1927 method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_1937.class_7867 sourceType) { // createExplosion
        class_1927 explosion = new class_1927(this, entity, x, y, z, power, createFire);
        record(explosion.toString());
        if (!field_9236) {
            explosion.affectEntities();
            // A source type of NONE still breaks blocks here, where the game keeps them; no fire
            // is set even when createFire is true, and the game's per-source drop-decay rules are
            // not read.
            if (sourceType != class_7867.field_40891 || gameRules.method_8355(class_1928.field_19388)) { // a mob's blast keeps blocks without mobGriefing
                explosion.destroyBlocks();
            }
        }
        return explosion;
    }

    /** Stand-in for World$ExplosionSourceType. */
    public static enum class_7867 {
        NONE,
        BLOCK,
        field_40891, // MOB
        TNT
    }

    /**
     * A floor made by noise settings. The final density the stand-in evaluates is a y_clamped_gradient (so every column
     * is solid at the same heights); the surface rules: sequence, condition and block, with the conditions biome,
     * stone_depth (floor side: the solid blocks above this one before air, 0 at the top, at most the offset) and y_above
     * (an absolute or above_bottom anchor). Block states are read by Name.
     */
    private static final class NoiseFloor {
        private final class_1937 world;
        private final int[] depth; // per Y from the bottom: the solid blocks above before air, -1 for air
        private final class_2680 defaultState;
        private final SurfaceRule rule;

        NoiseFloor(class_1937 world, JsonObject settings) {
            this.world = world;
            JsonObject density = settings.getAsJsonObject("noise_router").getAsJsonObject("final_density");
            if (!type(density).equals("y_clamped_gradient")) {
                throw new IllegalArgumentException("Final density the stand-in does not evaluate: " + density);
            }
            double fromY = density.get("from_y").getAsDouble(), toY = density.get("to_y").getAsDouble();
            double fromValue = density.get("from_value").getAsDouble(), toValue = density.get("to_value").getAsDouble();
            depth = new int[world.method_31600() - world.method_31607()];
            int above = -1;
            for (int y = world.method_31600() - 1; y >= world.method_31607(); y--) {
                double t = class_3532.method_15350((y - fromY) / (toY - fromY), 0.0, 1.0);
                above = fromValue + t * (toValue - fromValue) > 0 ? above + 1 : -1;
                depth[y - world.method_31607()] = above;
            }
            defaultState = state(settings.getAsJsonObject("default_block"));
            rule = rule(settings.getAsJsonObject("surface_rule"));
        }

        class_2680 state(class_2338 pos) {
            int y = pos.method_10264();
            int d = y < world.method_31607() || y >= world.method_31600() ? -1 : depth[y - world.method_31607()];
            if (d < 0) {
                return class_2246.field_10124.method_9564();
            }
            class_2680 state = rule.apply(y, d, world.method_23753(pos));
            return state != null ? state : defaultState;
        }

        private SurfaceRule rule(JsonObject json) {
            switch (type(json)) {
                case "sequence" -> {
                    List<SurfaceRule> rules = new ArrayList<>();
                    json.getAsJsonArray("sequence").forEach(e -> rules.add(rule(e.getAsJsonObject())));
                    return (y, depth, biome) -> {
                        for (SurfaceRule r : rules) {
                            class_2680 state = r.apply(y, depth, biome);
                            if (state != null) {
                                return state;
                            }
                        }
                        return null;
                    };
                }
                case "condition" -> {
                    SurfaceCondition condition = condition(json.getAsJsonObject("if_true"));
                    SurfaceRule then = rule(json.getAsJsonObject("then_run"));
                    return (y, depth, biome) -> condition.test(y, depth, biome) ? then.apply(y, depth, biome) : null;
                }
                case "block" -> {
                    class_2680 state = state(json.getAsJsonObject("result_state"));
                    return (y, depth, biome) -> state;
                }
                default -> throw new IllegalArgumentException("Surface rule the stand-in does not evaluate: " + json);
            }
        }

        private SurfaceCondition condition(JsonObject json) {
            switch (type(json)) {
                case "biome" -> {
                    List<class_2960> ids = new ArrayList<>();
                    json.getAsJsonArray("biome_is").forEach(e -> ids.add(class_2960.parse(e.getAsString())));
                    return (y, depth, biome) -> biome != null && biome.method_40230().filter(k -> ids.contains(k.method_29177())).isPresent();
                }
                case "stone_depth" -> {
                    if (!json.get("surface_type").getAsString().equals("floor")) {
                        throw new IllegalArgumentException("Stone depth the stand-in does not evaluate: " + json);
                    }
                    int offset = json.get("offset").getAsInt();
                    // The game also adds the surface run depth when add_surface_depth is set and a
                    // noise-scaled share of secondary_depth_range; both fields are ignored here,
                    // leaving only the offset.
                    return (y, depth, biome) -> depth <= offset;
                }
                case "y_above" -> {
                    JsonObject anchor = json.getAsJsonObject("anchor");
                    int from = anchor.has("absolute") ? anchor.get("absolute").getAsInt() : world.method_31607() + anchor.get("above_bottom").getAsInt();
                    // The game's y_above also raises the anchor by the run depth times
                    // surface_depth_multiplier and can add the stone depth to y; both are ignored
                    // here, so this is a plain height test.
                    return (y, depth, biome) -> y >= from;
                }
                default -> throw new IllegalArgumentException("Surface rule condition the stand-in does not evaluate: " + json);
            }
        }

        private static String type(JsonObject json) {
            return class_2960.parse(json.get("type").getAsString()).getPath();
        }

        private static class_2680 state(JsonObject json) {
            class_2960 id = class_2960.parse(json.get("Name").getAsString());
            if (!class_7923.field_41175.method_10250(id)) {
                throw new IllegalArgumentException("Unknown block " + id);
            }
            return class_7923.field_41175.get(id).method_9564();
        }
    }

    /** A surface rule read from its JSON: the state for a solid block at that height, depth and biome, or null to go on. */
    @FunctionalInterface
    private interface SurfaceRule {
        class_2680 apply(int y, int depth, class_6880<class_1959> biome);
    }

    /** A surface rule condition read from its JSON. */
    @FunctionalInterface
    private interface SurfaceCondition {
        boolean test(int y, int depth, class_6880<class_1959> biome);
    }
}
