/*
 * Turns a fertilizing item into a stronger one that can also be thrown as a projectile. Using it
 * on a block goes through applyStrongBoneMeal: on the server the block grows once, and half the
 * time a second time, then effects play and one item is used up. Using it in the air does one of
 * three things. A sneaking user holding a stack with the food component starts eating; if a block
 * is in reach the throw is skipped; otherwise a PoopItemEntity carrying one copied item is thrown.
 * method_58648 builds the same kind of entity at a bare position, with no owner.
 */
package com.github.taltanex.clumpyfart.item;

import com.github.taltanex.clumpyfart.item.entity.PoopItemEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1752;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2374;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_9334;
import net.minecraft.class_9463;

public class PoopItem extends class_1752 implements class_9463 {
    public PoopItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        if (context.method_8036() != null && context.method_8036().method_5715()) {
            return class_1269.field_5811;
        }

        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1799 stack = context.method_8041();

        // applyStrongBoneMeal returns true on both sides once the block accepts fertilizing, but
        // only the server actually grows it, so the client still reports success and shrinks its
        // copy of the stack.
        if (applyStrongBoneMeal(world, pos, stack)) {
            if (!world.field_9236) {
                // The sound and world event are sent with a null player, so the user hears and
                // sees them along with everyone nearby.
                world.method_8396(null, pos, class_3417.field_33433, class_3419.field_15245, 1.0F, 1.0F);
                world.method_20290(2005, pos, 0);
            }

            // Exactly one item is consumed per successful application, however many growth steps
            // ran.
            stack.method_57008(1, context.method_8036());
            return class_1269.method_29236(world.field_9236);
        }

        // A block that is not fertilizable, or refuses fertilizing, ends with a fail result and
        // nothing is consumed.
        return class_1269.field_5814;
    }

    /**
     * Returns whether the block could be fertilized. Only on a server world does it grow the block
     * once with 25 particles, then with a 50% chance try once more with 15 particles. The second
     * try reads the state again because the first growth may have replaced the block with one that
     * is no longer fertilizable.
     */
    private boolean applyStrongBoneMeal(class_1937 world, class_2338 pos, class_1799 stack) {
        class_2680 state = world.method_8320(pos);

        if (!(state.method_26204() instanceof class_2256 fertilizable)) return false;
        if (!fertilizable.method_9651(world, pos, state)) return false;

        if (world instanceof class_3218 serverWorld) {
            fertilizable.method_9652(serverWorld, world.field_9229, pos, state);
            spawnParticles(serverWorld, pos, 25);

            if (world.field_9229.method_43057() < 0.5f) {
                class_2680 nextState = world.method_8320(pos);
                if (nextState.method_26204() instanceof class_2256 nextFertilizable
                        && nextFertilizable.method_9651(world, pos, nextState)) {
                    nextFertilizable.method_9652(serverWorld, world.field_9229, pos, nextState);
                    spawnParticles(serverWorld, pos, 15);
                }
            }
        }

        return true;
    }

    /**
     * Particles are centred on the block horizontally (+0.5) and raised to 0.8 of its height,
     * spread 0.5 on each axis with speed 0.1.
     */
    private void spawnParticles(class_3218 world, class_2338 pos, int count) {
        world.method_14199(
                class_2398.field_11211,
                pos.method_10263() + 0.5,
                pos.method_10264() + 0.8,
                pos.method_10260() + 0.5,
                count, 0.5, 0.5, 0.5, 0.1);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Sneaking only starts eating when the stack has the food component; without it, a
        // sneaking user throws like anyone else.
        boolean isEdible = stack.method_57824(class_9334.field_50075) != null;
        if (user.method_5715() && isEdible) {
            user.method_6019(hand);
            return class_1271.method_22428(stack);
        }

        // The raycast reaches 5 blocks and ignores fluids. Aiming at a block passes instead of
        // throwing, so the item is never thrown into a block within reach.
        class_239 hitResult = user.method_5745(5.0, 0.0f, false);
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            return class_1271.method_22430(stack);
        }

        // Pitch is 0.4 / (r * 0.4 + 0.8) for random r in [0, 1), so it lies between 0.5 at r = 0
        // and about 0.33 as r nears 1; r = 0.5 gives 0.4.
        world.method_43128(
                null,
                user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14873, class_3419.field_15254, 0.5f,
                0.4f / (world.method_8409().method_43057() * 0.4f + 0.8f));

        // Only the server spawns the projectile and shrinks the stack; the client only plays the
        // sound and returns success.
        if (!world.field_9236) {
            PoopItemEntity proj = new PoopItemEntity(world, user);
            proj.method_16940(stack.method_46651(1));
            // Launched along the user's pitch and yaw with speed 1.5 and divergence 1.0.
            proj.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.5f, 1.0f);
            world.method_8649(proj);
            stack.method_57008(1, user);
        }

        user.method_7259(class_3468.field_15372.method_14956(this));
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public class_1676 method_58648(class_1937 world, class_2374 pos, class_1799 stack, class_2350 direction) {
        PoopItemEntity proj = new PoopItemEntity(world, pos.method_10216(), pos.method_10214(), pos.method_10215());
        proj.method_16940(stack.method_46651(1));
        return proj;
    }
}
