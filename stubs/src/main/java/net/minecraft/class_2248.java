package net.minecraft;

import com.github.taltanex.standin.Loot;
import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Stand-in for Minecraft's Block (block/Block): a block type. Its constructor collects the properties
 * appendProperties declares, builds every state combination and takes the first as default state.
 */
public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);
    private static final List<class_2680> STATE_IDS = new ArrayList<>();
    private static final Map<class_2680, Integer> RAW_IDS = new IdentityHashMap<>();

    protected final class_2689<class_2248, class_2680> field_10647; // stateManager
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        this.method_9590(this.field_10647.method_11664());
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() { // getCodec
        return CODEC;
    }

    @Override
    protected class_2248 asBlock() {
        return this;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { // appendProperties
    }

    public class_2689<class_2248, class_2680> method_9595() { // getStateManager
        return field_10647;
    }

    protected final void method_9590(class_2680 state) { // setDefaultState
        this.defaultState = state;
    }

    public final class_2680 method_9564() { // getDefaultState
        return defaultState;
    }

    /** The state a player places from a block item; null refuses the placement. */
    public class_2680 method_9605(class_1750 context) { // getPlacementState
        return method_9564();
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) { // onPlaced
    }

    /** Called before a player's break removes the block; shows the break effect (world event 2001). */
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) { // onBreak
        world.method_20290(2001, pos, method_9507(state));
        return state;
    }

    /** Called after the block was removed by breaking. */
    public void onBroken(class_1936 world, class_2338 pos, class_2680 state) {
    }

    /**
     * Called after a player broke the block with the tool (a copy of the held stack): drops the block's
     * loot unless it needs a suitable tool.
     */
    public void afterBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {
        if (!state.isToolRequired() || tool.isSuitableFor(state)) {
            dropStacks(state, world, pos, tool, 0.0F);
        }
    }

    /**
     * Drops what the block's loot table (blocks/&lt;path&gt;) gives for the tool and, when an explosion broke it,
     * its radius (0: none); nothing if it drops nothing. A vanilla block, whose table the stand-in lacks, drops its own item.
     */
    public static void dropStacks(class_2680 state, class_1937 world, class_2338 pos, class_1799 tool, float explosionRadius) {
        class_2248 block = state.method_26204();
        if (world.field_9236 || block.dropsNothing()) {
            return;
        }
        Optional<JsonObject> table = Loot.table(class_7788.lootTableId(block));
        if (table.isPresent()) {
            Loot.roll(table.get(), new Loot.Context(state, tool, explosionRadius, world.field_9229)).forEach(stack -> dropStack(world, pos, stack));
        } else if (block.getId().method_12836().equals("minecraft")) {
            dropStack(world, pos, new class_1799(block.method_8389()));
        }
    }

    /** Drops a stack as an item entity at the block's centre (recorded as a line by the world). */
    public static void dropStack(class_1937 world, class_2338 pos, class_1799 stack) {
        if (!world.field_9236 && !stack.method_7960()) {
            class_1542 entity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack);
            world.method_8649(entity);
        }
    }

    /** An entity fell onto the block: fall damage as the game applies it. */
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) { // onLandedUpon
        entity.method_5747(fallDistance, 1.0F, world.method_48963().fall());
    }

    /** Client-side display effects (particles); the driver calls it for blocks near the player each frame. */
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) { // randomDisplayTick
    }

    public static int method_9507(class_2680 state) { // getRawIdFromState
        if (state == null) {
            return 0;
        }
        synchronized (STATE_IDS) {
            Integer id = RAW_IDS.get(state);
            if (id == null) {
                for (class_2248 block : class_7923.field_41175) {
                    for (class_2680 s : block.method_9595().getStates()) {
                        if (!RAW_IDS.containsKey(s)) {
                            RAW_IDS.put(s, STATE_IDS.size());
                            STATE_IDS.add(s);
                        }
                    }
                }
                id = RAW_IDS.get(state);
            }
            return id == null ? 0 : id;
        }
    }

    public static class_2680 getStateFromRawId(int id) {
        synchronized (STATE_IDS) {
            return id >= 0 && id < STATE_IDS.size() ? STATE_IDS.get(id) : class_2246.field_10124.method_9564();
        }
    }

    /** A shape from pixel coordinates (0..16). */
    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { // createCuboidShape
        return class_259.method_1081(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
    }

    @Override
    public class_1792 method_8389() { // asItem
        class_1792 item = class_1792.BLOCK_ITEMS.get(this);
        return item != null ? item : class_1802.AIR;
    }

    public class_6880<class_2248> getRegistryEntry() {
        return class_7923.field_41175.method_47983(this);
    }

    /** The block's registry id, or null while it is not registered. */
    public class_2960 getId() {
        return getRegistryEntry().method_40230().map(class_5321::method_29177).orElse(null);
    }

    public String getTranslationKey() {
        class_2960 id = getId();
        return id == null ? "block.unregistered" : "block." + id.method_12836() + "." + id.getPath().replace('/', '.');
    }

    public class_2561 getName() {
        return class_2561.method_43471(getTranslationKey());
    }

    @Override
    public String toString() {
        class_2960 id = getId();
        return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}
