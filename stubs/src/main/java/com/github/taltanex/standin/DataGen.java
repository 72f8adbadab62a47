/*
 * Runs every "fabric-datagen" entrypoint into outDir, first running the main entrypoint (under a
 * client loader) unless the block or item registry already holds an id in one of the namespaces
 * that fabric.mod.json files give those entrypoints. It then deletes the old assets and data
 * folders, deepest paths first so that each directory is empty when it is deleted. Each entrypoint
 * gets registries built by its own buildRegistry and a generator under its effective mod id,
 * falling back to that fabric.mod.json id. At the end it prints a count of every regular file
 * under outDir.
 */
package com.github.taltanex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7877;
import net.minecraft.class_7923;

/**
 * The driver's `datagen &lt;dir&gt;`: for every "fabric-datagen" entrypoint, builds the dynamic registries from
 * its buildRegistry, lets it fill a FabricDataGenerator (onInitializeDataGenerator) and runs every
 * provider, which writes its files under the folder (assets/&lt;ns&gt;/..., data/&lt;ns&gt;/...). The folder's old
 * assets/ and data/ are removed first, so the output is exactly this run's.
 */
public final class DataGen {
    private DataGen() {
    }

    /** Runs data generation into outDir (the main entrypoint runs first unless it already has). */
    public static void run(Path outDir) {
        FabricLoader loader = FabricLoader.getInstance();
        Map<String, String> modIdByEntrypoint = modIdsOfEntrypoints("fabric-datagen");
        if (!mainEntrypointRan(modIdByEntrypoint.values())) {
            if (loader.getEnvironmentType() != EnvType.CLIENT) {
                loader = FabricLoader.load(EnvType.CLIENT);
            }
            Bootstrap.initialize();
            Bootstrap.runMain(loader);
        }
        clean(outDir.resolve("assets"));
        clean(outDir.resolve("data"));
        int files = 0;
        for (DataGeneratorEntrypoint entrypoint : loader.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            String modId = entrypoint.getEffectiveModId() != null ? entrypoint.getEffectiveModId()
                    : modIdByEntrypoint.get(entrypoint.getClass().getName());
            class_7877 builder = new class_7877();
            entrypoint.buildRegistry(builder);
            class_7225.class_7874 registries = builder.build();
            FabricDataGenerator generator = new FabricDataGenerator(outDir, modId, CompletableFuture.completedFuture(registries));
            entrypoint.onInitializeDataGenerator(generator);
            for (String provider : generator.run()) {
                System.out.println("datagen: ran " + provider);
            }
        }
        try (Stream<Path> walk = Files.exists(outDir) ? Files.walk(outDir) : Stream.empty()) {
            files = (int) walk.filter(Files::isRegularFile).count();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("datagen: " + files + " files in " + outDir);
    }

    /** The main entrypoint has run when the registries already hold blocks or items of the generated mods. */
    private static boolean mainEntrypointRan(Iterable<String> modIds) {
        for (String modId : modIds) {
            for (class_2960 id : class_7923.field_41175.getIds()) {
                if (id.method_12836().equals(modId)) {
                    return true;
                }
            }
            for (class_2960 id : class_7923.field_41178.getIds()) {
                if (id.method_12836().equals(modId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Entrypoint class name -> the id of the mod whose fabric.mod.json declares it under this key. */
    private static Map<String, String> modIdsOfEntrypoints(String key) {
        Map<String, String> result = new HashMap<>();
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader() != null
                    ? Thread.currentThread().getContextClassLoader() : DataGen.class.getClassLoader();
            for (URL url : Collections.list(classLoader.getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    String modId = json.get("id").getAsString();
                    if (json.has("entrypoints") && json.getAsJsonObject("entrypoints").has(key)) {
                        for (JsonElement entry : json.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                            result.put(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString(), modId);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("reading fabric.mod.json", e);
        }
        return result;
    }

    private static void clean(Path dir) {
        if (!Files.isDirectory(dir)) {
            return;
        }
        try (Stream<Path> walk = Files.walk(dir)) {
            List<Path> paths = new ArrayList<>(walk.toList());
            paths.sort(Comparator.reverseOrder());
            for (Path path : paths) {
                Files.delete(path);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Couldn't clean " + dir, e);
        }
    }
}
