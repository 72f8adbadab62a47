package net.fabricmc.fabric.api.datagen.v1.provider;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;

/**
 * Stand-in for Fabric API's FabricDynamicRegistryProvider: entries of dynamic registries (configured and
 * placed features, biomes, dimension types...) written to data/&lt;ns&gt;/&lt;registry path&gt;/&lt;path&gt;.json. The
 * subclass picks the entries in configure; an entry added twice is an error.
 */
public abstract class FabricDynamicRegistryProvider implements class_2405 {
    protected final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    @Override
    public void run() {
        class_7225.class_7874 registries = registriesFuture.join();
        Entries entries = new Entries(registries, output.getModId());
        configure(registries, entries);
        entries.entries.forEach((file, json) -> output.writeJson(file, json));
    }

    /** Stand-in for FabricDynamicRegistryProvider$Entries: the entries to write, by file. */
    public static final class Entries {
        private final class_7225.class_7874 registries;
        private final String modId;
        private final Map<String, JsonElement> entries = new LinkedHashMap<>();

        Entries(class_7225.class_7874 registries, String modId) {
            this.registries = registries;
            this.modId = modId;
        }

        /** addAll: every entry of the registry that belongs to the mod (its namespace). */
        public <T> Entries addAll(class_7225.class_7226<T> registry) {
            registry.method_42017()
                    .filter(entry -> entry.method_40237().method_29177().method_12836().equals(modId))
                    .forEach(entry -> put(registry.getRegistryKey(), entry.method_40237().method_29177(), entry.comp_349()));
            return this;
        }

        /** add: the registry's entry with this key. */
        public <T> class_6880<T> add(class_7225.class_7226<T> registry, class_5321<T> valueKey) {
            class_6880.class_6883<T> entry = registry.method_46747(valueKey);
            put(registry.getRegistryKey(), valueKey.method_29177(), entry.comp_349());
            return entry;
        }

        /** add: a value under this key. */
        public <T> class_6880<T> add(class_5321<T> key, T value) {
            put(class_5321.ofRegistry(key.getRegistry()), key.method_29177(), value);
            return class_6880.method_40223(value);
        }

        /** ref: a reference to another entry, looked up in the registries. */
        public <T> class_6880<T> ref(class_5321<T> key) {
            class_5321<class_2378<T>> registryRef = class_5321.ofRegistry(key.getRegistry());
            return registries.<T>method_46762(registryRef).method_46747(key);
        }

        private void put(class_5321<? extends class_2378<?>> registryRef, class_2960 id, Object value) {
            String file = "data/" + id.method_12836() + "/" + registryRef.method_29177().getPath() + "/" + id.getPath() + ".json";
            if (entries.put(file, Json.of(value)) != null) {
                throw new IllegalArgumentException("Trying to add registry entry with existing key " + id + " in " + registryRef.method_29177());
            }
        }
    }
}
