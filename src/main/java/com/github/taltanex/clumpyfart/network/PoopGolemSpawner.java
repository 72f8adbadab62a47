/*
 * Watches block use on the server. When the held item matches either of two items, it queues a
 * check at the position next to the clicked face. The check matches a lazily built pattern one
 * block wide and three tall: one of two top blocks above two POOP_BLOCK blocks. On a match it
 * clears the three blocks and spawns a PoopGolemEntity with block effects and particles.
 */
package com.github.taltanex.clumpyfart.network;

import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;
import com.github.taltanex.clumpyfart.entity.entities.PoopGolemEntity;
import com.github.taltanex.clumpyfart.init.BlockInit;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2694;
import net.minecraft.class_2697;
import net.minecraft.class_2700;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public class PoopGolemSpawner {

	/**
	 * Built on first use by getPoopGolemPattern and reused after that.
	 */
	private static class_2700 poopGolemPattern;

	public static void register() {
		UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
			class_1799 stack = player.method_5998(hand);
			// Only the non-client side (field_9236 false) acts. The check is deferred through
			// execute, and field_5811 is returned on every path.
			if (!world.field_9236) {
				if (stack.method_31574(class_1802.field_17519) || stack.method_31574(class_1802.field_8693)) {
					// Trigger check on server
					MinecraftServer server = world.method_8503();
					if (server != null) {
						// The position is one step from the clicked block toward the hit face.
						class_2338 placementPos = hitResult.method_17777().method_10093(hitResult.method_17780());
						server.execute(() -> trySpawnGolem(world, placementPos));
					}
				}
			}
			return class_1269.field_5811;
		});
	}

	private static class_2700 getPoopGolemPattern() {
		if (poopGolemPattern == null) {
			poopGolemPattern = class_2697.method_11701()
					.method_11702("^", "#", "#")
					.method_11700('^', class_2694.method_11678(s -> 
							s.method_27852(class_2246.field_10147) || s.method_27852(class_2246.field_10009)))
					.method_11700('#', class_2694.method_11678(s -> 
							s.method_27852(BlockInit.POOP_BLOCK)))
					.method_11704();
		}
		return poopGolemPattern;
	}

	public static void trySpawnGolem(class_1937 world, class_2338 pos) {
		// A null result means there is no match, and nothing is changed.
		class_2700.class_2702 result = getPoopGolemPattern().method_11708(world, pos);
		if (result != null) {
			// Loops over the pattern height, three rows here. Each matched block is replaced
			// through method_8652 with flag 2, and its state id is passed to method_20290.
			for (int i = 0; i < getPoopGolemPattern().method_11713(); ++i) {
				class_2694 cachedBlockPosition = result.method_11717(0, i, 0);
				world.method_8652(cachedBlockPosition.method_11683(), class_2246.field_10124.method_9564(), 2);
				world.method_20290(2001, cachedBlockPosition.method_11683(), class_2248.method_9507(cachedBlockPosition.method_11681()));
			}

			PoopGolemEntity golem = ClumpyFartMobEntities.POOP_GOLEM.method_5883(world);
			if (golem != null) {
				// Row 2 is the lowest block of the match. The golem is centered with +0.5 on x and
				// z and lifted 0.05.
				class_2338 spawnPos = result.method_11717(0, 2, 0).method_11683();
				golem.method_5808(spawnPos.method_10263() + 0.5, spawnPos.method_10264() + 0.05, spawnPos.method_10260() + 0.5, 0.0F, 0.0F);
				world.method_8649(golem);
				world.method_20290(2001, spawnPos, class_2248.method_9507(BlockInit.POOP_BLOCK.method_9564()));
				
				// Particles are sent only when the world is a class_3218: 40 of them, spread 0.4
				// around a point 0.5 above the golem.
				if (world instanceof class_3218 serverWorld) {
					serverWorld.method_14199(new class_2388(class_2398.field_11217, BlockInit.POOP_BLOCK.method_9564()), 
							golem.method_23317(), golem.method_23318() + 0.5, golem.method_23321(), 40, 0.4, 0.4, 0.4, 0.1);
				}
			}
		}
	}
}
