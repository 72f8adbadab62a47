package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's LeavesBlock (block/LeavesBlock): DISTANCE to the nearest log (1-7, through
 * leaves), PERSISTENT when placed by a player, WATERLOGGED. A random tick recomputes the distance and
 * removes non-persistent leaves that are 7 or more from any log (block tags logs / logs_that_burn).
 */
public class class_2397 extends class_2248 {
    public static final class_2758 DISTANCE = class_2741.DISTANCE_1_7;
    public static final class_2746 PERSISTENT = class_2741.PERSISTENT;
    public static final class_2746 WATERLOGGED = class_2741.WATERLOGGED;

    public class_2397(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(DISTANCE, 7).method_11657(PERSISTENT, false).method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends class_2397> method_53969() {
        return method_54094(class_2397::new);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(DISTANCE, PERSISTENT, WATERLOGGED);
    }

    @Override
    protected boolean hasRandomTicks(class_2680 state) {
        // Every non-persistent leaf gets random ticks here; the game gives them only to
        // non-persistent leaves whose stored DISTANCE is already 7.
        return !state.method_11654(PERSISTENT);
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (state.method_11654(PERSISTENT)) {
            return;
        }
        int distance = computeDistance(world, pos);
        if (distance >= 7) {
            // Removes the leaves with no drops, after a fresh search; the game drops the block's
            // loot and decays on the stored DISTANCE alone, without searching.
            world.method_8650(pos, false);
        } else if (distance != state.method_11654(DISTANCE)) {
            world.method_8652(pos, state.method_11657(DISTANCE, distance), 3);
        }
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int distance = computeDistance(world, pos);
        if (distance != state.method_11654(DISTANCE)) {
            world.method_8652(pos, state.method_11657(DISTANCE, distance), 3);
        }
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        int fromNeighbour = distanceFrom(neighborState) + 1;
        if (fromNeighbour != 1 || state.method_11654(DISTANCE) != fromNeighbour) {
            // Unlike the game, a waterlogged state schedules no water tick here.
            world.method_39279(pos, this, 1);
        }
        return state;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 state = method_9564().method_11657(PERSISTENT, true)
                .method_11657(WATERLOGGED, context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910);
        return state.method_11657(DISTANCE, computeDistance(context.method_8045(), context.method_8037()));
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.getStill(false) : super.method_9545(state);
    }

    private static int distanceFrom(class_2680 state) {
        if (state.method_26164(class_3481.LOGS) || state.method_26164(class_3481.field_23210)) {
            return 0;
        }
        return state.method_26204() instanceof class_2397 ? state.method_11654(DISTANCE) : 7;
    }

    /**
     * The distance to the nearest log reached through leaves (1 when a log is next to it), found by a
     * search of up to six steps, capped at 7; stored distances are not trusted (trees placed by
     * features leave their leaves at 7).
     */
    private static int computeDistance(class_1922 world, class_2338 pos) {
        java.util.Set<class_2338> seen = new java.util.HashSet<>();
        java.util.List<class_2338> frontier = new java.util.ArrayList<>();
        frontier.add(pos.method_10062());
        seen.add(pos.method_10062());
        // A breadth-first search through leaves; the game instead takes one more than the least
        // stored distance among the six neighbours.
        for (int distance = 1; distance < 7; distance++) {
            java.util.List<class_2338> next = new java.util.ArrayList<>();
            for (class_2338 p : frontier) {
                for (class_2350 d : class_2350.values()) {
                    class_2338 n = p.method_10093(d);
                    if (!seen.add(n)) {
                        continue;
                    }
                    class_2680 state = world.method_8320(n);
                    if (distanceFrom(state) == 0) {
                        return distance;
                    }
                    if (state.method_26204() instanceof class_2397) {
                        next.add(n);
                    }
                }
            }
            frontier = next;
        }
        return 7;
    }
}
