/*
 * Gives client code direct access to the static map of dimension effects keyed by identifier, so
 * entries can be read or changed through it.
 */
package com.github.taltanex.clumpyfart.mixin.client;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5294;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the vanilla dimension-effect map.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_5294.class)
public interface DimensionEffectsAccessor {

    /**
     * Map that stores dimension effects by identifier.
     */
    @Accessor("field_24609")
    static Object2ObjectMap<class_2960, class_5294> getByIdentifier() {
        // Mixin generates the real body at load time, so this throw never runs and only lets the
        // code compile.
        throw new UnsupportedOperationException();
    }
}
