/*
 * Registers the codecs and receivers for the four client-to-server payloads, plus connection and
 * lifecycle hooks. Each receiver queues its work on the server with execute and clamps
 * client-supplied numbers to fixed ranges before it calls the fart, pee, double-jump or
 * cloud-control logic. On disconnect, the player's fart clouds are saved into a bottle and then
 * removed. On join, a stored bottle cooldown is applied again. On server stop, bottle runtime
 * state is cleared.
 */
package com.github.taltanex.clumpyfart.network;

import com.github.taltanex.clumpyfart.entity.entities.FartCloudEntity;
import com.github.taltanex.clumpyfart.handler.FartHandler;
import com.github.taltanex.clumpyfart.handler.PeeHandler;
import com.github.taltanex.clumpyfart.item.FartCloudBottleItem;
import com.github.taltanex.clumpyfart.item.FartGearAbilities;

import java.util.Objects;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_5575;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public class FartNetworking {
	/**
	 * Fart offset limits apply to client values: anything out of range is clamped, and a
	 * non-finite value becomes the minimum.
	 */
	private static final double MIN_FART_HORIZONTAL_OFFSET = -1.5;
	private static final double MAX_FART_HORIZONTAL_OFFSET = 1.5;
	private static final double MIN_FART_Y_OFFSET = 0.0;
	private static final double MAX_FART_Y_OFFSET = 1.6;
	/**
	 * A pee offset can reach 2.5 ahead but only 0.75 behind, so a sent 3.0 becomes 2.5 and a sent
	 * -2.0 becomes -0.75.
	 */
	private static final double MIN_PEE_FRONT_OFFSET = -0.75;
	private static final double MAX_PEE_FRONT_OFFSET = 2.5;
	private static final double MIN_PEE_Y_OFFSET = 0.0;
	private static final double MAX_PEE_Y_OFFSET = 1.6;

	/**
	 * Each payload type gets its codec from the record's static encode and decode before any
	 * receiver for that ID is registered.
	 */
	public static void register() {
		PayloadTypeRegistry.playC2S().register(FartPayload.ID,
				class_9139.method_56438((payload, buf) -> FartPayload.encode(payload, buf), FartPayload::decode));
		PayloadTypeRegistry.playC2S().register(PeePayload.ID,
				class_9139.method_56438((payload, buf) -> PeePayload.encode(payload, buf), PeePayload::decode));
		PayloadTypeRegistry.playC2S().register(FartDoubleJumpPayload.ID,
				class_9139.method_56438((payload, buf) -> FartDoubleJumpPayload.encode(payload, buf), FartDoubleJumpPayload::decode));
		PayloadTypeRegistry.playC2S().register(FartCloudControlPayload.ID,
				class_9139.method_56438((payload, buf) -> FartCloudControlPayload.encode(payload, buf), FartCloudControlPayload::decode));
		ServerPlayNetworking.registerGlobalReceiver(FartPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			// The fart runs later through the server's execute queue. requireNonNull throws if
			// method_5682 returns null. A NaN horizontal offset becomes -1.5 instead of passing
			// through.
			Objects.requireNonNull(player.method_5682()).execute(() ->
					FartHandler.executeFart(player,
							clampFinite(payload.particleHorizontalOffset(), MIN_FART_HORIZONTAL_OFFSET, MAX_FART_HORIZONTAL_OFFSET),
							clampFinite(payload.yOffset(), MIN_FART_Y_OFFSET, MAX_FART_Y_OFFSET))
			);
		});
		ServerPlayNetworking.registerGlobalReceiver(PeePayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			Objects.requireNonNull(player.method_5682()).execute(() ->
					PeeHandler.setPeeing(player,
							clampFinite(payload.frontOffset(), MIN_PEE_FRONT_OFFSET, MAX_PEE_FRONT_OFFSET),
							clampFinite(payload.yOffset(), MIN_PEE_Y_OFFSET, MAX_PEE_Y_OFFSET),
							payload.active())
			);
		});
		ServerPlayNetworking.registerGlobalReceiver(FartDoubleJumpPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			Objects.requireNonNull(player.method_5682()).execute(() -> FartGearAbilities.executeDoubleJump(player));
		});
		ServerPlayNetworking.registerGlobalReceiver(FartCloudControlPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			Objects.requireNonNull(player.method_5682()).execute(() -> {
				class_1297 vehicle = player.method_5854();
				// Input is dropped unless the sender rides a FartCloudEntity, is that cloud's
				// method_5642 result and passes its method_6171 check.
				if (!(vehicle instanceof FartCloudEntity fartCloud)
						|| fartCloud.method_5642() != player
						|| !fartCloud.method_6171(player)) {
					return;
				}
				// Dismount wins, and any movement values in the same packet are discarded.
				if (payload.dismount()) {
					fartCloud.dismountRider(player);
					return;
				}
				// The float clamp maps non-finite axes to 0.0 rather than to -1.0, so a NaN input
				// means no movement, and an input of 1.7 becomes 1.0.
				fartCloud.setRiderMovementInput(
						clampFinite(payload.sidewaysInput(), -1.0F, 1.0F),
						clampFinite(payload.forwardInput(), -1.0F, 1.0F));
				// Because the value is an int clamped to -1..1, only -1, 0 or 1 reach the cloud,
				// and a sent 5 becomes 1.
				fartCloud.setRiderVerticalInput(class_3532.method_15340(payload.verticalInput(), -1, 1));
				fartCloud.setRiderSprinting(payload.sprinting());
			});
		});
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
			// If method_18854 is true the save runs inline; otherwise it is queued with execute.
			Runnable saveClouds = () -> saveOwnedFartClouds(server, handler.field_14140);
			if (server.method_18854()) {
				saveClouds.run();
			} else {
				server.execute(saveClouds);
			}
		});
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
				server.execute(() -> FartCloudBottleItem.applyStoredCooldown(handler.field_14140)));
		// Bottle runtime state is cleared only when method_18854 is true; otherwise this hook does
		// nothing.
		ServerLifecycleEvents.SERVER_STOPPED.register(server -> {
			if (server.method_18854()) {
				FartCloudBottleItem.clearRuntimeState();
			}
		});
	}

	/**
	 * Does nothing unless the player list still maps the player's UUID to this same player object.
	 * Otherwise it scans every level for FartCloudEntity instances that pass method_6171 for the
	 * player.
	 */
	private static void saveOwnedFartClouds(MinecraftServer server, class_3222 player) {
		if (server.method_3760().method_14602(player.method_5667()) != player) {
			return;
		}

		for (class_3218 level : server.method_3738()) {
			level.method_18198(class_5575.method_31795(FartCloudEntity.class), cloud -> cloud.method_6171(player))
					.forEach(cloud -> {
						// The cloud is saved into the owner's bottle before method_31472 is called
						// on it.
						FartCloudBottleItem.saveToOwnerBottle(player, cloud);
						cloud.method_31472();
					});
		}
	}

	/**
	 * A non-finite value, including +Infinity, returns min rather than max. For example, a NaN
	 * fart y offset gives 0.0.
	 */
	private static double clampFinite(double value, double min, double max) {
		if (!Double.isFinite(value)) {
			return min;
		}
		return class_3532.method_15350(value, min, max);
	}

	/**
	 * Unlike the double version, a non-finite value always returns 0.0 whatever the range, which
	 * is the midpoint for -1..1.
	 */
	private static float clampFinite(float value, float min, float max) {
		if (!Float.isFinite(value)) {
			return 0.0F;
		}
		return class_3532.method_15363(value, min, max);
	}
}
