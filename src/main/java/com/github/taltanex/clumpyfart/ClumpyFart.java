/*
 * Serves as the mod's common entry point. onInitialize first registers content in a fixed order,
 * then wires listeners, networking, stats and tick handlers, and ends with block behavior and
 * trunk placer types. MOD_ID and LOGGER are shared constants, and id builds a class_2960 under
 * MOD_ID for other code to use.
 */
package com.github.taltanex.clumpyfart;

import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;
import com.github.taltanex.clumpyfart.events.ClumpyFartEvents;
import com.github.taltanex.clumpyfart.handler.FartHandler;
import com.github.taltanex.clumpyfart.handler.PeeHandler;
import com.github.taltanex.clumpyfart.handler.StenchHandler;
import com.github.taltanex.clumpyfart.handler.UncontrollableDiarrheaHandler;
import com.github.taltanex.clumpyfart.init.BlockEntityInit;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.BoatInit;
import com.github.taltanex.clumpyfart.init.ClumpyFartTrunkPlacerTypeInit;
import com.github.taltanex.clumpyfart.init.EffectInit;
import com.github.taltanex.clumpyfart.init.EntityInit;
import com.github.taltanex.clumpyfart.init.FeatureInit;
import com.github.taltanex.clumpyfart.init.ItemGroupInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.init.PotionInit;
import com.github.taltanex.clumpyfart.init.worldgen.BiomeModificationInit;
import com.github.taltanex.clumpyfart.item.FartGearAbilities;
import com.github.taltanex.clumpyfart.item.PoopArmorItem;
import com.github.taltanex.clumpyfart.network.ClumpyFartCriteria;
import com.github.taltanex.clumpyfart.network.FartNetworking;
import com.github.taltanex.clumpyfart.network.PoopGolemSpawner;
import com.github.taltanex.clumpyfart.sounds.ClumpyFartSounds;
import com.github.taltanex.clumpyfart.world.ore.BossOreUnlockHandler;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClumpyFart implements ModInitializer {
    /**
     * MOD_ID is both the logger name and the namespace in every id built by id, so changing it
     * changes all of them.
     */
    public static final String MOD_ID = "clumpyfart";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Clumpy Fart mod initializing...");

        // Content registration first.
        ItemInit.load();
        // BlockInit is loaded here and used again after wiring for registerBlockBehavior, so it is
        // touched in two separate phases.
        BlockInit.load();
        BoatInit.load();
        BlockEntityInit.load();
        EffectInit.load();
        FeatureInit.load();
        PotionInit.load();
        EntityInit.load();
        ItemGroupInit.load();
        // PoopArmorItem registers itself directly rather than through an Init class, between item
        // group loading and biome modification loading.
        PoopArmorItem.register();
        BiomeModificationInit.load();
        ClumpyFartSounds.load();

        // Listener & handler wiring.
        ClumpyFartEvents.register();
        FartNetworking.register();
        // FartHandler only registers stats, while PeeHandler registers both stats and ticking in
        // the next two calls.
        FartHandler.registerStats();
        PeeHandler.registerStats();
        PeeHandler.registerTicking();
        StenchHandler.registerTicking();
        UncontrollableDiarrheaHandler.registerTicking();
        FartGearAbilities.registerTicking();
        BossOreUnlockHandler.register();
        ClumpyFartCriteria.register();
        ClumpyFartMobEntities.register();
        PoopGolemSpawner.register();

        // Block behavior is registered after all content loading and handler wiring above,
        // separately from BlockInit.load.
        BlockInit.registerBlockBehavior();

        ClumpyFartTrunkPlacerTypeInit.load();
    }

    /**
     * Pairs MOD_ID with the given path via method_60655; for example, id("fart_cloud") yields an
     * id with namespace clumpyfart and path fart_cloud.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
