/*
 * Holds the tool abilities shared by the poop-tier items: an explosion triggered by mining or
 * hitting, and a multi-step fertilize for block use. tryExplode is gated twice, by the item's
 * cooldown and by a static per-player map of last explosion ticks, and charges durability and
 * spawns dust on the server. fertilizeBlock grows a block repeatedly up to a step cap, then sets a
 * cooldown, charges one durability and plays effects. The map is shared by every world and is
 * pruned only on fixed tick multiples.
 */
package com.github.taltanex.clumpyfart.item;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.joml.Vector3f;

public final class PoopToolAbilities {
    /**
     * An explosion costs 8 durability and blocks another for 40 ticks. Fertilizing costs 1
     * durability, has a 10-tick cooldown and grows at most 8 times per use.
     */
    static final int EXPLOSION_COOLDOWN_TICKS = 40;
    static final int EXPLOSION_DURABILITY_COST = 8;
    static final float EXPLOSION_POWER = 5.0f;
    static final int FERTILIZE_COOLDOWN_TICKS = 10;
    static final int FERTILIZE_DURABILITY_COST = 1;
    static final int MAX_FERTILIZE_GROWTH_STEPS = 8;

    /**
     * Dust particle with colour components 0.25, 0.12, 0.04 and scale 1.0, used only for the
     * explosion cloud.
     */
    private static final class_2390 POOP_BLAST_PARTICLE =
            new class_2390(new Vector3f(0.25f, 0.12f, 0.04f), 1.0f);
    /**
     * Maps player UUID to the world tick of their last explosion; a ConcurrentHashMap, so reads,
     * writes and removeIf may overlap.
     */
    private static final Map<UUID, Long> LAST_EXPLOSION_TICK = new ConcurrentHashMap<>();

    private PoopToolAbilities() {
    }

    public static void tryExplode(class_1657 player, class_1799 stack, class_243 pos) {
        // Returns at once on the client, for a null player, or while the item is on cooldown.
        if (player == null || player.method_37908().field_9236
                || player.method_7357().method_7904(stack.method_7909())) {
            return;
        }

        class_1937 world = player.method_37908();
        long time = world.method_8510();
        // Pruning runs before the lookup, so an entry it removes reads as no previous explosion.
        cleanupOldExplosionEntries(time);
        long lastUseTime = LAST_EXPLOSION_TICK.getOrDefault(player.method_5667(), Long.MIN_VALUE);
        // Long.MIN_VALUE marks a player without a previous explosion; a tick later than now was
        // left by another save, and blocks nothing.
        if (lastUseTime != Long.MIN_VALUE && lastUseTime <= time && time - lastUseTime < EXPLOSION_COOLDOWN_TICKS) {
            return;
        }

        // The explosion is attributed to the player, with power 5 and no fire.
        world.method_8537(player, pos.field_1352, pos.field_1351, pos.field_1350,
                EXPLOSION_POWER, false, class_1937.class_7867.field_40891);
        // The map limits the player across every item that reaches this path, while the cooldown
        // applies only to this item.
        LAST_EXPLOSION_TICK.put(player.method_5667(), time);
        player.method_7357().method_7906(stack.method_7909(), EXPLOSION_COOLDOWN_TICKS);

        if (player instanceof class_3222 serverPlayer && world instanceof class_3218 serverWorld) {
            // When the stack breaks, the callback reports the slot given by getHeldSlot.
            stack.method_7956(EXPLOSION_DURABILITY_COST, serverWorld, serverPlayer,
                    item -> serverPlayer.method_20235(item, getHeldSlot(serverPlayer, stack)));
            serverWorld.method_14199(POOP_BLAST_PARTICLE, pos.field_1352, pos.field_1351 + 0.25,
                    pos.field_1350, 40, 0.65, 0.35, 0.65, 0.02);
        }
    }

    static void playFertilizeEffects(class_3218 world, class_1657 player, class_2338 pos) {
        // Both effects are sent with no excluded player, so everyone nearby sees and hears them.
        world.method_20290(1505, pos, 0);
        world.method_8396(null, pos, class_3417.field_33433, class_3419.field_15245, 1.0f, 0.75f);
    }

    /**
     * Returns pass when the block can't be fertilized, the world isn't a server world, the item is
     * on cooldown or no step grew anything. The client gets success as soon as the block accepts
     * fertilizing, without a cooldown check.
     */
    static class_1269 fertilizeBlock(class_1838 context, boolean useCooldown) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();

        if (!(block instanceof class_2256 fertilizable) || !fertilizable.method_9651(world, pos, state)) {
            return class_1269.field_5811;
        }
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        if (!(world instanceof class_3218 serverWorld)) {
            return class_1269.field_5811;
        }
        if (useCooldown && context.method_8036() != null
                && context.method_8036().method_7357().method_7904(context.method_8041().method_7909())) {
            return class_1269.field_5811;
        }

        int growthSteps = 0;
        class_2680 currentState = state;
        // Each step checks the fresh state and the random growth chance, so the loop stops when
        // the block changes or a roll fails. For example, a crop that grows three times and then
        // reaches an unfertilizable stage stops at 3 steps.
        while (growthSteps < MAX_FERTILIZE_GROWTH_STEPS && currentState.method_26204() instanceof class_2256 currentFertilizable
                && currentFertilizable.method_9651(world, pos, currentState)
                && currentFertilizable.method_9650(world, world.field_9229, pos, currentState)) {
            currentFertilizable.method_9652(serverWorld, world.field_9229, pos, currentState);
            growthSteps++;
            currentState = world.method_8320(pos);
        }
        // If the first roll fails, nothing is charged and no cooldown is set.
        if (growthSteps == 0) {
            return class_1269.field_5811;
        }

        if (useCooldown && context.method_8036() != null) {
            context.method_8036().method_7357().method_7906(context.method_8041().method_7909(), FERTILIZE_COOLDOWN_TICKS);
        }
        // The slot comes from the hand in the context, so a break from either hand is reported for
        // the right slot.
        if (context.method_8036() instanceof class_3222 serverPlayer) {
            class_1304 slot = class_1309.method_56079(context.method_20287());
            context.method_8041().method_7956(FERTILIZE_DURABILITY_COST, serverWorld, serverPlayer,
                    item -> serverPlayer.method_20235(item, slot));
        }
        playFertilizeEffects(serverWorld, context.method_8036(), pos);
        return class_1269.field_5812;
    }

    static class_1304 getHeldSlot(class_1309 user, class_1799 stack) {
        // Compares by identity: off hand only when that exact stack object is in the off hand,
        // otherwise main hand.
        return user.method_6079() == stack ? class_1304.field_6171 : class_1304.field_6173;
    }

    private static void cleanupOldExplosionEntries(long time) {
        // Only on ticks that are multiples of 1200 are entries older than 1200 ticks dropped. At
        // tick 2400 an entry from tick 1100 (1300 old) goes, while one from tick 1300 stays.
        if (time % 1200L != 0L) {
            return;
        }
        LAST_EXPLOSION_TICK.entrySet().removeIf((entry) -> time - entry.getValue() > 1200L);
    }
}
