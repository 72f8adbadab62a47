package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * Stand-in for Minecraft's Model (data/client/Model): a parent model and the texture keys it needs.
 * upload writes {"parent": ..., "textures": {key: texture}} under the block's (or a given) model id.
 */
public class class_4942 {
    private final Optional<class_2960> parent;
    private final Optional<String> variant;
    private final List<class_4945> requiredTextures;

    public class_4942(Optional<class_2960> parent, Optional<String> variant, class_4945... requiredTextures) {
        this.parent = parent;
        this.variant = variant;
        this.requiredTextures = List.of(requiredTextures);
    }

    /** A vanilla block model template (minecraft:block/&lt;name&gt;) with these texture keys. */
    public static class_4942 block(String name, String variant, class_4945... keys) {
        return new class_4942(Optional.of(class_2960.method_60656("block/" + name)), Optional.ofNullable(variant), keys);
    }

    /** The model id of a block (ns:block/path + suffix). */
    public static class_2960 blockModelId(class_2248 block, String suffix) {
        class_2960 id = Ids.block(block);
        return class_2960.method_60655(id.method_12836(), "block/" + id.getPath() + suffix);
    }

    /** The model id of an item (ns:item/path). */
    public static class_2960 itemModelId(class_1792 item) {
        class_2960 id = Ids.item(item);
        return class_2960.method_60655(id.method_12836(), "item/" + id.getPath());
    }

    public class_2960 method_25847(class_2248 block, String suffix, class_4944 textures, // upload
                                   BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        return upload(blockModelId(block, suffix + variant.orElse("")), textures, modelCollector);
    }

    /** upload (the block's model, with the template's own suffix) */
    public class_2960 upload(class_2248 block, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        return upload(blockModelId(block, variant.orElse("")), textures, modelCollector);
    }

    /** upload (under a given id) */
    public class_2960 upload(class_2960 id, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        JsonObject json = new JsonObject();
        parent.ifPresent(p -> json.addProperty("parent", p.toString()));
        if (!requiredTextures.isEmpty()) {
            JsonObject texturesJson = new JsonObject();
            for (class_4945 key : requiredTextures) {
                texturesJson.addProperty(key.getName(), textures.getTexture(key).toString());
            }
            json.add("textures", texturesJson);
        }
        modelCollector.accept(id, () -> json);
        return id;
    }

    /** A model that only names a parent (an item model of a block). */
    public static Supplier<JsonElement> parented(class_2960 parent) {
        return () -> Json.obj("parent", parent.toString());
    }
}
