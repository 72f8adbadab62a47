package com.github.taltanex.clumpyfart.data.provider;

import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;
import com.github.taltanex.clumpyfart.init.ItemInit;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.minecraft.class_1299;
import net.minecraft.class_141;
import net.minecraft.class_173;
import net.minecraft.class_1792;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_7225;
import net.minecraft.class_77;

/**
 * Entity loot tables for the mod's mobs. Each pool has a fixed single roll and one item entry. Only the items that no recipe, block table or other code yields are dropped here, each
 * by the mob its name and its neighbours point to.
 */
public class ClumpyFartEntityLootTableProvider extends SimpleFabricLootTableProvider {
    public ClumpyFartEntityLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup, class_173.field_1173);
    }

    /**
     * The three boss drops (sock, catheter bag, whoopie cushion) are exactly the shapeless inputs of
     * LATRINE_ARMOR_CORE, one per boss: the Poopster (its defeat advancement shows POOP_SOCK), the
     * Pee Stream and King Toot. King Toot also drops his crown. The fart cloud and the pee fish drop
     * the item named after them.
     */
    @Override
    public void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> exporter) {
        dropsOne(exporter, ClumpyFartMobEntities.POOPSTER, ItemInit.POOP_SOCK);
        dropsOne(exporter, ClumpyFartMobEntities.PEE_STREAM, ItemInit.CATHETER_BAG);
        // Two pools, so the cushion and the crown both drop on every kill.
        exporter.accept(ClumpyFartMobEntities.KING_TOOT.method_16351(), class_52.method_324()
                .method_336(pool(ItemInit.WHOOPIE_CUSHION))
                .method_336(pool(ItemInit.KING_TOOTS_CROWN)));
        // Four chunks make one FART_CLOUD_BLOCK, so a cloud gives one or two and a block takes a
        // few clouds.
        exporter.accept(ClumpyFartMobEntities.FART_CLOUD.method_16351(), class_52.method_324()
                .method_336(class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_351(class_77.method_411(ItemInit.FART_CLOUD_CHUNK)
                                .method_438(class_141.method_621(class_5662.method_32462(1.0F, 2.0F))))));
        dropsOne(exporter, ClumpyFartMobEntities.PEE_FISH, ItemInit.PEE_FISH_FOOD);
    }

    /**
     * Registers the table under the entity type's own loot table key, so the id always follows the
     * entity id (entities/&lt;id&gt;).
     */
    private static void dropsOne(BiConsumer<class_5321<class_52>, class_52.class_53> exporter, class_1299<?> entityType, class_1792 item) {
        exporter.accept(entityType.method_16351(), class_52.method_324().method_336(pool(item)));
    }

    /**
     * One roll of a single item entry, so exactly one of the item drops.
     */
    private static class_55.class_56 pool(class_1792 item) {
        return class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .method_351(class_77.method_411(item));
    }
}
