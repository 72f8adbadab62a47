/*
 * Holds client-side emission settings as mutable static state and fills that state from a JSON
 * file in the loader's config directory. load() first resets every field to its default and seeds
 * each offset map with one default key. If the file is missing, it creates the file from a bundled
 * resource or from generated defaults, then stops. Otherwise it reads the file and lays whatever
 * keys it finds over the defaults. Read and parse failures are logged and kept in lastLoadError,
 * and any values applied before the failure stay in place. Outside a client environment load()
 * returns without touching anything.
 */
package com.github.taltanex.clumpyfart.config;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

public class FartConfig {

    // Per-model vertical emission offsets; keys are stored lowercase
    public static final Map<String, Double> MODEL_FART_Y_OFFSETS = new HashMap<>();
    /**
     * Keys are lowercased on load, so lookups must use lowercase names. Both maps stay empty until
     * load() runs in a client environment.
     */
    public static final Map<String, Double> MODEL_PEE_Y_OFFSETS = new HashMap<>();

    // Horizontal offset (in blocks) from the player's position where particles spawn.
    // Negative values mean the particle spawns behind the player
    public static double PARTICLE_HORIZONTAL_OFFSET = FartConfig.DEFAULT_PARTICLE_HORIZONTAL_OFFSET;

    // Horizontal offset of pee spray origin in front of player
    public static double PEE_FRONT_OFFSET = FartConfig.DEFAULT_PEE_FRONT_OFFSET;

    // Vertical offset of the emission height
    public static final double DEFAULT_FART_HEIGHT = 0.35;
    /**
     * These constants reset the mutable fields at the start of load(), seed the two maps and fill
     * a generated config file. The commands also read them directly.
     */
    public static final double DEFAULT_PARTICLE_HORIZONTAL_OFFSET = -0.1;
    public static final double DEFAULT_PEE_HEIGHT = 0.36;
    public static final double DEFAULT_PEE_FRONT_OFFSET = 0.3;

    /**
     * Null means the most recent client load() met no caught read or parse error. Failures while
     * creating a missing file are swallowed and leave it null.
     */
    private static String lastLoadError = null;

    public static Path getConfigPath() {
        return FabricLoader.getInstance().getConfigDir().resolve("clumpyfart.json");
    }

    public static String getLastLoadError() {
        return lastLoadError;
    }

