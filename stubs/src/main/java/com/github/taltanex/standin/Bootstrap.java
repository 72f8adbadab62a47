package com.github.taltanex.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.OptionalLong;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/** What the game does before a world opens: vanilla content into the registries, dynamic registries built, worlds made. */
public final class Bootstrap {
    /**
     * The world seed is this fixed value here, where a vanilla server takes the configured seed or
     * a random one.
     */
    public static final long SEED = 20241217L;
    private static final String[] VANILLA = {"class_2246", "class_1802", "class_3612", "class_3417", "class_2398", "class_5712", "class_1294",
            "class_5134", "class_3468", "class_1299", "class_1657", "class_1542", "class_1847", "class_3486", "class_3481", "class_3489", "class_3483"};
    private static boolean initialized;
    private static boolean mainRan;

    private Bootstrap() {
    }

    /** Loads Minecraft's own registrations (blocks, items, fluids, sounds...), once. */
    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        for (String name : VANILLA) {
            try {
                Class.forName("net.minecraft." + name, true, Bootstrap.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main entrypoints once per JVM (a second run would register the mods' content twice). */
    public static synchronized void runMain(FabricLoader loader) {
        if (!mainRan) {
            mainRan = true;
            loader.invokeEntrypoints("main", net.fabricmc.api.ModInitializer.class, net.fabricmc.api.ModInitializer::onInitialize);
        }
    }

    /** The dynamic registries, built as the data generator builds them: every fabric-datagen entrypoint's buildRegistry. */
    public static class_7225.class_7874 buildRegistries() {
        // The dynamic registries come from each datagen entrypoint's buildRegistry here, unlike
        // the game, which loads them from the JSON files of its data packs.
        class_7877 builder = new class_7877();
        for (DataGeneratorEntrypoint entrypoint : FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entrypoint.buildRegistry(builder);
        }
        return builder.build();
    }

    /**
     * The server with the overworld, the nether and one world per data/<ns>/dimension/<id>.json on the classpath, whose
     * floor follows its generator's noise settings when the file holds them.
     */
    static MinecraftServer createServer(Path runDir, boolean dedicated) {
        class_7225.class_7874 registries = buildRegistries();
        MinecraftServer server = new MinecraftServer(runDir, dedicated, SEED, registries);
        class_3218 overworld = server.addWorld(class_1937.field_25179, overworldType());
        class_5321<class_1959> plains = class_1959.biomeAt(null, 0, 0, 0);
        class_6880<class_1959> plainsEntry = registries.<class_1959>method_46762(class_7924.field_41236).getOptional(plains)
                .<class_6880<class_1959>>map(e -> e).orElse(new class_6880.class_6883<>(plains, null));
        // Every overworld position gets this one biome entry here, where the game's overworld
        // draws many biomes from its noise-based biome source.
        overworld.setBiomeSource(pos -> plainsEntry);
        overworld.loadChunksAround(class_2338.field_10980, 2);
        class_3218 nether = server.addWorld(class_1937.NETHER, netherType());
        class_6880<class_1959> wastes = new class_6880.class_6883<>(class_5321.method_29179(class_7924.field_41236, class_2960.method_60656("nether_wastes")), null);
        // Every nether position is nether_wastes here, while the game's nether mixes several
        // biomes.
        nether.setBiomeSource(pos -> wastes);
        nether.method_8597().fixedTime().ifPresent(nether::setFixedTime);
        // Apart from the overworld, the nether and these data-defined worlds, no world is made,
        // unlike a vanilla server, which also creates the end.
        for (String file : resources("data", "/dimension/")) {
            JsonObject json = read(file);
            String[] parts = file.split("/");
            class_2960 id = class_2960.method_60655(parts[1], parts[3].substring(0, parts[3].length() - ".json".length()));
            class_5321<class_2874> typeKey = class_5321.method_29179(class_7924.field_41241, class_2960.parse(json.get("type").getAsString()));
            class_2874 type = registries.<class_2874>method_46762(class_7924.field_41241).method_46747(typeKey).comp_349();
            class_3218 world = server.addWorld(class_5321.method_29179(class_7924.field_41223, id), type);
            world.setBiomeSource(pos -> class_1959.biomeAt(registries, json, pos.method_10263(), pos.method_10264(), pos.method_10260()));
            if (json.getAsJsonObject("generator").get("settings").isJsonObject()) { // else a vanilla preset: the flat floor
                world.setNoiseSettings(json.getAsJsonObject("generator").getAsJsonObject("settings"));
            }
            type.fixedTime().ifPresent(world::setFixedTime);
        }
        return server;
    }

    /** How many entries each static registry holds outside the minecraft namespace, e.g. "item=158". */
    static String modContentCounts() {
        StringBuilder out = new StringBuilder();
        for (java.lang.reflect.Field field : class_7923.class.getFields()) {
            try {
                class_2378<?> registry = (class_2378<?>) field.get(null);
                long count = registry.getIds().stream().filter(id -> !id.method_12836().equals("minecraft")).count();
                if (count > 0) {
                    out.append(out.length() == 0 ? "" : ", ").append(registry.getKey().method_29177().getPath()).append('=').append(count);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return out.toString();
    }

    /** The overworld's dimension type (vanilla data the mod does not generate). */
    private static class_2874 overworldType() {
        return new class_2874(OptionalLong.empty(), true, false, false, true, 1.0, true, false, -64, 384, 384,
                class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("infiniburn_overworld")),
                class_2960.method_60656("overworld"), 0.0F, new class_2874.class_7512(false, true, class_6019.method_35017(0, 7), 0));
    }

    /** The nether's dimension type (vanilla data): no sky, a ceiling, ultrawarm, 8 blocks to the overworld's one. */
    private static class_2874 netherType() {
        return new class_2874(OptionalLong.of(18000L), false, true, true, false, 8.0, false, true, 0, 256, 128,
                class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("infiniburn_nether")),
                class_2960.method_60656("the_nether"), 0.1F, new class_2874.class_7512(true, false, class_6019.method_35017(7, 7), 15));
    }

    private static JsonObject read(String resource) {
        try (InputStream in = Bootstrap.class.getClassLoader().getResourceAsStream(resource)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Couldn't read " + resource, e);
        }
    }

    /** Classpath resources under root whose path contains the part, in folders or jars (e.g. data/x/dimension/y.json). */
    static List<String> resources(String root, String part) {
        List<String> found = new ArrayList<>();
        try {
            Enumeration<URL> urls = Bootstrap.class.getClassLoader().getResources(root);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (url.getProtocol().equals("file")) {
                    Path base = Path.of(url.toURI());
                    try (Stream<Path> files = Files.walk(base)) {
                        files.filter(Files::isRegularFile).map(p -> root + "/" + base.relativize(p).toString().replace('\\', '/'))
                                .filter(p -> p.contains(part)).forEach(found::add);
                    }
                } else if (url.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(root + "/") && n.contains(part) && !n.endsWith("/"))
                            .forEach(found::add);
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        found.sort(null);
        return found;
    }
}
