package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2474;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

/**
 * Stand-in for Fabric API's FabricTagProvider: tags of one registry, filled in configure through
 * getOrCreateTagBuilder (the same builder for the same tag) and written to
 * data/&lt;ns&gt;/tags/&lt;registry path&gt;/&lt;tag path&gt;.json as {"values": [...]}.
 */
public abstract class FabricTagProvider<T> extends class_2474<T> implements class_2405 {
    protected final FabricDataOutput output;
    protected final class_5321<? extends class_2378<T>> registryRef;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_6862<T>, FabricTagBuilder> builders = new LinkedHashMap<>();
    private class_7225.class_7874 registries;

    public FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey,
                             CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registryRef = registryKey;
        this.registriesFuture = registriesFuture;
    }

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return builders.computeIfAbsent(tag, FabricTagBuilder::new);
    }

    /** reverseLookup: the id of a value of this registry (static registries by value, built ones by their entries). */
    protected class_2960 reverseLookup(T element) {
        @SuppressWarnings("unchecked")
        class_2378<T> staticRegistry = (class_2378<T>) class_7877.staticRegistry(registryRef);
        if (staticRegistry != null) {
            class_2960 id = staticRegistry.getId(element);
            if (id != null && staticRegistry.method_10250(id) && staticRegistry.get(id) == element) {
                return id;
            }
            throw new IllegalArgumentException("Element " + element + " is not in registry " + registryRef.method_29177());
        }
        // Fabric API's reverseLookup covers only static registries and throws
        // UnsupportedOperationException for others, while this stub also searches the built
        // registries, which are set only once run has joined the future.
        if (registries != null) {
            return registries.<T>method_46762(registryRef).method_42017()
                    .filter(entry -> entry.comp_349() == element)
                    .map(entry -> entry.method_40237().method_29177())
                    .findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Element " + element + " is not in registry " + registryRef.method_29177()));
        }
        throw new IllegalStateException("No registry " + registryRef.method_29177() + " to look " + element + " up in");
    }

    @Override
    public void run() {
        // This stub does all its work before run returns, while Fabric API's run takes a
        // DataWriter and returns a future.
        registries = registriesFuture.join();
        method_10514(registries);
        String folder = "tags/" + registryRef.method_29177().getPath();
        // This stub writes each tag without checking that the values and tags it references exist,
        // while the game's tag provider makes that check and throws before writing.
        builders.forEach((tag, builder) -> output.writeJson(output.dataFile(tag.comp_327(), folder), builder.toJson()));
    }

    @Override
    public String method_10321() {
        return "Tags for " + registryRef.method_29177();
    }

    /** Stand-in for FabricTagProvider$FabricTagBuilder: the tag's entries, in the order added. */
    public final class FabricTagBuilder {
        private final class_6862<T> tag;
        private final List<Object> values = new ArrayList<>();
        private boolean replace;

        private FabricTagBuilder(class_6862<T> tag) {
            this.tag = tag;
        }

        public FabricTagBuilder add(T element) {
            values.add(reverseLookup(element).toString());
            return this;
        }

        @SafeVarargs
        public final FabricTagBuilder add(T... elements) {
            for (T element : elements) {
                add(element);
            }
            return this;
        }

        public FabricTagBuilder add(class_2960 id) {
            values.add(id.toString());
            return this;
        }

        public FabricTagBuilder add(class_5321<? extends T> key) {
            return add(key.method_29177());
        }

        public FabricTagBuilder addOptional(class_2960 id) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", id.toString());
            entry.addProperty("required", false);
            values.add(entry);
            return this;
        }

        public FabricTagBuilder addTag(class_6862<T> tag) {
            values.add("#" + tag.comp_327());
            return this;
        }

        public FabricTagBuilder addOptionalTag(class_2960 id) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", "#" + id);
            entry.addProperty("required", false);
            values.add(entry);
            return this;
        }

        public FabricTagBuilder addOptionalTag(class_6862<T> tag) {
            return addOptionalTag(tag.comp_327());
        }

        public FabricTagBuilder forceAddTag(class_6862<T> tag) {
            return addTag(tag);
        }

        public FabricTagBuilder setReplace(boolean replace) {
            this.replace = replace;
            return this;
        }

        JsonObject toJson() {
            JsonArray array = new JsonArray();
            for (Object value : values) {
                if (value instanceof JsonObject object) {
                    array.add(object);
                } else {
                    array.add((String) value);
                }
            }
            JsonObject json = new JsonObject();
            if (replace) {
                json.addProperty("replace", true);
            }
            json.add("values", array);
            return json;
        }

        @Override
        public String toString() {
            return "FabricTagBuilder[" + tag + "]";
        }
    }

    /** Stand-in for FabricTagProvider$BlockTagProvider. */
    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41254, registriesFuture);
        }
    }

    /** Stand-in for FabricTagProvider$ItemTagProvider. */
    public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41197, registriesFuture);
        }
    }

    /** Stand-in for FabricTagProvider$FluidTagProvider. */
    public abstract static class FluidTagProvider extends FabricTagProvider<class_3611> {
        public FluidTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41270, registriesFuture);
        }
    }

    /** Stand-in for FabricTagProvider$EntityTypeTagProvider. */
    public abstract static class EntityTypeTagProvider extends FabricTagProvider<class_1299<?>> {
        public EntityTypeTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.ENTITY_TYPE, registriesFuture);
        }
    }
}