    public static void load() {
        if (FabricLoader.getInstance().getEnvironmentType() != EnvType.CLIENT) {
            return;
        }

        // Clearing first means a reload drops keys that were removed from the file instead of
        // keeping stale entries.
        MODEL_FART_Y_OFFSETS.clear();
        MODEL_PEE_Y_OFFSETS.clear();
        PARTICLE_HORIZONTAL_OFFSET = DEFAULT_PARTICLE_HORIZONTAL_OFFSET;
        PEE_FRONT_OFFSET = DEFAULT_PEE_FRONT_OFFSET;
        lastLoadError = null;

        // Defaults
        Map<String, Double> defaultOffsets = Map.of(
                "fart_height", DEFAULT_FART_HEIGHT
        );
        Map<String, Double> defaultPeeOffsets = Map.of(
                "pee_height", DEFAULT_PEE_HEIGHT
        );
        // Defaults go in before the file is read, so a file key such as fart_height replaces the
        // default through put rather than sitting beside it.
        MODEL_FART_Y_OFFSETS.putAll(defaultOffsets);
        MODEL_PEE_Y_OFFSETS.putAll(defaultPeeOffsets);

        Path configPath = getConfigPath();
        // When the file is missing it is created and the method returns without reading it. This
        // call keeps the defaults, and the new file is read only on a later load().
        if (!Files.exists(configPath)) {
            try {
                Files.createDirectories(configPath.getParent());
                // A bundled clumpyfart.json resource wins; generated defaults are written only
                // when copyBundledConfig returns false.
                if (!copyBundledConfig(configPath)) {
                    writeDefaultConfig(configPath);
                }
            } catch (Exception ignored) {
            }
            return;
        }

        try {
            String json = Files.readString(configPath);
            // A top level that is valid JSON but not an object throws from getAsJsonObject. That
            // exception lands in the generic catch below, not the JsonParseException one.
            JsonObject root = JsonParser.parseString(json).getAsJsonObject();
            if (root.has("modelOffsets")) {
                JsonObject userOffsets = root.getAsJsonObject("modelOffsets");
                for (Map.Entry<String, JsonElement> entry : userOffsets.entrySet()) {
                    // Two keys differing only in case collapse to one entry, and whichever comes
                    // later in the iteration wins.
                    String key = entry.getKey().toLowerCase();
                    try {
                        // An entry that cannot be read as a double is skipped on its own, so one
                        // bad value does not discard the rest of the map.
                        double value = entry.getValue().getAsDouble();
                        MODEL_FART_Y_OFFSETS.put(key, value); // overrides default or adds new
                    } catch (Exception ignored) {
                    }
                }
            }

            if (root.has("particleHorizontalOffset")) {
                // A bad value here is not caught locally, so the whole load stops. The pee
                // settings read after it are then not applied, while fart offsets already read
                // stay in the map.
                PARTICLE_HORIZONTAL_OFFSET = root.get("particleHorizontalOffset").getAsDouble();
            }

            if (root.has("peeModelOffsets")) {
                JsonObject userPeeOffsets = root.getAsJsonObject("peeModelOffsets");
                for (Map.Entry<String, JsonElement> entry : userPeeOffsets.entrySet()) {
                    String key = entry.getKey().toLowerCase();
                    try {
                        double value = entry.getValue().getAsDouble();
                        MODEL_PEE_Y_OFFSETS.put(key, value);
                    } catch (Exception ignored) {
                    }
                }
            }

            if (root.has("peeFrontOffset")) {
                PEE_FRONT_OFFSET = root.get("peeFrontOffset").getAsDouble();
            }
        } catch (JsonParseException exception) {
            // Malformed text ends up here. The message is kept for getLastLoadError and logged
            // with the absolute path and stack trace.
            lastLoadError = "Invalid JSON in clumpyfart.json";
            ClumpyFart.LOGGER.error("{} at {}", lastLoadError, configPath.toAbsolutePath(), exception);
        } catch (Exception exception) {
            lastLoadError = "Failed to load clumpyfart.json";
            ClumpyFart.LOGGER.error("{} at {}", lastLoadError, configPath.toAbsolutePath(), exception);
        }
    }

    /**
     * Returns true only when the resource exists on the class path and was copied. A missing
     * resource or any copy failure gives false.
     */
    private static boolean copyBundledConfig(Path configPath) {
        try (InputStream inputStream = FartConfig.class.getClassLoader().getResourceAsStream("clumpyfart.json")) {
            if (inputStream == null) {
                return false;
            }
            Files.copy(inputStream, configPath, StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Writes the same four keys that load() reads, with one default entry in each map, so the
     * generated file parses back to the in-code defaults. Write failures are swallowed.
     */
    private static void writeDefaultConfig(Path configPath) {
        try {
            JsonObject root = new JsonObject();
            JsonObject modelOffsets = new JsonObject();
            modelOffsets.addProperty("fart_height", DEFAULT_FART_HEIGHT);
            root.add("modelOffsets", modelOffsets);

            JsonObject peeModelOffsets = new JsonObject();
            peeModelOffsets.addProperty("pee_height", DEFAULT_PEE_HEIGHT);
            root.add("peeModelOffsets", peeModelOffsets);

            root.addProperty("particleHorizontalOffset", DEFAULT_PARTICLE_HORIZONTAL_OFFSET);
            root.addProperty("peeFrontOffset", DEFAULT_PEE_FRONT_OFFSET);
            Files.writeString(configPath, new GsonBuilder().setPrettyPrinting().create().toJson(root));
        } catch (Exception ignored) {
        }
    }
}
