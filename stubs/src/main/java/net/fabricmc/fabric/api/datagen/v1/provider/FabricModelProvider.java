package net.fabricmc.fabric.api.datagen.v1.provider;

import com.github.taltanex.standin.datagen.Ids;
import com.google.gson.JsonElement;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4917;
import net.minecraft.class_4942;
import net.minecraft.class_7923;

/**
 * Stand-in for Fabric API's FabricModelProvider: block states (assets/&lt;ns&gt;/blockstates/), block and item
 * models (assets/&lt;ns&gt;/models/). A block item with no item model of its own gets one whose parent is its
 * block's model. A second block state or model with the same id is an error.
 */
public abstract class FabricModelProvider implements class_2405 {
    protected final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public void run() {
        Map<class_2960, Supplier<JsonElement>> states = new LinkedHashMap<>();
        Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
        Set<class_1792> itemsWithModels = new HashSet<>();
        BiConsumer<class_2960, Supplier<JsonElement>> modelCollector = (id, json) -> {
            if (models.put(id, json) != null) {
                throw new IllegalStateException("Duplicate model definition for " + id);
            }
        };
        generateBlockStateModels(new class_4910((class_4917 state) -> {
            class_2960 id = Ids.block(state.getBlock());
            if (states.put(id, state) != null) {
                throw new IllegalStateException("Duplicate blockstate definition for " + id);
            }
        }, modelCollector, itemsWithModels::add));
        generateItemModels(new class_4915(modelCollector));
        for (class_2248 block : class_7923.field_41175) {
            class_2960 blockId = Ids.block(block);
            if (!blockId.method_12836().equals(output.getModId()) || !states.containsKey(blockId)) {
                continue;
            }
            class_1792 item = block.method_8389();
            if (item == null || itemsWithModels.contains(item)) {
                continue;
            }
            class_2960 itemId = class_7923.field_41178.getId(item);
            if (itemId == null || itemId.getPath().equals("air")) {
                continue;
            }
            class_2960 itemModel = class_4942.itemModelId(item);
            if (!models.containsKey(itemModel)) {
                models.put(itemModel, class_4942.parented(class_4942.blockModelId(block, "")));
            }
        }
        // This stub writes the files here, before run returns, while Fabric API's run writes
        // through a DataWriter and returns a future.
        states.forEach((id, json) -> output.writeJson(output.assetFile(id, "blockstates"), json.get()));
        models.forEach((id, json) -> output.writeJson(output.assetFile(id, "models"), json.get()));
    }

    @Override
    public String method_10321() {
        return "Model Definitions";
    }
}
