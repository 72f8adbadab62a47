/*
 * Generates tag data for five TagList.BiomeTag keys under the registry key class_7924.field_41236.
 * Each tag gets exactly one id built by ClumpyFart.id, and fart_biome is shared by three of them.
 */
package com.github.taltanex.clumpyfart.data.provider;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.list.TagList;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1959;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ClumpyFartBiomeTagProvider extends FabricTagProvider<class_1959> {

    public ClumpyFartBiomeTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, class_7924.field_41236, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Each tag takes one id from the mod namespace through ClumpyFart.id. Adding another
        // location means chaining a second add onto the same builder.
        getOrCreateTagBuilder(TagList.BiomeTag.HAS_POOPVILLAGE)
                .add(ClumpyFart.id("poop_biome"));

        getOrCreateTagBuilder(TagList.BiomeTag.HAS_PEEVILLAGE)
                .add(ClumpyFart.id("pee_biome"));

        getOrCreateTagBuilder(TagList.BiomeTag.HAS_FARTVILLAGE)
                .add(ClumpyFart.id("fart_biome"));

        // HAS_FARTVILLAGE and the two island tags all point at fart_biome, so all three resolve to
        // that same id.
        getOrCreateTagBuilder(TagList.BiomeTag.HAS_FART_BOSS_ISLAND)
                .add(ClumpyFart.id("fart_biome"));

        getOrCreateTagBuilder(TagList.BiomeTag.HAS_KING_TOOTS_CROWN_ISLAND)
                .add(ClumpyFart.id("fart_biome"));
    }
}
