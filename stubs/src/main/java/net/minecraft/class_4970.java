package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/**
 * Stand-in for Minecraft's AbstractBlock (block/AbstractBlock): a block's settings and the protected
 * hooks a block overrides. The world reaches the hooks through the public methods of the block state
 * (AbstractBlockState below), as the game does.
 */
public abstract class class_4970 {
    protected final class_4970.class_2251 settings;
    protected final boolean collidable;
    protected final float resistance;
    protected final boolean randomTicks;
    protected final class_2498 soundGroup;
    protected final float slipperiness;
    protected final float velocityMultiplier;
    protected final float jumpVelocityMultiplier;

    public class_4970(class_4970.class_2251 settings) {
        this.settings = settings;
        this.collidable = settings.collidable;
        this.resistance = settings.resistance;
        this.randomTicks = settings.randomTicks;
        this.soundGroup = settings.soundGroup;
        this.slipperiness = settings.slipperiness;
        this.velocityMultiplier = settings.velocityMultiplier;
        this.jumpVelocityMultiplier = settings.jumpVelocityMultiplier;
    }

    public class_4970.class_2251 getSettings() {
        return settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969(); // getCodec

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_4970.class_2251, B> blockFromSettings) { // createCodec
        return new MapCodec<>(fields -> blockFromSettings.apply((class_4970.class_2251) fields.get(0)));
    }

    public abstract class_1792 method_8389(); // asItem

    protected abstract class_2248 asBlock();

    public class_3620 method_26403() { // getDefaultMapColor
        return settings.mapColorProvider.apply(asBlock().method_9564());
    }

    public float getHardness() {
        return settings.hardness;
    }

    public float getBlastResistance() {
        return resistance;
    }

    public float getSlipperiness() {
        return slipperiness;
    }

    public float getVelocityMultiplier() {
        return velocityMultiplier;
    }

    public float getJumpVelocityMultiplier() {
        return jumpVelocityMultiplier;
    }

    /** The block's item form is dropped when it is broken, unless its settings say it drops nothing. */
    public boolean dropsNothing() {
        return settings.dropsNothing;
    }

    // ---- hooks a block overrides (protected, as in the game) ----

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { // onUse
        return class_1269.field_5811;
    }

    /** Using the block with an item in hand (the game's onUseWithItem): PASS goes on to onUse, then to the item's own useOnBlock. */
    protected class_1269 onUseWithItem(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // randomTick
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // scheduledTick
    }

    /** A neighbour changed (setBlockState with flag 1): blocks driven by redstone react here. */
    protected void neighborUpdate(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos) {
    }

    /** The redstone power this block gives its neighbour on that side (0: none). */
    protected int getWeakRedstonePower(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    protected boolean method_9516(class_2680 state, class_10 type) { // canPathfindThrough
        // The navigation type is ignored, so every type gets !isFullCube here. The game's
        // AbstractBlock checks the block's fluid for water navigation and uses !isFullCube only
        // for land and air.
        return !state.isFullCube();
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { // getOutlineShape
        return class_259.method_1077();
    }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { // getCollisionShape
        return collidable ? state.method_26218(world, pos) : class_259.method_1073();
    }

    protected class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { // getCameraCollisionShape
        return method_9549(state, world, pos, context);
    }

    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) { // onStateReplaced
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) { // onBlockAdded
    }

    protected class_3610 method_9545(class_2680 state) { // getFluidState
        return class_3612.EMPTY.getDefaultState();
    }

    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) { // onEntityCollision
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { // canPlaceAt
        return true;
    }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) { // getStateForNeighborUpdate
        return state;
    }

    protected float method_9575(class_2680 state, class_1922 world, class_2338 pos) { // getAmbientOcclusionLightLevel
        return state.isFullCube() ? 0.2F : 1.0F;
    }

    protected class_2464 method_9604(class_2680 state) { // getRenderType
        return class_2464.field_11458;
    }

    protected boolean method_9616(class_2680 state, class_1750 context) { // canReplace
        return state.method_45474() && (context.method_8041().method_7960() || !context.method_8041().method_31574(method_8389()));
    }

