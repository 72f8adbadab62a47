package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_173;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7788;

/** Stand-in for Fabric API's FabricBlockLootTableProvider: block loot tables (data/&lt;ns&gt;/loot_table/blocks/). */
public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    protected final FabricDataOutput output;

    protected FabricBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(registryLookup.join());
        this.output = dataOutput;
    }

    @Override
    public void run() {
        // This stub does not check that each block of the mod has a table, a check Fabric API
        // makes under strict validation.
        accept((id, table) -> output.writeJson(output.dataFile(id, "loot_table"),
                table.type(class_173.BLOCK.id().toString()).randomSequenceId(id).build().toJson()));
    }

    @Override
    public String method_10321() {
        return "Block Loot Tables";
    }
}
