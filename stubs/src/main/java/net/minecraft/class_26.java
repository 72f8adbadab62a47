package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's PersistentStateManager (world/PersistentStateManager): states by name, saved as files in a folder. */
public class class_26 {
    private final Path directory;
    private final Map<String, class_18> loaded = new HashMap<>();

    public class_26(Path directory) {
        this.directory = directory;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) { // getOrCreate
        class_18 state = loaded.get(id);
        if (state == null) {
            Path file = directory.resolve(id + ".dat.json");
            if (Files.exists(file)) {
                try {
                    class_2487 nbt = class_2487.fromJson(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
                    state = type.deserializer().apply(nbt.method_10562("data"), null);
                } catch (IOException e) {
                    throw new IllegalStateException("Error loading saved data: " + id, e);
                }
            } else {
                state = type.constructor().get();
            }
            loaded.put(id, state);
        }
        return (T) state;
    }

    /** Saves, then forgets every loaded state, so the next getOrCreate reads its file back as a restarted server does. */
    public void reload() {
        save();
        loaded.clear();
    }

    /** Writes every dirty state to its file, as the game does when the world saves. */
    public void save() {
        loaded.forEach((id, state) -> {
            if (state.isDirty()) {
                class_2487 root = new class_2487();
                root.method_10566("data", state.method_75(new class_2487(), null));
                try {
                    Files.createDirectories(directory);
                    Files.writeString(directory.resolve(id + ".dat.json"), root.toJson().toString(), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    throw new IllegalStateException("Could not save data " + id, e);
                }
                state.setDirty(false);
            }
        });
    }
}