    protected boolean hasRandomTicks(class_2680 state) {
        return randomTicks;
    }

    protected class_2498 getSoundGroup(class_2680 state) {
        return soundGroup;
    }

    /** Stand-in for AbstractBlock$ContextPredicate. */
    @FunctionalInterface
    public static interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    /** Stand-in for AbstractBlock$TypedContextPredicate. */
    @FunctionalInterface
    public static interface class_4972<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A type);
    }

    /** Stand-in for AbstractBlock$OffsetType: how a block's model is shifted inside its space. */
    public static enum class_2250 {
        NONE,
        field_10657, // XZ
        XYZ;
    }

    /** Stand-in for AbstractBlock$Settings: the plain facts a block is built with. */
    public static class class_2251 {
        Function<class_2680, class_3620> mapColorProvider = state -> class_3620.CLEAR;
        boolean collidable = true;
        class_2498 soundGroup = class_2498.field_11544;
        ToIntFunction<class_2680> luminance = state -> 0;
        float resistance;
        float hardness;
        boolean toolRequired;
        boolean randomTicks;
        float slipperiness = 0.6F;
        float velocityMultiplier = 1.0F;
        float jumpVelocityMultiplier = 1.0F;
        boolean dropsNothing;
        boolean opaque = true;
        boolean isAir;
        boolean burnable;
        boolean liquid;
        boolean forceNotSolid;
        boolean forceSolid;
        class_3619 pistonBehavior = class_3619.NORMAL;
        class_2766 instrument = class_2766.HARP;
        boolean replaceable;
        class_4970.class_2250 offsetType = class_4970.class_2250.NONE;
        class_4970.class_4972<class_1299<?>> allowsSpawningPredicate = (state, world, pos, type) -> state.method_26206(world, pos, class_2350.field_11036) && state.getLuminance() < 14;
        class_4970.class_4973 solidBlockPredicate = (state, world, pos) -> state.isFullCube() && state.blocksMovement();
        class_4970.class_4973 suffocationPredicate = (state, world, pos) -> state.blocksMovement() && state.isFullCube();
        class_4970.class_4973 blockVisionPredicate = (state, world, pos) -> state.blocksMovement() && state.isFullCube();

        private class_2251() {
        }

        public static class_4970.class_2251 method_9637() { // create
            return new class_4970.class_2251();
        }

        /** A copy of another block's settings (the block's own object is left as it is). */
        public static class_4970.class_2251 method_9630(class_4970 block) { // copy
            class_2251 from = block.settings;
            class_2251 s = new class_2251();
            s.mapColorProvider = from.mapColorProvider;
            s.collidable = from.collidable;
            s.soundGroup = from.soundGroup;
            s.luminance = from.luminance;
            s.resistance = from.resistance;
            s.hardness = from.hardness;
            s.toolRequired = from.toolRequired;
            s.randomTicks = from.randomTicks;
            s.slipperiness = from.slipperiness;
            s.velocityMultiplier = from.velocityMultiplier;
            s.jumpVelocityMultiplier = from.jumpVelocityMultiplier;
            s.dropsNothing = from.dropsNothing;
            s.opaque = from.opaque;
            s.isAir = from.isAir;
            s.burnable = from.burnable;
            s.liquid = from.liquid;
            s.forceNotSolid = from.forceNotSolid;
            s.forceSolid = from.forceSolid;
            s.pistonBehavior = from.pistonBehavior;
            s.instrument = from.instrument;
            s.replaceable = from.replaceable;
            s.offsetType = from.offsetType;
            s.allowsSpawningPredicate = from.allowsSpawningPredicate;
            s.solidBlockPredicate = from.solidBlockPredicate;
            s.suffocationPredicate = from.suffocationPredicate;
            s.blockVisionPredicate = from.blockVisionPredicate;
            return s;
        }

        public class_4970.class_2251 method_31710(class_3620 color) { // mapColor
            this.mapColorProvider = state -> color;
            return this;
        }

        public class_4970.class_2251 mapColor(Function<class_2680, class_3620> provider) {
            this.mapColorProvider = provider;
            return this;
        }

        public class_4970.class_2251 method_9634() { // noCollision
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        public class_4970.class_2251 method_22488() { // nonOpaque
            this.opaque = false;
            return this;
        }

        public class_4970.class_2251 method_9628(float slipperiness) { // slipperiness
            this.slipperiness = slipperiness;
            return this;
        }

        public class_4970.class_2251 velocityMultiplier(float multiplier) {
            this.velocityMultiplier = multiplier;
            return this;
        }

        public class_4970.class_2251 jumpVelocityMultiplier(float multiplier) {
            this.jumpVelocityMultiplier = multiplier;
            return this;
        }

        public class_4970.class_2251 method_9626(class_2498 soundGroup) { // sounds
            this.soundGroup = soundGroup;
            return this;
        }

        public class_4970.class_2251 luminance(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_4970.class_2251 method_9629(float hardness, float resistance) { // strength
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public class_4970.class_2251 method_9632(float strength) { // strength
            return method_9629(strength, strength);
        }

        public class_4970.class_2251 method_9618() { // breakInstantly
            return method_9632(0.0F);
        }

        public class_4970.class_2251 method_9640() { // ticksRandomly
            this.randomTicks = true;
            return this;
        }

        public class_4970.class_2251 method_42327() { // dropsNothing
            this.dropsNothing = true;
            return this;
        }

        public class_4970.class_2251 air() {
            this.isAir = true;
            return this;
        }

        public class_4970.class_2251 method_26235(class_4970.class_4972<class_1299<?>> predicate) { // allowsSpawning
            this.allowsSpawningPredicate = predicate;
            return this;
        }

        public class_4970.class_2251 method_26236(class_4970.class_4973 predicate) { // solidBlock
            this.solidBlockPredicate = predicate;
            return this;
        }

        public class_4970.class_2251 method_26243(class_4970.class_4973 predicate) { // suffocates
            this.suffocationPredicate = predicate;
            return this;
        }

        public class_4970.class_2251 method_26245(class_4970.class_4973 predicate) { // blockVision
            this.blockVisionPredicate = predicate;
            return this;
        }

        public class_4970.class_2251 method_29292() { // requiresTool
            this.toolRequired = true;
            return this;
        }

        public class_4970.class_2251 method_49229(class_4970.class_2250 offsetType) { // offset
            this.offsetType = offsetType;
            return this;
        }

        public class_4970.class_2251 method_50012(class_3619 pistonBehavior) { // pistonBehavior
            this.pistonBehavior = pistonBehavior;
            return this;
        }

        public class_4970.class_2251 method_50013() { // burnable
            this.burnable = true;
            return this;
        }

        public class_4970.class_2251 method_51177() { // liquid
            this.liquid = true;
            return this;
        }

        public class_4970.class_2251 method_51368(class_2766 instrument) { // instrument
            this.instrument = instrument;
            return this;
        }

        public class_4970.class_2251 method_51369() { // solid
            this.forceSolid = true;
            return this;
        }

        public class_4970.class_2251 notSolid() {
            this.forceNotSolid = true;
            return this;
        }

        public class_4970.class_2251 method_51371() { // replaceable
            this.replaceable = true;
            return this;
        }

        public float getHardness() {
            return hardness;
        }

        public float getResistance() {
            return resistance;
        }

        public boolean isToolRequired() {
            return toolRequired;
        }

        public boolean hasRandomTicks() {
            return randomTicks;
        }

        public boolean isCollidable() {
            return collidable;
        }

        public boolean isOpaque() {
            return opaque;
        }

        public boolean isReplaceable() {
            return replaceable;
        }

        public boolean isBurnable() {
            return burnable;
        }

        public boolean isLiquid() {
            return liquid;
        }

        public boolean isDropsNothing() {
            return dropsNothing;
        }

        public float getSlipperiness() {
            return slipperiness;
        }

        public class_2498 getSoundGroup() {
            return soundGroup;
        }

        public class_3619 getPistonBehavior() {
            return pistonBehavior;
        }

        public class_2766 getInstrument() {
            return instrument;
        }

        public class_4970.class_2250 getOffsetType() {
            return offsetType;
        }
    }

    /**
     * Stand-in for AbstractBlock$AbstractBlockState: a block state's public face. The world calls
     * these (onUse, getStateForNeighborUpdate, randomTick, scheduledTick, onEntityCollision,
     * onStateReplaced, onBlockAdded, canPlaceAt, shapes), and they reach the block's protected hooks.
     */
    public static abstract class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        protected abstract class_2680 asBlockState();

        public class_2248 method_26204() { // getBlock
            return owner;
        }

        public boolean method_27852(class_2248 block) { // isOf
            return owner == block;
        }

        public boolean isOf(class_6880<class_2248> entry) {
            return owner == entry.comp_349();
        }

        public class_6880<class_2248> getRegistryEntry() {
            return class_7923.field_41175.method_47983(owner);
        }

        public boolean method_26164(class_6862<class_2248> tag) { // isIn
            return getRegistryEntry().method_40220(tag);
        }

        public boolean method_26215() { // isAir
            return owner.settings.isAir;
        }

        public boolean method_45474() { // isReplaceable
            return owner.settings.replaceable;
        }

        public boolean isLiquid() {
            return owner.settings.liquid;
        }

        public boolean isBurnable() {
            return owner.settings.burnable;
        }

        public boolean isOpaque() {
            return owner.settings.opaque;
        }

        public boolean isSolid() {
            if (owner.settings.forceSolid) {
                return true;
            }
            if (owner.settings.forceNotSolid) {
                return false;
            }
            // Solidity here is only the collision box's height, at least half a block: a box 0.5
            // high counts and one 0.0625 high does not. The game's shouldBeSolid tests the box's
            // average side length or a full-block height instead, and caches the answer per state.
            class_265 shape = method_26220(null, class_2338.field_10980);
            return !shape.method_1110() && shape.getBoundingBox().field_1325 - shape.getBoundingBox().field_1322 >= 0.5;
        }

        public class_3620 getMapColor(class_1922 world, class_2338 pos) {
            return owner.settings.mapColorProvider.apply(asBlockState());
        }

        public int getLuminance() {
            return owner.settings.luminance.applyAsInt(asBlockState());
        }

        public float getHardness(class_1922 world, class_2338 pos) {
            return owner.settings.hardness;
        }

        public boolean isToolRequired() {
            return owner.settings.toolRequired;
        }

        public class_3619 getPistonBehavior() {
            return owner.settings.pistonBehavior;
        }

        public class_2766 getInstrument() {
            return owner.settings.instrument;
        }

        public class_2498 method_26231() { // getSoundGroup
            return owner.getSoundGroup(asBlockState());
        }

        public boolean hasRandomTicks() {
            return owner.hasRandomTicks(asBlockState());
        }

        public class_2464 getRenderType() {
            return owner.method_9604(asBlockState());
        }

        public boolean hasBlockEntity() {
            return owner instanceof class_2343;
        }

        public class_3610 getFluidState() {
            return owner.method_9545(asBlockState());
        }

        public class_265 method_26218(class_1922 world, class_2338 pos) { // getOutlineShape
            return owner.method_9530(asBlockState(), world, pos, class_3726.absent());
        }

        public class_265 getOutlineShape(class_1922 world, class_2338 pos, class_3726 context) {
            return owner.method_9530(asBlockState(), world, pos, context);
        }

        public class_265 method_26220(class_1922 world, class_2338 pos) { // getCollisionShape
            return owner.method_9549(asBlockState(), world, pos, class_3726.absent());
        }

        public class_265 getCollisionShape(class_1922 world, class_2338 pos, class_3726 context) {
            return owner.method_9549(asBlockState(), world, pos, context);
        }

        public class_265 getCameraCollisionShape(class_1922 world, class_2338 pos, class_3726 context) {
            return owner.method_26159(asBlockState(), world, pos, context);
        }

        /** A full cube: its outline shape covers the whole block. */
        public boolean isFullCube() {
            // Uses the outline shape and asks only that each of the six faces is covered. The
            // game's isFullCube tests that the collision shape is exactly the full cube. So a
            // non-collidable block with the default full outline (empty collision shape) counts as
            // a full cube here but not in the game.
            class_265 shape = owner.method_9530(asBlockState(), null, class_2338.field_10980, class_3726.absent());
            for (class_2350 d : class_2350.values()) {
                if (!shape.coversFace(d)) {
                    return false;
                }
            }
            return true;
        }

        /** Blocks movement: it has a collision shape (and is no cobweb-like block). */
        public boolean blocksMovement() {
            // Any collidable state with a non-empty collision shape counts here. The game's
            // blocksMovement requires isSolid and leaves out cobweb and bamboo sapling by block.
            // So a low 0.0625-high collision box blocks movement here but not in the game, and
            // that also changes the default suffocation, vision and solid-block predicates, which
            // call this.
            return owner.collidable && !owner.method_9549(asBlockState(), null, class_2338.field_10980, class_3726.absent()).method_1110();
        }

        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) { // isSideSolidFullSquare
            return owner.method_9549(asBlockState(), world, pos, class_3726.absent()).coversFace(direction);
        }

        public boolean method_26212(class_1922 world, class_2338 pos) { // isSolidBlock
            return owner.settings.solidBlockPredicate.test(asBlockState(), world, pos);
        }

        public boolean method_26228(class_1922 world, class_2338 pos) { // shouldSuffocate
            return owner.settings.suffocationPredicate.test(asBlockState(), world, pos);
        }

        public boolean shouldBlockVision(class_1922 world, class_2338 pos) {
            return owner.settings.blockVisionPredicate.test(asBlockState(), world, pos);
        }

        public boolean allowsSpawning(class_1922 world, class_2338 pos, class_1299<?> type) {
            return owner.settings.allowsSpawningPredicate.test(asBlockState(), world, pos, type);
        }

        public float getAmbientOcclusionLightLevel(class_1922 world, class_2338 pos) {
            return owner.method_9575(asBlockState(), world, pos);
        }

        public boolean canPathfindThrough(class_10 type) {
            return owner.method_9516(asBlockState(), type);
        }

        public boolean canPlaceAt(class_4538 world, class_2338 pos) {
            return owner.method_9558(asBlockState(), world, pos);
        }

        public boolean canReplace(class_1750 context) {
            return owner.method_9616(asBlockState(), context);
        }

        // ---- what the world calls ----

        /** A player's use of the block with the stack in hand; PASS means the block has no use for the item. */
        public class_1269 onUseWithItem(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return owner.onUseWithItem(stack, asBlockState(), world, hit.method_17777(), player, hand, hit);
        }

        /** A player's use of the block with an empty or non-acting hand (the game's onUse). */
        public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) {
            return owner.method_55766(asBlockState(), world, hit.method_17777(), player, hit);
        }

        public class_2680 getStateForNeighborUpdate(class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            return owner.method_9559(asBlockState(), direction, neighborState, world, pos, neighborPos);
        }

        public void randomTick(class_3218 world, class_2338 pos, class_5819 random) {
            owner.method_9514(asBlockState(), world, pos, random);
        }

        public void scheduledTick(class_3218 world, class_2338 pos, class_5819 random) {
            owner.method_9588(asBlockState(), world, pos, random);
        }

        public void onEntityCollision(class_1937 world, class_2338 pos, class_1297 entity) {
            owner.method_9548(asBlockState(), world, pos, entity);
        }

        public void onStateReplaced(class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
            owner.method_9536(asBlockState(), world, pos, newState, moved);
        }

        public void onBlockAdded(class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
            owner.method_9615(asBlockState(), world, pos, oldState, notify);
        }

        public void randomDisplayTick(class_1937 world, class_2338 pos, class_5819 random) {
            owner.method_9496(asBlockState(), world, pos, random);
        }
    }
}
