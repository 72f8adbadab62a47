/*
 * Provides a container block that drives its lid, stench and contents together with
 * TrashCanBlockEntity. Placement on the server schedules a block tick after STENCH_INTERVAL_TICKS.
 * Both that tick and the entity's own tick ask the entity's shared nextStenchTick whether a
 * release is due, so one can releases at most once per interval. Using the block hands the entity
 * to the player as a menu, and the entity calls open and startClosing to move LID_STAGE.
 * releaseStench sends mobs that pass the filter running from the can with a STENCH effect and
 * emits particles.
 */
package com.github.taltanex.clumpyfart.block;

import com.github.taltanex.clumpyfart.block.entity.TrashCanBlockEntity;
import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;
import com.github.taltanex.clumpyfart.init.BlockEntityInit;
import com.github.taltanex.clumpyfart.init.EffectInit;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class TrashCanBlock extends class_2237 implements class_2343 {
    public static final MapCodec<TrashCanBlock> CODEC = method_54094(TrashCanBlock::new);
    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * The range is 0 to 4, but this class only ever writes 0 or 4. The entity treats any value
     * above 0 as open when it animates.
     */
    public static final class_2758 LID_STAGE = class_2758.method_11867("lid_stage", 0, 4);
    /**
     * Spans 1 to 15 pixels on X and Z at full height, leaving a one-pixel gap on each side.
     */
    private static final class_265 SHAPE = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);
    private static final class_2390 STENCH_PARTICLE =
            new class_2390(new Vector3f(0.32F, 0.72F, 0.18F), 0.85F);
    private static final int STENCH_INTERVAL_TICKS = 40;
    private static final double WARD_RADIUS = 8.0D;
    private static final double FLEE_DISTANCE = 10.0D;
    private static final double FLEE_SPEED = 1.25D;
    /**
     * Caps how many mobs one release affects, so with more than 24 eligible mobs in range only the
     * first 24 visited are pushed.
     */
    private static final int MAX_REPELLED_HOSTILES_PER_RELEASE = 24;

    public TrashCanBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(LID_STAGE, 0));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // A placement with no player falls back to field_11043; otherwise the can takes the
        // player's method_5735 direction.
        class_2350 facing = context.method_8036() == null ? class_2350.field_11043 : context.method_8036().method_5735();
        return method_9564().method_11657(FACING, facing);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TrashCanBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The ticker is returned on both logical sides; TrashCanBlockEntity.tick does its own side
        // checks.
        return method_31618(type, BlockEntityInit.TRASH_CAN, (tickWorld, tickPos, tickState, tickEntity) ->
                TrashCanBlockEntity.tick(tickWorld, tickPos, tickState, tickEntity));
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        super.method_9615(state, world, pos, oldState, notify);
        // Only the server starts the scheduled chain, and only when a different block stood here
        // before. A LID_STAGE change keeps the same block and so does not queue a second chain.
        if (!world.field_9236 && !state.method_27852(oldState.method_26204())) {
            world.method_39279(pos, this, STENCH_INTERVAL_TICKS);
        }
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // The block entity keeps the shared stench timer; only release and reschedule when it is due
        boolean scheduleStench = true;
        // Without a TrashCanBlockEntity, scheduleStench stays true, so the can still releases and
        // reschedules. When the entity reports a release not yet due, no new tick is queued and
        // later releases come from the entity's tick.
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof TrashCanBlockEntity trashCan) {
            scheduleStench = trashCan.shouldReleaseStench(world.method_8510(), STENCH_INTERVAL_TICKS);
        }

        if (scheduleStench) {
            releaseStench(world, pos);
            world.method_39279(pos, this, STENCH_INTERVAL_TICKS);
        }
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The client reports success without opening anything; only the server opens the menu,
        // with the entity as its factory.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof TrashCanBlockEntity trashCan) {
            player.method_17355(trashCan);
        }

        return class_1269.field_5812;
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Contents are cleared only when a different block replaces the can, not on a LID_STAGE
        // change. Nothing is dropped, since method_5448 just fills the slots with empty stacks.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof TrashCanBlockEntity trashCan) {
                trashCan.method_5448();
            }
        }

        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, LID_STAGE);
    }

    public static void open(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        // A can already at 4 is skipped, so each extra viewer causes no further block update or
        // sound.
        if (state.method_26204() instanceof TrashCanBlock && state.method_11654(LID_STAGE) != 4) {
            world.method_8652(pos, state.method_11657(LID_STAGE, 4), 3);
            world.method_8396(null, pos, class_3417.field_17604, class_3419.field_15245, 0.8F, 0.9F);
        }
    }

    public static void startClosing(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        // Any stage above 0 drops straight to 0; the gradual movement is only the entity's
        // lidProgress.
        if (state.method_26204() instanceof TrashCanBlock && state.method_11654(LID_STAGE) > 0) {
            world.method_8652(pos, state.method_11657(LID_STAGE, 0), 3);
            world.method_8396(null, pos, class_3417.field_17603, class_3419.field_15245, 0.8F, 0.9F);
        }
    }

    public static int getStenchIntervalTicks() {
        return STENCH_INTERVAL_TICKS;
    }

    public static void releaseStench(class_3218 world, class_2338 pos) {
        // Flee directions start from the block centre, while the search box is the block's cube
        // grown by WARD_RADIUS, 8 blocks each way, giving a 17-block cube.
        class_243 source = class_243.method_24953(pos);
        class_238 affectedArea = new class_238(pos).method_1014(WARD_RADIUS);
        int repelled = 0;

        for (class_1308 mob : world.method_8390(class_1308.class, affectedArea, TrashCanBlock::canBeRepelledByTrashCan)) {
            class_243 away = mob.method_19538().method_1020(source);
            // A mob standing right on the can gets a random flee direction
            if (away.method_37268() < 1.0E-4D) {
                away = class_243.method_1030(0.0F, mob.method_59922().method_43057() * 360.0F);
            }

            // The target lies FLEE_DISTANCE along the normalised direction. For example, a mob
            // offset (3, 0, 4) from the source is sent to its position plus (3, 0, 4) / 5 * 10 =
            // (6, 0, 8).
            class_243 target = mob.method_19538().method_1019(away.method_1029().method_1021(FLEE_DISTANCE));
            // The mob's target is cleared and it gets STENCH for 60 ticks at amplifier 0 before it
            // navigates to the flee point at FLEE_SPEED.
            mob.method_5980(null);
            mob.method_6092(new class_1293(EffectInit.STENCH, 60, 0, false, true, true));
            mob.method_5942().method_6337(target.field_1352, target.field_1351, target.field_1350, FLEE_SPEED);

            if (++repelled >= MAX_REPELLED_HOSTILES_PER_RELEASE) {
                break;
            }
        }

        // Two particles are spawned per release, spread 0.18, 0.16 and 0.18 around a point centred
        // on X and Z and 0.85 above the block base.
        world.method_14199(STENCH_PARTICLE, pos.method_10263() + 0.5D, pos.method_10264() + 0.85D,
                pos.method_10260() + 0.5D, 2, 0.18D, 0.16D, 0.18D, 0.0D);
    }

    /**
     * Dead mobs, the two types field_6116 and field_6119, and each listed ClumpyFartMobEntities
     * type are never repelled.
     */
    private static boolean canBeRepelledByTrashCan(class_1308 mob) {
        class_1299<?> type = mob.method_5864();
        return mob.method_5805()
                && type != class_1299.field_6116
                && type != class_1299.field_6119
                && type != ClumpyFartMobEntities.POOPSTER
                && type != ClumpyFartMobEntities.PEE_STREAM
                && type != ClumpyFartMobEntities.KING_TOOT
                && type != ClumpyFartMobEntities.FART_SMELLER
                && type != ClumpyFartMobEntities.FART_CLOUD
                && type != ClumpyFartMobEntities.FART_VILLAGER
                && type != ClumpyFartMobEntities.POOP_DEALER
                && type != ClumpyFartMobEntities.POOP_GOLEM
                && type != ClumpyFartMobEntities.POOP_VILLAGER;
    }
}
