package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's CauldronBehavior (block/cauldron/CauldronBehavior): what using an item on
 * a cauldron does, kept per cauldron kind in a behaviour map keyed by item. The vanilla entries the
 * stand-in keeps: an empty cauldron takes a water bucket (water, level 3), a water bottle (level 1)
 * or a lava bucket; a water cauldron gives its water to a bucket (at level 3) or a glass bottle (one
 * level), and takes water buckets and bottles.
 */
public interface class_5620 {
    class_5620.class_8821 field_27775 = createMap("empty"); // EMPTY_CAULDRON_BEHAVIOR
    class_5620.class_8821 WATER_CAULDRON_BEHAVIOR = createMap("water");
    class_5620.class_8821 LAVA_CAULDRON_BEHAVIOR = createMap("lava");

    /** The item was used on the cauldron; PASS lets the block's own use and then the item's run. */
    class_1269 interact(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack);

    static class_5620.class_8821 createMap(String name) {
        return new class_5620.class_8821(name, new HashMap<>());
    }

    /** Fills the defaults in; called once, when the behaviour maps are first read through a cauldron. */
    static void registerBehavior() {
        // The game registers these defaults once, at bootstrap. This stub instead fills them the
        // first time get is called, and the non-empty check keeps that fill from running twice.
        if (!field_27775.map().isEmpty()) {
            return;
        }
        class_5620 fillWithWater = (state, world, pos, player, hand, stack) ->
                fillCauldron(world, pos, player, hand, stack, class_2246.field_27097.method_9564().method_11657(class_5556.field_27206, 3), class_3417.field_14834);
        class_5620 fillWithLava = (state, world, pos, player, hand, stack) ->
                fillCauldron(world, pos, player, hand, stack, class_2246.LAVA_CAULDRON.method_9564(), class_2498.sound("item.bucket.empty_lava"));
        field_27775.map().put(class_1802.WATER_BUCKET, fillWithWater);
        field_27775.map().put(class_1802.LAVA_BUCKET, fillWithLava);
        field_27775.map().put(class_1802.field_8574, (state, world, pos, player, hand, stack) -> {
            class_1844 contents = stack.method_57825(class_9334.field_49651, class_1844.field_49274);
            if (!contents.method_57401(class_1847.field_8991)) {
                return class_1269.field_5811;
            }
            // The bottle handlers here also leave out the stats and the fluid game events that the
            // game's versions record.
            if (!world.field_9236) {
                player.method_6122(hand, exchangeStack(stack, player, new class_1799(class_1802.field_8469)));
                world.method_8501(pos, class_2246.field_27097.method_9564());
                world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
            }
            return class_1269.method_29236(world.field_9236);
        });
        WATER_CAULDRON_BEHAVIOR.map().put(class_1802.WATER_BUCKET, fillWithWater);
        WATER_CAULDRON_BEHAVIOR.map().put(class_1802.LAVA_BUCKET, fillWithLava);
        WATER_CAULDRON_BEHAVIOR.map().put(class_1802.field_8550, (state, world, pos, player, hand, stack) ->
                emptyCauldron(state, world, pos, player, hand, stack, new class_1799(class_1802.WATER_BUCKET),
                        s -> s.method_11654(class_5556.field_27206) == 3, class_3417.field_15126));
        WATER_CAULDRON_BEHAVIOR.map().put(class_1802.field_8469, (state, world, pos, player, hand, stack) -> {
            if (!world.field_9236) {
                player.method_6122(hand, exchangeStack(stack, player, class_1844.method_57400(class_1802.field_8574, class_1847.field_8991)));
                class_5556.decrementFluidLevel(state, world, pos);
                world.method_8396(null, pos, class_3417.field_14779, class_3419.field_15245, 1.0F, 1.0F);
            }
            return class_1269.method_29236(world.field_9236);
        });
        WATER_CAULDRON_BEHAVIOR.map().put(class_1802.field_8574, (state, world, pos, player, hand, stack) -> {
            if (state.method_11654(class_5556.field_27206) == 3
                    || !stack.method_57825(class_9334.field_49651, class_1844.field_49274).method_57401(class_1847.field_8991)) {
                return class_1269.field_5811;
            }
            if (!world.field_9236) {
                player.method_6122(hand, exchangeStack(stack, player, new class_1799(class_1802.field_8469)));
                world.method_8501(pos, state.cycle(class_5556.field_27206));
                world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
            }
            return class_1269.method_29236(world.field_9236);
        });
        LAVA_CAULDRON_BEHAVIOR.map().put(class_1802.field_8550, (state, world, pos, player, hand, stack) ->
                emptyCauldron(state, world, pos, player, hand, stack, new class_1799(class_1802.LAVA_BUCKET), s -> true,
                        class_2498.sound("item.bucket.fill_lava")));
        LAVA_CAULDRON_BEHAVIOR.map().put(class_1802.WATER_BUCKET, fillWithWater);
    }

    /** The held stack after giving one item in exchange for another (creative players keep theirs). */
    static class_1799 exchangeStack(class_1799 held, class_1657 player, class_1799 received) {
        if (player.method_7337()) {
            if (!player.method_31548().method_7379(received)) {
                player.method_31548().method_7394(received);
            }
            return held;
        }
        held.method_7934(1);
        if (held.method_7960()) {
            return received;
        }
        if (!player.method_31548().method_7394(received)) {
            player.method_7328(received, false);
        }
        return held;
    }

    /**
     * The game's version also adds the fill-cauldron and item-used stats and emits a fluid-place
     * game event. This stub only swaps the item, sets the block and plays the sound.
     */
    static class_1269 fillCauldron(class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack, class_2680 state, class_3414 sound) {
        if (!world.field_9236) {
            player.method_6122(hand, exchangeStack(stack, player, new class_1799(class_1802.field_8550)));
            world.method_8501(pos, state);
            world.method_8396(null, pos, sound, class_3419.field_15245, 1.0F, 1.0F);
        }
        return class_1269.method_29236(world.field_9236);
    }

    /**
     * The game's version also counts the use-cauldron and item-used stats and emits a fluid-pickup
     * game event. This stub does neither.
     */
    static class_1269 emptyCauldron(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack,
            class_1799 output, java.util.function.Predicate<class_2680> fullEnough, class_3414 sound) {
        if (!fullEnough.test(state)) {
            return class_1269.field_5811;
        }
        if (!world.field_9236) {
            player.method_6122(hand, exchangeStack(stack, player, output));
            world.method_8501(pos, class_2246.field_10593.method_9564());
            world.method_8396(null, pos, sound, class_3419.field_15245, 1.0F, 1.0F);
        }
        return class_1269.method_29236(world.field_9236);
    }

    /** Stand-in for CauldronBehavior$CauldronBehaviorMap: a named item-to-behaviour map. */
    public static record class_8821(String name, Map<class_1792, class_5620> map) {
        public class_5620 get(class_1792 item) {
            registerBehavior();
            return map.getOrDefault(item, (state, world, pos, player, hand, stack) -> class_1269.field_5811);
        }
    }
}
