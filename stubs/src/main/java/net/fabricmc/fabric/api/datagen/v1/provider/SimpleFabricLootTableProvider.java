package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_176;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;

/**
 * Stand-in for Fabric API's SimpleFabricLootTableProvider: loot tables of one context type (e.g. entities),
 * handed over by key in accept (LootTableGenerator.accept) and written to data/&lt;ns&gt;/loot_table/; a key given
 * twice is an error.
 */
public abstract class SimpleFabricLootTableProvider implements class_2405 {
    protected final FabricDataOutput output;
    protected final CompletableFuture<class_7225.class_7874> registryLookup;
    protected final class_176 lootContextType;

    public SimpleFabricLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup,
                                         class_176 lootContextType) {
        this.output = output;
        this.registryLookup = registryLookup;
        this.lootContextType = lootContextType;
    }

    public abstract void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> exporter); // accept

    /**
     * In Fabric API, run takes a DataWriter, waits for registryLookup and returns a
     * CompletableFuture; here it takes no argument, ignores registryLookup and calls writeJson for
     * each table before it returns.
     */
    @Override
    public void run() {
        Map<class_2960, class_52.class_53> tables = new LinkedHashMap<>();
        method_10399((key, table) -> {
            if (tables.put(key.method_29177(), table) != null) {
                throw new IllegalStateException("Duplicate loot table " + key.method_29177());
            }
        });
        tables.forEach((id, table) -> output.writeJson(output.dataFile(id, "loot_table"),
                table.type(lootContextType.id().toString()).randomSequenceId(id).build().toJson()));
    }

    @Override
    public String method_10321() {
        return "Loot Tables (" + lootContextType.id() + ")";
    }
}
