package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_8779;

/** Stand-in for Fabric API's FabricAdvancementProvider: advancements (data/&lt;ns&gt;/advancement/); a duplicate id is an error. */
public abstract class FabricAdvancementProvider implements class_2405 {
    protected final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricAdvancementProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = output;
        this.registryLookup = registryLookup;
    }

    public abstract void generateAdvancement(class_7225.class_7874 registryLookup, Consumer<class_8779> consumer);

    @Override
    public void run() {
        Set<class_2960> ids = new HashSet<>();
        // Unlike Fabric API, whose run returns a future, this stub blocks on the lookup and writes
        // each advancement immediately.
        generateAdvancement(registryLookup.join(), advancement -> {
            if (!ids.add(advancement.id())) {
                throw new IllegalArgumentException("Duplicate advancement " + advancement.id());
            }
            output.writeJson(output.dataFile(advancement.id(), "advancement"), advancement.toJson());
        });
    }

    @Override
    public String method_10321() {
        return "Advancements";
    }
}
