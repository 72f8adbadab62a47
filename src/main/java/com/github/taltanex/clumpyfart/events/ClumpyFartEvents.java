/*
 * Hooks three Fabric events once register() is called: command registration passes the dispatcher
 * to ClumpyFartCommands, block use draws filled items out of a PEE_CAULDRON, and item use fills a
 * container from a PEE_BLOCK found by a 5.0 ray. Both use handlers pass the matched stack and a
 * new filled stack to giveFilledContainer, which decides whether the empty one is used up. Block
 * changes, sounds and item grants happen only when world.field_9236 is false, while the returned
 * result is the same either way.
 */
package com.github.taltanex.clumpyfart.events;

import com.github.taltanex.clumpyfart.commands.ClumpyFartCommands;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.ItemInit;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_5556;

public class ClumpyFartEvents {
	public static void register() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			ClumpyFartCommands.registerCommands(dispatcher);
		});

		UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
			class_2338 pos = hitResult.method_17777();
			class_2680 state = world.method_8320(pos);
			class_1799 stack = player.method_5998(hand);
			class_1792 item = stack.method_7909();

			// The class_1802.field_8469 path takes one level per use: level 3 becomes 2, and level
			// 1 turns the block into the default state of class_2246.field_10593 instead of a
			// cauldron at level 0.
			if (item == class_1802.field_8469 && state.method_27852(BlockInit.PEE_CAULDRON)) {
				if (!world.field_9236) {
					int level = state.method_11654(class_5556.field_27206);
					if (level > 1) {
						world.method_8501(pos, state.method_11657(class_5556.field_27206, level - 1));
					} else {
						world.method_8501(pos, class_2246.field_10593.method_9564());
					}

					giveFilledContainer(player, hand, stack, new class_1799(ItemInit.BOTTLE_OF_PEE));
					world.method_8396(null, pos, class_3417.field_14779, class_3419.field_15245, 1.0F, 1.0F);
				}
				return class_1269.field_5812;
			}

			// The class_1802.field_8550 path needs exactly level 3 and empties the cauldron in one
			// go; at levels 1 or 2 it falls through to the field_5811 result at the end.
			if (item == class_1802.field_8550 && state.method_27852(BlockInit.PEE_CAULDRON)) {
				if (state.method_11654(class_5556.field_27206) == 3) {
					if (!world.field_9236) {
						world.method_8501(pos, class_2246.field_10593.method_9564());
						giveFilledContainer(player, hand, stack, new class_1799(ItemInit.PEE_BUCKET));
						world.method_8396(null, pos, class_3417.field_15126, class_3419.field_15245, 1.0F, 1.0F);
					}
					return class_1269.field_5812;
				}
			}

			return class_1269.field_5811;
		});

		UseItemCallback.EVENT.register((player, world, hand) -> {
			class_1799 stack = player.method_5998(hand);
			// Any stack other than class_1802.field_8469, a miss, or a block other than PEE_BLOCK
			// all return method_22430 with the unchanged stack.
			if (!stack.method_31574(class_1802.field_8469)) {
				return class_1271.method_22430(stack);
			}

			class_239 hitResult = player.method_5745(5.0, 0, true);
			if (hitResult.method_17783() != class_239.class_240.field_1332) {
				return class_1271.method_22430(stack);
			}

			// The cast relies on the hit-type check above, which only lets a field_1332 hit
			// through.
			class_3965 blockHit = (class_3965) hitResult;
			class_2338 pos = blockHit.method_17777();
			class_2680 state = world.method_8320(pos);

			if (!state.method_27852(BlockInit.PEE_BLOCK)) {
				return class_1271.method_22430(stack);
			}

			if (!world.field_9236) {
				giveFilledContainer(player, hand, stack, new class_1799(ItemInit.BOTTLE_OF_PEE));
				world.method_8396(null, pos, class_3417.field_14779, class_3419.field_15245, 1.0F, 1.0F);
			}

			// Reads the hand again because giveFilledContainer may have replaced its stack, so the
			// result carries the filled item when the last empty one was used.
			return class_1271.method_29237(player.method_5998(hand), world.method_8608());
		});
	}

	/**
	 * When method_7337 is true the empty stack is left alone and the filled stack is added only if
	 * method_7379 returns false; otherwise one empty item is consumed, and the filled stack
	 * replaces an emptied hand or goes to the inventory.
	 */
	private static void giveFilledContainer(class_1657 player, class_1268 hand, class_1799 emptyStack, class_1799 filledStack) {
		if (player.method_7337()) {
			if (!player.method_31548().method_7379(filledStack)) {
				player.method_31548().method_7398(filledStack);
			}
		} else {
			emptyStack.method_7934(1);
			if (emptyStack.method_7960()) {
				player.method_6122(hand, filledStack);
			} else {
				player.method_31548().method_7398(filledStack);
			}
		}
	}
}
