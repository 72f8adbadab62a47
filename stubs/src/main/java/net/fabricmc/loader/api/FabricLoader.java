/** Stand-in for Fabric Loader's FabricLoader: reads fabric.mod.json from the class path, creates and runs entrypoints. */
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;

/**
 * The driver calls {@link #load(EnvType)} once, then {@link #initializeMods()} (main, then client on the client),
 * or {@link #invokeEntrypoints} for one key (e.g. "fabric-datagen").
 */
public final class FabricLoader {
    /** Mods the host itself provides; every fabric.mod.json on the class path adds its own id. */
    private static final List<String> HOST_MODS = List.of("minecraft", "fabricloader", "fabric-api");
    private static FabricLoader instance;

    private final EnvType side;
    private final Path runDir;
    private final Set<String> modIds = new LinkedHashSet<>(HOST_MODS);
    private final Map<String, List<String>> entrypoints = new LinkedHashMap<>();
    private final Map<String, Object> created = new HashMap<>();
    private final List<String> mixinConfigs = new ArrayList<>();

    private FabricLoader(EnvType side) {
        this.side = side;
        this.runDir = Path.of(System.getProperty("standin.runDir", "run")).toAbsolutePath().normalize();
        try {
            for (URL url : Collections.list(classLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    readModJson(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("reading fabric.mod.json", e);
        }
    }

    private void readModJson(JsonObject json) {
        modIds.add(json.get("id").getAsString());
        for (JsonElement config : json.has("mixins") ? json.getAsJsonArray("mixins") : new com.google.gson.JsonArray()) {
            mixinConfigs.add(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
        }
        if (!json.has("entrypoints")) return;
        for (Map.Entry<String, JsonElement> key : json.getAsJsonObject("entrypoints").entrySet()) {
            for (JsonElement entry : key.getValue().getAsJsonArray()) {
                String value = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                entrypoints.computeIfAbsent(key.getKey(), k -> new ArrayList<>()).add(value);
            }
        }
    }

    private static ClassLoader classLoader() {
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        return context != null ? context : FabricLoader.class.getClassLoader();
    }

    /** Loads the mods for this side (reading fabric.mod.json); replaces any earlier instance. */
    public static synchronized FabricLoader load(EnvType side) {
        instance = new FabricLoader(side);
        return instance;
    }

    /** The loaded instance; loads for the agent's side (system property standin.side, else client) if none yet. */
    public static synchronized FabricLoader getInstance() {
        if (instance == null) {
            load("server".equals(System.getProperty("standin.side")) ? EnvType.SERVER : EnvType.CLIENT);
        }
        return instance;
    }

    public EnvType getEnvironmentType() {
        return side;
    }

    public Path getGameDir() {
        return runDir;
    }

    public Path getConfigDir() {
        return runDir.resolve("config");
    }

    /** Stand-in only: the mixin configs the mods' fabric.mod.json name ("mixins"), which the mixin agent adds. */
    public List<String> getMixinConfigs() {
        return mixinConfigs;
    }

    public boolean isModLoaded(String id) {
        return modIds.contains(id);
    }

    /** The entrypoint objects declared under this key, created once each (class with a public no-arg constructor). */
    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (String className : entrypoints.getOrDefault(key, List.of())) {
            Object object = created.computeIfAbsent(className, FabricLoader::create);
            if (!type.isInstance(object)) {
                throw new IllegalStateException(className + " (entrypoint " + key + ") is not a " + type.getName());
            }
            result.add(type.cast(object));
        }
        return result;
    }

    public <T> void invokeEntrypoints(String key, Class<T> type, Consumer<? super T> invoker) {
        getEntrypoints(key, type).forEach(invoker);
    }

    /** Runs what Fabric runs at start-up: the main entrypoints, then the client ones on the client side. */
    public void initializeMods() {
        invokeEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
        if (side == EnvType.CLIENT) {
            invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
        }
    }

    private static Object create(String className) {
        try {
            return Class.forName(className, true, classLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create entrypoint " + className, e);
        }
    }
}
