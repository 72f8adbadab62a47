package net.fabricmc.fabric.api.datagen.v1;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import net.minecraft.class_2960;

/**
 * Stand-in for Fabric API's FabricDataOutput: where a pack's providers write (the output folder) and for
 * which mod. Every file is written once per run: writing the same path twice is an error.
 */
public class FabricDataOutput {
    private final String modId;
    private final Path root;
    private final Set<Path> written;

    public FabricDataOutput(String modId, Path root, Set<Path> written) {
        this.modId = modId;
        this.root = root;
        this.written = written;
    }

    public String getModId() {
        return modId;
    }

    /** getPath: the output folder. */
    public Path getPath() {
        return root;
    }

    /** data/&lt;ns&gt;/&lt;folder&gt;/&lt;path&gt;.json */
    public String dataFile(class_2960 id, String folder) {
        return "data/" + id.method_12836() + "/" + folder + "/" + id.getPath() + ".json";
    }

    /** assets/&lt;ns&gt;/&lt;folder&gt;/&lt;path&gt;.json */
    public String assetFile(class_2960 id, String folder) {
        return "assets/" + id.method_12836() + "/" + folder + "/" + id.getPath() + ".json";
    }

    /** Writes the JSON (pretty-printed, keys sorted) to this path under the output folder. */
    public void writeJson(String relativePath, JsonElement json) {
        Path file = root.resolve(relativePath).normalize();
        synchronized (written) {
            if (!written.add(file)) {
                throw new IllegalStateException("Duplicate file " + relativePath);
            }
        }
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, Json.pretty(json), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("Couldn't write " + file, e);
        }
    }
}
