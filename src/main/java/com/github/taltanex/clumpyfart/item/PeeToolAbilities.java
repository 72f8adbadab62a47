/*
 * Static helpers shared by the PeeTier tool classes. startPeeing and tickPeeing compute a point
 * beside the player's holding hand from yaw and method_5751 and pass it to PeeHandler: the first
 * through executeToolPeeFrom once at the start of use, the second through executeContinuousPeeFrom
 * on each later tick. tillTwoByTwo converts up to four blocks around the clicked one and passes
 * the count to the stack's method_7956. applySwordHit adds two timed effects. Nothing is stored
 * between calls.
 */
package com.github.taltanex.clumpyfart.item;

import com.github.taltanex.clumpyfart.handler.PeeHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class PeeToolAbilities {
    /**
     * Returned by getMaxUseTime and used as method_7881 by the pickaxe, shovel and axe classes.
     */
    private static final int MAX_USE_TIME = 72000;
    /**
     * Passed as the second constructor argument of both class_1293 instances in applySwordHit.
     */
    private static final int SWORD_EFFECT_DURATION_TICKS = 100;

    private PeeToolAbilities() {
    }

    public static class_1271<class_1799> startPeeing(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // method_6019 is called before the first tick. executePeeTick itself acts only when
        // field_9236 is false and the player is a class_3222.
        player.method_6019(hand);
        executePeeTick(world, player, hand);

        return class_1271.method_22428(stack);
    }

    public static void tickPeeing(class_1937 world, class_1309 user, class_1799 stack) {
        // The hand is recovered from the stack's identity because this path receives a class_1309
        // and a stack, not a hand.
        if (!world.field_9236 && user instanceof class_3222 serverPlayer) {
            class_1268 hand = getHandHoldingStack(serverPlayer, stack);
            PeeHandler.executeContinuousPeeFrom(serverPlayer, getHeldItemPeeOrigin(serverPlayer, hand));
        }
    }

    public static int getMaxUseTime() {
        return MAX_USE_TIME;
    }

    public static class_1269 tillTwoByTwo(class_1838 context) {
        class_1937 world = context.method_8045();

        // Clicking face field_11033 never converts anything and returns control to the caller's
        // fallback.
        if (context.method_8038() == class_2350.field_11033) {
            return class_1269.field_5811;
        }

        // The clicked block plus the ones ahead of and to the right of it, as seen by the player
        class_2350 forward = context.method_8042();
        class_2350 side = forward.method_10170();
        class_2338 origin = context.method_8037();
        class_2338[] positions = {
            origin,
            origin.method_10093(forward),
            origin.method_10093(side),
            origin.method_10093(forward).method_10093(side)
        };

        // Qualifying blocks are counted on both sides, so the field_9236-true side also returns
        // field_5812. Only the field_9236-false side actually changes blocks.
        int tilled = 0;
        for (class_2338 pos : positions) {
            if (canTill(world, pos)) {
                tilled++;
                if (!world.field_9236) {
                    till(world, pos);
                }
            }
        }

        if (tilled == 0) {
            return class_1269.field_5811;
        }

        // The count passed to method_7956 equals the number of converted blocks, e.g. 3 when three
        // of the four positions qualified. The callback receives the slot derived from the hand
        // that was used.
        if (!world.field_9236 && world instanceof class_3218 serverWorld && context.method_8036() instanceof class_3222 serverPlayer) {
            class_1304 slot = class_1309.method_56079(context.method_20287());
            context.method_8041().method_7956(tilled, serverWorld, serverPlayer, item -> serverPlayer.method_20235(item, slot));
        }

        return class_1269.field_5812;
    }

    public static void applySwordHit(class_1309 target, class_1309 attacker) {
        target.method_37222(new class_1293(class_1294.field_5909, SWORD_EFFECT_DURATION_TICKS), attacker);
        target.method_37222(new class_1293(class_1294.field_5911, SWORD_EFFECT_DURATION_TICKS), attacker);
    }

    private static void executePeeTick(class_1937 world, class_1657 player, class_1268 hand) {
        if (world.field_9236 || !(player instanceof class_3222 serverPlayer)) {
            return;
        }

        PeeHandler.executeToolPeeFrom(serverPlayer, getHeldItemPeeOrigin(serverPlayer, hand));
    }

    private static class_1268 getHandHoldingStack(class_1657 player, class_1799 stack) {
        // The check compares references, not contents. The hand from method_6058 wins if its stack
        // is this very object, then field_5810 via method_6079, and field_5808 is the default when
        // neither matches.
        if (player.method_5998(player.method_6058()) == stack) {
            return player.method_6058();
        }
        if (player.method_6079() == stack) {
            return class_1268.field_5810;
        }
        return class_1268.field_5808;
    }

    private static class_243 getHeldItemPeeOrigin(class_1657 player, class_1268 hand) {
        // For yaw 0, forward is (0, 1) in x and z and side is (-1, 0). With handSideSign 1, the
        // point is 0.55 along +z and 0.38 along -x from the player's position, at 0.62 of
        // method_5751 above method_23318.
        double yawRadians = Math.toRadians(player.method_36454());
        double forwardX = -Math.sin(yawRadians);
        double forwardZ = Math.cos(yawRadians);
        double sideX = -forwardZ;
        double sideZ = forwardX;
        // The sign is 1 when getHandSide returns field_6183 and -1 otherwise, mirroring the 0.38
        // sideways offset between the two hands.
        double handSideSign = getHandSide(player, hand) == class_1306.field_6183 ? 1.0 : -1.0;

        return new class_243(
            player.method_23317() + (forwardX * 0.55) + (sideX * handSideSign * 0.38),
            player.method_23318() + (player.method_5751() * 0.62),
            player.method_23321() + (forwardZ * 0.55) + (sideZ * handSideSign * 0.38)
        );
    }

    private static class_1306 getHandSide(class_1657 player, class_1268 hand) {
        // field_5808 maps to the arm from method_6068, and the other hand maps to the opposite
        // arm.
        class_1306 mainArm = player.method_6068();
        if (hand == class_1268.field_5808) {
            return mainArm;
        }

        return mainArm == class_1306.field_6183 ? class_1306.field_6182 : class_1306.field_6183;
    }

    private static boolean canTill(class_1937 world, class_2338 pos) {
        // A position qualifies only when the block above it reports method_26215 true and the
        // block itself is one of the five listed kinds.
        if (!world.method_8320(pos.method_10084()).method_26215()) {
            return false;
        }

        class_2680 state = world.method_8320(pos);
        return state.method_27852(class_2246.field_10219)
            || state.method_27852(class_2246.field_10194)
            || state.method_27852(class_2246.field_10566)
            || state.method_27852(class_2246.field_10253)
            || state.method_27852(class_2246.field_28685);
    }

    private static void till(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        // field_10253 and field_28685 become field_10566, and the other three kinds become
        // field_10362. Because field_10566 is itself a qualifying kind, a field_10253 block needs
        // two clicks to reach field_10362.
        class_2680 tilledState = state.method_27852(class_2246.field_10253) || state.method_27852(class_2246.field_28685)
            ? class_2246.field_10566.method_9564()
            : class_2246.field_10362.method_9564();

        world.method_8652(pos, tilledState, 11);
        world.method_8396(null, pos, class_3417.field_14846, class_3419.field_15245, 1.0F, 1.0F);
    }
}
