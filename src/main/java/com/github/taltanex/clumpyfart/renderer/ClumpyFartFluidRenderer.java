/*
 * Gives the still and flowing pee fluids a client-side render handler that draws them with the
 * vanilla water still and flow sprites; nothing is registered until register() runs.
 */
package com.github.taltanex.clumpyfart.renderer;

import com.github.taltanex.clumpyfart.fluid.ClumpyFartFluids;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.SimpleFluidRenderHandler;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public final class ClumpyFartFluidRenderer {
	private ClumpyFartFluidRenderer() {
	}

	private static final class_2960 WATER_STILL = class_2960.method_60655("minecraft", "block/water_still");
	private static final class_2960 WATER_FLOW = class_2960.method_60655("minecraft", "block/water_flow");
	/**
	 * The third argument tints the shared water sprites, so one handler recolours both fluid
	 * states.
	 */
	private static final SimpleFluidRenderHandler PEE_HANDLER = new SimpleFluidRenderHandler(
		WATER_STILL, WATER_FLOW, 0xF5E327
	);

	public static void register() {
		FluidRenderHandlerRegistry.INSTANCE.register(
			ClumpyFartFluids.STILL_PEE,
			ClumpyFartFluids.FLOWING_PEE,
			PEE_HANDLER
		);
	}
}
