/*
 * Client-side entry point that loads FartConfig and then runs a series of client registrations
 * through ClumpyFartClientRegisters, ending with the fluid renderer.
 */
package com.github.taltanex.clumpyfart;

import com.github.taltanex.clumpyfart.config.FartConfig;
import com.github.taltanex.clumpyfart.renderer.ClumpyFartFluidRenderer;
import com.github.taltanex.clumpyfart.util.ClumpyFartClientRegisters;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClumpyFartClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Config is loaded ahead of every registration call below.
        FartConfig.load();

        // Keybinds are registered in two separate calls, with render layer and model registration
        // in between.
        ClumpyFartClientRegisters.registerKeybinds();
        ClumpyFartClientRegisters.registerRenderLayers();
        ClumpyFartClientRegisters.registerModelsAndRenderers();
        ClumpyFartClientRegisters.registerFartKeybind();
        ClumpyFartClientRegisters.registerClientCommands();
        ClumpyFartClientRegisters.registerCreativeTabTooltips();
        ClumpyFartClientRegisters.registerDimensionEffects();
        ClumpyFartFluidRenderer.register();
    }
}
