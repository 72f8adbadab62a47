/*
 * Adds the mod's two pee fluids to the vanilla fluid tag class_3486.field_15517. It also fills the
 * mod's REPLACEABLE_PEE tag with two vanilla fluids from class_3612.
 */
package com.github.taltanex.clumpyfart.data.provider;

import com.github.taltanex.clumpyfart.fluid.ClumpyFartFluids;
import com.github.taltanex.clumpyfart.list.TagList;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3486;
import net.minecraft.class_3612;
import net.minecraft.class_7225;

public class ClumpyFartFluidTagProvider extends FabricTagProvider.FluidTagProvider {
    public ClumpyFartFluidTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // Both STILL_PEE and FLOWING_PEE are listed, so either variant counts as a member.
        this.getOrCreateTagBuilder(class_3486.field_15517)
                .add(ClumpyFartFluids.STILL_PEE)
                .add(ClumpyFartFluids.FLOWING_PEE);
        // Unlike the tag above, this is the mod's own tag holding vanilla fluids.
        this.getOrCreateTagBuilder(TagList.REPLACEABLE_PEE)
                .add(class_3612.field_15910)
                .add(class_3612.field_15908);
    }
}
